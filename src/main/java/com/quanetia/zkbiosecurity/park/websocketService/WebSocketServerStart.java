/*
 * Starts the Netty WebSocket server after the Spring context is up, on its own named thread,
 * because start blocks until the server channel closes and would otherwise stall this and any
 * later runners.
 */
package com.quanetia.zkbiosecurity.park.websocketService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * On application startup to listening and run websocket server
 *
 */
@Component
@Order(84)
public class WebSocketServerStart implements CommandLineRunner {

    private static final Logger log = LoggerFactory.getLogger(WebSocketServerStart.class);

    @Autowired
    private WebsocketServerImpl websocketServer;

    @Override
    public void run(String... args) throws Exception {
        new Thread(() -> {
            log.info("Park WebSocket Server listening ...");
            websocketServer.start();
        }, "ParkServer-Thread").start();

    }
}
