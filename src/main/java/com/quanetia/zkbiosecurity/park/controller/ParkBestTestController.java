/*
 * Gives a test page at /parkBestTest.do and two device-command endpoints. Spring picks between
 * them by request parameter. Each endpoint sends the device serial number sn, and for sendBestCmd
 * the command string too, to ParkBestTestService. The service's result becomes the response body.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.park.service.ParkBestTestService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping(value = "/parkBestTest.do")
public class ParkBestTestController {
	@Autowired
	private ParkBestTestService parkBestTestService;

	@RequestMapping
	public ModelAndView index() {
		return new ModelAndView("park/bestTest/parkBestTest");
	}

	@ResponseBody
	@RequiresPermissions("park:device")
	@RequestMapping(params = "cmdControlOutput")
	public Long cmdControlOutput(String sn) {
		return parkBestTestService.cmdControlOutput(sn);
	}
	
	@ResponseBody
	@RequiresPermissions("park:device")
	@RequestMapping(params = "sendBestCmd")
	public String sendBestCmd(String sn,String bestCmdStr) {
		return parkBestTestService.sendBestCmd(sn,bestCmdStr);
	}
}
