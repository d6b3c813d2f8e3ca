/*
 * Maps an internal attendance device item onto the API's device view, copying id, serial, name and
 * model, turning the status into "1" or "0" and stamping the module as "att", and otherwise acts
 * as a chaining bean of six strings.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import com.quanetia.zkbiosecurity.att.vo.AttDeviceItem;

import java.io.Serializable;

public class AttApiDeviceItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String sn;
    private String name;
    private String type;
    private String status;
    private String module;

    /**
     * Returns null for a null input rather than an empty item, so callers must check the result.
     * For a device whose status is true the result holds status "1", for false it holds "0", and
     * module is always "att".
     */
    public static AttApiDeviceItem createApiDevice(AttDeviceItem attDeviceItem) {
        AttApiDeviceItem apiDeviceItem = null;
        if (attDeviceItem != null) {
            apiDeviceItem = new AttApiDeviceItem();
            apiDeviceItem.setId(attDeviceItem.getId());
            apiDeviceItem.setSn(attDeviceItem.getDevSn());
            apiDeviceItem.setName(attDeviceItem.getDevName());
            // The device model is exposed under the type field.
            apiDeviceItem.setType(attDeviceItem.getDevModel());
            apiDeviceItem.setStatus(attDeviceItem.getStatus()?"1":"0");
            apiDeviceItem.setModule("att");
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

    public AttApiDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttApiDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AttApiDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public AttApiDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public AttApiDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public AttApiDeviceItem setModule(String module) {
        this.module = module;
        return this;
    }
}
