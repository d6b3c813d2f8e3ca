/*
 * Persists one device record as a row of POSID_FACE_CONSUME_DEVICE. The row holds the device's
 * identity (alias, name, serial number, IP address, type), its state and online flags, an optional
 * dining hall, its amount and mode settings, and its last access time. Equality and hashing use
 * the BaseModel part plus only fixAmount, timeSegMode and consumeMode, so changing any other field
 * leaves both unchanged. Every setter returns the same instance, so a device can be filled in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name="POSID_FACE_CONSUME_DEVICE")
public class PosIDFaceConsumeDevice extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "DEV_ALIAS", length = 255)
	private String devAlias;
	
	@Column(name = "DEV_NAME")
	private String devName;
	
	/**
	 * unique = true puts a unique constraint on SN, so the database rejects a second row carrying
	 * a serial number that is already stored.
	 */
	@Column(name = "SN", length = 255, unique = true)
	private String sn;

	@Column(name = "IP_ADDRESS", length = 255)
	private String ipAddress;
	
	@Column(name = "DEVICE_TYPE", length = 2)
	private Integer deviceType;

	@Column(name = "STATE")
	private Boolean state;
	
	@Column(name = "ONLINE_STATE")
	private Boolean onLineState;
	
	/**
	 * optional = true lets DININGHALL_ID be null, so a device can exist with no dining hall, and
	 * getPosIDDiningHall then returns null.
	 */
	@ManyToOne(optional = true)
	@JoinColumn(name = "DININGHALL_ID")
	private PosIDDiningHall posIDDiningHall;
	
	@Column(name = "FIX_AMOUNT")
	private Integer fixAmount;
	
	@Column(name = "TIME_SEG_MODE")
	private Integer timeSegMode;
	
	@Column(name = "TIME_PRICE")
	private Integer timePrice;
	
	@Column(name = "LONG_TIME")
	private Integer longTime;
	
	@Column(name = "CONSUME_MODE")
	private Integer consumeMode;
	
	@Column(name = "LAST_ACCESS_TIME")
	private Date lastAccessTime;
	
	/**
	 * Two objects are equal only when they are of exactly the same class, BaseModel.equals accepts
	 * them, and fixAmount, timeSegMode and consumeMode all match. Those three fields are read
	 * without a null check, so they must be set before any comparison.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		// The base comparison runs first, so the field checks below only narrow what BaseModel
		// already treats as equal.
		if (!super.equals(o))
			return false;

		PosIDFaceConsumeDevice that = (PosIDFaceConsumeDevice) o;

		if (!fixAmount.equals(that.fixAmount))
			return false;
		if (!timeSegMode.equals(that.timeSegMode))
			return false;
		return consumeMode.equals(that.consumeMode);
	}

	/**
	 * Folds the same three fields into the BaseModel hash with multiplier 31, which keeps hashCode
	 * consistent with equals. For a super hash of 0, fixAmount 10, timeSegMode 1 and consumeMode
	 * 2, the steps give 10, then 311, then 9643. These fields also must be non-null here, and
	 * overflow simply wraps in int arithmetic.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + fixAmount.hashCode();
		result = 31 * result + timeSegMode.hashCode();
		result = 31 * result + consumeMode.hashCode();
		return result;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getDevName() {
		return devName;
	}

	public String getSn() {
		return sn;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public Integer getDeviceType() {
		return deviceType;
	}

	public Boolean getState() {
		return state;
	}

	public Boolean getOnLineState() {
		return onLineState;
	}

	public PosIDDiningHall getPosIDDiningHall() {
		return posIDDiningHall;
	}

	public Integer getFixAmount() {
		return fixAmount;
	}

	public Integer getTimeSegMode() {
		return timeSegMode;
	}

	public Integer getTimePrice() {
		return timePrice;
	}

	public Integer getLongTime() {
		return longTime;
	}

	public Integer getConsumeMode() {
		return consumeMode;
	}
	
	public Date getLastAccessTime() {
		return lastAccessTime;
	}

	public PosIDFaceConsumeDevice setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public PosIDFaceConsumeDevice setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public PosIDFaceConsumeDevice setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public PosIDFaceConsumeDevice setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public PosIDFaceConsumeDevice setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public PosIDFaceConsumeDevice setState(Boolean state) {
		this.state = state;
		return this;
	}

	public PosIDFaceConsumeDevice setOnLineState(Boolean onLineState) {
		this.onLineState = onLineState;
		return this;
	}

	public PosIDFaceConsumeDevice setPosIDDiningHall(PosIDDiningHall posIDDiningHall) {
		this.posIDDiningHall = posIDDiningHall;
		return this;
	}

	public PosIDFaceConsumeDevice setFixAmount(Integer fixAmount) {
		this.fixAmount = fixAmount;
		return this;
	}

	public PosIDFaceConsumeDevice setTimeSegMode(Integer timeSegMode) {
		this.timeSegMode = timeSegMode;
		return this;
	}

	public PosIDFaceConsumeDevice setTimePrice(Integer timePrice) {
		this.timePrice = timePrice;
		return this;
	}

	public PosIDFaceConsumeDevice setLongTime(Integer longTime) {
		this.longTime = longTime;
		return this;
	}

	public PosIDFaceConsumeDevice setConsumeMode(Integer consumeMode) {
		this.consumeMode = consumeMode;
		return this;
	}
	
	public PosIDFaceConsumeDevice setLastAccessTime(Date lastAccessTime) {
		this.lastAccessTime = lastAccessTime;
		return this;
	}
	
}
