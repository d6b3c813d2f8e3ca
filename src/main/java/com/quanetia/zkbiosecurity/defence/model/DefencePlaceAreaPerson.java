/*
 * Records one person present in a controlled area as a row of DEFENCE_PLACE_AREA_PERSON. The row
 * holds the area control and defence person it belongs to, the person's type, pin, id, name and
 * photo URL, the entry time, and the device that saw the entry. Every value is a plain column set
 * through fluent setters that return the same object, so a caller fills a row in one chain and
 * passes it to persistence. The class itself validates nothing.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "DEFENCE_PLACE_AREA_PERSON")
public class DefencePlaceAreaPerson extends BaseModel implements
		java.io.Serializable {

	/**
	 * Held as a bare string column, not a mapped association. JPA therefore neither loads the
	 * matching DefencePlaceAreaControl nor checks that it exists, and keeping the link valid is up
	 * to the code that writes rows.
	 */
	@Column(name = "AREA_CONTROL_ID")
	private String areaControlId;

	@Column(name = "DEFENCE_PERSON_ID")
	private String defencePersonId;

	@Column(name = "PERSON_TYPE")
	private String personType;

	@Column(name = "PERSON_PIN")
	private String personPin;

	@Column(name = "PERSON_ID")
	private String personId;

	@Column(name = "PERSON_NAME")
	private String personName;

	@Column(name = "PERSON_PHOTO_URL")
	private String personPhotoUrl;

	/**
	 * TIMESTAMP keeps both the date and the time of day, so two entries on the same day still sort
	 * in order by this column.
	 */
	@Column(name = "ENTRY_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date entryTime;

	@Column(name = "DEVICE_ID")
	private String deviceId;

	@Column(name = "DEVICE_NAME")
	private String deviceName;

	@Column(name = "DEVICE_TYPE")
	private String deviceType;

	/**
	 * Boolean wrapper, so a row saved without this value holds null; test it with
	 * Boolean.TRUE.equals rather than unboxing.
	 */
	@Column(name = "ENABLE_BEFORE_PERSON")
	private Boolean enableBeforePerson;

	/**
	 * Like every setter in this class, it stores the argument without validation and returns this
	 * so calls can be chained.
	 */
	public DefencePlaceAreaPerson setAreaControlId(String areaControlId) {
		this.areaControlId = areaControlId;
		return this;
	}

	public DefencePlaceAreaPerson setDefencePersonId(String defencePersonId) {
		this.defencePersonId = defencePersonId;
		return this;
	}

	public DefencePlaceAreaPerson setPersonType(String personType) {
		this.personType = personType;
		return this;
	}

	public DefencePlaceAreaPerson setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public DefencePlaceAreaPerson setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public DefencePlaceAreaPerson setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public DefencePlaceAreaPerson setPersonPhotoUrl(String personPhotoUrl) {
		this.personPhotoUrl = personPhotoUrl;
		return this;
	}

	public DefencePlaceAreaPerson setEntryTime(Date entryTime) {
		this.entryTime = entryTime;
		return this;
	}

	public DefencePlaceAreaPerson setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public DefencePlaceAreaPerson setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public DefencePlaceAreaPerson setDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public DefencePlaceAreaPerson setEnableBeforePerson(Boolean enableBeforePerson) {
		this.enableBeforePerson = enableBeforePerson;
		return this;
	}

	public String getAreaControlId() {
		return areaControlId;
	}

	public String getDefencePersonId() {
		return defencePersonId;
	}

	public String getPersonType() {
		return personType;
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

}
