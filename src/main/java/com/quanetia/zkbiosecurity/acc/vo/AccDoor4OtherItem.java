/*
 * Carries a door's id, number, name and owning device id, with setters that each return this so
 * calls can be chained, as in new AccDoor4OtherItem().setId(a).setDoorNo((short) 1).
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * <p>
 * 门禁点
 * </p>
 */
public class AccDoor4OtherItem extends BaseItem implements Serializable {

    /**
     * Kept fixed so serialized forms stay readable; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    // 门号
    private Short doorNo;
    // 门名称
    private String name;
    // 设备ID
    private String deviceId;


    public String getId() {
        return id;
    }

    /**
     * Returns null when no door number was set, since the field is a boxed Short rather than a
     * primitive defaulting to 0.
     */
    public Short getDoorNo() {
        return doorNo;
    }

    public String getName() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public AccDoor4OtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccDoor4OtherItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public AccDoor4OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccDoor4OtherItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
