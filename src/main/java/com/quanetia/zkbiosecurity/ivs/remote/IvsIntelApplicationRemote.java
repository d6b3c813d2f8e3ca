/*
 * Declares the intelligent application endpoints around the mixe check large screen: opening the
 * screen and its settings page, listing events for it, and reading, saving or restoring its
 * display settings.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsLargeScreenEventItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/ivsIntelApplication.do")
public interface IvsIntelApplicationRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@ResponseBody
	@RequestMapping(params = "openMixeCheckLargeScreen")
	ModelAndView openMixeCheckLargeScreen();
	
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(IvsLargeScreenEventItem ivsLargeScreenEventItem);

	/**
	 * All four settings arrive as separate required string parameters; leaving out any of them
	 * rejects the request before the method runs.
	 */
	@ResponseBody
	@RequestMapping(params = "saveMixeCheckSetInfo")
	ZKResultMsg saveMixeCheckSetInfo(@RequestParam(value = "targetAttribute") String targetAttribute,
	                                 @RequestParam(value = "motorVehicle") String motorVehicle,
	                                 @RequestParam(value = "targetWhole") String targetWhole,
	                                 @RequestParam(value = "showContent") String showContent);

	@ResponseBody
	@RequestMapping(params = "toIvsMixeCheckSetPage")
	ModelAndView toIvsMixeCheckSetPage();

	@ResponseBody
	@RequestMapping(params = "getMixeCheckSet")
	ZKResultMsg getMixeCheckSet();

	/**
	 * restoreDefaultSet takes no input, so the reset it asks for is not scoped by anything the
	 * client sends.
	 */
	@ResponseBody
	@RequestMapping(params = "restoreDefaultSet")
	ZKResultMsg restoreDefaultSet();
	
}
