package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.v2.IvsFaceInfoServiceV2;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmEventItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.net.URI;

import javax.websocket.ClientEndpoint;
import javax.websocket.ContainerProvider;
import javax.websocket.OnMessage;
import javax.websocket.Session;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * The platform's link to the CU server's event push (its websocket at the parameter ivs.wsUrl):
 * it connects at start and again while the link is down, and each alarm that the CU server
 * pushes is handled as a live alarm; the servers and cameras that its network searches find are kept
 * for their search screens.
 */
@Component
@ClientEndpoint
public class IvsCuServerEventClient {

    private static final Logger LOGGER = LoggerFactory.getLogger(IvsCuServerEventClient.class);

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private IvsFaceInfoServiceV2 ivsFaceInfoServiceV2;

    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    private Session session;

    @Scheduled(initialDelay = 10000, fixedDelay = 30000)
    public void connect() {
        String url = baseSysParamService.getValByName("ivs.wsUrl");
        if ((session == null || !session.isOpen()) && StringUtils.isNotBlank(url)) {
            try {
                session = ContainerProvider.getWebSocketContainer().connectToServer(this, URI.create(url));
            } catch (Exception e) {
                LOGGER.debug("CU server push not reached at {}: {}", url, e.getMessage());
            }
        }
    }

    @OnMessage(maxMessageSize = 12 * 1024 * 1024)
    public void onMessage(String message) {
        JSONObject event = JSON.parseObject(message);
        if ("ALARM".equals(event.getString("type"))) {
            ivsFaceInfoServiceV2.dealAlarmEventInfo(event.toJavaObject(IvsAlarmEventItem.class));
        } else if (StringUtils.equalsAny(event.getString("subtype"), "searchMasterDevice", "searchSdcDevice")) {
            ivsEdgeDeviceService.saveEdgeDeviceSearchToCache(event);
        } else if ("searchCamera".equals(event.getString("subtype"))) {
            ivsEdgeDeviceService.saveSearchCameraToCache(event);
        }
    }
}
