/*
 * Carries one device row of a device-selection list: id, name, serial, IP address, status and
 * isRegDevice flags, time zone, authAreaId, type and selectId. Each setter stores its value and
 * returns this, so rows are built by chaining, and no field is checked or defaulted.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * @Description 在设备选择列表中实际获取到的设备的对应字段
 **/
public class Att4InsDeviceSelect extends BaseItem implements Serializable {
    private String id;
    private String devName;
    private String sn;
    private String ipAddress;
    /**
     * status and isRegDevice are boxed Booleans with three states: true, false, and null when
     * never set. Code such as if (item.getStatus()) throws NullPointerException on null, so
     * compare with Boolean.TRUE.equals(...) instead.
     */
    private Boolean status;
    private Boolean isRegDevice;
    /**
     * Kept as a String, so this class does no time-zone parsing or validation.
     */
    private String timeZone;
    private String authAreaId;
    private String type;
    private String selectId;

    public String getId() {
        return id;
    }

    public String getDevName() {
        return devName;
    }

    public String getSn() {
        return sn;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * Because the getter is named getIsRegDevice, bean tools that derive property names from
     * getters see the property as isRegDevice.
     */
    public Boolean getIsRegDevice() {
        return isRegDevice;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public Att4InsDeviceSelect setId(String id) {
        this.id = id;
        return this;
    }

    public Att4InsDeviceSelect setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public Att4InsDeviceSelect setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public Att4InsDeviceSelect setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public Att4InsDeviceSelect setStatus(Boolean status) {
        this.status = status;
        return this;
    }

    public Att4InsDeviceSelect setIsRegDevice(Boolean isRegDevice) {
        this.isRegDevice = isRegDevice;
        return this;
    }

    public Att4InsDeviceSelect setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public Att4InsDeviceSelect setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public Att4InsDeviceSelect setType(String type) {
        this.type = type;
        return this;
    }

    public Att4InsDeviceSelect setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
