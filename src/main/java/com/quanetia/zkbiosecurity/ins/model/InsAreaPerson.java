/*
 * Records that a person belongs to an area by pairing the two ids as plain strings in
 * INS_AREA_PERSON. No constraint in this class keeps the same pair from being stored twice.
 */
package com.quanetia.zkbiosecurity.ins.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @Notes 区域人员关系
 */
@Entity
@Table(name = "INS_AREA_PERSON")
public class InsAreaPerson extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "AUTH_AREA_ID", length = 50)
	private String authAreaId;		// 区域id
	@Column(name = "PERS_PERSON_ID", length = 50)
	private String personId;		// 人员id

	/**
	 * Each setter returns this, so both ids can be set in one chained expression.
	 */
	public InsAreaPerson setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public InsAreaPerson setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getPersonId() {
		return personId;
	}
}
