/*
 * Maps ACC_PERSON_FIRSTOPEN, a link row associating one person id string with an AccFirstOpen;
 * setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_PERSON_FIRSTOPEN")
public class AccPersonFirstOpen extends BaseModel implements Serializable {

	/** 人员ID */
	@Column(name = "PERS_PERSON_ID")
	private String persPersonId;

	/** 首卡开门实体对象 */
	@ManyToOne
	@JoinColumn(name = "ACC_FIRSTOPEN_ID", nullable = false)
	private AccFirstOpen accFirstOpen;

	/**
	 * 获取人员ID
	 * 
	 * @return 人员ID
	 */
	public String getPersPersonId() {
		return this.persPersonId;
	}

	/**
	 * 获取首卡开门实体对象
	 * 
	 * @return 首卡开门实体对象
	 */
	public AccFirstOpen getAccFirstOpen() {
		return this.accFirstOpen;
	}

	/**
	 * 设置 人员ID
	 * 
	 * @param persPersonId
	 *            人员ID
	 * @return 首卡开门人员实体对象
	 */
	public AccPersonFirstOpen setPersPersonId(String persPersonId) {
		// PERS_PERSON_ID is declared nullable, so null is accepted here and by the column.
		this.persPersonId = persPersonId;
		return this;
	}

	/**
	 * 设置 首卡开门实体对象
	 * 
	 * @param accFirstOpen
	 *            首卡开门实体对象
	 */
	public AccPersonFirstOpen setAccFirstOpen(AccFirstOpen accFirstOpen) {
		// ACC_FIRSTOPEN_ID is non-null, so this must be set before persisting. The only
		// constructor is the implicit no-arg one, which leaves this reference null.
		this.accFirstOpen = accFirstOpen;
		return this;
	}
}
