/*
 * JPA entity for the ATT_AREA_PERSON table linking an area ID to a person ID. A unique constraint
 * on the pair allows at most one row per area and person. Indexes on CREATE_TIME and UPDATE_TIME
 * support lookups by those times.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * Inserting a second row with the same AUTH_AREA_ID and PERS_PERSON_ID breaks
 * ATT_AREA_PERSON_AREA_PERS and fails when the insert reaches the database.
 */
@Entity
@Table(name = "ATT_AREA_PERSON", indexes = { @Index(name = "ATT_AR_CRT_IDX", columnList = "CREATE_TIME"),
		@Index(name = "ATT_AR_UPT_IDX", columnList = "UPDATE_TIME") }, uniqueConstraints = {
				@UniqueConstraint(name = "ATT_AREA_PERSON_AREA_PERS", columnNames = { "AUTH_AREA_ID", "PERS_PERSON_ID" }) })
public class AttAreaPerson extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "AUTH_AREA_ID", length = 50)
	private String areaId;

	@Column(name = "PERS_PERSON_ID", length = 50)
	private String personId;

	// Both IDs are plain strings, not relations, so neither the area nor the person row is loaded
	// with this entity.
	public AttAreaPerson setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public AttAreaPerson setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getPersonId() {
		return personId;
	}

}
