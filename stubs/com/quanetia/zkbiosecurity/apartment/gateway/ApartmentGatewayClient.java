package com.quanetia.zkbiosecurity.apartment.gateway;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the link to the apartments' gateways (devices that command their locks over
 * zigbee): nothing in the code describes the messages they take, so no gateway is found or
 * answers here. Every gateway and lock stays offline, and every command to one is not sent.
 */
@Component
public class ApartmentGatewayClient {

    /** @return the gateways that answer the search on the network: none */
    public List<Object> searchGateways() {
        return new ArrayList<>();
    }

    /** @return whether the gateway of that MAC address took the command (for itself or a lock of it) */
    public boolean send(String gatewayMac, String command) {
        return false;
    }
}
