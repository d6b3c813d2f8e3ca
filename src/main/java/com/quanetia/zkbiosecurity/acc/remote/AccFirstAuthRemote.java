/*
 * Maps requests under /accFirstAuth.do to methods chosen by which request parameter is present.
 * View methods return a ModelAndView, the others have their return value written to the response
 * body, and item arguments are filled by binding request parameters to their fields.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccFirstAuthItem;
import com.quanetia.zkbiosecurity.acc.vo.AccFirstAuthSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListNoCardItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 首卡常开接口
 */
@RequestMapping(value = "/accFirstAuth.do")
public interface AccFirstAuthRemote {

	/**
	 * With no params condition this serves the bare path; a request carrying one of the other
	 * parameters goes to that more specific mapping instead.
	 */
	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AccFirstAuthItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccFirstAuthItem item);

	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);

	/**
	 * Every parameter here is required, so a request missing firstAuthId, personIds or deptIds is
	 * rejected before the method runs.
	 */
	@RequestMapping(params = "addPerson")
	@ResponseBody
	public ZKResultMsg addPerson(@RequestParam(value = "firstAuthId") String id,
								 @RequestParam(value = "personIds") String personIds,
								 @RequestParam(value = "deptIds") String deptIds);

	@RequestMapping(params = "delPerson")
	@ResponseBody
    public ZKResultMsg delPerson(@RequestParam(value = "firstAuthId") String id,
								 @RequestParam(value = "personIds") String personIds);

	@RequestMapping(params = "personList")
	@ResponseBody
	public DxGrid personList(AccPersonListNoCardItem item);

	@RequestMapping(params = "selectDoorlist")
	@ResponseBody
	public DxGrid selectDoorlist(AccFirstAuthSelectDoorItem item);

}
