/*
 * Stores one attendance device in ATT_DEVICE. It holds the device's name, model and serial number,
 * firmware and template versions, network and push settings, stored counts, transfer and polling
 * settings, status flags and area id. The serial number column is declared unique, so it
 * identifies a device alongside the inherited id. Option rows live in AttDeviceOption and are
 * reached through attDeviceOptionList; the option side owns that link. Every setter returns this
 * for chaining, and every numeric and boolean field is a wrapper type that stays null until set.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "ATT_DEVICE")
public class AttDevice extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	@Column(name = "DEV_NAME", length = 50)
	private String devName;

	@Column(name = "DEV_MODEL", length = 50)
	private String devModel;

	/**
	 * unique = true adds a unique constraint when the schema is generated from this mapping, so
	 * inserting a second device with the same DEV_SN fails at the database.
	 */
	@Column(name = "DEV_SN", unique = true, length = 50)
	private String devSn;

	@Column(name = "DEV_STATUS")
	private Short devStatus;

	@Column(name = "FW_VERSION", length = 50)
	private String fwVersion;

	@Column(name = "FP_VERSION", length = 50)
	private String fpVersion;
	
	@Column(name = "FACE_VERSION", length = 50)
	private String faceVersion;

	@Column(name = "IP_ADDRESS", length = 50)
	private String ipAddress;

	/**
	 * Counts, intervals and flags use wrapper types, so on a freshly built device getCommPort,
	 * getRealTime and the like return null, and assigning that result to a primitive throws
	 * NullPointerException.
	 */
	@Column(name = "COMM_PORT")
	private Integer commPort;

	@Column(name = "PROTOCOL", length = 50)
	private String protocol;

	@Column(name = "PUSH_COMMKEY", length = 50)
	private String pushcommkey;

	@Column(name = "FP_COUNT")
	private Integer fpCount;

	@Column(name = "PERSON_COUNT")
	private Integer personCount;
	
	@Column(name = "FACE_COUNT")
	private Integer faceCount;

	@Column(name = "IS_REG_DEVICE")
	private Boolean isRegDevice;

	@Column(name = "UPDATE_FLAG", length = 50)
	private String updateFlag;

	@Column(name = "TIME_ZONE", length = 50)
	private String timeZone;

	@Column(name = "TRANS_INTERVAL")
	private Short transInterval;

	/**
	 * TRANS_TIMES has no length, so JPA's default of 255 characters applies instead of the 50 used
	 * by most string columns here; DATA_DOWN_FLAG is the same.
	 */
	@Column(name = "TRANS_TIMES")
	private String transTimes;

	@Column(name = "REAL_TIME")
	private Boolean realTime;

	@Column(name = "CMD_COUNT")
	private Short cmdCount;

	@Column(name = "SEARCH_INTERVAL")
	private Short searchInterval;

	@Column(name = "DATA_DOWN_FLAG")
	private String dataDownFlag;

	@Column(name = "STATUS")
	private Boolean status;

	@Column(name = "RECORD_COUNT")
	private Integer recordCount;

	@Column(name = "AUTH_AREA_ID") // 操作环境区域id
	private String areaId;

	/**
	 * mappedBy = "attDevice" makes AttDeviceOption the owning side. Adding an option to this list
	 * alone writes nothing; the option's own attDevice reference must be set for the link to be
	 * saved. By JPA default this one-to-many list is loaded lazily.
	 */
	@OneToMany(mappedBy = "attDevice")
	private List<AttDeviceOption> attDeviceOptionList = new ArrayList<>();

	/**
	 * JPA needs this no-argument constructor to create the entity when it loads rows.
	 */
	public AttDevice() {
	}

	/**
	 * Only the inherited id field is set; every other field stays null and the option list starts
	 * empty.
	 */
	public AttDevice(String id) {
		this.id = id;
	}

	public AttDevice setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public AttDevice setDevModel(String devModel) {
		this.devModel = devModel;
		return this;
	}

	public AttDevice setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public AttDevice setDevStatus(Short devStatus) {
		this.devStatus = devStatus;
		return this;
	}

	public AttDevice setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	public AttDevice setFpVersion(String fpVersion) {
		this.fpVersion = fpVersion;
		return this;
	}
	
	public AttDevice setFaceVersion(String faceVersion) {
		this.faceVersion = faceVersion;
		return this;
	}

	public AttDevice setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public AttDevice setCommPort(Integer commPort) {
		this.commPort = commPort;
		return this;
	}

	public AttDevice setProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}

	public AttDevice setPushcommkey(String pushcommkey) {
		this.pushcommkey = pushcommkey;
		return this;
	}

	public AttDevice setFpCount(Integer fpCount) {
		this.fpCount = fpCount;
		return this;
	}

	public AttDevice setPersonCount(Integer personCount) {
		this.personCount = personCount;
		return this;
	}
	
	public AttDevice setFaceCount(Integer faceCount) {
		this.faceCount = faceCount;
		return this;
	}

	public AttDevice setIsRegDevice(Boolean isRegDevice) {
		this.isRegDevice = isRegDevice;
		return this;
	}

	public AttDevice setUpdateFlag(String updateFlag) {
		this.updateFlag = updateFlag;
		return this;
	}

	public AttDevice setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		return this;
	}

	public AttDevice setTransInterval(Short transInterval) {
		this.transInterval = transInterval;
		return this;
	}

	public AttDevice setTransTimes(String transTimes) {
		this.transTimes = transTimes;
		return this;
	}

	public AttDevice setRealTime(Boolean realTime) {
		this.realTime = realTime;
		return this;
	}

	public AttDevice setCmdCount(Short cmdCount) {
		this.cmdCount = cmdCount;
		return this;
	}

	public AttDevice setSearchInterval(Short searchInterval) {
		this.searchInterval = searchInterval;
		return this;
	}

	public AttDevice setDataDownFlag(String dataDownFlag) {
		this.dataDownFlag = dataDownFlag;
		return this;
	}

	public AttDevice setStatus(Boolean status) {
		this.status = status;
		return this;
	}

	public AttDevice setRecordCount(Integer recordCount) {
		this.recordCount = recordCount;
		return this;
	}

	public AttDevice setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	/**
	 * The list reference is replaced without copying. Because the option side owns the link,
	 * swapping this list does not change which options reference this device in the database.
	 */
	public AttDevice setAttDeviceOptionList(List<AttDeviceOption> attDeviceOptionList) {
		this.attDeviceOptionList = attDeviceOptionList;
		return this;
	}

	public String getDevName() {
		return devName;
	}

	public String getDevModel() {
		return devModel;
	}

	public String getDevSn() {
		return devSn;
	}

	public Short getDevStatus() {
		return devStatus;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	public String getFpVersion() {
		return fpVersion;
	}
	
	public String getFaceVersion() {
		return faceVersion;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public Integer getCommPort() {
		return commPort;
	}

	public String getProtocol() {
		return protocol;
	}

	public String getPushcommkey() {
		return pushcommkey;
	}

	public Integer getFpCount() {
		return fpCount;
	}

	public Integer getPersonCount() {
		return personCount;
	}
	
	public Integer getFaceCount() {
		return faceCount;
	}

	public Boolean getIsRegDevice() {
		return isRegDevice;
	}

	public String getUpdateFlag() {
		return updateFlag;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public Short getTransInterval() {
		return transInterval;
	}

	public String getTransTimes() {
		return transTimes;
	}

	public Boolean getRealTime() {
		return realTime;
	}

	public Short getCmdCount() {
		return cmdCount;
	}

	public Short getSearchInterval() {
		return searchInterval;
	}

	public String getDataDownFlag() {
		return dataDownFlag;
	}

	public Boolean getStatus() {
		return status;
	}

	public Integer getRecordCount() {
		return recordCount;
	}

	public String getAreaId() {
		return areaId;
	}

	public List<AttDeviceOption> getAttDeviceOptionList() {
		return this.attDeviceOptionList;
	}
}
