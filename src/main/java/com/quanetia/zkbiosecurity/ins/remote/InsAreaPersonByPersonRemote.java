package com.quanetia.zkbiosecurity.ins.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaInPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonByPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/** 
 * 按人员设置区域 
 * <P> 
 */
@RequestMapping(value="/insAreaPersonByPerson.do")
public interface InsAreaPersonByPersonRemote {

	/**
	 * 访问页面路由
	 */
	@RequestMapping
	ModelAndView index();

	/** 
	 * 人员列表
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(InsAreaPersonByPersonItem insAreaPersonByPersonItem);

	/** 
	 * 查询人员已分配的权限区域信息
	 */
	@RequestMapping(params = "getPersonAreaList")
	@ResponseBody
	DxGrid getPersonAreaList(InsAreaInPersonItem insAreaInPersonItem);

	/** 
	 * 给人员分配区域
	 */
	@RequestMapping(params = "addArea")
	@ResponseBody
	ZKResultMsg addArea(@RequestParam("areaIds") String areaIds, @RequestParam("personId") String personId);

}
