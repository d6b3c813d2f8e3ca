/*
 * Maps one row of VIS_VISITEDPERSON_LEVEL to a JPA entity that links one visited person to one
 * level. Both many-to-one join columns are declared non-nullable, so both references must be set
 * before the row is saved.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 被访人员-访问等级表
 *
 */
@Entity
@Table(name = "VIS_VISITEDPERSON_LEVEL")
public class VisVisitedPersonLevel extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	@ManyToOne(optional = true)
	@JoinColumn(name="VIS_VISITEDPERSON_ID", nullable = false)
	private VisVisitedPerson visVisitedPerson;

	@ManyToOne
	@JoinColumn(name="VIS_LEVEL_ID", nullable = false)
	private VisLevel visLevel;

	/**
	 * JPA builds loaded rows through this no-argument constructor.
	 */
	public VisVisitedPersonLevel() {
		super();
	}

	/**
	 * Convenience constructor that fills both references; it does not reject null, so a null
	 * argument surfaces only when the row is written.
	 */
	public VisVisitedPersonLevel(VisVisitedPerson visVisitedPerson,
			VisLevel visLevel) {
		super();
		this.visVisitedPerson = visVisitedPerson;
		this.visLevel = visLevel;
	}

	public VisVisitedPerson getVisVisitedPerson() {
		return visVisitedPerson;
	}

	public void setVisVisitedPerson(VisVisitedPerson visVisitedPerson) {
		this.visVisitedPerson = visVisitedPerson;
	}

	public VisLevel getVisLevel() {
		return visLevel;
	}

	public void setVisLevel(VisLevel visLevel) {
		this.visLevel = visLevel;
	}
	
	
}
