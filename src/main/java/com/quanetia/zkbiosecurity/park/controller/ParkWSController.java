/*
 * Handles STOMP messages for three parking destinations, and each method logs the incoming
 * payload. The device handler also calls ParkDeviceService.startSearchDev. Every method returns
 * null, so nothing is published from here to its @SendTo topic.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.DestinationVariable;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

@Controller
public class ParkWSController {

    private static final Logger log = LoggerFactory.getLogger(ParkWSController.class);

    @Autowired
    private ParkDeviceService parkDeviceService;

    @MessageMapping("/parkDevice/message")
    @SendTo("/topic/parkDevice/message")
    public JSONObject parkDeviceMessage(String param) {
        log.info("/topic/parkDevice/message:{}", param);
        // The payload is only logged; startSearchDev runs on every message whatever its content.
        parkDeviceService.startSearchDev();
        return null;
    }

    /**
     * The {pavilioIP} segment is captured from the incoming destination and put into the reply
     * topic in the same way, so each pavilion address has its own topic.
     */
    @MessageMapping("/parkTerminalManage/message/{pavilioIP}")
    @SendTo("/topic/parkTerminalManage/message/{pavilioIP}")
    public JSONObject parkTerminalManageMessage(@DestinationVariable("pavilioIP") String pavilioIP, String param) {
        log.info("/topic/parkTerminalManage/message/{}----:{}", pavilioIP, param);

        return null;
    }

    @MessageMapping("/parkMonitorRoom/message")
    @SendTo("/topic/parkMonitorRoom/message")
    public JSONObject parkMonitorRoomMessage(String param) {
        log.info("/topic/parkMonitorRoom/message:{}", param);

        return null;
    }
}
