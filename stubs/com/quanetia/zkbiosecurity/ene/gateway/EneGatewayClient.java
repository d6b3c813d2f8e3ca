package com.quanetia.zkbiosecurity.ene.gateway;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ene.bean.EneAirPanelSearchItem;
import com.quanetia.zkbiosecurity.ene.vo.EneGatewayItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the link to the energy module's gateways (smart-home gateways, devices that command
 * their terminals): nothing in the code describes their protocol, so no gateway is found or
 * answers here. Every gateway shows offline, and every command to one answers that it was not
 * sent.
 */
@Component
public class EneGatewayClient {

    /** @return the gateways that answer the search on the network: none */
    public List<JSONObject> searchGateways() {
        return new ArrayList<>();
    }

    /** @return whether the gateway answers: never */
    public boolean isOnline(EneGatewayItem gateway) {
        return false;
    }

    /** @return the terminals the gateway reports, null where it does not answer */
    public JSONArray getTerminals(EneGatewayItem gateway) {
        return null;
    }

    /** @return whether the gateway took the command for its terminal */
    public boolean send(EneGatewayItem gateway, String terminalSn, Map<String, String> cmd) {
        return false;
    }

    /** @return whether the gateway opened its pairing for the protocol */
    public boolean pair(EneGatewayItem gateway, String protocol, Integer duration) {
        return false;
    }

    /** @return whether the gateway removed the terminal */
    public boolean remove(EneGatewayItem gateway, String terminalSn) {
        return false;
    }

    /** @return the air-condition panels found, null where the gateway does not answer */
    public Integer searchAirPanel(EneGatewayItem gateway, String terminalSn, EneAirPanelSearchItem item) {
        return null;
    }
}
