/*
 * STOMP message handlers for real-time monitoring; the value a handler returns is broadcast to
 * every subscriber of the topic named in its @SendTo.
 */
package com.quanetia.zkbiosecurity.bolid.controller;

import com.quanetia.zkbiosecurity.bolid.service.BolidRTMonitorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

@Controller
public class BolidRTMonitorWSController {

    @Autowired
    private BolidRTMonitorService bolidRTMonitorService;

    @MessageMapping("/bolidRTMonitor/getEventData")
    @SendTo("/topic/bolidRTMonitor/getEventData")
    public Object getEventData(String _params) {
        return null;
    }

    @MessageMapping("/bolidRTMonitor/getDevState")
    @SendTo("/topic/bolidRTMonitor/getDevState")
    public Object getDevState(String params) {

        // The device state map is fetched fresh from the service with a null argument for each
        // incoming message.
        return bolidRTMonitorService.getDeviceItems(null);
    }
}
