/*
 * Backs the device monitoring page on /psgDeviceMonitor.do with its view, an export written
 * straight to the response, and a command cache reset for one device.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/psgDeviceMonitor.do")
public interface PsgDeviceMonitorRemote {

	@RequestMapping
	ModelAndView index();

	/**
	 * Returns void with the servlet response in hand, so Spring renders no view and the
	 * implementation owns the whole export output.
	 */
	@RequestMapping(params="export")
	public void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * Both sn and alias are required. Compare PsgDeviceRemote.clearCmdCache, which binds only an
     * optional sn.
     */
    @RequestMapping(params="clearCmdCache")
    @ResponseBody
    ZKResultMsg clearCmdCache(@RequestParam("sn")String sn,@RequestParam("alias")String alias);
}
