/*
 * JPA entity linking one AccCombOpenPerson group to one AccCombOpenDoor combination, with an
 * opener count and a sort position. These rows are what AccCombOpenDoor.accCombOpenCombList holds.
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
@Table(name = "ACC_COMBOPEN_COMB")
public class AccCombOpenComb extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every row must reference both a person group and a door combination, because both join
	 * columns are non-null.
	 */
	@ManyToOne
	@JoinColumn(name = "COMBOPEN_PERSON_ID", nullable = false)
	private AccCombOpenPerson accCombOpenPerson;
	/**
	 * This side owns COMBOPEN_DOOR_ID, which AccCombOpenDoor maps back through mappedBy. The door
	 * must be set here for the link to be saved; adding the row to the door's list alone does not
	 * write the key.
	 */
	@ManyToOne
	@JoinColumn(name = "COMBOPEN_DOOR_ID", nullable = false)
	private AccCombOpenDoor accCombOpenDoor;
	/**
	 * Both are Short wrappers on non-null columns, so each must be set before the row is flushed.
	 */
	@Column(name = "OPENER_NUMBER", nullable = false)
	private Short openerNumber;
	@Column(name = "SORT", nullable = false)
	private Short sort;

	public AccCombOpenPerson getAccCombOpenPerson() {
		return accCombOpenPerson;
	}

	public AccCombOpenDoor getAccCombOpenDoor() {
		return accCombOpenDoor;
	}

	public Short getOpenerNumber() {
		return openerNumber;
	}

	public Short getSort() {
		return sort;
	}

	public AccCombOpenComb setAccCombOpenPerson(AccCombOpenPerson accCombOpenPerson) {
		this.accCombOpenPerson = accCombOpenPerson;
		return this;
	}

	public AccCombOpenComb setAccCombOpenDoor(AccCombOpenDoor accCombOpenDoor) {
		this.accCombOpenDoor = accCombOpenDoor;
		return this;
	}

	public AccCombOpenComb setOpenerNumber(Short openerNumber) {
		this.openerNumber = openerNumber;
		return this;
	}

	public AccCombOpenComb setSort(Short sort) {
		this.sort = sort;
		return this;
	}

}
