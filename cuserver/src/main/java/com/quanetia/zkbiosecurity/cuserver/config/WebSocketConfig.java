/*
 * Enables WebSocket support on the embedded Tomcat server. The Tomcat WebSocket initializer
 * creates the server container, and the exporter registers annotated endpoint beans with that
 * container.
 */
package com.quanetia.zkbiosecurity.cuserver.config;

import org.apache.tomcat.websocket.server.WsSci;
import org.springframework.boot.web.embedded.tomcat.TomcatContextCustomizer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.socket.config.annotation.EnableWebSocket;
import org.springframework.web.socket.server.standard.ServerEndpointExporter;

@Configuration
@EnableWebSocket
public class WebSocketConfig {

    @Bean
    public ServerEndpointExporter serverEndpoint() {
        return new ServerEndpointExporter();
    }

    @Bean
    public TomcatContextCustomizer tomcatContextCustomizer() {
        // Adds Tomcat's WebSocket initializer to the embedded context so the server container the
        // exporter needs exists; the null argument passes no classes to it.
        return (context) -> context.addServletContainerInitializer(new WsSci(), null);
    }

}
