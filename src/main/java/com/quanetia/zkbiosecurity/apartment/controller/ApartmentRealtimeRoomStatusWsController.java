/*
 * Accepts a STOMP message on the room status socket destination, with the reply routed to the
 * matching topic. The handler returns null, and Spring's send-to handling skips null return
 * values, so nothing is published.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentRoomService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Controller;

@Controller
public class ApartmentRealtimeRoomStatusWsController extends BaseController {

    @Autowired
    private SimpMessagingTemplate messagingTemplate;

    @Autowired
    private ApartmentRoomService apartmentRoomService;

    @MessageMapping("/apartmentRealtimeRoomStatusWs/openRoomStatusSocket")
    @SendTo("/topic/apartmentRealtimeRoomStatusWs/openRoomStatusSocket")
    public ZKResultMsg openRoomStatusSocket() {


        return null;
    }

}
