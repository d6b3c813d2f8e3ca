/*
 * Holds one floor entry for the app layer: an identifier, a numeric floor number, a separate
 * string floor number, a name, a device alias and a permission value. Getters and chaining setters
 * are its only behaviour.
 */
package com.quanetia.zkbiosecurity.ele.app.vo;

import java.io.Serializable;

public class EleAppFloorItem implements Serializable {

    private String id;

    /**
     * This is a boxed Short, so it can be null when no number has been set, and unboxing a null
     * into a short throws NullPointerException.
     */
    private Short floorNo;

    private String floorNoEx;

    private String name;

    private String deviceAlias;

    private String permission;

    public String getId() {
        return id;
    }

    public Short getFloorNo() {
        return floorNo;
    }

    public String getFloorNoEx() {
        return floorNoEx;
    }

    public String getName() {
        return name;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getPermission() {
        return permission;
    }

    public EleAppFloorItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleAppFloorItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleAppFloorItem setFloorNoEx(String floorNoEx) {
        this.floorNoEx = floorNoEx;
        return this;
    }

    public EleAppFloorItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleAppFloorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public EleAppFloorItem setPermission(String permission) {
        this.permission = permission;
        return this;
    }
}
