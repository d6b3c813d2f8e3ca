package com.quanetia.zkbiosecurity.ins.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonByAreaItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaSelectPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsPersonInAreaItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/** 
 * 按区域设置人员
 * <P> 
 */
@RequestMapping(value="/insAreaPersonByArea.do")
public interface InsAreaPersonByAreaRemote {

	/**
	 * 访问页面路由
	 */
	@RequestMapping
	ModelAndView index();

	/** 
	 * 区域列表查询
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(InsAreaPersonByAreaItem areaItem);

	/** 
	 * 右侧区域下人员列表查询
	 */
	@RequestMapping(params = "getAreaPersonList")
	@ResponseBody
	DxGrid getAreaPersonList(InsPersonInAreaItem insPersonInAreaItem);

	/** 
	 * 选中的人员列表查询
	 */
	@RequestMapping(params = "selectPersonlist")
	@ResponseBody
	DxGrid selectPersonlist(InsAreaSelectPersonItem insAreaSelectPersonItem);

	/** 
	 * 获取可用总人员
	 */
	@RequestMapping(params = "getPersonCountByDept")
	@ResponseBody
	ZKResultMsg getPersonCountByDept(@RequestParam(value = "deptIds", required = false) String deptIds);

	/** 
	 * 添加人员
	 */
	@RequestMapping(params = "addPerson")
	@ResponseBody
	ZKResultMsg addPerson(@RequestParam("areaId") String areaId, @RequestParam("personIds") String personIds,
			@RequestParam("deptIds") String deptIds);

}
