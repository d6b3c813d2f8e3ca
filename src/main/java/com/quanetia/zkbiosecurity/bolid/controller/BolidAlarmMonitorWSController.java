/*
 * A STOMP message handler: each message sent to /bolidAlarmMonitor/getEventData is answered with
 * the service's full alarm-monitor JSON.
 */
package com.quanetia.zkbiosecurity.bolid.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.bolid.service.BolidAlarmMonitorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

/**
 * 报警监控WS
 */
@Controller
public class BolidAlarmMonitorWSController {
    @Autowired
    private BolidAlarmMonitorService bolidAlarmMonitorService;

    /***
     * 报警监控--事件监听WS
     *
     * @param _params 参数
     * @return JSON对象
     */
    @MessageMapping("/bolidAlarmMonitor/getEventData")
    @SendTo("/topic/bolidAlarmMonitor/getEventData")
    public JSONObject getDeviceEvents(String _params) {
        JSONObject json = JSONObject.parseObject(_params);  //转换JSON类型
        // The reply is built from service state by getAllJson(false). @SendTo publishes it to
        // /topic/bolidAlarmMonitor/getEventData, so every subscriber of that topic receives it,
        // not only the sender.
        JSONObject jsonMonitor = bolidAlarmMonitorService.getAllJson(false);
        return jsonMonitor;
    }
}
