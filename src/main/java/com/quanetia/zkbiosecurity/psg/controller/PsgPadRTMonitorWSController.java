/*
 * Declares STOMP message handlers for the pad's live monitoring. Each method is bound to an
 * inbound destination under /psgPad, and through @SendTo its return value is published to the
 * matching /topic/psgPad destination.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.psg.service.PsgPadService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

@Controller
public class PsgPadRTMonitorWSController {
    @Autowired
    private PsgPadService psgPadService;

    @MessageMapping("/psgPad/getEventData")
    @SendTo("/topic/psgPad/getEventData")
    public Object getEventData(String _params) {
        return null;
    }

    @MessageMapping("/psgPad/getDevState")
    @SendTo("/topic/psgPad/getDevState")
    public Object getDevState(String params) {
        return null;
    }

    @MessageMapping("/psgPad/getIrStates")
    @SendTo("/topic/psgPad/getIrStates")
    public Object getIrStates(String params) {
        return null;
    }

}
