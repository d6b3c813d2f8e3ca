/*
 * Maps a STOMP destination for LCD monitor events whose handler returns null for every request and
 * ignores its parameter.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;

public class AccLcdRTMonitorWSController {

    @Autowired
    private AccRTMonitorService accRTMonitorService;

    /**
     * LCD实时监控事件推送，当前不返回数据
     * @param _params
     * @return null
     */
    @MessageMapping("/accLcdRTMonitor/getLcdEvent")
    @SendTo("/topic/accLcdRTMonitor/getLcdEvent")
    public JSONObject getPersonInfo(String _params) {
        // No result is produced for any input.
        return null;
    }
}
