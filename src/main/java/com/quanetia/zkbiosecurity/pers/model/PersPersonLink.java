/*
 * JPA entity for PERS_PERSON_LINK, a row tying a person id to a link id under a type string. The
 * ids are plain strings rather than JPA relations, so nothing checks that they point at existing
 * rows.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * The unique constraint rejects a second row with the same PERSON_ID, TYPE and LINK_ID. The same
 * person and link id stored under a different type is allowed.
 */
@Entity
@Table(name = "PERS_PERSON_LINK", indexes = {
		@Index(name = "PERS_LINK_CREATE_TIME_IDX", columnList = "CREATE_TIME") }, uniqueConstraints = {
				@UniqueConstraint(name = "PERS_PID_TYPE_LINK_ID_UQ", columnNames = { "PERSON_ID", "TYPE", "LINK_ID" }) })
public class PersPersonLink extends BaseModel implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	@Column(name = "PERSON_ID", length = 50)
	private String personId;

	@Column(name = "TYPE", length = 30)
	private String type;

	@Column(name = "LINK_ID", length = 50)
	private String linkId;

	public String getPersonId() {
		return personId;
	}

	public String getType() {
		return type;
	}

	public String getLinkId() {
		return linkId;
	}

	public PersPersonLink setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PersPersonLink setType(String type) {
		this.type = type;
		return this;
	}

	public PersPersonLink setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}
}
