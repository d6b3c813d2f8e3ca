/*
 * Receives STOMP messages sent to the room-status destination and broadcasts an empty JSON object,
 * with no fields, to every subscriber of the matching topic.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;

import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

@Controller
public class OfflineHotelReceptionWsController extends BaseController {
    /**
     * 房态数据通过websocket推送
     */
    @MessageMapping("/offlineHotelReceptionRoomStatusWs/openRoomStatusSocket")
    @SendTo("/topic/offlineHotelReceptionRoomStatusWs/openRoomStatusSocket")
    public JSONObject openRoomStatusSocket() {
        return new JSONObject();
    }
}
