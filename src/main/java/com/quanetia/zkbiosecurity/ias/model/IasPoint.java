/*
 * JPA entity for table IAS_POINT: a single point within an IasPartition, with code, name, remark,
 * bypass, alarm and arm status values, a manufacturer type and a device ID. It owns the partition
 * link, so setting iasPartition is what writes PARTITION_ID. The partition's point list shows the
 * change only after a reload or a manual add. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "IAS_POINT")
public class IasPoint extends BaseModel {

    @ManyToOne
    @JoinColumn(name = "PARTITION_ID")
	private IasPartition iasPartition;		//防区属于的所子系统
    /**
     * Unlike NAME, POINT_CODE is not declared NOT NULL, so a point may be saved without a code.
     */
    @Column(name = "POINT_CODE")
	private Integer pointCode;				//防区代码
    @Column(name = "NAME", length = 100, nullable = false)
	private String name;					//防区名称,入侵报警防区名称
    @Column(name = "REMARK", length = 200)
	private String remark;					//描述
    @Column(name = "BYPASS_STATUS")
	private Short bypassStatus;				//防区旁路状态
    @Column(name = "ALARM_STATUS")
	private Short alarmStatus;				//防区报警状态
    @Column(name = "TYPE")
    private String manufacturer;
    /**
     * A plain string column, separate from the device reached through iasPartition; nothing here
     * keeps the two consistent.
     */
    @Column(name = "DEVICE_ID")
    private String deviceId;
    

    @Column(name = "ARM_TYPE")
    private Short armType;

    public IasPartition getIasPartition() {
		return iasPartition;
	}
	public Integer getPointCode() {
		return pointCode;
	}
	public String getName() {
		return name;
	}
	public String getRemark() {
		return remark;
	}
	public Short getBypassStatus() {
		return bypassStatus;
	}
	public Short getAlarmStatus() {
		return alarmStatus;
	}
	public String getManufacturer() {
		return manufacturer;
	}
	public String getDeviceId() {
		return deviceId;
	}
	
	/**
	 * Sets the owning side of the link; to see this point in an already loaded partition's list
	 * before a reload, the caller must also add it there.
	 */
	public IasPoint setIasPartition(IasPartition iasPartition) {
		this.iasPartition = iasPartition;
        return this;
    }
	public IasPoint setPointCode(Integer pointCode) {
		this.pointCode = pointCode;
        return this;
    }
	public IasPoint setName(String name) {
		this.name = name;
        return this;
    }
	public IasPoint setRemark(String remark) {
		this.remark = remark;
        return this;
    }
	public IasPoint setBypassStatus(Short bypassStatus) {
		this.bypassStatus = bypassStatus;
        return this;
    }
	public IasPoint setAlarmStatus(Short alarmStatus) {
		this.alarmStatus = alarmStatus;
        return this;
    }
	public IasPoint setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
        return this;
    }
	public IasPoint setDeviceId(String deviceId) {
		this.deviceId = deviceId;
        return this;
    }
    public Short getArmType() {
        return armType;
    }

    public IasPoint setArmType(Short armType) {
        this.armType = armType;
        return this;
    }
}
