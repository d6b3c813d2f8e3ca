/*
 * Describes a meter device and its gateway for another module: the device id, name, code and type,
 * and the gateway id, name and serial number. It also carries query fields for selected and
 * unselected values, a type and a page marker used when listing devices. It extends BaseItem, is
 * Serializable, and its setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.icm.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Serves as the filter argument to getOnlineDeviceByPage and as the element type that
 * getItemsByIds returns.
 */
public class IcmGetDevice4OtherItem extends BaseItem implements Serializable {

    /**
     * 电表设备id
     */
    private String id;
    /**
     * 电表设备名称
     */
    private String name;
    /**
     * 电表设备code
     */
    private String code;
    /**
     * 网关id
     */
    private String gatewayId;
    /**
     * 网关名称
     */
    private String gatewayName;
    /**
     * 网关SN号
     */
    private String gatewaySn;
    /**
     * 设备类型
     */
    private String deviceType;
    /**
     * 已选中的值
     */
    private String inId;
    /**
     * 未选中的值
     */
    private String notInId;
    /**
     * 类型
     */
    private String type;
    /**
     * 获取设备列表时的页面标识
     */
    private String selectId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getGatewaySn() {
        return gatewaySn;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Holds the selected values as a single String exactly as given; nothing here splits or parses
     * it.
     */
    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    /**
     * Setters return this, so a query can be built in one chain, for example new
     * IcmGetDevice4OtherItem().setType(t).setSelectId(s).
     */
    public IcmGetDevice4OtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public IcmGetDevice4OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public IcmGetDevice4OtherItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IcmGetDevice4OtherItem setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
        return this;
    }

    public IcmGetDevice4OtherItem setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
        return this;
    }

    public IcmGetDevice4OtherItem setGatewaySn(String gatewaySn) {
        this.gatewaySn = gatewaySn;
        return this;
    }

    public IcmGetDevice4OtherItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public IcmGetDevice4OtherItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public IcmGetDevice4OtherItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public IcmGetDevice4OtherItem setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Stores the value as is; no setter in this item validates its input, so null and empty
     * strings pass through unchanged.
     */
    public IcmGetDevice4OtherItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
