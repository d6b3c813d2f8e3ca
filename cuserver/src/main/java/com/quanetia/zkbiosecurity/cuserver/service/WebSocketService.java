/*
 * Pushes event responses to WebSocket clients and drops events whose domain has no subscription in
 * SubscriptionHelp; OPERATE_RESULT events bypass this check. Before sending, the domain code of an
 * event for a cloud-type subscriber is swapped for the event's cloud domain code.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.BaseEventRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.server.WebSocketServer;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WebSocketService {
    private static final Logger LOGGER = LoggerFactory.getLogger(WebSocketService.class);

    @Autowired
    private WebSocketServer webSocketServer;

    @Autowired
    private SubscriptionHelp subscriptionHelp;

    public void send(BaseEventRespond baseEventRespond) {
        // The null check comes first so that no lookup runs on a null key; for example, an
        // OPERATE_RESULT event with a null domain still passes.
        if (!EventTypeEnum.OPERATE_RESULT.equals(baseEventRespond.getType()) && (baseEventRespond.getDomainCode() == null || subscriptionHelp.get(baseEventRespond.getDomainCode()) == null)) {
            LOGGER.info("Ignore domain:{},type:{}", baseEventRespond.getDomainCode(), baseEventRespond.getType());
            return;
        }
        // The id is set after filtering, so dropped events get none.
        baseEventRespond.setMsgId(UUID.randomUUID().toString());
        if (!EventTypeEnum.OPERATE_RESULT.equals(baseEventRespond.getType())) {
            VcmReqBaseInfo vcmReqBaseInfo = subscriptionHelp.get(baseEventRespond.getDomainCode());
            // isNotEmpty guards against a subscription removed since the first lookup.
            if (ObjectUtils.isNotEmpty(vcmReqBaseInfo) && DeviceTypeEnum.CLOUD.val() == vcmReqBaseInfo.getVcmType()) {
                baseEventRespond.setDomainCode(baseEventRespond.getCloudDomainCode());
            }
        }
        // OPERATE_RESULT events reach here with their domain code unchanged.
        webSocketServer.sendTo(baseEventRespond);
    }
}
