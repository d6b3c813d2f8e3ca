/*
 * JPA entity linking a muster point to one sign point, given by id and an optional type string. It
 * owns the MUSTERPOINT_ID foreign key behind AccMusterPoint's sign-point list.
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
 * 集合点签到点表
 */
@Entity
@Table(name = "ACC_MUSTERPOINT_SIGNPOINT")
public class AccMusterPointSignPoint extends BaseModel implements Serializable {
	
	/**
	 * Owning side of the link: setting this field and saving the entity is what writes the
	 * relation, and it must be non-null at persist time.
	 */
	@ManyToOne
	@JoinColumn(name = "MUSTERPOINT_ID", nullable = false)
	private AccMusterPoint accMusterPoint;

	/**
	 * Plain id string, not a mapped relation, so the database does not check its target.
	 */
	@Column(name = "SIGN_POINT_ID", nullable = false)
	private String signPointId;

	@Column(name = "SIGN_POINT_Type")
	private String signPointType;

	public AccMusterPoint getAccMusterPoint() {
		return accMusterPoint;
	}

	public String getSignPointId() {
		return signPointId;
	}

	public String getSignPointType() {
		return signPointType;
	}

	public AccMusterPointSignPoint setAccMusterPoint(AccMusterPoint accMusterPoint) {
		this.accMusterPoint = accMusterPoint;
		return this;
	}

	public AccMusterPointSignPoint setSignPointId(String signPointId) {
		this.signPointId = signPointId;
		return this;
	}

	public AccMusterPointSignPoint setSignPointType(String signPointType) {
		this.signPointType = signPointType;
		return this;
	}
}
