/*
 * Maps one attendance point to ATT_POINT, tying a name and area id to a device by its id, serial
 * number, IP address and module, with a door number, a status code and a record type. Setters
 * assign and return this for chaining. No method checks or links these values, so the device
 * fields are plain copies that the caller must keep in step with the device itself.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 考勤点
 */
@Entity
@Table(name = "ATT_POINT")
public class AttPoint extends BaseModel implements Serializable
{
	private static final long serialVersionUID = 1L;

	@Column(name = "POINT_NAME", length = 50)
	private String				pointName;

	@Column(name = "AREA_ID", length = 50)
	private String				areaId;

	@Column(name = "DEVICE_ID", length = 50)
	private String				deviceId;

	/**
	 * Allows 300 characters, far more than the 50 used for the other text columns in this class.
	 */
	@Column(name = "DEVICE_SN", length = 300)
	private String				deviceSn;

	@Column(name = "IP_ADDRESS", length = 50)
	private String				ipAddress;

	@Column(name = "DEVICE_MODULE", length = 10)
	private String				deviceModule;

	@Column(name = "DOOR_NO")
	private Short				doorNo;

	/**
	 * Any Short is accepted, and this class defines no meaning for its values.
	 */
	@Column(name = "STATUS")
	private Short				status;

	/** 1: the normal pass records, 2: the verification records */
	@Column(name = "RECORD_TYPE")
	private Short				recordType;

	public AttPoint setPointName(String pointName)
	{
		this.pointName = pointName;
		return this;
	}

	public AttPoint setAreaId(String areaId)
	{
		this.areaId = areaId;
		return this;
	}

	public AttPoint setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
		return this;
	}

	public AttPoint setDeviceSn(String deviceSn)
	{
		this.deviceSn = deviceSn;
		return this;
	}

	public AttPoint setIpAddress(String ipAddress)
	{
		this.ipAddress = ipAddress;
		return this;
	}

	public AttPoint setDeviceModule(String deviceModule)
	{
		this.deviceModule = deviceModule;
		return this;
	}

	public AttPoint setDoorNo(Short doorNo)
	{
		this.doorNo = doorNo;
		return this;
	}

	public AttPoint setStatus(Short status)
	{
		this.status = status;
		return this;
	}

	public String getPointName()
	{
		return pointName;
	}

	public String getAreaId()
	{
		return areaId;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public String getDeviceSn()
	{
		return deviceSn;
	}

	public String getIpAddress()
	{
		return ipAddress;
	}

	public String getDeviceModule()
	{
		return deviceModule;
	}

	public Short getDoorNo()
	{
		return doorNo;
	}

	public Short getStatus()
	{
		return status;
	}

	public Short getRecordType()
	{
		return recordType;
	}

	/**
	 * Accepts any Short, not only the 1 and 2 described on the field, so an unlisted record type
	 * is stored exactly as given.
	 */
	public AttPoint setRecordType(Short recordType)
	{
		this.recordType = recordType;
		return this;
	}
}
