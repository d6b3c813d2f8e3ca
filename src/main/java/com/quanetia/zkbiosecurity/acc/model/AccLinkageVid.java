/*
 * Maps ACC_LINKAGE_VID, storing an action time and an action type for one required AccLinkage. The
 * action time is an Integer here, whereas AccLinkageInOut keeps its action time as a Short.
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
 * 联动视频
 * 
 */
@Entity
@Table(name = "ACC_LINKAGE_VID")
public class AccLinkageVid extends BaseModel implements Serializable {

	/** 默认序列ID */
	private static final long serialVersionUID = 1L;
	
	/** 联动对象 */
	@ManyToOne
	@JoinColumn(name = "LINKAGE_ID", nullable = false)
	private AccLinkage accLinkage;

	/** 动作时间 */
	@Column(name = "ACTION_TIME", nullable = false)
	private Integer actionTime;

	/** 动作类型 */
	@Column(name = "ACTION_TYPE", nullable = false)
	private Short actionType;
	
	/**
	 * Leaves all fields null. LINKAGE_ID, ACTION_TIME and ACTION_TYPE are all non-null columns, so
	 * each must be set before persisting.
	 */
	public AccLinkageVid() {
		super();
	}
	
	/**
	 * 构造
	 * @param linkage 联动对象
	 * @param actionTime 动作时间
	 * @param actionType 动作类型
	 */
	public AccLinkageVid(AccLinkage linkage, Integer actionTime,
	                     Short actionType) {
		// Values are stored as passed, with no range check on actionTime or actionType.
		this.accLinkage = linkage;
		this.actionTime = actionTime;
		this.actionType = actionType;
	}

	public AccLinkage getAccLinkage() {
		return accLinkage;
	}

	public Integer getActionTime() {
		return actionTime;
	}

	public Short getActionType() {
		return actionType;
	}

	public AccLinkageVid setAccLinkage(AccLinkage accLinkage) {
		this.accLinkage = accLinkage;
		return this;
	}

	/**
	 * Accepts null, although ACTION_TIME is declared non-null; that constraint only applies when
	 * the row is written.
	 */
	public AccLinkageVid setActionTime(Integer actionTime) {
		this.actionTime = actionTime;
		return this;
	}

	public AccLinkageVid setActionType(Short actionType) {
		this.actionType = actionType;
		return this;
	}
	
}
