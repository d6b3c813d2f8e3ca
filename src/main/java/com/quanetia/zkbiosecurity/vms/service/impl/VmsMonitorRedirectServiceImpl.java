package com.quanetia.zkbiosecurity.vms.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.vms.service.VmsMonitorRedirectService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Service;

/**
 * The module's VmsMonitorRedirectService; the global linkages' pop-up messages.
 */
@Service
public class VmsMonitorRedirectServiceImpl implements VmsMonitorRedirectService {

    @Autowired
    private SimpMessagingTemplate messagingTemplate;

    @Override
    public void sendGlobalLinkagePopUpMessage(JSONObject eventData) {
        // to the open pages, over the platform's STOMP endpoint
        messagingTemplate.convertAndSend("/topic/vmsGlobalLinkage/popUp", eventData);
    }
}
