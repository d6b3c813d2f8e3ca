/*
 * Registers a ServerEndpointExporter bean, which lets Spring find @ServerEndpoint classes and
 * register them with the container's standard WebSocket server.
 */
package com.quanetia.zkbiosecurity.core.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.socket.server.standard.ServerEndpointExporter;

@Configuration
public class WebSocketConfig {
    //注册带 @ServerEndpoint 注解的 WebSocket 端点
    @Bean
    public ServerEndpointExporter serverEndpointExporter() {
        return new ServerEndpointExporter();
    }
}
