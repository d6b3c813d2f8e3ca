/*
 * Holds one person's direct floor and selectable floors on one device, with a time segment, as a
 * serializable value object. Setters return this so calls can be chained, e.g. new
 * Ele4PersDirectSelectionItem().setPersonPin(pin).setDeviceId(id).setTimeSegId(seg). No field is
 * set by default, so each getter returns null until its setter is called.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;

/**
 * 一人多楼层
 *
 */
public class Ele4PersDirectSelectionItem implements Serializable{
	private String personPin;											//人员编号
	private String deviceId;										//设备编号
	/**
	 * A boxed Short, so it can be null when no direct floor is chosen; unboxing it then throws
	 * NullPointerException.
	 */
	private Short directFloorNo;									//直达楼层号
	/**
	 * Floor numbers and floor ids are each kept as a single string. This class neither splits nor
	 * checks them, so keeping the two in step is up to the caller.
	 */
	private String selectionFloorNos;						//选层楼层号
	private String selectionFloorIds;						//选层楼层id
	private String timeSegId;										//层控时间段

	public String getPersonPin() {
		return personPin;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public Short getDirectFloorNo() {
		return directFloorNo;
	}
	public String getSelectionFloorNos() {
		return selectionFloorNos;
	}
	public String getSelectionFloorIds() {
		return selectionFloorIds;
	}
	public String getTimeSegId() {
		return timeSegId;
	}
	public Ele4PersDirectSelectionItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}
	public Ele4PersDirectSelectionItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	public Ele4PersDirectSelectionItem setDirectFloorNo(Short directFloorNo) {
		this.directFloorNo = directFloorNo;
		return this;
	}
	public Ele4PersDirectSelectionItem setSelectionFloorNos(String selectionFloorNos) {
		this.selectionFloorNos = selectionFloorNos;
		return this;
	}
	public Ele4PersDirectSelectionItem setSelectionFloorIds(String selectionFloorIds) {
		this.selectionFloorIds = selectionFloorIds;
		return this;
	}
	public Ele4PersDirectSelectionItem setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
		return this;
	}
	
}
