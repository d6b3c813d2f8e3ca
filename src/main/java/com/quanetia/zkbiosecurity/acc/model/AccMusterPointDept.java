/*
 * JPA entity linking one muster point to one department id, and owner of the MUSTERPOINT_ID
 * foreign key behind AccMusterPoint's department list.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 集合点部门表
 */
@Entity
@Table(name = "ACC_MUSTERPOINT_DEPT")
public class AccMusterPointDept extends BaseModel implements Serializable {
	
	@ManyToOne
	@JoinColumn(name = "MUSTERPOINT_ID", nullable = false)
	private AccMusterPoint accMusterPoint;

	/**
	 * The department is kept as a plain id string, not a mapped relation, so no database link
	 * checks that it exists.
	 */
	@Column(name = "AUTH_DEPT_ID", nullable = false)
	private String deptId;

	public AccMusterPointDept() { }

	/**
	 * Sets both NOT NULL columns at once; the no-argument constructor is still needed by JPA.
	 */
	public AccMusterPointDept(AccMusterPoint accMusterPoint, String deptId){
		this.accMusterPoint = accMusterPoint;
		this.deptId = deptId;
	}

	public AccMusterPoint getAccMusterPoint() {
		return accMusterPoint;
	}

	public String getDeptId() {
		return deptId;
	}

	public AccMusterPointDept setAccMusterPoint(AccMusterPoint accMusterPoint) {
		this.accMusterPoint = accMusterPoint;
		return this;
	}

	public AccMusterPointDept setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
}
