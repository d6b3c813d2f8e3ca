/*
 * Webhook that accepts an event from the phone exchange as a raw text body, logs it, and forwards
 * the unchanged text to the message service for delivery to the app. The mapping names no HTTP
 * method, so every method is accepted. The caller always gets a 200 reply saying "Event received"
 * unless forwarding throws.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.quanetia.zkbiosecurity.vdb.service.VdbMessageCenterService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class PbxEventController {
    private static final Logger log = LoggerFactory.getLogger(PbxEventController.class);
    @Autowired
    private VdbMessageCenterService vdbMessageCenterService;

    @RequestMapping("/api/receive_event")
    public ResponseEntity<String> handleEvent(@RequestBody(required = false) String payload) {
        log.info("Received PBX event: " + payload);
        // 转发到 VDB Messages
        vdbMessageCenterService.sendCallingMessageToApp(payload);
        return ResponseEntity.ok("Event received");
    }
}
