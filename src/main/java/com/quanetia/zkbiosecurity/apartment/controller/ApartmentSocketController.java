/*
 * Handles Spring messaging endpoints for OTA upgrade progress and timeouts of gateways, Zigbee
 * devices and locks, plus lock count-limit and lock reset notices. Each MessageMapping method
 * receives the raw payload as a string, and Spring sends its return value to the matching SendTo
 * topic, so every subscriber of that topic gets it. Progress handlers parse the payload as JSON
 * and ask the matching service for current progress by an id; the other handlers ignore the
 * payload and send an empty map or JSON object, acting as a bare signal on their topic.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentGatewayService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentLockService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentZigbeeService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

@Controller
public class ApartmentSocketController {
    @Autowired
    private ApartmentGatewayService apartmentGatewayService;

    @Autowired
    private ApartmentZigbeeService apartmentZigbeeService;

    @Autowired
    private ApartmentLockService apartmentLockService;

    @MessageMapping("/gateway/otaUpgrade/progress")
    @SendTo("/topic/gateway/otaUpgrade/progress")
    public Map<String, Object> gatewayOtaUpgradeProgress(String _params) {
        // The payload must be a JSON object text; a payload without a commandId key passes null to
        // the service.
        JSONObject params = JSONObject.parseObject(_params);
        return apartmentGatewayService.otaUpgradeProgressSocketResult(params.getString("commandId"));
    }

    @MessageMapping("/zigbee/otaUpgrade/progress")
    @SendTo("/topic/zigbee/otaUpgrade/progress")
    public Map<String, Object> zigbeeOtaUpgradeProgress(String _params) {
        JSONObject params = JSONObject.parseObject(_params);
        return apartmentZigbeeService.otaUpgradeProgressSocketResult(params.getString("commandId"));
    }

    @MessageMapping("/lock/otaUpgrade/progress")
    @SendTo("/topic/lock/otaUpgrade/progress")
    public Map<String, Object> lockOtaUpgradeProgress(String _params) {
        JSONObject params = JSONObject.parseObject(_params);
        // Lock progress is keyed by "lockId", not by "commandId" as the gateway and Zigbee
        // handlers are.
        return apartmentLockService.otaUpgradeProgressSocketResult(params.getString("lockId"));
    }


    @MessageMapping("/gateway/otaUpgrade/timeout")
    @SendTo("/topic/gateway/otaUpgrade/timeout")
    public Map<String, Object> gatewayOtaUpgradeTimeout(String _params) {
        // The payload is ignored; the empty map only triggers a message on the timeout topic.
        return new HashMap<>();
    }

    @MessageMapping("/zigbee/otaUpgrade/timeout")
    @SendTo("/topic/zigbee/otaUpgrade/timeout")
    public Map<String, Object> zigbeeOtaUpgradeTimeout(String _params) {
        return new HashMap<>();
    }

    @MessageMapping("/lock/otaUpgrade/timeout")
    @SendTo("/topic/lock/otaUpgrade/timeout")
    public Map<String, Object> lockOtaUpgradeTimeout(String _params) {
        return new HashMap<>();
    }


    @MessageMapping("/lock/number/limit")
    @SendTo("/topic/lock/number/limit")
    public JSONObject lockNumberLimit(String _params) {
        // An empty JSON object is sent, so subscribers learn only that the event happened.
        return new JSONObject();
    }

    @MessageMapping("/lock/reset/notice")
    @SendTo("/topic/lock/reset/notice")
    public JSONObject lockResetNotice(String _params) {
        return new JSONObject();
    }

}
