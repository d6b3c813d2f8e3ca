/*
 * Plain serializable holder that pairs a device id and a person pin with a list of gate numbers,
 * with no grid or query annotations.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PsgPersonLevelOptItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long deviceId;

    private String pin;

    /**
     * Starts as an empty ArrayList, so getGateNoList returns a list that can be added to without a
     * null check unless setGateNoList was given null.
     */
    private List<Short> gateNoList = new ArrayList<>();

    public PsgPersonLevelOptItem() {

    }

    public Long getDeviceId() {
        return this.deviceId;
    }

    public String getPin() {
        return this.pin;
    }

    /**
     * Returns the held list itself, so adding to it changes this item.
     */
    public List<Short> getGateNoList() {
        return this.gateNoList;
    }

    public PsgPersonLevelOptItem setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public PsgPersonLevelOptItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up in
     * this item.
     */
    public PsgPersonLevelOptItem setGateNoList(List<Short> gateNoList) {
        this.gateNoList = gateNoList;
        return this;
    }

    /**
     * The list prints through its own toString, for example gateNoList=[1, 2].
     */
    public String toString() {
        return "PsgPersonLevelOptItem(deviceId=" + getDeviceId() + ", pin=" + getPin() + ", gateNoList=" + getGateNoList() + ")";
    }
}
