/*
 * Flattens an InsDeviceItem into an API view of a device that uses only strings. createApiDevice
 * does the mapping: it fills a new instance, tags it with module "ins", turns the boolean status
 * into "1" or "0" and takes the device model as type. Setters return this so they can be chained.
 */
package com.quanetia.zkbiosecurity.ins.api.vo;

import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;

import java.io.Serializable;

public class InsApiDeviceItem implements Serializable{
    private static final long serialVersionUID = 1L;

    private String id;          //主键

    private String sn;          //设备序列号

    private String name;        //设备名称

    private String type;        //设备型号

    private String status;      //设备状态

    /**
     * createApiDevice sets this to "ins", the same value as InsConstant.MODULE_INS.
     */
    private String module;

    /**
     * Returns null when the source is null. Source and target names differ: name comes from
     * getDevName and type from getDevModel. A true status becomes "1" and false becomes "0".
     */
    public static InsApiDeviceItem createApiDevice(InsDeviceItem device) {
        InsApiDeviceItem apiDevice = null;
        if (null != device) {
            apiDevice = new InsApiDeviceItem();
            apiDevice.setModule("ins");
            apiDevice.setId(device.getId());
            apiDevice.setSn(device.getSn());
            apiDevice.setName(device.getDevName());
            apiDevice.setStatus(device.getStatus()? "1" : "0");
            apiDevice.setType(device.getDevModel());
        }
        return apiDevice;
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

    public InsApiDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public InsApiDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public InsApiDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public InsApiDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public InsApiDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public InsApiDeviceItem setModule(String module) {
        this.module = module;
        return this;
    }
}
