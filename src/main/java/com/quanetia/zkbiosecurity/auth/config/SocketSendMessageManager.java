/*
 * Keeps one websocket session per name in a map that all threads share; adding under a name that
 * is already there replaces the earlier session.
 */
package com.quanetia.zkbiosecurity.auth.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.web.socket.WebSocketSession;

/**
 * 在线的 websocket 会话，按用户名（PrincipalHandshakeHandler 给出的 http 会话 id）存放
 */
public class SocketSendMessageManager {

    private static final Map<String, WebSocketSession> SESSIONS = new ConcurrentHashMap<>();

    public static void add(String name, WebSocketSession session) {
        SESSIONS.put(name, session);
    }

    public static void remove(String name) {
        SESSIONS.remove(name);
    }

    public static WebSocketSession get(String name) {
        // A null name gives null, since ConcurrentHashMap rejects null keys with an exception.
        return name == null ? null : SESSIONS.get(name);
    }
}
