/*
 * Persists a stranger record in DEFENCE_STRANGER, holding a pin, name, last name and photo path,
 * with setters that return the same instance so they can be chained.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 布控陌生人
 */

@Entity
@Table(name = "DEFENCE_STRANGER")
public class DefenceStranger extends BaseModel implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * When the schema is generated from these annotations, nullable = false and unique = true
	 * become NOT NULL and UNIQUE constraints. Saving two strangers with the same pin, or one with
	 * no pin, then fails at the database.
	 */
	@Column(name = "PIN", length = 30, nullable = false, unique = true)
	private String pin;

	@Column(name = "NAME", length = 50)
	private String name;

	@Column(name = "LAST_NAME", length = 50)
	private String lastName;

	@Column(name = "PHOTO_PATH", length = 200)
	private String photoPath;

	public DefenceStranger setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public DefenceStranger setName(String name) {
		this.name = name;
		return this;
	}

	public DefenceStranger setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public DefenceStranger setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public String getPin() {
		return pin;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPhotoPath() {
		return photoPath;
	}

}
