/*
 * JPA entity for a named combination tied to one AccDoor. It holds the ordered list of
 * AccCombOpenComb rows that make up the combination, and saves, merges and deletes cascade from it
 * to those rows.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_COMBOPEN_DOOR")
public class AccCombOpenDoor extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "DOOR_ID", nullable = false)
	private AccDoor accDoor;
	/**
	 * The unique constraint allows no two combinations to share a businessId or a name.
	 */
	@Column(name = "BUSINESS_ID", unique = true)
	private Long businessId;
	@Column(name = "NAME", length = 30, nullable = false, unique = true)
	private String name;
	/**
	 * This is the inverse side of the relation, so the foreign key is written from each child's
	 * accCombOpenDoor field. Because of CascadeType.ALL, removing a door also removes every comb
	 * row in this list.
	 */
	@OneToMany(mappedBy = "accCombOpenDoor", cascade = CascadeType.ALL)
	private List<AccCombOpenComb> accCombOpenCombList = new ArrayList<AccCombOpenComb>();

	public AccDoor getAccDoor() {
		return accDoor;
	}

	public Long getBusinessId() {
		return businessId;
	}

	public String getName() {
		return name;
	}

	public List<AccCombOpenComb> getAccCombOpenCombList() {
		return accCombOpenCombList;
	}

	public AccCombOpenDoor setAccDoor(AccDoor accDoor) {
		this.accDoor = accDoor;
		return this;
	}

	public AccCombOpenDoor setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	public AccCombOpenDoor setName(String name) {
		this.name = name;
		return this;
	}

	public AccCombOpenDoor setAccCombOpenCombList(List<AccCombOpenComb> accCombOpenCombList) {
		this.accCombOpenCombList = accCombOpenCombList;
		return this;
	}

}
