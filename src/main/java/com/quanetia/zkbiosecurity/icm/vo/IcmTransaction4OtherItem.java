/*
 * Carries one power reading for a device, together with the device and its gateway. It holds the
 * quantity as a Double and three Dates: the exact read time, the day and the month. Lists of these
 * items are passed to syncTransaction2Other. It extends BaseItem, is Serializable with a fixed
 * version id, and its setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.icm.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

public class IcmTransaction4OtherItem extends BaseItem implements Serializable {
    /**
     * Fixed serialization version; keep it unchanged unless serialized forms made before an
     * incompatible field change must be rejected.
     */
    private static final long serialVersionUID = 1L;
    /**
     * ID
     */
    private String id;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 设备名称
     */
    private String name;

    /**
     * 设备编号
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
     * 电量
     */
    private Double quantity;

    /**
     * 读取时间
     */
    private Date readTime;

    /**
     * 当天日期
     */
    private Date readDate;

    /**
     * 当月（月份+年份）
     */
    private Date searchMonth;

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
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

    /**
     * Returns the boxed Double as stored, so it is null when no quantity was set, and unboxing it
     * to double would then throw NullPointerException.
     */
    public Double getQuantity() {
        return quantity;
    }

    public Date getReadTime() {
        return readTime;
    }

    public Date getReadDate() {
        return readDate;
    }

    public Date getSearchMonth() {
        return searchMonth;
    }

    public IcmTransaction4OtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public IcmTransaction4OtherItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IcmTransaction4OtherItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public IcmTransaction4OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public IcmTransaction4OtherItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IcmTransaction4OtherItem setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
        return this;
    }

    public IcmTransaction4OtherItem setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
        return this;
    }

    public IcmTransaction4OtherItem setGatewaySn(String gatewaySn) {
        this.gatewaySn = gatewaySn;
        return this;
    }

    /**
     * Chains like the other setters, for example
     * item.setDeviceId(d).setQuantity(12.5).setReadTime(t).
     */
    public IcmTransaction4OtherItem setQuantity(Double quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * Keeps the caller's Date reference rather than a copy.
     */
    public IcmTransaction4OtherItem setReadTime(Date readTime) {
        this.readTime = readTime;
        return this;
    }

    /**
     * readDate and searchMonth are stored as given; nothing here truncates a full timestamp to its
     * day or month.
     */
    public IcmTransaction4OtherItem setReadDate(Date readDate) {
        this.readDate = readDate;
        return this;
    }

    public IcmTransaction4OtherItem setSearchMonth(Date searchMonth) {
        this.searchMonth = searchMonth;
        return this;
    }
}
