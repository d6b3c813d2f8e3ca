/*
 * Maps Spring messaging requests sent to /accDeviceMonitor/getDeviceEvents and names
 * /topic/accDeviceMonitor/getDeviceEvents as the reply destination.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

@Controller
public class AccDeviceMonitorWSController extends BaseController {
	@Autowired
	private AccDeviceMonitorService accDeviceMonitorService;
	@Autowired
	private AccDeviceService accDeviceService;

	/**
	 * Ignores the _params payload and returns null for every message it receives.
	 */
	@MessageMapping("/accDeviceMonitor/getDeviceEvents")
	@SendTo("/topic/accDeviceMonitor/getDeviceEvents")
	public JSONObject getDeviceEvents(String _params) {
		return null;
	}

}
