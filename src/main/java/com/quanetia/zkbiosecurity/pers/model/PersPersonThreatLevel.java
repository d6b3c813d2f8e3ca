/*
 * JPA entity for PERS_PERSON_THREATLEVEL, pairing a person id with a threat level id. Both are
 * plain strings of up to 50 characters rather than relations, and unlike PERS_PERSON_LINK this
 * table declares no unique constraint, so the same pair can be stored more than once.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PERS_PERSON_THREATLEVEL")
public class PersPersonThreatLevel extends BaseModel implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	@Column(name = "PERS_PERSON_ID", length = 50)
	private String persPersonId;

	@Column(name = "THREAT_LEVEL_ID", length = 50)
	private String threatLevelId;

	public String getPersPersonId() {
		return persPersonId;
	}

	public String getThreatLevelId() {
		return threatLevelId;
	}

	public PersPersonThreatLevel setPersPersonId(String persPersonId) {
		this.persPersonId = persPersonId;
		return this;
	}

	public PersPersonThreatLevel setThreatLevelId(String threatLevelId) {
		this.threatLevelId = threatLevelId;
		return this;
	}
}
