/*
 * Tracks the cloud event socket through a single shared listener. onOpen stores the socket and
 * sets CloudConstants.CLOUD_SUB_STATUS to "1". onClose, onError and closeSocket clear the socket
 * and set the status to "0".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cloud;

import com.quanetia.zkbiosecurity.cuserver.contants.CloudConstants;

import java.net.http.WebSocket;
import java.util.concurrent.CompletionStage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The one web socket to the cloud's event service: while it is open the subscription status is "1"
 * and CloudEventGetThread runs; closing it sets the status back to "0".
 */
public class WebSocketClientHandler implements WebSocket.Listener {

    private static final Logger LOGGER = LoggerFactory.getLogger(WebSocketClientHandler.class);
    /**
     * Every connection registers this same instance, so a newer socket's onOpen overwrites the
     * stored one.
     */
    private static final WebSocketClientHandler INSTANCE = new WebSocketClientHandler();

    /**
     * Volatile so closeSocket, which may run on another thread, sees the socket set by the
     * library's callback thread.
     */
    private volatile WebSocket webSocket;

    public static WebSocketClientHandler getWebSocketClientHandler() {
        return INSTANCE;
    }

    @Override
    public void onOpen(WebSocket socket) {
        this.webSocket = socket;
        CloudConstants.CLOUD_SUB_STATUS = "1";
        // The Java WebSocket delivers no messages until some are requested, so without this call
        // onText would never run.
        socket.request(1);
    }

    @Override
    public CompletionStage<?> onText(WebSocket socket, CharSequence data, boolean last) {
        LOGGER.debug("cloud event message: {}", data);
        // Each message asks for exactly one more, which keeps delivery going one at a time.
        socket.request(1);
        // A null return tells the library the message data may be released right away.
        return null;
    }

    @Override
    public CompletionStage<?> onClose(WebSocket socket, int statusCode, String reason) {
        CloudConstants.CLOUD_SUB_STATUS = "0";
        this.webSocket = null;
        return null;
    }

    @Override
    public void onError(WebSocket socket, Throwable error) {
        LOGGER.error("cloud web socket error", error);
        CloudConstants.CLOUD_SUB_STATUS = "0";
        this.webSocket = null;
    }

    public void closeSocket() {
        // A local copy keeps the null check and sendClose on the same socket even if onClose
        // clears the field meanwhile.
        WebSocket socket = this.webSocket;
        if (socket != null) {
            socket.sendClose(WebSocket.NORMAL_CLOSURE, "unsubscribe");
        }
        // The field and status are reset at once, without waiting for the server's close reply to
        // reach onClose.
        this.webSocket = null;
        CloudConstants.CLOUD_SUB_STATUS = "0";
    }
}
