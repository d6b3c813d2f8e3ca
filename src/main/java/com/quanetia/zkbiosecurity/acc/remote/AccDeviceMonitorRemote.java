/*
 * Maps the /accDeviceMonitor.do endpoints for device monitoring: a page view, an export written to
 * the response, clearing one device's command cache, and the initial device events for the given
 * areas, returned as a fastjson JSONObject.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/accDeviceMonitor.do")
public interface AccDeviceMonitorRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response);

	/**
	 * Identifies the device by the request parameters sn and alias, which bind to devSn and
	 * devAlias; both are required.
	 */
	@RequestMapping(params = "clearCmdCache")
	@ResponseBody
	public ZKResultMsg clearCmdCache(
			@RequestParam("sn") String devSn,
			@RequestParam("alias") String devAlias);

    /**
     * areaIds is unannotated and not marked required.
     */
    @RequestMapping(params = "initDeviceEvents")
    @ResponseBody
    JSONObject initDeviceEvents(String areaIds);
}
