/*
 * Describes one door for the API and can build itself from an internal door record through
 * createApiDoor, which copies the id, device id and name. AccApiDoorStateItem extends this class
 * with door state fields.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;

import java.io.Serializable;

/**
 * 门禁设备门参数对象
 */
public class AccApiDoorItem implements Serializable {
    /**
     * 门ID
     */
    private String id;

    /**
     * 名称
     */
    private String name;

    /**
     * 所属设备ID
     */
    private String deviceId;

    /**
     * 由门禁设备门对象生成接口门对象
     */
    public static AccApiDoorItem createApiDoor(AccDoorItem accDoorItem) {
        // A null input returns null rather than an empty door.
        AccApiDoorItem accApiDoorItem = null;
        if (accDoorItem != null) {
            accApiDoorItem = new AccApiDoorItem();
            accApiDoorItem.setId(accDoorItem.getId());
            accApiDoorItem.setDeviceId(accDoorItem.getDeviceId());
            accApiDoorItem.setName(accDoorItem.getName());
        }
        return accApiDoorItem;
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
     * Setters return this for chaining, but the return type stays AccApiDoorItem even on a
     * subclass instance. In a chain on AccApiDoorStateItem, the state setters must therefore come
     * before these.
     */
    public AccApiDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccApiDoorItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccApiDoorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
