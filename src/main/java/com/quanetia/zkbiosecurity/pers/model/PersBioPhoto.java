/*
 * Maps one PERS_BIOPHOTO row that links a person, by both id and pin, to a photo path and three
 * short numeric fields, with setters that return this for chaining. Neither person column is
 * unique and the table declares no indexes, so one person may own several rows.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
  * PERS_BIOPHOTO人员生物模板头像信息表
 */
@Entity
@Table(
	name = "PERS_BIOPHOTO"
)
public class PersBioPhoto extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * PERSON_ID and PERSON_PIN are both non-null and at most 50 characters. A row missing either
	 * is rejected when written, so set both before persisting.
	 */
	@Column(name = "PERSON_ID", length = 50, nullable = false)
	private String personId;
	
	@Column(name = "PERSON_PIN", length = 50, nullable = false)
	private String personPin;
	
	/**
	 * Optional, up to 200 characters; the entity stores only this string and performs no file
	 * access.
	 */
	@Column(name = "PHOTO_PATH", length = 200)
	private String photoPath;
	
	@Column(name = "BIO_TYPE")
	private Short bioType;
	
	@Column(name = "BIO_NO")
	private Short bioNo;
	
	@Column(name = "BIO_INDEX")
	private Short bioIndex;

	public String getPersonId() {
		return personId;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public Short getBioType() {
		return bioType;
	}

	public Short getBioNo() {
		return bioNo;
	}

	public Short getBioIndex() {
		return bioIndex;
	}

	public PersBioPhoto setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PersBioPhoto setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PersBioPhoto setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public PersBioPhoto setBioType(Short bioType) {
		this.bioType = bioType;
		return this;
	}

	public PersBioPhoto setBioNo(Short bioNo) {
		this.bioNo = bioNo;
		return this;
	}

	public PersBioPhoto setBioIndex(Short bioIndex) {
		this.bioIndex = bioIndex;
		return this;
	}
	
	
}
