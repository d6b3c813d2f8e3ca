/*
 * Stand-in for the cloud SDK's message client (the cloud SDK is not published): a plain WebSocket
 * client of the JDK. It connects to the given address with the app id and key as headers, passes
 * each message received (JSON of ApiResultMsg) to the message handlers, or to the fail handlers
 * when its code is not 0, and sends text.
 */
package com.quanetia.cloud.sdk.websocket;

import com.alibaba.fastjson.JSON;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ZKCloudTmcClient {

    private static final long CONNECT_SECONDS = 10;

    private final String appId;
    private final String appKey;
    private final List<MessageHandler> messageHandlers = new CopyOnWriteArrayList<>();
    private final List<FailMessageHandler> failHandlers = new CopyOnWriteArrayList<>();
    private volatile WebSocket webSocket;

    public ZKCloudTmcClient(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void addMessageHander(MessageHandler handler) {
        messageHandlers.add(handler);
    }

    public void addFailMessageHandler(FailMessageHandler handler) {
        failHandlers.add(handler);
    }

    public void connect(URI uri) {
        try {
            webSocket = HttpClient.newHttpClient().newWebSocketBuilder()
                .header("appId", appId).header("appKey", appKey)
                .buildAsync(uri, new Listener()).get(CONNECT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException | TimeoutException e) {
            throw new IllegalStateException("can't connect to " + uri, e);
        }
        failHandlers.forEach(FailMessageHandler::handlerFailMessage);
    }

    public boolean isOpen() {
        WebSocket socket = webSocket;
        return socket != null && !socket.isOutputClosed() && !socket.isInputClosed();
    }

    public void send(String text) {
        webSocket.sendText(text, true).join();
    }

    public void close() throws InterruptedException {
        WebSocket socket = webSocket;
        if (socket != null) {
            try {
                socket.sendClose(WebSocket.NORMAL_CLOSURE, "").get(CONNECT_SECONDS, TimeUnit.SECONDS);
            } catch (ExecutionException | TimeoutException e) {
                socket.abort();
            }
        }
    }

    /**
     * Drops the connection and every handler.
     */
    public void flushAllClient() {
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.abort();
        }
        webSocket = null;
        messageHandlers.clear();
        failHandlers.clear();
    }

    private class Listener implements WebSocket.Listener {
        private final StringBuilder text = new StringBuilder();

        @Override
        public CompletionStage<?> onText(WebSocket socket, CharSequence data, boolean last) {
            text.append(data);
            if (last) {
                ApiResultMsg message = JSON.parseObject(text.toString(), ApiResultMsg.class);
                text.setLength(0);
                if (message.getCode() == null || message.getCode() == 0) {
                    messageHandlers.forEach(handler -> handler.onMessage(message));
                } else {
                    failHandlers.forEach(handler -> handler.handlerFailMessage(message));
                }
            }
            socket.request(1);
            return null;
        }
    }
}
