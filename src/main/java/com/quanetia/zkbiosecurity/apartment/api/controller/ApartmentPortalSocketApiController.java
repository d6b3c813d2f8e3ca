/*
 * Defines message-broker endpoints for portal events about link invalidation, lock password
 * changes and remote door opening. Each handler ignores its _params payload and replies with an
 * empty map. Spring sends that map to the topic named in the handler's @SendTo, so subscribers
 * receive the event itself but no data.
 */
package com.quanetia.zkbiosecurity.apartment.api.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;

import java.util.HashMap;
import java.util.Map;

import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

/**
 *portal socket
 */
@Controller
public class ApartmentPortalSocketApiController extends BaseController {

    @MessageMapping("/portal/linkUrlInvalid")
    @SendTo("/topic/portal/linkUrlInvalid")
    public Map<String, String> linkUrlInvalid(String _params) {
        return new HashMap<>();
    }

    @MessageMapping("/portal/lock/changePwdResult")
    @SendTo("/topic/portal/lock/changePwdResult")
    public Map<String, String> changePwdResult(String _params) {
        return new HashMap<>();
    }

    @MessageMapping("/portal/lock/changePwdTimeout")
    @SendTo("/topic/portal/lock/changePwdTimeout")
    public Map<String, Object> changePwdTimeout(String _params) {
        return new HashMap<>();
    }

    @MessageMapping("/portal/lock/remoteOpenDoorResult")
    @SendTo("/topic/portal/lock/remoteOpenDoorResult")
    public Map<String, Object> remoteOpenDoorResult(String _params) {
        return new HashMap<>();
    }

    @MessageMapping("/portal/lock/remoteOpenDoorTimeOut")
    @SendTo("/topic/portal/lock/remoteOpenDoorTimeOut")
    public Map<String, Object> remoteOpenDoorTimeOut(String _params) {
        return new HashMap<>();
    }
}
