/*
 * Adds four status strings to the gate object: connection, gate state, alarm and relay.
 */
package com.quanetia.zkbiosecurity.psg.vo.api.vo;

import java.io.Serializable;

/**
 * Inherited setters return PsgApiGateItem, so in a chain call setConnect and the other status
 * setters before setId, setName or setDeviceId; createApiGate builds only the parent type, never
 * this one.
 */
public class PsgApiGateStateItem extends PsgApiGateItem implements Serializable {

    private String connect;

    private String gateState;

    private String alarm;

    private String relay;

    public String getConnect() {
        return connect;
    }

    public String getGateState() {
        return gateState;
    }

    public String getAlarm() {
        return alarm;
    }

    public String getRelay() {
        return relay;
    }

    public PsgApiGateStateItem setConnect(String connect) {
        this.connect = connect;
        return this;
    }

    public PsgApiGateStateItem setGateState(String gateState) {
        this.gateState = gateState;
        return this;
    }

    public PsgApiGateStateItem setAlarm(String alarm) {
        this.alarm = alarm;
        return this;
    }

    public PsgApiGateStateItem setRelay(String relay) {
        this.relay = relay;
        return this;
    }
}
