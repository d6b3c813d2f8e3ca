/*
 * Maps one row of the DEFENCE_PLACE_AREA_PERSON table, under the alias t, to a value object. Each
 * annotated field names the column it is read from. Three unannotated fields (pin,
 * personLibraryIds, deletePersonIds) hold values with no column mapping. Setters return this, so a
 * caller can chain them while filling an item. equals, hashCode and toString all read through the
 * getters and cover every field declared here, so items with identical field values behave as the
 * same key in hash-based maps and sets.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The alias t declared here is the prefix every Column name below uses, so renaming the alias
 * means renaming all of them. Rows are ordered newest CREATE_TIME first, and no field of this
 * class maps that column.
 */
@From(after = "DEFENCE_PLACE_AREA_PERSON t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 360, winWidth = 420, operates = {})
public class DefencePlaceAreaPersonItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	// The row's ID column, and also the property GridConfig's idField names.
	@Column(name = "t.ID")
	private String id;
	
	@Column(name = "t.AREA_CONTROL_ID")
	private String areaControlId;
	
	@Column(name = "t.PERSON_TYPE")
	private String personType;
	
	@Column(name = "t.DEFENCE_PERSON_ID")
	private String defencePersonId;
	
	@Column(name = "t.PERSON_PIN")
	private String personPin;
	
	@Column(name = "t.PERSON_ID")
	private String personId;
	
	@Column(name = "t.PERSON_NAME")
	private String personName;
	
	@Column(name = "t.PERSON_PHOTO_URL")
	private String personPhotoUrl;
	
	// A mutable Date that is stored and returned by reference. A caller that changes the object
	// returned by getEntryTime also changes this item's equality and hash.
	@Column(name = "t.ENTRY_TIME")
	private Date entryTime;

	@Column(name = "t.DEVICE_ID")
	private String deviceId;
	
	@Column(name = "t.DEVICE_NAME")
	private String deviceName;
	
	@Column(name = "t.DEVICE_TYPE")
	private String deviceType;

	// Boxed Boolean rather than boolean, so a null column value stays null instead of becoming
	// false. equals treats null as different from both TRUE and FALSE.
	@Column(name = "t.ENABLE_BEFORE_PERSON")
	private Boolean enableBeforePerson;

	// Unlike the fields above, pin, personLibraryIds and deletePersonIds carry no Column
	// annotation. They still take part in equals, hashCode and toString.
	private String pin;

	private String personLibraryIds;
	
	private String deletePersonIds;

	public String getId() {
		return id;
	}

	public String getAreaControlId() {
		return areaControlId;
	}

	public String getPersonType() {
		return personType;
	}

	public String getDefencePersonId() {
		return defencePersonId;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonId() {
		return personId;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonPhotoUrl() {
		return personPhotoUrl;
	}

	// Returns the stored Date itself, not a copy.
	public Date getEntryTime() {
		return entryTime;
	}
	
	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}
	
	public String getDeviceType() {
		return deviceType;
	}

	public Boolean getEnableBeforePerson() {
		return enableBeforePerson;
	}

	public String getPin() {
		return pin;
	}

	public String getPersonLibraryIds() {
		return personLibraryIds;
	}

	public String getDeletePersonIds() {
		return deletePersonIds;
	}

	// Every setter returns this. For example, new
	// DefencePlaceAreaPersonItem().setId(a).setPersonName(b) builds an item in one expression.
	// None of the setters validates or trims its input, so null and empty strings are stored as
	// given.
	public DefencePlaceAreaPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public DefencePlaceAreaPersonItem setAreaControlId(String areaControlId) {
		this.areaControlId = areaControlId;
		return this;
	}

	public DefencePlaceAreaPersonItem setPersonType(String personType) {
		this.personType = personType;
		return this;
	}

	public DefencePlaceAreaPersonItem setDefencePersonId(String defencePersonId) {
		this.defencePersonId = defencePersonId;
		return this;
	}

	public DefencePlaceAreaPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public DefencePlaceAreaPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public DefencePlaceAreaPersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public DefencePlaceAreaPersonItem setPersonPhotoUrl(String personPhotoUrl) {
		this.personPhotoUrl = personPhotoUrl;
		return this;
	}

	public DefencePlaceAreaPersonItem setEntryTime(Date entryTime) {
		this.entryTime = entryTime;
		return this;
	}

	public DefencePlaceAreaPersonItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	
	public DefencePlaceAreaPersonItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}
	
	public DefencePlaceAreaPersonItem setDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	// Accepts null, which keeps the three-state value described on the field.
	public DefencePlaceAreaPersonItem setEnableBeforePerson(Boolean enableBeforePerson) {
		this.enableBeforePerson = enableBeforePerson;
		return this;
	}

	public DefencePlaceAreaPersonItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public DefencePlaceAreaPersonItem setPersonLibraryIds(String personLibraryIds) {
		this.personLibraryIds = personLibraryIds;
		return this;
	}

	public DefencePlaceAreaPersonItem setDeletePersonIds(String deletePersonIds) {
		this.deletePersonIds = deletePersonIds;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		// An identity short-cut comes first. The instanceof test that follows also rejects null,
		// because instanceof is false for null.
		if (o == this) return true;
		if (!(o instanceof DefencePlaceAreaPersonItem)) return false;
		DefencePlaceAreaPersonItem other = (DefencePlaceAreaPersonItem) o;
		// Asks the other object whether it accepts this one. If a subclass overrides canEqual to
		// demand its own type, comparison then fails in both directions and equality stays
		// symmetric. No superclass equals is consulted, so only the fields declared here decide.
		if (!other.canEqual(this)) return false;
		// Each field is compared null-safely: both null counts as equal, one null counts as
		// unequal, and otherwise the field's own equals decides. enableBeforePerson is checked
		// first, ahead of declaration order.
		Object this$enableBeforePerson = getEnableBeforePerson();
		Object other$enableBeforePerson = other.getEnableBeforePerson();
		if (this$enableBeforePerson == null ? other$enableBeforePerson != null : !this$enableBeforePerson.equals(other$enableBeforePerson))
			return false;
		Object this$id = getId();
		Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		Object this$areaControlId = getAreaControlId();
		Object other$areaControlId = other.getAreaControlId();
		if (this$areaControlId == null ? other$areaControlId != null : !this$areaControlId.equals(other$areaControlId))
			return false;
		Object this$personType = getPersonType();
		Object other$personType = other.getPersonType();
		if (this$personType == null ? other$personType != null : !this$personType.equals(other$personType))
			return false;
		Object this$defencePersonId = getDefencePersonId();
		Object other$defencePersonId = other.getDefencePersonId();
		if (this$defencePersonId == null ? other$defencePersonId != null : !this$defencePersonId.equals(other$defencePersonId))
			return false;
		Object this$personPin = getPersonPin();
		Object other$personPin = other.getPersonPin();
		if (this$personPin == null ? other$personPin != null : !this$personPin.equals(other$personPin))
			return false;
		Object this$personId = getPersonId();
		Object other$personId = other.getPersonId();
		if (this$personId == null ? other$personId != null : !this$personId.equals(other$personId))
			return false;
		Object this$personName = getPersonName();
		Object other$personName = other.getPersonName();
		if (this$personName == null ? other$personName != null : !this$personName.equals(other$personName))
			return false;
		Object this$personPhotoUrl = getPersonPhotoUrl();
		Object other$personPhotoUrl = other.getPersonPhotoUrl();
		if (this$personPhotoUrl == null ? other$personPhotoUrl != null : !this$personPhotoUrl.equals(other$personPhotoUrl))
			return false;
		// Date.equals compares the millisecond instant, so two distinct Date objects for the same
		// moment match.
		Object this$entryTime = getEntryTime();
		Object other$entryTime = other.getEntryTime();
		if (this$entryTime == null ? other$entryTime != null : !this$entryTime.equals(other$entryTime))
			return false;
		Object this$deviceId = getDeviceId();
		Object other$deviceId = other.getDeviceId();
		if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId))
			return false;
		Object this$deviceName = getDeviceName();
		Object other$deviceName = other.getDeviceName();
		if (this$deviceName == null ? other$deviceName != null : !this$deviceName.equals(other$deviceName))
			return false;
		Object this$deviceType = getDeviceType();
		Object other$deviceType = other.getDeviceType();
		if (this$deviceType == null ? other$deviceType != null : !this$deviceType.equals(other$deviceType))
			return false;
		// The three unmapped fields are compared like the mapped ones. Two items read from the
		// same row can therefore differ once a caller sets pin, personLibraryIds or
		// deletePersonIds on one of them.
		Object this$pin = getPin();
		Object other$pin = other.getPin();
		if (this$pin == null ? other$pin != null : !this$pin.equals(other$pin))
			return false;
		Object this$personLibraryIds = getPersonLibraryIds();
		Object other$personLibraryIds = other.getPersonLibraryIds();
		if (this$personLibraryIds == null ? other$personLibraryIds != null : !this$personLibraryIds.equals(other$personLibraryIds))
			return false;
		Object this$deletePersonIds = getDeletePersonIds();
		Object other$deletePersonIds = other.getDeletePersonIds();
		// The last field's result is returned directly. Reaching this line means all fifteen
		// earlier fields matched.
		return !(this$deletePersonIds == null ? other$deletePersonIds != null : !this$deletePersonIds.equals(other$deletePersonIds));
	}

	// Hook for the symmetry check in equals. A subclass that adds fields can override it to return
	// true only for its own type.
	protected boolean canEqual(Object other) {
		return other instanceof DefencePlaceAreaPersonItem;
	}

	@Override
	public int hashCode() {
		// Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 when
		// it is null. Fields are taken in the same order equals uses, so equal items always hash
		// alike. Worked example: if enableBeforePerson and id are null, the first two steps give
		// 1*59+43=102, then 102*59+43=6061. With Boolean.TRUE first, the first step gives
		// 59+1231=1290. The int arithmetic wraps silently on overflow.
		int PRIME = 59;
		int result = 1;
		Object $enableBeforePerson = getEnableBeforePerson();
		result = result * 59 + ($enableBeforePerson == null ? 43 : $enableBeforePerson.hashCode());
		Object $id = getId();
		result = result * 59 + ($id == null ? 43 : $id.hashCode());
		Object $areaControlId = getAreaControlId();
		result = result * 59 + ($areaControlId == null ? 43 : $areaControlId.hashCode());
		Object $personType = getPersonType();
		result = result * 59 + ($personType == null ? 43 : $personType.hashCode());
		Object $defencePersonId = getDefencePersonId();
		result = result * 59 + ($defencePersonId == null ? 43 : $defencePersonId.hashCode());
		Object $personPin = getPersonPin();
		result = result * 59 + ($personPin == null ? 43 : $personPin.hashCode());
		Object $personId = getPersonId();
		result = result * 59 + ($personId == null ? 43 : $personId.hashCode());
		Object $personName = getPersonName();
		result = result * 59 + ($personName == null ? 43 : $personName.hashCode());
		Object $personPhotoUrl = getPersonPhotoUrl();
		result = result * 59 + ($personPhotoUrl == null ? 43 : $personPhotoUrl.hashCode());
		Object $entryTime = getEntryTime();
		result = result * 59 + ($entryTime == null ? 43 : $entryTime.hashCode());
		Object $deviceId = getDeviceId();
		result = result * 59 + ($deviceId == null ? 43 : $deviceId.hashCode());
		Object $deviceName = getDeviceName();
		result = result * 59 + ($deviceName == null ? 43 : $deviceName.hashCode());
		Object $deviceType = getDeviceType();
		result = result * 59 + ($deviceType == null ? 43 : $deviceType.hashCode());
		Object $pin = getPin();
		result = result * 59 + ($pin == null ? 43 : $pin.hashCode());
		Object $personLibraryIds = getPersonLibraryIds();
		result = result * 59 + ($personLibraryIds == null ? 43 : $personLibraryIds.hashCode());
		Object $deletePersonIds = getDeletePersonIds();
		result = result * 59 + ($deletePersonIds == null ? 43 : $deletePersonIds.hashCode());
		return result;
	}

	// Prints the fields in declaration order, which differs from the order in equals. entryTime
	// prints through Date.toString in the JVM's default time zone, and unset fields print as null.
	public String toString() {
		return "DefencePlaceAreaPersonItem(id=" + getId() + ", areaControlId=" + getAreaControlId() + ", personType=" + getPersonType() + ", defencePersonId=" + getDefencePersonId() + ", personPin=" + getPersonPin() + ", personId=" + getPersonId() + ", personName=" + getPersonName() + ", personPhotoUrl=" + getPersonPhotoUrl() + ", entryTime=" + getEntryTime() + ", deviceId=" + getDeviceId() + ", deviceName=" + getDeviceName() + ", deviceType=" + getDeviceType() + ", enableBeforePerson=" + getEnableBeforePerson() + ", pin=" + getPin() + ", personLibraryIds=" + getPersonLibraryIds() + ", deletePersonIds=" + getDeletePersonIds() + ")";
	}

}
