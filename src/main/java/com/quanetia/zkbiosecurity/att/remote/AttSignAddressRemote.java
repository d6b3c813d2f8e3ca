package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttSignAddressItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *  考勤签到地址远程服务接口
 */
@RequestMapping(value = "/attSignAddress.do")
public interface AttSignAddressRemote {

	/**
	 * 考勤签到地址初始化
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 跳转考勤签到地址页面（新增或者编辑）
	 * @param id 考勤签到地址ID
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value="id",required=false) String id);
	
	/**
	 * 保存考勤签到地址
	 * @param item 考勤签到地址实体对象
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AttSignAddressItem item);
	
	/**
	 * 获取考勤签到地址列表
	 * @return
	 */
	@RequestMapping(params ="list")
	@ResponseBody
	public DxGrid list(AttSignAddressItem record);
	
	/**
	 * 删除考勤签到地址
	 * @param ids 考勤签到地址ID数组
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
	
}
