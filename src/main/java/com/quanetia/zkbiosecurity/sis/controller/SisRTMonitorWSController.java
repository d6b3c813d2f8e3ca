/*
 * Receives WebSocket messages for real-time monitoring, one handler per data kind. Each handler
 * maps an inbound /sisRTMonitor destination to a /topic/sisRTMonitor destination with the same
 * suffix. Spring converts the message payload into the String params argument and sends the
 * handler's return value to every subscriber of that topic. The handlers share no state and can be
 * called in any order.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

/**
 * 监控socket测试
 */
@Controller
public class SisRTMonitorWSController {

    /**
     * A client subscribes to the /topic path to receive what a send to the matching /sisRTMonitor
     * path returns, so both strings must change together.
     */
    @MessageMapping("/sisRTMonitor/getEventData")
    @SendTo("/topic/sisRTMonitor/getEventData")
    public Object getEventData(String params) {
        return null;
    }

    @MessageMapping("/sisRTMonitor/getDeviceState")
    @SendTo("/topic/sisRTMonitor/getDeviceState")
    public Object getDeviceState(String params) {
        return null;
    }

    @MessageMapping("/sisRTMonitor/getGateState")
    @SendTo("/topic/sisRTMonitor/getGateState")
    public Object getGateState(String params) {
        return null;
    }

    /**
     * The destination is matched by exact string, so clients must use this spelling as written.
     */
    @MessageMapping("/sisRTMonitor/getDoardPackageDate")
    @SendTo("/topic/sisRTMonitor/getDoardPackageDate")
    public Object getDoardPackageDate(String params) {
        return null;
    }

    @MessageMapping("/sisRTMonitor/getGateDateDoard")
    @SendTo("/topic/sisRTMonitor/getGateDateDoard")
    public Object getGateDateDoard(String params) {
        return null;
    }

    /**
     * Every handler takes the raw payload as a String; any parsing of params is left to the
     * handler body.
     */
    @MessageMapping("/sisRTMonitor/getIEDData")
    @SendTo("/topic/sisRTMonitor/getIEDData")
    public Object getIEDData(String params) {
        return null;
    }

    @MessageMapping("/sisRTMonitor/getLiquidData")
    @SendTo("/topic/sisRTMonitor/getLiquidData")
    public Object getLiquidData(String params) {
        return null;
    }

    @MessageMapping("/sisRTMonitor/getRTEventData")
    @SendTo("/topic/sisRTMonitor/getRTEventData")
    public Object getRTEventData(String params) {
        return null;
    }

    @MessageMapping("/sisRTMonitor/getDevStateData")
    @SendTo("/topic/sisRTMonitor/getDevStateData")
    public Object getDevStateData(String params) {
        return null;
    }

    @MessageMapping("/sisRTMonitor/getMachineStateData")
    @SendTo("/topic/sisRTMonitor/getMachineStateData")
    public Object getMachineStateData(String params) {
        return null;
    }

    @MessageMapping("/sisRTMonitor/getMachineData")
    @SendTo("/topic/sisRTMonitor/getMachineData")
    public Object getMachineData(String params) {
        return null;
    }
}
