package com.quanetia.zkbiosecurity.cuserver.service.impl.cloud;

import java.net.URI;
import java.net.http.HttpClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Opens the web socket to the cloud's event service (wss://cloudUrl/websocket, the token as a
 * header) for WebSocketClientHandler; a failure is logged and leaves the status at "0".
 */
public class AlarmGetByCloud {

    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmGetByCloud.class);

    public AlarmGetByCloud(String token, String cloudUrl) {
        HttpClient.newHttpClient().newWebSocketBuilder().header("token", String.valueOf(token))
            .buildAsync(URI.create("wss://" + cloudUrl + "/websocket"), WebSocketClientHandler.getWebSocketClientHandler())
            .whenComplete((socket, error) -> {
                if (error != null) {
                    LOGGER.error("cloud web socket connect fail, url:{}", cloudUrl, error);
                }
            });
    }
}
