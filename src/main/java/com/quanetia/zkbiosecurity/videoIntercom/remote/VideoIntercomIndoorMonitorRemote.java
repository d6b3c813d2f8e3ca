/*
 * Declares the Spring MVC endpoints for indoor monitors under one path, with a request parameter
 * choosing the handler. Besides view pages, save, list, delete and a selection grid, it offers two
 * checks that answer with a bare Boolean in the response body.
 */
package com.quanetia.zkbiosecurity.videoIntercom.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectIndoorMonitorItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 室内机
 * 
 * 
 */
@RequestMapping("/videoIntercomIndoorMonitor.do")
public interface VideoIntercomIndoorMonitorRemote {
	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(VideoIntercomIndoorMonitorItem vo);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(VideoIntercomIndoorMonitorItem vo);

	@RequestMapping(params = "isExist")
	@ResponseBody
	Boolean isExist(@RequestParam("name") String name);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids") String ids);

	@RequestMapping(params = "selectIndoorMonitorList")
	@ResponseBody
	DxGrid selectIndoorMonitorList(VideoIntercomSelectIndoorMonitorItem vo);

	/**
	 * Both parameters are optional, so Spring passes null for any the request leaves out, unlike
	 * isExist, where a missing name is rejected.
	 */
	@RequestMapping(params = "validAddressOrAccountFromSoftware")
	@ResponseBody
	Boolean validAddressOrAccountFromSoftware(@RequestParam(value = "id", required = false) String id,
			@RequestParam(value = "addressOrAccountName", required = false) String addressOrAccountName);
}
