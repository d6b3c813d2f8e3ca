/*
 * JPA entity stored in table PARK_ACCDOOR that records one access-control door: its name, the
 * device it sits on (id, type, alias), its door id and door name, a remark, a status code, and the
 * parking channel it belongs to. The class holds no logic. Values go in through setters that
 * return the same object, so calls can be chained, and come out through plain getters.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @ClassName ParkAccDoor
 * @Description 门禁关联信息表
 */
@Entity
@Table(name = "PARK_ACCDOOR")
public class ParkAccDoor extends BaseModel implements Serializable{
    /**
     * Pinned so that a serialized instance stays readable after compatible changes to the class,
     * instead of the JVM deriving a new value from the class's shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 门禁名称
     */
    @Column(name = "NAME" ,length = 50)
    private String name;

    /**
     * 门禁设备编号
     */
    @Column(name = "DEVICE_ID" ,length = 50)
    private String deviceId;

    /** 
     *  设备类型 
     */
    @Column(name = "DEVICE_TYPE",length = 2)
    private Short deviceType; 

    /**
     * 门禁设备别名
     */
    @Column(name = "DEVICE_ALIAS" ,length = 50)
    private String deviceAlias;

    /**
     * 门禁id
     */
    @Column(name = "DOOR_ID",length = 50)
    private String doorId;

    /**
     * 门禁号
     */
    @Column(name = "DOOR_NAME",length = 50)
    private String doorName;

    /**
     *  备注 
     */
    @Column(name = "REMARK")
    private String remark;  

    /** 
     *  状态
     */
    @Column(name = "STATUS",length = 1)
    private Short status; 

    /**
     * Owning side of the link to ParkChannel, so the CHANNEL_ID foreign key is written from this
     * field and null leaves the column empty. Being lazy, the channel is loaded only when first
     * read, which needs an open persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CHANNEL_ID") 
    private ParkChannel parkChannel; 
    
    
    public String getName() {
		return name;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public Short getDeviceType() {
		return deviceType;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getDoorId() {
		return doorId;
	}

	public String getDoorName() {
		return doorName;
	}

	public String getRemark() {
		return remark;
	}

	public Short getStatus() {
		return status;
	}

	public ParkChannel getParkChannel() {
		return parkChannel;
	}

	/**
	 * Each setter stores the value as given, with no null or length check, and returns this, so a
	 * caller can write new ParkAccDoor().setName(n).setDeviceId(d).
	 */
	public ParkAccDoor setName(String name) {
        this.name = name;
        return this;
    }

	public ParkAccDoor setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ParkAccDoor setDeviceType(Short deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public ParkAccDoor setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public ParkAccDoor setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public ParkAccDoor setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public ParkAccDoor setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public ParkAccDoor setStatus(Short status) {
        this.status = status;
        return this;
    }

    public ParkAccDoor setParkChannel(ParkChannel parkChannel) {
        this.parkChannel = parkChannel;
        return this;
    }
    
}
