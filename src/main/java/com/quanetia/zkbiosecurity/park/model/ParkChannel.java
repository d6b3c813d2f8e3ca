/*
 * JPA entity for the PARK_CHANNEL table that holds a channel's settings as plain columns and links
 * it to other park entities. It points to one ParkPavilio through the PAVILIO_ID foreign key. It
 * is also the inverse side of three one-to-many links whose foreign keys are kept by the
 * parkChannel field of ParkDevice, ParkAccDoor and ParkVidChannel. Every setter returns this so
 * calls can be chained, and equality combines BaseModel's rule with the channel name.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "PARK_CHANNEL")
public class ParkChannel extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * With lazy fetching the provider may hand back an unloaded reference, so the ParkPavilio row
	 * is read only when this field is first used.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PAVILIO_ID")
	private ParkPavilio parkPavilio;
	@Column(name = "NAME",length = 100)
	private String name;
	@Column(name = "STATE")
	private Short state;
	/**
	 * Stored as a Short column, not as an association to a ParkDevice row; nothing here checks
	 * that the number matches any device.
	 */
	@Column(name = "OPENGAGE_DEVICEID")
	private Short opengageDeviceid;
	@Column(name = "PORT",length = 20)
	private String port;
	@Column(name = "MONTHCAR_OPEN_TYPE")
	private Short monthCarOpenType;
	@Column(name = "TEMPCAR_OPEN_TYPE")
	private Short tempCarOpenType;
	@Column(name = "CARD_DEVICE_TYPE")
	private Short cardDeviceType;
	@Column(name = "PICTURE_CAPTURE_MODE")
	private Short pictureCaptureMode;
	@Column(name = "LIMIT_MODE")
	private Short limitMode;
	@Column(name = "RESTRICT_VEHICLETYPE",length = 200)
	private String restrictVehicleType;
	/**
	 * mappedBy makes ParkDevice.parkChannel the owner of this link, so the CHANNEL_ID column
	 * changes only when that field changes; adding or removing a device in this set alone writes
	 * nothing. The same holds for the two sets below.
	 */
	@OneToMany(mappedBy = "parkChannel")
	private Set<ParkDevice> parkDeviceSet = new HashSet<ParkDevice>();
	@OneToMany(mappedBy = "parkChannel")
	private Set<ParkAccDoor> parkAccDoorSet = new HashSet<ParkAccDoor>();
	@OneToMany(mappedBy = "parkChannel")
	private Set<ParkVidChannel> parkVidChannelSet = new HashSet<ParkVidChannel>();
	/**
	 * Kept as a plain string id, not a mapped association, so no join or lookup happens through
	 * it.
	 */
	@Column(name = "PARKING_LOTINF_ID")
	private String parkingLotInfId;
	//通道是否允许使用泊车票
	@Column(name="ENABLE_TICKET")
	private String enableTicket;
	//通道编号
	@Column(name="CHANNEL_CODE")
	private String channelCode;
	//有效时段“从xx时xx分开始....”
	@Column(name="START_TIME",length = 50)
	private String startTime;
	//有效时段“到xx时xx分结束...”
	@Column(name="END_TIME",length = 50)
	private String endTime;
	
	/**
	 * Returns true only when the runtime classes are exactly equal, BaseModel's equals passes and
	 * the names match; a subclass instance never equals a plain ParkChannel.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		if (!super.equals(o))
			return false;
		ParkChannel that = (ParkChannel) o;
		// Objects.equals treats two null names as equal, so two channels that pass the base check
		// and both have no name are equal.
		return Objects.equals(name, that.name);
	}

	/**
	 * Hashes the same inputs that equals compares, so equal channels always get equal hash codes.
	 */
	@Override
	public int hashCode() {
		// Changing name while the channel sits in a HashSet or is a HashMap key changes this hash,
		// and the entry can then no longer be found by lookup.
		return Objects.hash(super.hashCode(), name);
	}

	public ParkPavilio getParkPavilio() {
		return parkPavilio;
	}

	public String getName() {
		return name;
	}

	public Short getState() {
		return state;
	}

	public Short getOpengageDeviceid() {
		return opengageDeviceid;
	}

	public String getPort() {
		return port;
	}

	public Short getMonthCarOpenType() {
		return monthCarOpenType;
	}

	public Short getTempCarOpenType() {
		return tempCarOpenType;
	}

	public Short getCardDeviceType() {
		return cardDeviceType;
	}

	public Short getPictureCaptureMode() {
		return pictureCaptureMode;
	}

	public Short getLimitMode() {
		return limitMode;
	}

	public String getRestrictVehicleType() {
		return restrictVehicleType;
	}

	public Set<ParkDevice> getParkDeviceSet() {
		return parkDeviceSet;
	}

	public Set<ParkAccDoor> getParkAccDoorSet() {
		return parkAccDoorSet;
	}

	public Set<ParkVidChannel> getParkVidChannelSet() {
		return parkVidChannelSet;
	}

	public String getParkingLotInfId() {
		return parkingLotInfId;
	}

	public String getEnableTicket() {
		return enableTicket;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public ParkChannel setParkPavilio(ParkPavilio parkPavilio) {
		this.parkPavilio = parkPavilio;
		return this;
	}

	/**
	 * The name takes part in equals and hashCode, so setting it changes the channel's equality as
	 * well as its stored value.
	 */
	public ParkChannel setName(String name) {
		this.name = name;
		return this;
	}

	public ParkChannel setState(Short state) {
		this.state = state;
		return this;
	}

	public ParkChannel setOpengageDeviceid(Short opengageDeviceid) {
		this.opengageDeviceid = opengageDeviceid;
		return this;
	}

	public ParkChannel setPort(String port) {
		this.port = port;
		return this;
	}

	public ParkChannel setMonthCarOpenType(Short monthCarOpenType) {
		this.monthCarOpenType = monthCarOpenType;
		return this;
	}

	public ParkChannel setTempCarOpenType(Short tempCarOpenType) {
		this.tempCarOpenType = tempCarOpenType;
		return this;
	}

	public ParkChannel setCardDeviceType(Short cardDeviceType) {
		this.cardDeviceType = cardDeviceType;
		return this;
	}

	public ParkChannel setPictureCaptureMode(Short pictureCaptureMode) {
		this.pictureCaptureMode = pictureCaptureMode;
		return this;
	}

	public ParkChannel setLimitMode(Short limitMode) {
		this.limitMode = limitMode;
		return this;
	}

	public ParkChannel setRestrictVehicleType(String restrictVehicleType) {
		this.restrictVehicleType = restrictVehicleType;
		return this;
	}

	/**
	 * Replaces the whole set reference rather than copying items into it; passing null makes
	 * getParkDeviceSet return null instead of the empty set made at construction.
	 */
	public ParkChannel setParkDeviceSet(Set<ParkDevice> parkDeviceSet) {
		this.parkDeviceSet = parkDeviceSet;
		return this;
	}

	public ParkChannel setParkAccDoorSet(Set<ParkAccDoor> parkAccDoorSet) {
		this.parkAccDoorSet = parkAccDoorSet;
		return this;
	}

	public ParkChannel setParkVidChannelSet(Set<ParkVidChannel> parkVidChannelSet) {
		this.parkVidChannelSet = parkVidChannelSet;
		return this;
	}

	public ParkChannel setParkingLotInfId(String parkingLotInfId) {
		this.parkingLotInfId = parkingLotInfId;
		return this;
	}

	public ParkChannel setEnableTicket(String enableTicket) {
		this.enableTicket = enableTicket;
		return this;
	}

	public ParkChannel setChannelCode(String channelCode) {
		this.channelCode = channelCode;
		return this;
	}

	public ParkChannel setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public ParkChannel setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}


}
