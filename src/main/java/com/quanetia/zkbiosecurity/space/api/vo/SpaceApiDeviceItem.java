/*
 * Wraps a space-module device record as a flat serializable value for API responses. The static
 * factory copies the source's id, serial, name, model and connection state, and stamps the module
 * with a fixed value. The fluent setters return the same instance, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.space.api.vo;

import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;

import java.io.Serializable;

public class SpaceApiDeviceItem implements Serializable{
    private String id;
    private String sn;
    private String name;
    private String type;
    private String status;
    private String module;

    /**
     *   返回数据格式封装
     * @param spaceDeviceItem
     * @return
     */
    public static SpaceApiDeviceItem createSpaceDevice(SpaceDeviceItem spaceDeviceItem) {
        // The result stays null when the input is null, so callers get null back rather than an
        // empty object.
        SpaceApiDeviceItem apiDeviceItem = null;
        if (spaceDeviceItem != null) {
            apiDeviceItem = new SpaceApiDeviceItem();
            apiDeviceItem.setId(spaceDeviceItem.getId());
            apiDeviceItem.setSn(spaceDeviceItem.getSn());
            apiDeviceItem.setName(spaceDeviceItem.getDeviceName());
            // The source and target names differ: the device model goes into type, and the
            // connection state goes into status.
            apiDeviceItem.setType(spaceDeviceItem.getDeviceModel());
            apiDeviceItem.setStatus(spaceDeviceItem.getConnectState());
            // The module is the literal "space" and is not read from the source item.
            apiDeviceItem.setModule("space");
        }
        return apiDeviceItem;
    }

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getModule() {
        return module;
    }

    /**
     * Each setter returns this, so the factory or any caller can chain several of them on one
     * instance.
     */
    public SpaceApiDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceApiDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SpaceApiDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public SpaceApiDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public SpaceApiDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public SpaceApiDeviceItem setModule(String module) {
        this.module = module;
        return this;
    }
}
