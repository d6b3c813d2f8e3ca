/*
 * Handles the STOMP message sent to /hotelRealtimeRoomStatusWs/openRoomStatusSocket, whose return
 * value Spring routes to the matching /topic destination. The handler itself returns null. It also
 * receives a SimpMessagingTemplate and a HotelRoomService by injection.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Controller;

@Controller
public class HotelRealtimeRoomStatusWsController extends BaseController {
    @Autowired
    private SimpMessagingTemplate messagingTemplate;
    @Autowired
    private HotelRoomService hotelRoomService;

    @MessageMapping("/hotelRealtimeRoomStatusWs/openRoomStatusSocket")
    @SendTo("/topic/hotelRealtimeRoomStatusWs/openRoomStatusSocket")
    public ZKResultMsg openRoomStatusSocket() {
        return null;
    }
}
