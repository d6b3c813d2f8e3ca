/*
 * Describes one device for the device picker supplied through Pid4OtherService.
 * getDeviceSelectList takes an instance as its query condition, and the two lookup methods return
 * instances. Setters return this for chaining, and every field is a plain string with no checks.
 */
package com.quanetia.zkbiosecurity.pid.vo;

/**
 * 【模块实现】获取设备组件的源数据
 **/
public class Pid4OtherDeviceItem {

    /** 设备ID */
    private String id;

    /** 设备名称 */
    private String name;

    /** 设备SN */
    private String sn;

    /** IP */
    private String ip;

    /** 区域ID */
    private String authAreaId;

    /** 设备类型 */
    private String type;

    /** 选择ID */
    private String selectId;

    /** 用户ID */
    private String userId;

    /**
     * The id is the key that getDeviceItemById and getDeviceItemListByIds look up.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getIp() {
        return ip;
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

    public String getUserId() {
        return userId;
    }

    /**
     * As a query condition, only the fields that a Pid4OtherService implementation reads have any
     * effect; the default getDeviceSelectList ignores the condition and returns an empty Pager.
     */
    public Pid4OtherDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public Pid4OtherDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public Pid4OtherDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public Pid4OtherDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public Pid4OtherDeviceItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public Pid4OtherDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public Pid4OtherDeviceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public Pid4OtherDeviceItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
