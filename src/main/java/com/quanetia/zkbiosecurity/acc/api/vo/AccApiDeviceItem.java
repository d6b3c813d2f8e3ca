/*
 * Describes an access control device for the API and can build itself from an internal device
 * record through createAccDevice. The factory copies the id, alias, serial number and device name,
 * sets the module to "acc", and turns the enabled flag into "1" or "0". connectState is never set
 * by the factory and is left for callers to fill through its chaining setter.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;

import java.io.Serializable;

/**
 * 门禁设备参数对象
 */
public class AccApiDeviceItem implements Serializable {
    /**
     * 设备ID
     */
    private String id;

    /**
     * 序列号
     */
    private String sn;

    /**
     * 名称
     */
    private String name;

    /**
     * 设备类型
     */
    private String type;

    /**
     * 启用状态
     */
    private String status;

    /**
     * 模块信息
     */
    private String module;

    /**
     * 连接状态
     */
    private String connectState;

    /**
     * 由门禁设备对象生成接口设备对象
     */
    public static AccApiDeviceItem createAccDevice(AccDeviceItem accDeviceItem) {
        // The result starts as null, so a null input yields a null result instead of an empty
        // item.
        AccApiDeviceItem apiDeviceItem = null;
        if (accDeviceItem != null) {
            apiDeviceItem = new AccApiDeviceItem();
            apiDeviceItem.setId(accDeviceItem.getId());
            // The API name is taken from the device alias, and the API type is taken from the
            // device name, not from fields with matching names.
            apiDeviceItem.setName(accDeviceItem.getAlias());
            apiDeviceItem.setSn(accDeviceItem.getSn());
            apiDeviceItem.setType(accDeviceItem.getDeviceName());
            apiDeviceItem.setModule("acc");
            // Status is stored as text: an enabled device gives "1" and any other gives "0".
            apiDeviceItem.setStatus(accDeviceItem.getEnabled() ? "1" : "0");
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

    public String getConnectState() {
        return connectState;
    }

    public AccApiDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccApiDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccApiDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccApiDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public AccApiDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public AccApiDeviceItem setModule(String module) {
        this.module = module;
        return this;
    }

    public AccApiDeviceItem setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
    }
}
