/*
 * Routes requests under /accGlobalApb.do to handler methods. Spring picks the method by which
 * request parameter is present, such as list, save or del; the value of that parameter is ignored.
 * index and edit return a ModelAndView for view rendering. Every other method carries
 * @ResponseBody, so its ZKResultMsg, DxGrid or String is written straight into the response. An
 * implementing class supplies the behaviour behind each route.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedPersonListItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalApbItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonGlobalApbItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accGlobalApb.do")
public interface AccGlobalApbRemote {

	/**
	 * This mapping has no params condition, so it matches any request to the path. Spring prefers
	 * a mapping whose params condition is met, so /accGlobalApb.do?list goes to list, and only a
	 * request naming no action lands here.
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * id is optional and is null when the request omits it.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(AccGlobalApbItem globalApbItem);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccGlobalApbItem search);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);

	@RequestMapping(params = "personList")
	@ResponseBody
	DxGrid personList(AccAdvancedPersonListItem codition);

	/**
	 * All three parameters are required, deptIds included. A request missing any of them is
	 * rejected by Spring before this method runs.
	 */
	@RequestMapping(params = "addPerson")
	@ResponseBody
	ZKResultMsg addPerson(@RequestParam(value = "globalApbId") String globalApbId,
			@RequestParam(value = "personIds") String personIds, @RequestParam(value = "deptIds") String deptIds);

	@RequestMapping(params = "delPerson")
	@ResponseBody
	ZKResultMsg delPerson(@RequestParam(value = "globalApbId") String globalApbId,
			@RequestParam(value = "personIds") String personIds);

	@RequestMapping(params = "validApb")
	@ResponseBody
	ZKResultMsg validApb();

	@RequestMapping(params = "validEntranceApb")
	@ResponseBody
	ZKResultMsg validEntranceApb();

	/**
	 * The answer is a bare String body rather than a ZKResultMsg.
	 */
	@RequestMapping(params = "valid")
	@ResponseBody
	String valid(@RequestParam("name") String name);

	@RequestMapping(params = "judge")
	@ResponseBody
	String judge(@RequestParam("accZoneId") String accZoneId, @RequestParam(value = "oldAccZoneId") String oldAccZoneId);

    @RequestMapping(params = "validRule")
    @ResponseBody
    ZKResultMsg validRule(String accGlobalApbId, String zoneId);
}
