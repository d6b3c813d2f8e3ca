package com.quanetia.zkbiosecurity.hotel.gateway;

import com.quanetia.zkbiosecurity.hotel.vo.HotelGatewayItem;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the link to the hotel's lock gateways (devices that command the room locks): nothing in the code
 * describes the messages that they take, so no gateway answers here. Every command to a gateway or a lock is not
 * sent, the lock is offline, and the search of the network finds no gateway.
 */
@Component
public class HotelGatewayClient {

    /** @return whether the gateway of that MAC address took the command for its lock */
    public boolean send(String gatewayMac, String lockMac, String command) {
        return false;
    }

    /** @return the gateways that answered the search of the network */
    public List<HotelGatewayItem> search() {
        return Collections.emptyList();
    }
}
