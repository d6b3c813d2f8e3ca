/*
 * JPA entity for one event type a device can report, stored in ACC_DEVICE_EVENT and linked to its
 * AccDevice through DEV_ID. The six-argument constructor is the one that fills level data, and it
 * derives the alarm level from the event level. The shorter constructors set only a number, a
 * name, a system event number or a device.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name="ACC_DEVICE_EVENT")
public class AccDeviceEvent extends BaseModel implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Owning side of AccDevice's event list: setting this field, not adding to that list, is what
	 * writes DEV_ID.
	 */
	@ManyToOne
	@JoinColumn(name = "DEV_ID")
	private AccDevice accDevice;

	@Column(name = "EVENT_NO", nullable = false)
	private Short eventNo;

	@Column(name = "NAME", length = 100, nullable = false)
	private String name;

	@Column(name = "EVENT_LEVEL", nullable = false)
	private Short eventLevel;

	@Column(name = "ALARM_LEVEL")
	private Short alarmLevel;

	@Column(name = "BASE_MEDIA_FILE_ID")
	private String baseMediaFileId;
	
	@Column(name = "EVENT_PRIORITY")
	private Short eventPriority;
	
	@Column(name = "SOP_PHOTO_PATH")
	private String sopPhotoPath;
	
	@Column(name = "SYS_EVENT_NO")
	private String sysEventNo;
	

	public AccDeviceEvent() {
    }

	/**
	 * eventLevel must be non-null here, because it is unboxed for the level check.
	 */
	public AccDeviceEvent(Short eventNo, String name, AccDevice accDevice, Short eventLevel, Short alarmLevel, String sysEventNo) {
		this.eventNo = eventNo;
		this.name = name;
		this.accDevice = accDevice;
		this.eventLevel = eventLevel;
		this.sysEventNo = sysEventNo;
		// alarm level is only kept for level-2 events, defaulting to 4
		if(2 == eventLevel.shortValue()){
			// With eventLevel 2, an alarmLevel of 3 is kept as 3 and null becomes 4; with
			// eventLevel 1 the field stays null whatever alarmLevel is passed.
			this.alarmLevel = alarmLevel != null ? alarmLevel.shortValue() : (short) 4;
		}
	}

	public AccDevice getAccDevice() {
		return accDevice;
	}

	public void setAccDevice(AccDevice accDevice) {
		this.accDevice = accDevice;
	}

	public Short getEventNo() {
		return eventNo;
	}

	public void setEventNo(Short eventNo) {
		this.eventNo = eventNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Short getEventLevel() {
		return eventLevel;
	}

	public void setEventLevel(Short eventLevel) {
		this.eventLevel = eventLevel;
	}

	public String getBaseMediaFileId() {
		return baseMediaFileId;
	}

	public void setBaseMediaFileId(String baseMediaFileId) {
		this.baseMediaFileId = baseMediaFileId;
	}

	/**
	 * Leaves eventLevel null even though its column is not nullable, so it must be set before this
	 * event is persisted.
	 */
	public AccDeviceEvent(Short eventNo, String name , String sysEventNo) {
		this.eventNo = eventNo;
		this.name = name;
		this.sysEventNo = sysEventNo;
	}

	public AccDeviceEvent(AccDevice accDevice , Short eventNo, String name) {
		this.eventNo= eventNo;
		this.name = name;
		this.accDevice = accDevice;
	}

	public AccDeviceEvent(String name) {
		this.name = name;
	}

	public Short getAlarmLevel() {
		return alarmLevel;
	}
	
	public Short getEventPriority() {
		return eventPriority;
	}

	public String getSopPhotoPath() {
		return sopPhotoPath;
	}

	public String getSysEventNo() {
		return sysEventNo;
	}

	/**
	 * Only these later setters return this, while the older ones are void, so chaining works only
	 * across alarm level, priority, photo path and system event number.
	 */
	public AccDeviceEvent setAlarmLevel(Short alarmLevel) {
		this.alarmLevel = alarmLevel;
		return this;
	}
	
	public AccDeviceEvent setEventPriority(Short eventPriority) {
		this.eventPriority = eventPriority;
		return this;
	}

	public AccDeviceEvent setSopPhotoPath(String sopPhotoPath) {
		this.sopPhotoPath = sopPhotoPath;
		return this;
	}

	public AccDeviceEvent setSysEventNo(String sysEventNo) {
		this.sysEventNo = sysEventNo;
		return this;
	}

}
