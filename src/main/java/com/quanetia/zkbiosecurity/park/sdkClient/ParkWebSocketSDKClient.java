/*
 * Websocket client endpoint for the SDK service. Each incoming text message is parsed as JSON,
 * optionally logged and handed to ParkSDKHandler. Open, error and close events are only logged.
 */
package com.quanetia.zkbiosecurity.park.sdkClient;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;

import java.util.Arrays;
import java.util.List;

import javax.websocket.ClientEndpoint;
import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ClientEndpoint
public class ParkWebSocketSDKClient {

    private static final Logger log = LoggerFactory.getLogger(ParkWebSocketSDKClient.class);
    /**
     * Dependencies are looked up from the Spring context when an instance is created, so the
     * context must already be started.
     */
    private ParkSDKHandler parkSDKHandler = SpringUtil.getBean(ParkSDKHandler.class);
    private ParkParamsService parkParamsService = SpringUtil.getBean(ParkParamsService.class);


    @OnOpen
    public void onOpen(Session session) {
        log.info("PARK_SDKClient == ParkWebSocketSDKClient Connect, sessionID =" + session.getId());
    }

    /**
     * Accepts text messages of up to 10,000,000 bytes.
     */
    @OnMessage(maxMessageSize = 10000000)
    public void onMessage(String message) {
        JSONObject json = JSONObject.parseObject(message);
        String opType = json.getString("OpType");

        List<String> list = Arrays.asList("SerialSend", "Status", "SentData");

        // SerialSend, Status and SentData messages are never logged here; the list check comes
        // first, so printLogger is only consulted for other types.
        if(!list.contains(opType) && parkParamsService.printLogger()){
            log.info("PARK_SDK_OnMessage <<<<< message = " + json);
        }

        parkSDKHandler.distributeMsg(json);

    }

    @OnError
    public void onError(Throwable t) {
        log.info("PARK_SDKClient == ParkWebSocketSDKClient Connect Error ", t);
        t.printStackTrace();
    }

    @OnClose
    public void onClose() {
        log.info("PARK_SDKClient == ParkWebSocketSDKClient Connect OnClose");
    }


}
