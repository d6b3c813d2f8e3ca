/*
 * Holds one device-authorization row, a serial number plus an authorize state, and the text
 * templates that CmdDeviceAuthorizeConstructor fills in to update, delete or query the
 * DeviceAuthorize table.
 */
package com.quanetia.zkbiosecurity.cmd.sec.deviceauthorize;

import java.io.Serializable;

/**
 * 设备授权表
 */
public class CmdDeviceAuthorize implements Serializable {
    protected final static String TABLE_NAME = "DeviceAuthorize";
    /**
     * Resolves once at class load to the update head for DeviceAuthorize; the builder appends one
     * formatted content line per row after it.
     */
    protected final static String SET_DEVICEAUTHORIZE_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * Fields are tab-separated and each row ends with CRLF; the builder rewrites that CRLF when
     * the state is authorizing.
     */
    protected final static String SET_DEVICEAUTHORIZE_CONTENT = "SN=%s\tIsAuthorize=%s\r\n";
    protected final static String DEL_DEVICEAUTHORIZE_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    protected final static String DEL_DEVICEAUTHORIZE_CONTENT = "SN=%s\r\n";
    protected final static short DEVICE_UNAUTHORIZE = 0; // 设备未被授权
    protected final static short DEVICE_AUTHORIZING = 1; // 设备授权进行中
    protected final static short DEVICE_AUTHORIZED = 2; // 设备已被授权

    private String sn;

    // 设备是否已被授权，0未被授权，1授权进行中，2已被授权
    private Short isAuthorize;

    public CmdDeviceAuthorize() {
    }

    public CmdDeviceAuthorize(String sn, Short isAuthorize) {
        this.sn = sn;
        this.isAuthorize = isAuthorize;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public Short getIsAuthorize() {
        return isAuthorize;
    }

    public void setIsAuthorize(Short isAuthorize) {
        this.isAuthorize = isAuthorize;
    }

}
