package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisDevApiItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 主功能：设备API路径映射操作主表服务
 *
 */
@RequestMapping("/sisDevApi.do")
public interface SisDevApiRemote {


	/**
	 * 设备API路径映射操作主表-保存页面
	 *
	 * @param id
	 * @return
	 */
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="id", required=false)String id);


	/**
	 * 设备API路径映射操作主表-保存
	 *
	 * @return
	 */
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(@RequestParam("saveString") String saveString,@RequestParam("delString") String delString);


	/**
	 * 设备API路径映射操作主表-删除设备API路径映射操作主表数据表
	 *
	 * @param ids
	 * @return
	 */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);


	/**
	 * 设备API路径映射操作主表-获取设备API路径映射操作主表数据表list数据
	 *
	 * @param item
	 * @return
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(SisDevApiItem item);


	/**
	 * 获取API路径列表
	 *
	 * @return
	 */
	@RequestMapping(params="urlList")
	@ResponseBody
	public ZKResultMsg urlList();
}
