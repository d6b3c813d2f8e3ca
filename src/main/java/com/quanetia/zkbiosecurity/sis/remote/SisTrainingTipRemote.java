package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisTrainingTipItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 提示管理
 */
@RequestMapping("/sisTrainingTip.do")
public interface SisTrainingTipRemote {
	/**
	 * 首页
	 */
	@RequestMapping
	public ModelAndView index();
	/**
	 * 新增
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	/**
	 * 截图提示
	 */
	@RequestMapping(params = "saveImg")
	public ModelAndView saveImg();
	
	/**
	 * 调用后台保存截图参数
	 * 
	 * @return ZKResultMsg
	 */
	@RequestMapping("saveImgParamsSum")
	@ResponseBody
	public ZKResultMsg saveImgParamsSum(@RequestParam("saveImg") String saveImg, @RequestParam("sendImg") String sendImg);
	
	/**
	 * 保存
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(SisTrainingTipItem SisTrainingTipItem);
	/**
	 * 列表分页
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SisTrainingTipItem SisTrainingTipItem);
	/**
	 * 删除
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	/**
	 * 载入
	 */
	@RequestMapping(params = "loadTipPic")
	@ResponseBody
	public ZKResultMsg loadTipPic(@RequestParam(name = "typeId", required = false) String id);
}
