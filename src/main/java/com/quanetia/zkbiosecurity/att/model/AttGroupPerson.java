/*
 * Records that one person belongs to one attendance group as a row of ATT_GROUP_PERSON. Both ids
 * are plain string columns rather than entity relations, so loading a row never loads the group or
 * the person. The code here does not enforce that each pair is unique.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>考勤组人员表</p>
 */
@Entity
@Table(name = "ATT_GROUP_PERSON")
public class AttGroupPerson extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 考勤组ID
	 */
	@Column(name = "GROUP_ID")
	private String groupId;

	/**
	 * 考勤人员ID
	 */
	@Column(name = "PERS_PERSON_ID")
	private String personId;

	public AttGroupPerson() {
	}

	public AttGroupPerson setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}

	public AttGroupPerson setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public String getGroupId() {
		return this.groupId;
	}

	public String getPersonId() {
		return this.personId;
	}
}
