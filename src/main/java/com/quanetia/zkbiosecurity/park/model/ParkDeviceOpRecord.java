/*
 * Maps one row of PARK_DEVICE_OPRECORD through JPA: the device by IP address and name, when and
 * what operation ran, its numeric result with a display name, and two large text columns holding
 * operation ids and names. Every setter returns the same instance, so a record can be filled in
 * one chained expression before it is saved.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * @Description: 设备操作记录对象
 */
@Entity
@Table(name = "PARK_DEVICE_OPRECORD")
public class ParkDeviceOpRecord extends BaseModel implements Serializable  {

    private static final long serialVersionUID = 1L;

    /**
     * Ip地址
     */
    @Column( length = 30, name = "DEV_IPADDRESS" )
    private String devIpAddress;

    /**
     * 设备名称
     */
    @Column( length = 100, name = "DEV_NAME" )
    private String devName;

    /**
     * 操作时间
     */
    @Column( name = "OP_TIME" )
    private Date opTime;

    /**
     * 操作类型
     */
    @Column( length = 30, name = "OP_TYPE" )
    private String opType;

    /**
     * 操作名称
     */
    @Column( name = "OP_TYPE_NAME" )
    private String opTypeName;

    /**
     * 操作结果
     */
    @Column( name = "OP_RET" )
    private Integer opRet;

    /**
     * 结果名称
     */
    @Column( name = "OP_RET_NAME" )
    private String opRetName;

    /**
     * 操作Id
     */
    @Lob
    @Column( name = "OP_IDS" )
    private String opIds;

    /**
     * 操作名称
     */
    @Lob
    @Column( name = "OP_NAMES" )
    private String opNames;

    /**
     * Getters return the stored field as is; none of the fields has an initial value, so each
     * returns null until its setter or a load from the table fills it.
     */
    public String getDevIpAddress() {
        return devIpAddress;
    }

    public String getDevName() {
        return devName;
    }

    public Date getOpTime() {
        return opTime;
    }

    public String getOpType() {
        return opType;
    }

    public String getOpTypeName() {
        return opTypeName;
    }

    /**
     * A nullable Integer, so a record saved without a result reads back as null rather than 0;
     * callers that unbox it to int must check first.
     */
    public Integer getOpRet() {
        return opRet;
    }

    public String getOpRetName() {
        return opRetName;
    }

    public String getOpIds() {
        return opIds;
    }

    public String getOpNames() {
        return opNames;
    }

    /**
     * Each setter assigns and returns this, e.g. new
     * ParkDeviceOpRecord().setDevName(n).setOpTime(t) yields one object with both fields set.
     */
    public ParkDeviceOpRecord setDevIpAddress(String devIpAddress) {
        this.devIpAddress = devIpAddress;
        return this;
    }

    public ParkDeviceOpRecord setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public ParkDeviceOpRecord setOpTime(Date opTime) {
        this.opTime = opTime;
        return this;
    }

    public ParkDeviceOpRecord setOpType(String opType) {
        this.opType = opType;
        return this;
    }

    public ParkDeviceOpRecord setOpTypeName(String opTypeName) {
        this.opTypeName = opTypeName;
        return this;
    }

    public ParkDeviceOpRecord setOpRet(Integer opRet) {
        this.opRet = opRet;
        return this;
    }

    public ParkDeviceOpRecord setOpRetName(String opRetName) {
        this.opRetName = opRetName;
        return this;
    }

    public ParkDeviceOpRecord setOpIds(String opIds) {
        this.opIds = opIds;
        return this;
    }

    public ParkDeviceOpRecord setOpNames(String opNames) {
        this.opNames = opNames;
        return this;
    }
}
