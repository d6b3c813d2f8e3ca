package com.quanetia.zkbiosecurity.hotel.gateway;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the link to the hotel's lock gateways (devices that command the room locks): nothing in the code
 * describes the messages that they take, so no gateway answers here. Every command to a lock is not sent, and
 * the lock is offline.
 */
@Component
public class HotelGatewayClient {

    /** @return whether the gateway of that MAC address took the command for its lock */
    public boolean send(String gatewayMac, String lockMac, String command) {
        return false;
    }
}
