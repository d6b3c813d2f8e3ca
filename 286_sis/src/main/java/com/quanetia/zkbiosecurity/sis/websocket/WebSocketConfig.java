/*
 * Registers the bean that exports WebSocket server endpoints and sets message-size and
 * idle-timeout limits on the servlet WebSocket container.
 */
package com.quanetia.zkbiosecurity.sis.websocket;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.socket.server.standard.ServerEndpointExporter;
import org.springframework.web.socket.server.standard.ServletServerContainerFactoryBean;

@Configuration
public class WebSocketConfig {
    @Bean
    public ServerEndpointExporter serverEndpointExporter() {
        return new ServerEndpointExporter();
    }

    /*启用并配置WebSocket容器, 改WebSocket配置需要 spring-boot-starter-websocket*/
    @Bean
    public ServletServerContainerFactoryBean createSisWebSocketContainer() {
        ServletServerContainerFactoryBean container = new ServletServerContainerFactoryBean();
        // 12582912 bytes is 12 MiB (12 × 1024 × 1024), the buffer size for incoming text messages;
        // binary messages get the same limit on the next line.
        container.setMaxTextMessageBufferSize(12582912);
        container.setMaxBinaryMessageBufferSize(12582912);
        // 900000 ms is 15 minutes of inactivity before a session may be closed.
        container.setMaxSessionIdleTimeout(900000L);
        return container;
    }
}
