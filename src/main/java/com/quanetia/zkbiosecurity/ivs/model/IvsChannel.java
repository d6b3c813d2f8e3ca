/*
 * Maps one row of IVS_CHANNEL through JPA. A row holds the owning device id, name, numeric channel
 * number, code, algorithm label, type, a one-character status, a unique RESERVE value, a
 * subscription flag, a parent id and a one-character IS_FROM value. It holds data only: getters
 * return fields directly and each setter returns this so calls chain. No constructor is declared,
 * so the implicit no-argument one is the only way to create an instance.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_CHANNEL")
public class IvsChannel extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 设备ID
     */
    @Column(name = "DEVICE_ID", length = 50)
    private String deviceId;
    /**
     * 通道名称
     */
    @Column(name = "NAME", length = 100)
    private String name;
    /**
     * 通道编号
     */
    @Column(name = "CHANNEL_NO")
    private Short channelNo;
    /**
     * 通道code
     */
    @Column(name = "CODE", length = 50)
    private String code;
    /**
     * 对接算法
     */
    @Column(name = "DEV_ALGORITHM", length = 20)
    private String devAlgorithm;
    /**
     * 通道类型
     */
    @Column(name = "TYPE")
    private String type;
    /**
     * 通道状态
     */
    @Column(name = "STATUS", length = 1)
    private String status;
    /**
     * RESERVE is declared unique, so when the schema is generated from this mapping the database
     * rejects a second row carrying an equal reserve value.
     */
    @Column(name = "RESERVE", unique = true, length = 100)
    private String reserve;
    /**
     * 通道是否订阅  true || false
     */
    @Column(name = "SUBSCRIPTION", length = 20)
    private Boolean subscription;
    /**
     * The field is named parentDeviceId but the column is PARENT_ID, so JPQL must use the field
     * name while native SQL must use the column name.
     */
    @Column(name = "PARENT_ID", length = 50)
    private String parentDeviceId;
    /**
     * IS_FROM, like STATUS above, allows only one character, so only single-character codes fit.
     */
    @Column(name = "IS_FROM", length = 1)
    private String isFrom;

    /**
     * Getters return fields as stored, with null for anything never set.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public Short getChannelNo() {
        return channelNo;
    }

    public String getCode() {
        return code;
    }

    public String getDevAlgorithm() {
        return devAlgorithm;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getReserve() {
        return reserve;
    }

    public Boolean getSubscription() {
        return subscription;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getIsFrom() {
        return isFrom;
    }

    /**
     * Setters assign without checks and return this, so several fields can be set in one
     * expression.
     */
    public IvsChannel setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IvsChannel setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * channelNo is a Short, so the largest storable number is 32767. For example, 40000 does not
     * fit, and narrowing it with a cast would wrap it to -25536.
     */
    public IvsChannel setChannelNo(Short channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public IvsChannel setCode(String code) {
        this.code = code;
        return this;
    }

    public IvsChannel setDevAlgorithm(String devAlgorithm) {
        this.devAlgorithm = devAlgorithm;
        return this;
    }

    public IvsChannel setType(String type) {
        this.type = type;
        return this;
    }

    public IvsChannel setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsChannel setReserve(String reserve) {
        this.reserve = reserve;
        return this;
    }

    public IvsChannel setSubscription(Boolean subscription) {
        this.subscription = subscription;
        return this;
    }

    public IvsChannel setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsChannel setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }
}
