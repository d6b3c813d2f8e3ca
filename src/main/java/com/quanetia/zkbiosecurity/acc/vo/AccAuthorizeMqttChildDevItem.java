/*
 * Holds one row of the MQTT child-device authorization grid: IP, MAC, gateway, subnet mask, serial
 * number, model name, version, authorization state and online state, all as strings. The
 * @GridConfig and @GridColumn annotations declare the grid's columns and one edit operation. That
 * operation's showConvertor names filterByAuthState, so that method is the per-row check the
 * operation refers to. Setters return this, so a row can be filled in one chained expression, and
 * toString prints every field through its getter.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;

import java.io.Serializable;

/**
 * @description：mqtt授权列表
 */
@GridConfig(operate = false,
        idField = "id",
        winHeight = 430,winWidth = 500,
        operates = {
                @GridOperate(
                        type = "edit",
                        permission = "acc:device:addChildDevice",
                        url = "accProDevice.do?edit&devSns=(devSn)",
                        showConvertor = "filterByAuthState",
                        label = "acc_dev_authorize"
                )
        })
public class AccAuthorizeMqttChildDevItem implements Serializable{
    // Row key named by idField in @GridConfig; its column is hidden and marked unsortable.
    @GridColumn(checkbox = false,
            width = "40",sortNo = 0,
            sort = "na", show = false)
    private String id;

    // The sortNo values, not declaration order, set the column order: ipAddress 1, devName 2,
    // devSn 3, mac 4, authState 5.
    @GridColumn(label = "common_dev_deviceModel",width = "70",sortNo = 2)
    private String devName;

    @GridColumn(label = "common_ipAddress",width = "100",sortNo = 1)
    private String ipAddress;

    // The edit operation's url contains (devSn), which matches this field's name.
    @GridColumn(label = "common_dev_sn",width = "140",sortNo = 3)
    private String devSn;
    @GridColumn(label = "common_dev_macAddress",width = "120",sortNo = 4)
    private String mac;
    // gateway, subnetMask, devType and ver carry no @GridColumn, so they are row data that the
    // grid declares no column for.
    private String gateway;
    private String subnetMask;
    private String devType;

    private String ver;

    // Shown through the convertAuthState converter rather than as the raw string, and marked
    // unsortable.
    @GridColumn(label = "common_status",width = "100",sortNo = 5,columnType ="custom",convert="convertAuthState", sort="na")
    private String authState;
    private String online;

    // True only when authState is exactly the string "1". Calling equals on the literal means a
    // null authState gives false instead of a NullPointerException.
    public boolean filterByAuthState(){
        return "1".equals(authState);
    }

    public String getId() {
        return id;
    }

    public String getDevName() {
        return devName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getMac() {
        return mac;
    }

    public String getGateway() {
        return gateway;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public String getDevType() {
        return devType;
    }

    public String getVer() {
        return ver;
    }

    public String getAuthState() {
        return authState;
    }

    public String getOnline() {
        return online;
    }

    // Each setter returns this, e.g. new
    // AccAuthorizeMqttChildDevItem().setDevSn(sn).setAuthState("1") builds a row whose
    // filterByAuthState is true.
    public AccAuthorizeMqttChildDevItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccAuthorizeMqttChildDevItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public AccAuthorizeMqttChildDevItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public AccAuthorizeMqttChildDevItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public AccAuthorizeMqttChildDevItem setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public AccAuthorizeMqttChildDevItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public AccAuthorizeMqttChildDevItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public AccAuthorizeMqttChildDevItem setDevType(String devType) {
        this.devType = devType;
        return this;
    }

    public AccAuthorizeMqttChildDevItem setVer(String ver) {
        this.ver = ver;
        return this;
    }

    public AccAuthorizeMqttChildDevItem setAuthState(String authState) {
        this.authState = authState;
        return this;
    }

    public AccAuthorizeMqttChildDevItem setOnline(String online) {
        this.online = online;
        return this;
    }

    @Override
    public String toString() {
        return "AccAuthorizeMqttChildDevItem(id=" + this.getId() + ", devName=" + this.getDevName() + ", ipAddress=" + this.getIpAddress() + ", devSn=" + this.getDevSn() + ", mac=" + this.getMac() + ", gateway=" + this.getGateway() + ", subnetMask=" + this.getSubnetMask() + ", devType=" + this.getDevType() + ", ver=" + this.getVer() + ", authState=" + this.getAuthState() + ", online=" + this.getOnline() + ")";
    }
}
