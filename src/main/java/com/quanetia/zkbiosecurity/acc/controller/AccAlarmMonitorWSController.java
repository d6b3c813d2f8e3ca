/*
 * Handles STOMP messages sent to /accAlarmMonitor/getEventData and answers by broadcasting the
 * alarm JSON that getAllJson(false) builds.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.AccAlarmMonitorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

@Controller
public class AccAlarmMonitorWSController {

    @Autowired
    private AccAlarmMonitorService accAlarmMonitorService;

    @MessageMapping("/accAlarmMonitor/getEventData")
    @SendTo("/topic/accAlarmMonitor/getEventData")
    public JSONObject getDeviceEvents(String _params) {
        JSONObject.parseObject(_params);
        return accAlarmMonitorService.getAllJson(false);
    }
}
