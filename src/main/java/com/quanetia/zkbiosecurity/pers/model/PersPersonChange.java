/*
 * JPA entity for PERS_PERSONCHANGE rows, each recording a department id and a reason against one
 * person. Its persPerson field owns the PERSON_ID foreign key that PersPerson.persPersonChangeList
 * maps by mappedBy, and the person's cascade saves and deletes these rows along with it.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "PERS_PERSONCHANGE")
public class PersPersonChange extends BaseModel implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "PERSON_ID")
	private PersPerson persPerson;

	@Column(name = "AUTH_DEPT_ID", length = 100)
	private String deptId;

	@Column(name = "CHANGE_REASON", length = 100)
	private String changeReason;

	public PersPerson getPersPerson() {
		return persPerson;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getChangeReason() {
		return changeReason;
	}

	/**
	 * Must be set before saving, because adding the change to the person's list alone leaves
	 * PERSON_ID empty.
	 */
	public PersPersonChange setPersPerson(PersPerson persPerson) {
		this.persPerson = persPerson;
		return this;
	}

	public PersPersonChange setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public PersPersonChange setChangeReason(String changeReason) {
		this.changeReason = changeReason;
		return this;
	}
}
