/*
 * Relays two STOMP events. A message mapped to /portal/hotel/linkUrlInvalid or
 * /portal/hotel/lock/remoteOpenDoorTimeOut is answered by broadcasting an empty map to the
 * matching /topic destination, so subscribers learn only that the event happened.
 */
package com.quanetia.zkbiosecurity.hotel.api.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;

import java.util.HashMap;
import java.util.Map;

import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

/**
 * 酒店门户 WebSocket 消息转发
 */
@Controller
public class HotelPortalSocketApiController extends BaseController {

    @MessageMapping("/portal/hotel/linkUrlInvalid")
    @SendTo("/topic/portal/hotel/linkUrlInvalid")
    public Map<String, String> linkUrlInvalid(String _params) {
        // The _params payload is ignored; the empty map is what every subscriber of the topic
        // receives.
        return new HashMap<>();
    }

    @MessageMapping("/portal/hotel/lock/remoteOpenDoorTimeOut")
    @SendTo("/topic/portal/hotel/lock/remoteOpenDoorTimeOut")
    public Map<String, Object> remoteOpenDoorTimeOut(String _params) {
        return new HashMap<>();
    }
}
