/*
 * Maps one row of VIS_AUTOSIGN, holding a device serial, a point number and id, an auto type, and
 * the operator and time of the last change. Each setter returns the same instance, so a caller can
 * fill a row in one chained expression before saving it. Identity and any shared columns come from
 * BaseModel.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_AUTOSIGN")
public class VisAutoSign extends BaseModel implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * A device serial over 30 characters or a point number over 100 will not fit its column.
	 */
	@Column(name = "DEV_SN", length = 30, nullable = true)
	private String devSn;
	
	@Column(name = "POINT_NO", length = 100, nullable = true)
	private String pointNo;
	
	@Column(name = "POINT_ID", nullable = true)
	private String pointId;

	@Column(name = "CHANGE_OPERATOR", length = 30)
	private String changeOperator;

	@Column(name = "CHANGE_TIME")
	private Date changeTime;
	
	/**
	 * With no length given, the JPA default of 255 characters applies here, as it does for
	 * POINT_ID and AUTO_TYPE.
	 */
	@Column(name = "AUTO_TYPE")
	private String autoType;

	public VisAutoSign setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public VisAutoSign setPointNo(String pointNo) {
		this.pointNo = pointNo;
		return this;
	}

	public VisAutoSign setPointId(String pointId) {
		this.pointId = pointId;
		return this;
	}

	public VisAutoSign setChangeOperator(String changeOperator) {
		this.changeOperator = changeOperator;
		return this;
	}

	public VisAutoSign setChangeTime(Date changeTime) {
		this.changeTime = changeTime;
		return this;
	}

	public VisAutoSign setAutoType(String autoType) {
		this.autoType = autoType;
		return this;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getPointNo() {
		return pointNo;
	}

	public String getPointId() {
		return pointId;
	}

	public String getChangeOperator() {
		return changeOperator;
	}

	public Date getChangeTime() {
		return changeTime;
	}
	
	public String getAutoType() {
		return autoType;
	}
	
}
