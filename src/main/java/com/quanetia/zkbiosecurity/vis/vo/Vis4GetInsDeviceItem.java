/*
 * Carries one device's id, serial number, name, model, IP address, registration flag and
 * authorised area id as a serializable data object, filled through chainable setters and read
 * through matching getters.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import java.io.Serializable;

/**
 *  设备实体类
 */
public class Vis4GetInsDeviceItem implements Serializable {

    //设备ID
    private String id;
    //设备序列号
    private String sn;
    //设备名称
    private String devName;
    //设备型号
    private String devModel;
    //设备ip
    private String ipAddress;
    //是否注册设备
    private Boolean isRegDevice;
    //授权区域ID
    private String authAreaId;

    /**
     * The only constructor; it sets nothing, so every field starts as null, including the Boolean
     * registration flag.
     */
    public Vis4GetInsDeviceItem() {
    }

    public String getId() {
        return id;
    }
    public String getSn() {
        return sn;
    }
    public String getDevName() {
        return devName;
    }
    public String getDevModel() {
        return devModel;
    }
    public String getIpAddress() {
        return ipAddress;
    }
    /**
     * Because the accessor is named getIsRegDevice, JavaBeans introspection sees a property called
     * isRegDevice, not regDevice.
     */
    public Boolean getIsRegDevice() {
        return isRegDevice;
    }
    public String getAuthAreaId() { return authAreaId;}

    /**
     * Setters return this, so a whole item can be built in one expression.
     */
    public Vis4GetInsDeviceItem setId(String id) {
        this.id = id;
        return this;
    }
    public Vis4GetInsDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }
    public Vis4GetInsDeviceItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }
    public Vis4GetInsDeviceItem setDevModel(String devModel) {
        this.devModel = devModel;
        return this;
    }
    public Vis4GetInsDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }
    public Vis4GetInsDeviceItem setIsRegDevice(Boolean isRegDevice) {
        this.isRegDevice = isRegDevice;
        return this;
    }
    public Vis4GetInsDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }
}
