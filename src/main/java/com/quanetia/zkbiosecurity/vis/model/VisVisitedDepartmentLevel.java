/*
 * Maps one row of VIS_VISITEDDEPARTMENT_LEVEL to a JPA entity that links one visited department to
 * one level. Each link is its own entity, inheriting whatever BaseModel maps, and both join
 * columns are declared non-nullable.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 被访部门-访问等级表
 * 
 */
@Entity
@Table(name = "VIS_VISITEDDEPARTMENT_LEVEL")
public class VisVisitedDepartmentLevel extends BaseModel implements
		Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne(optional = true)
	@JoinColumn(name = "VIS_VISITEDDEPARTMENT_ID", nullable = false)
	private VisVisitedDepartment visVisitedDepartment;

	/**
	 * A ManyToOne fetches eagerly by JPA default, so loading a link row also loads its VisLevel.
	 */
	@ManyToOne
	@JoinColumn(name = "VIS_LEVEL_ID", nullable = false)
	private VisLevel visLevel;

	public VisVisitedDepartment getVisVisitedDepartment() {
		return visVisitedDepartment;
	}

	public void setVisVisitedDepartment(
			VisVisitedDepartment visVisitedDepartment) {
		this.visVisitedDepartment = visVisitedDepartment;
	}

	public VisLevel getVisLevel() {
		return visLevel;
	}

	public void setVisLevel(VisLevel visLevel) {
		this.visLevel = visLevel;
	}
	
	
}
