/*
 * Configures STOMP messaging. The endpoint uses the injected handshake handler to name each
 * connection, and the in-memory broker serves three destination prefixes. A decorator wraps every
 * websocket handler to record sessions in SocketSendMessageManager as connections open and drop
 * them as they close.
 */
package com.quanetia.zkbiosecurity.auth.config;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.socket.CloseStatus;
import org.springframework.web.socket.WebSocketHandler;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.config.annotation.EnableWebSocketMessageBroker;
import org.springframework.web.socket.config.annotation.StompEndpointRegistry;
import org.springframework.web.socket.config.annotation.WebSocketMessageBrokerConfigurer;
import org.springframework.web.socket.config.annotation.WebSocketTransportRegistration;
import org.springframework.web.socket.handler.WebSocketHandlerDecorator;

/**
 * STOMP over websocket at /websocket: the modules push to /topic/..., to a user's /queue/...
 * (the user being the http session id, see PrincipalHandshakeHandler) and to /imServer/...;
 * each open connection is kept in SocketSendMessageManager.
 */
@Configuration
@EnableWebSocketMessageBroker
public class WebSocketStompConfig implements WebSocketMessageBrokerConfigurer {

    @Autowired
    private PrincipalHandshakeHandler principalHandshakeHandler;

    @Override
    public void registerStompEndpoints(StompEndpointRegistry registry) {
        // The handshake handler picks the principal for each connection; its name is the key the
        // decorator below stores the session under.
        registry.addEndpoint("/websocket").setHandshakeHandler(principalHandshakeHandler);
    }

    @Override
    public void configureMessageBroker(org.springframework.messaging.simp.config.MessageBrokerRegistry registry) {
        // Only destinations under these three prefixes are handled by the in-memory simple broker.
        registry.enableSimpleBroker("/topic", "/queue", "/imServer");
    }

    @Override
    public void configureWebSocketTransport(WebSocketTransportRegistration registration) {
        registration.addDecoratorFactory(handler -> new WebSocketHandlerDecorator(handler) {
            @Override
            public void afterConnectionEstablished(WebSocketSession session) throws Exception {
                // Connections without a principal are not recorded, since there is no name to look
                // them up by; the wrapped handler runs either way.
                if (session.getPrincipal() != null) {
                    SocketSendMessageManager.add(session.getPrincipal().getName(), session);
                }
                // The session is registered before the wrapped handler runs, so it can be found as
                // soon as STOMP processing starts.
                super.afterConnectionEstablished(session);
            }

            @Override
            public void afterConnectionClosed(WebSocketSession session, CloseStatus closeStatus) throws Exception {
                if (session.getPrincipal() != null) {
                    // Removal goes by principal name, the same key used when the connection was
                    // recorded.
                    SocketSendMessageManager.remove(session.getPrincipal().getName());
                }
                super.afterConnectionClosed(session, closeStatus);
            }
        });
    }
}
