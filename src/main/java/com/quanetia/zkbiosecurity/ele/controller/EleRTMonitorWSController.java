/*
 * Receives messages sent to /eleRTMonitor/getEventData and publishes the handler's return value to
 * /topic/eleRTMonitor/getEventData.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.ele.service.EleDeviceEventService;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

/**
 * 电梯实时监控-处理用户请求
 */
@Controller
public class EleRTMonitorWSController {

	@Autowired
	private EleRTMonitorService eleRTMonitorService;
	@Autowired
	private EleDeviceEventService eleDeviceEventService;

	/**
	 * Spring publishes whatever this method returns to the subscribers of the SendTo topic.
	 */
	@MessageMapping("/eleRTMonitor/getEventData")
	@SendTo("/topic/eleRTMonitor/getEventData")
	public Object getEventData(String _params) {
        return null;
	}

}
