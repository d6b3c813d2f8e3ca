/*
 * Maps ACC_PERSON_COMBOPENPERSON, a link row tying one person id string to an AccCombOpenPerson;
 * setters return this so a row can be built by chaining.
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
 * 多卡验证组合开门人员
 *
 */
@Entity
@Table(name = "ACC_PERSON_COMBOPENPERSON")
public class AccPersonCombOpenPerson extends BaseModel implements Serializable {

	/**
	 * 人员ID
	 */
	@Column(name = "PERS_PERSON_ID")
	private String persPersonId;

	/**
	 * 组合开锁
	 */
	@ManyToOne
	@JoinColumn(name = "ACC_COMBOPENPERSON_ID", nullable = false)
	private AccCombOpenPerson accCombOpenPerson;

	/**
	 * 获取人员ID
	 * @return 人员ID
	 */
	public String getPersPersonId() {
		return persPersonId;
	}

	/**
	 * 获取组合开门实体
	 * @return 组合开门实体
	 */
	public AccCombOpenPerson getAccCombOpenPerson() {
		return accCombOpenPerson;
	}

	/**
	 * 设置人员ID
	 * @param persPersonId 人员ID
	 * @return AccPersonCombOpenPerson
	 */
	public AccPersonCombOpenPerson setPersPersonId(String persPersonId) {
		// PERS_PERSON_ID is declared nullable, so null is accepted here and by the column.
		this.persPersonId = persPersonId;
		return this;
	}

	/**
	 * 设置组合开门实体
	 * @param accCombOpenPerson 组合开门实体
	 * @return AccPersonCombOpenPerson
	 */
	public AccPersonCombOpenPerson setAccCombOpenPerson(AccCombOpenPerson accCombOpenPerson) {
		// ACC_COMBOPENPERSON_ID is declared non-null, so this must be set before the row is
		// persisted. Only the implicit no-arg constructor exists, and it leaves this reference
		// null.
		this.accCombOpenPerson = accCombOpenPerson;
		return this;
	}
}
