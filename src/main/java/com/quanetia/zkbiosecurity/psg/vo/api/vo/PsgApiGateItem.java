/*
 * Holds the id, name and device id of a gate as a serializable API object, filled from an internal
 * PsgGateItem by createApiGate.
 */
package com.quanetia.zkbiosecurity.psg.vo.api.vo;

import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;

import java.io.Serializable;

public class PsgApiGateItem implements Serializable {

    private String id;

    private String name;

    private String deviceId;

    /**
     * Returns null for a null source, so callers must check the result; otherwise copies only id,
     * device id and name, and leaves every other source field behind.
     */
    public static PsgApiGateItem createApiGate(PsgGateItem psgGateItem){
        PsgApiGateItem psgApiDoorItem = null;
        if (psgGateItem != null){
            psgApiDoorItem = new PsgApiGateItem();
            psgApiDoorItem.setId(psgGateItem.getId());
            psgApiDoorItem.setDeviceId(psgGateItem.getDeviceId());
            psgApiDoorItem.setName(psgGateItem.getName());
        }
        return psgApiDoorItem;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Each setter returns this, so several fields can be set in one chain.
     */
    public PsgApiGateItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgApiGateItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgApiGateItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
