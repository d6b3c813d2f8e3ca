/*
 * Persists one device as a row of INS_DEVICE, found by a unique serial number and holding its
 * name, model, address, communication state, counts, time zone and area id. Two inverse
 * one-to-many lists reach its option rows and its media link rows. The child side owns both lists
 * through its insDevice field, and deleting a device through JPA also deletes those children.
 * Setters return this, so a device can be built in one chain.
 */
package com.quanetia.zkbiosecurity.ins.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "INS_DEVICE")
public class InsDevice extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * With unique set, a schema generated from these annotations rejects a second device with the
	 * same serial number.
	 */
	@Column(name = "SN", length = 50, unique = true)
	private String sn;					// 序列号
	@Column(name = "DEV_NAME", length = 50)
	private String devName;				// 设备名
	@Column(name = "DEV_MODEL", length = 50)
	private String devModel;			// 设备型号
	@Column(name = "IP_ADDRESS", length = 50)
	private String ipAddress;			// ip地址
	/**
	 * Status, the two counts and isRegDevice use wrapper types, so null means not set and is
	 * distinct from false or 0.
	 */
	@Column(name = "STATUS")
	private Boolean status;				// 通讯状态
	@Column(name = "PERSON_COUNT")
	private Integer  personCount;		// 人员数量
	@Column(name = "RECORD_COUNT")
	private Integer recordCount;		// 交易数量
	@Column(name = "IS_REG_DEVICE")
	private Boolean isRegDevice;		// 是否注册设备 true 是
	@Column(name = "TIME_ZONE", length = 50)
	private String timeZone;			// 时区
	@Column(name = "AUTH_AREA_ID")
	private String authAreaId;			// 区域id

	/**
	 * Because mappedBy makes this the inverse side, adding an option to this list alone writes
	 * nothing; DEV_ID is filled only by calling setInsDevice on the option.
	 */
	@OneToMany(mappedBy = "insDevice", cascade = CascadeType.REMOVE)
	private List<InsDeviceOption> insDevcieOptionList = new ArrayList<>(); // 关联设备参数

	/**
	 * Cascade REMOVE deletes the InsDeviceAdMedia link rows with the device, but not the
	 * InsAdMedia rows they point to, since the link's media reference carries no cascade.
	 */
	@OneToMany(mappedBy = "insDevice", cascade = CascadeType.REMOVE)
	private List<InsDeviceAdMedia> insDeviceList = new ArrayList<>(); // 关联媒体参数

	public InsDevice() {
		super();
	}

	public InsDevice(String id) {
		super();
		this.id = id;
	}

	public InsDevice setSn(String sn) {
		this.sn = sn;
		return this;
	}
	public InsDevice setDevName(String devName) {
		this.devName = devName;
		return this;
	}
	public InsDevice setDevModel(String devModel) {
		this.devModel = devModel;
		return this;
	}
	public InsDevice setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}
	public InsDevice setStatus(Boolean status) {
		this.status = status;
		return this;
	}
	public InsDevice setPersonCount(Integer personCount) {
		this.personCount = personCount;
		return this;
	}
	public InsDevice setRecordCount(Integer recordCount) {
		this.recordCount = recordCount;
		return this;
	}
	public InsDevice setIsRegDevice(Boolean isRegDevice) {
		this.isRegDevice = isRegDevice;
		return this;
	}
	public InsDevice setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		return this;
	}

	public InsDevice setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	/**
	 * Replaces the list reference without copying, so a null argument makes later getter calls
	 * return null instead of the empty starting list.
	 */
	public InsDevice setInsDevcieOptionList(List<InsDeviceOption> insDevcieOptionList) {
		this.insDevcieOptionList = insDevcieOptionList;
		return this;
	}

	public InsDevice setInsDeviceList(List<InsDeviceAdMedia> insDeviceList) {
		this.insDeviceList = insDeviceList;
		return this;
	}

	public String getSn() {
		return sn;
	}
	public String getDevName() {
		return devName;
	}
	public String getDevModel() {
		return devModel;
	}
	public String getIpAddress() {
		return ipAddress;
	}
	public Boolean getStatus() {
		return status;
	}
	public Integer getPersonCount() {
		return personCount;
	}
	public Integer getRecordCount() {
		return recordCount;
	}
	public Boolean getIsRegDevice() {
		return isRegDevice;
	}
	public String getTimeZone() {
		return timeZone;
	}
	public String getAuthAreaId() {
		return authAreaId;
	}
	public List<InsDeviceOption> getInsDevcieOptionList() {
		return insDevcieOptionList;
	}
	public List<InsDeviceAdMedia> getInsDeviceList() {
		return insDeviceList;
	}
}
