/*
 * Maps ACC_PERSON_FIRSTAUTH, a link row associating one person id string with an AccFirstAuth;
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
@Table(name = "ACC_PERSON_FIRSTAUTH")
public class AccPersonFirstAuth extends BaseModel implements Serializable {

	/** 人员ID */
	@Column(name = "PERS_PERSON_ID")
	private String persPersonId;

	/** 首次认证实体对象 */
	@ManyToOne
	@JoinColumn(name = "ACC_FIRSTAUTH_ID", nullable = false)
	private AccFirstAuth accFirstAuth;

	/**
	 * 获取人员ID
	 * 
	 * @return 人员ID
	 */
	public String getPersPersonId() {
		return this.persPersonId;
	}

	/**
	 * 获取首次认证实体对象
	 * 
	 * @return 首次认证实体对象
	 */
	public AccFirstAuth getAccFirstAuth() {
		return this.accFirstAuth;
	}

	/**
	 * 设置 人员ID
	 * 
	 * @param persPersonId
	 *            人员ID
	 * @return 首次认证人员实体对象
	 */
	public AccPersonFirstAuth setPersPersonId(String persPersonId) {
		// PERS_PERSON_ID is declared nullable, so null is accepted here and by the column.
		this.persPersonId = persPersonId;
		return this;
	}

	/**
	 * 设置 首次认证实体对象
	 * 
	 * @param accFirstAuth
	 *            首次认证实体对象
	 */
	public AccPersonFirstAuth setAccFirstAuth(AccFirstAuth accFirstAuth) {
		// ACC_FIRSTAUTH_ID is non-null, so this must be set before persisting. The only
		// constructor is the implicit no-arg one, which leaves this reference null.
		this.accFirstAuth = accFirstAuth;
		return this;
	}
}
