/*
 * Maps /accPersonLimit.do requests to handler methods, chosen by the action parameter present. It
 * saves, lists and deletes person limits, and it adds or removes the persons attached to one limit
 * by id. It also validates a name, returns the limit list or one limit's detail, and offers two
 * reset actions keyed by an id.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedPersonListItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLimitItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accPersonLimit.do")
public interface AccPersonLimitRemote {
	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(AccPersonLimitItem accPersonLimitItem);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccPersonLimitItem accPersonLimitItem);

	/**
	 * ids is optional here, unlike the required parameters of delPerson; a missing value arrives
	 * as null.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);

	@RequestMapping(params = "getPersonLimitList")
	@ResponseBody
	ZKResultMsg getPersonLimitList();

	@RequestMapping(params = "personList")
	@ResponseBody
	DxGrid personList(AccAdvancedPersonListItem accAdvancedPersonSearchItem);

	/**
	 * personLimitId, personIds and deptIds are all required.
	 */
	@RequestMapping(params = "addPerson")
	@ResponseBody
	ZKResultMsg addPerson(@RequestParam("personLimitId") String personLimitId,
			@RequestParam("personIds") String personIds, @RequestParam("deptIds") String deptIds);

	@RequestMapping(params = "delPerson")
	@ResponseBody
	ZKResultMsg delPerson(@RequestParam("personLimitId") String personLimitId, @RequestParam("personIds") String personIds);

	@RequestMapping(params = "valid")
	@ResponseBody
	String valid(@RequestParam("name") String name);

	/**
	 * id is required, so a detail request without it is rejected before the method runs.
	 */
	@RequestMapping(params = "getPersonLimitDetail")
	@ResponseBody
	ZKResultMsg getPersonLimitDetail(@RequestParam("id") String id);

    @RequestMapping(params = "resetDaysOrTimes")
    @ResponseBody
    ZKResultMsg resetDaysOrTimes(String id);

    @RequestMapping(params = "resetPersonDaysOrTimes")
    @ResponseBody
    ZKResultMsg resetPersonDaysOrTimes(String id);
}
