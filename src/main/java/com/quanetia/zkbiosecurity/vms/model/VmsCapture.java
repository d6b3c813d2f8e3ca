/*
 * JPA entity for VMS_CAPTURE that holds one capture record: who was recognised (name, last name,
 * pin, person photo), when, on which device and channel, the captured image path, record type,
 * verification result and remark. Time and verification are each kept twice, as a typed value and
 * as a string. The setters write the two forms independently, so a caller that fills one must also
 * fill the other if both will be read. Setters return this for chaining, and toString prints each
 * declared field through its getter.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "VMS_CAPTURE")
public class VmsCapture extends BaseModel implements Serializable {

	@Column(name="CAPTURE_NAME")
	private String name;
	@Column(name="CAPTURE_LAST_NAME")
	private String lastName;
	@Column(name="CAPTURE_PIN")
	private String pin;
	/**
	 * TIMESTAMP stores the time of day together with the date.
	 */
	@Column(name="CAPTURE_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date time;
	/**
	 * Text form of the capture time in its own column; nothing here derives it from time, so the
	 * two can differ.
	 */
	@Column(name="CAPTURE_TIME_STR")
	private String timeStr;
	/**
	 * Stored in CAPTURE_DEVICE, separate from the device name column below, and neither value is
	 * checked against a device record.
	 */
	@Column(name="CAPTURE_DEVICE")
	private String deviceIp;
	@Column(name="CAPTURE_DEVICE_NAME")
	private String deviceName;
	@Column(name="CAPTURE_TYPE")
	private String recordType;
	/**
	 * Per the column names, this is the image taken at capture time (CAPTURE_PHOTOPATH), while
	 * photoPath below is the person's photo (PERSON_PHOTOPATH).
	 */
	@Column(name="CAPTURE_PHOTOPATH")
	private String capturePhotoPath;
	@Column(name="PERSON_PHOTOPATH")
	private String photoPath;
	/**
	 * Short wrapper, so the value is null when unset and at most 32767 when set.
	 */
	@Column(name="CAPTURE_CHANNEL")
	private Short channelNo;
	@Column(name="CAPTURE_CHANNEL_NAME")
	private String channelName;
	/**
	 * Boolean wrapper, so null means not set; unboxing it to boolean without a check throws
	 * NullPointerException.
	 */
	@Column(name="CAPTURE_VERIFY")
	private Boolean verifyFlag;
	/**
	 * A separate text column that setVerifyFlag does not update.
	 */
	@Column(name="CAPTURE_VERIFYSTR")
	private String verifyFlagStr;
	@Column(name="CAPTURE_REMARK")
	private String remark;
	@Column(name="CAPTURE_SERIALNUMBER")
	private String serialNumber;

	public String getName() {
		return name;
	}
	public String getLastName() {
		return lastName;
	}
	public String getPin() {
		return pin;
	}
	public Date getTime() {
		return time;
	}
	public String getTimeStr() {
		return timeStr;
	}
	public String getDeviceIp() {
		return deviceIp;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public String getRecordType() {
		return recordType;
	}
	public String getCapturePhotoPath() {
		return capturePhotoPath;
	}
	public String getPhotoPath() {
		return photoPath;
	}
	public Short getChannelNo() {
		return channelNo;
	}
	public String getChannelName() {
		return channelName;
	}
	public Boolean getVerifyFlag() {
		return verifyFlag;
	}
	public String getVerifyFlagStr() {
		return verifyFlagStr;
	}
	public String getRemark() {
		return remark;
	}
	public String getSerialNumber() {
		return serialNumber;
	}
	public VmsCapture setName(String name) {
		this.name = name;
		return this;
	}
	public VmsCapture setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}
	public VmsCapture setPin(String pin) {
		this.pin = pin;
		return this;
	}
	public VmsCapture setTime(Date time) {
		this.time = time;
		return this;
	}
	public VmsCapture setTimeStr(String timeStr) {
		this.timeStr = timeStr;
		return this;
	}
	public VmsCapture setDeviceIp(String deviceIp) {
		this.deviceIp = deviceIp;
		return this;
	}
	public VmsCapture setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}
	public VmsCapture setRecordType(String recordType) {
		this.recordType = recordType;
		return this;
	}
	public VmsCapture setCapturePhotoPath(String capturePhotoPath) {
		this.capturePhotoPath = capturePhotoPath;
		return this;
	}
	public VmsCapture setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}
	public VmsCapture setChannelNo(Short channelNo) {
		this.channelNo = channelNo;
		return this;
	}
	public VmsCapture setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}
	public VmsCapture setVerifyFlag(Boolean verifyFlag) {
		this.verifyFlag = verifyFlag;
		return this;
	}
	public VmsCapture setVerifyFlagStr(String verifyFlagStr) {
		this.verifyFlagStr = verifyFlagStr;
		return this;
	}
	public VmsCapture setRemark(String remark) {
		this.remark = remark;
		return this;
	}
	public VmsCapture setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}
	/**
	 * Builds the text from the getters, so a null field prints as null, for example name=null.
	 * Fields inherited from BaseModel are not included.
	 */
	public String toString() {
		return "VmsCapture(name=" + this.getName() + ", lastName=" + this.getLastName() + ", pin=" + this.getPin() + ", time=" + this.getTime() + ", timeStr=" + this.getTimeStr() + ", deviceIp=" + this.getDeviceIp() + ", deviceName=" + this.getDeviceName() + ", recordType=" + this.getRecordType() + ", capturePhotoPath=" + this.getCapturePhotoPath() + ", photoPath=" + this.getPhotoPath() + ", channelNo=" + this.getChannelNo() + ", channelName=" + this.getChannelName() + ", verifyFlag=" + this.getVerifyFlag() + ", verifyFlagStr=" + this.getVerifyFlagStr() + ", remark=" + this.getRemark() + ", serialNumber=" + this.getSerialNumber() + ")";
	}
}
