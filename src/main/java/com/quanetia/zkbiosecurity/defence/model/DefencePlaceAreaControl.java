/*
 * Maps one row of DEFENCE_PLACE_AREA_CONTROL to a JPA entity for a controlled area. The row holds
 * its name, the areas, doors and entry and exit video devices it covers, a capacity with several
 * counters, on/off flags, a full-limit type and two person library id strings. Every field is a
 * plain column with no checks in this class. Each setter stores its argument unchanged and returns
 * the same instance, so a caller can fill or update a record in one chained expression before
 * handing it to persistence.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * Registered as an entity under the table named below, and marked Serializable so instances can be
 * written out with Java serialization.
 */
@Entity
@Table(name = "DEFENCE_PLACE_AREA_CONTROL")
public class DefencePlaceAreaControl extends BaseModel implements
		java.io.Serializable {

	@Column(name = "AREA_CONTROL_NAME", length = 50)
	private String areaControlName;

	@Column(name = "AREA_IDS", length = 255)
	@Lob
	private String areaIds;

	@Column(name = "DOOR_IDS", length = 255)
	@Lob
	private String doorIds;

	@Column(name = "ENTER_VID_DEVICE_IDS", length = 255)
	@Lob
	private String enterVidDeviceIds;

	@Column(name = "OUT_VID_DEVICE_IDS", length = 255)
	@Lob
	private String outVidDeviceIds; 

	/**
	 * Integer rather than int, so a capacity that was never set stays null; check for null before
	 * unboxing it in arithmetic or comparisons.
	 */
	@Column(name = "AREA_CONTROL_CAPACITY")
	private Integer areaControlCapacity;

	@Column(name = "SHOW_PERSON_INFO")
	private Boolean showPersonInfo;

	@Column(name = "ENABLE")
	private Boolean enable;

	@Column(name = "ENABLE_BEFORE_COUNT")
	private Integer enableBeforeCount;

	/**
	 * The field name says after-leave, but the column it maps to is ENABLE_BEFORE_LEAVE_COUNT.
	 * JPQL must use the field name and native SQL the column name.
	 */
	@Column(name = "ENABLE_BEFORE_LEAVE_COUNT")
	private Integer enableAfterLeaveCount;
	
	/**
	 * Mapped to a column spelled exactly entrying_Count, in mixed case. On databases with
	 * case-sensitive identifiers, queries must use that exact spelling.
	 */
	@Column(name = "entrying_Count")
	private Integer entryingCount;

	@Column(name = "FULL_LIMIT_TYPE")
	private String fullLimitType;

	@Column(name = "PERSON_ALERTS_LIBRARY_IDS")
	private String personAlertsLibraryIds;

	@Column(name = "PERSON_Allow_LIBRARY_IDS")
	private String personAllowLibraryIds;

	/**
	 * Setters return this instead of void, so calls chain, e.g. new
	 * DefencePlaceAreaControl().setAreaControlName(name).setEnable(true). No value is checked, so
	 * null or empty strings are stored as given.
	 */
	public DefencePlaceAreaControl setAreaControlName(String areaControlName) {
		this.areaControlName = areaControlName;
		return this;
	}

	public DefencePlaceAreaControl setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}

	public DefencePlaceAreaControl setDoorIds(String doorIds) {
		this.doorIds = doorIds;
		return this;
	}

	public DefencePlaceAreaControl setEnterVidDeviceIds(String enterVidDeviceIds) {
		this.enterVidDeviceIds = enterVidDeviceIds;
		return this;
	}

	public DefencePlaceAreaControl setOutVidDeviceIds(String outVidDeviceIds) {
		this.outVidDeviceIds = outVidDeviceIds;
		return this;
	}

	public DefencePlaceAreaControl setAreaControlCapacity(
			Integer areaControlCapacity) {
		this.areaControlCapacity = areaControlCapacity;
		return this;
	}

	public DefencePlaceAreaControl setShowPersonInfo(Boolean showPersonInfo) {
		this.showPersonInfo = showPersonInfo;
		return this;
	}

	public DefencePlaceAreaControl setEnable(Boolean enable) {
		this.enable = enable;
		return this;
	}

	public DefencePlaceAreaControl setEnableBeforeCount(Integer enableBeforeCount) {
		this.enableBeforeCount = enableBeforeCount;
		return this;
	}

	public DefencePlaceAreaControl setEnableAfterLeaveCount(
			Integer enableAfterLeaveCount) {
		this.enableAfterLeaveCount = enableAfterLeaveCount;
		return this;
	}

	public DefencePlaceAreaControl setEntryingCount(Integer entryingCount) {
		this.entryingCount = entryingCount;
		return this;
	}

	public DefencePlaceAreaControl setFullLimitType(String fullLimitType) {
		this.fullLimitType = fullLimitType;
		return this;
	}

	public DefencePlaceAreaControl setPersonAlertsLibraryIds(String personAlertsLibraryIds) {
		this.personAlertsLibraryIds = personAlertsLibraryIds;
		return this;
	}

	public DefencePlaceAreaControl setPersonAllowLibraryIds(String personAllowLibraryIds) {
		this.personAllowLibraryIds = personAllowLibraryIds;
		return this;
	}

	public String getAreaControlName() {
		return areaControlName;
	}

	public String getAreaIds() {
		return areaIds;
	}

	public String getDoorIds() {
		return doorIds;
	}

	public String getEnterVidDeviceIds() {
		return enterVidDeviceIds;
	}

	public String getOutVidDeviceIds() {
		return outVidDeviceIds;
	}

	public Integer getAreaControlCapacity() {
		return areaControlCapacity;
	}

	public Boolean getShowPersonInfo() {
		return showPersonInfo;
	}

	/**
	 * Returns null when the flag was never set; Boolean.TRUE.equals(getEnable()) tests it without
	 * risking an unboxing NullPointerException.
	 */
	public Boolean getEnable() {
		return enable;
	}

	public Integer getEnableBeforeCount() {
		return enableBeforeCount;
	}

	public Integer getEnableAfterLeaveCount() {
		return enableAfterLeaveCount;
	}

	public Integer getEntryingCount() {
		return entryingCount;
	}

	public String getFullLimitType() {
		return fullLimitType;
	}

	public String getPersonAlertsLibraryIds() {
		return personAlertsLibraryIds;
	}

	public String getPersonAllowLibraryIds() {
		return personAllowLibraryIds;
	}

}
