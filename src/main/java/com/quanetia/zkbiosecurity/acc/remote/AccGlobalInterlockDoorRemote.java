/*
 * Maps /accGlobalInterlockDoor.do requests to a page, an edit form, save, a grid listing and a
 * door removal. Spring picks the method by the request parameter that names the action, for
 * example ?delDoor.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockDoorItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accGlobalInterlockDoor.do")
public interface AccGlobalInterlockDoorRemote {

	@RequestMapping
	ModelAndView index();

	/**
	 * Here id is required, so a request to open the form without an id fails parameter binding
	 * instead of reaching the method with null.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id") String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(AccGlobalInterlockDoorItem doorItem);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccGlobalInterlockDoorItem doorItem);

	/**
	 * groupId and ids must both be present. ids arrives as one string, and splitting it is left to
	 * the implementation.
	 */
	@RequestMapping(params = "delDoor")
	@ResponseBody
	ZKResultMsg delDoor(@RequestParam("groupId") String groupId, @RequestParam("ids") String ids);
}
