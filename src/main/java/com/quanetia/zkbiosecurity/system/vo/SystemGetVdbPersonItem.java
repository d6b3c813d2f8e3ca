/*
 * Serializable record linking a person id to a building, unit and room number, plus a user type,
 * user id, pin and extension id, with plain getters and setters that return this for chaining.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class SystemGetVdbPersonItem extends BaseItem implements Serializable{

	/**
	 * Fixed serial version, so changing it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	
	private String personId;
	
	private String buildingId;
	
	private String unitId;
	
	private String roomNo;
	
	/**
	 * userType and pin are Short wrappers, so they may be null and can only hold values from
	 * -32768 to 32767, and unboxing a null into a short throws NullPointerException.
	 */
	private Short userType;
	
	private String userId;
	
	private Short pin;
	
	private String extensionId;
	
	
	public String getId() {
		return id;
	}
	public String getPersonId() {
		return personId;
	}
	public String getBuildingId() {
		return buildingId;
	}
	public String getUnitId() {
		return unitId;
	}
	public String getRoomNo() {
		return roomNo;
	}
	public Short getUserType() {
		return userType;
	}
	public String getUserId() {
		return userId;
	}
	public Short getPin() {
		return pin;
	}
	public String getExtensionId() {
		return extensionId;
	}
	public SystemGetVdbPersonItem setId(String id) {
		this.id = id;
		return this;
	}
	public SystemGetVdbPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}
	public SystemGetVdbPersonItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}
	public SystemGetVdbPersonItem setUnitId(String unitId) {
		this.unitId = unitId;
		return this;
	}
	public SystemGetVdbPersonItem setRoomNo(String roomNo) {
		this.roomNo = roomNo;
		return this;
	}
	public SystemGetVdbPersonItem setUserType(Short userType) {
		this.userType = userType;
		return this;
	}
	public SystemGetVdbPersonItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}
	/**
	 * Takes a Short, so a caller holding an int must cast, and a value such as 40000 wraps to
	 * -25536 on that cast.
	 */
	public SystemGetVdbPersonItem setPin(Short pin) {
		this.pin = pin;
		return this;
	}
	public SystemGetVdbPersonItem setExtensionId(String extensionId) {
		this.extensionId = extensionId;
		return this;
	}
	
	
	
}
