/*
 * Persists a named overtime charge rule in PARK_OVERTIME_CHARGE, holding a status and the set of
 * per-car-type ParkOvertimeChargeExtend entries that belong to it.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 超时收费
 */
@Entity
@Table(name = "PARK_OVERTIME_CHARGE")
public class ParkOvertimeCharge extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	@Column(name = "NAME", unique = false, nullable = true, length = 100, precision = 0)
	private String name;
	@Column(name = "STATUS", unique = false, nullable = true, precision = 0)
	private Short status;

	/**
	 * This is the inverse side: the link column is owned by
	 * ParkOvertimeChargeExtend.parkOvertimeCharge, so an entry added to this set is stored with
	 * its link only when that field is also set. CascadeType.ALL makes persisting, merging or
	 * removing a rule do the same to its entries.
	 */
	@OneToMany(mappedBy = "parkOvertimeCharge", cascade = {
			CascadeType.ALL
	})
	private Set<ParkOvertimeChargeExtend> parkOvertimeChargeExtendSet = new HashSet<ParkOvertimeChargeExtend>();

	public String getName() {
		return name;
	}

	public Short getStatus() {
		return status;
	}

	public Set<ParkOvertimeChargeExtend> getParkOvertimeChargeExtendSet() {
		return parkOvertimeChargeExtendSet;
	}

	public ParkOvertimeCharge setName(String name) {
		this.name = name;
		return this;
	}

	public ParkOvertimeCharge setStatus(Short status) {
		this.status = status;
		return this;
	}

	public ParkOvertimeCharge setParkOvertimeChargeExtendSet(Set<ParkOvertimeChargeExtend> parkOvertimeChargeExtendSet) {
		this.parkOvertimeChargeExtendSet = parkOvertimeChargeExtendSet;
		return this;
	}
}
