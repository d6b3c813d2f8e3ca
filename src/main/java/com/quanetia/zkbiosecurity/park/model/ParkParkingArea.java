/*
 * Persists a parking area in PARK_PARKING_AREA with its name, capacity, remark, type and lot id,
 * and arranges areas in a tree. Each area points to its parent through PARENT_ID and reaches its
 * children through parkParkingAreaSet. Entrance areas link to an area through their own
 * parkParkingArea field. Equality combines the superclass check with the name.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 车位区域
 */
@Entity
@Table(name = "PARK_PARKING_AREA")
public class ParkParkingArea extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	@Column(name = "NAME", unique = false, nullable = true, length = 100, precision = 0)
	private String name;//名称
	@Column(name = "PARKING_LOT", unique = false, nullable = true, precision = 0)
	private Integer parkingLot;//可停车辆
	@Column(name = "REMARK", unique = false, nullable = true, length = 1000, precision = 0)
	private String remark;//备注
	@Column(name = "AREATYPE", unique = false, nullable = true, precision = 0)
	private Short areaType;//区域类型

	/**
	 * Inverse side with no cascade, so saving an area does not save the entrance areas in this
	 * set; the link is written from the ParkEntranceArea side.
	 */
	@OneToMany(mappedBy = "parkParkingArea")
	private Set<ParkEntranceArea> parkEntranceAreaSet = new HashSet<ParkEntranceArea>();//车辆入口
	/**
	 * Left null, the area has no parent; lazy fetch loads the parent on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PARENT_ID")
	private ParkParkingArea parkParkingArea;//父级区域

	/**
	 * Filled from the children whose parkParkingArea is this area; adding a child here alone
	 * writes nothing, because the child's parent field must be set and no cascade applies.
	 */
	@OneToMany(mappedBy = "parkParkingArea")
	private Set<ParkParkingArea> parkParkingAreaSet = new HashSet<ParkParkingArea>();//子级区域

	@Column(name = "PARKING_LOTINF_ID", unique = false, nullable = true, precision = 0)
	private String parkingLotInfId;//车场ID

	/**
	 * Two areas are equal only when the other object has exactly this class, the superclass equals
	 * agrees and the names match, so areas that differ only by name are unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		ParkParkingArea that = (ParkParkingArea) o;
		return Objects.equals(name, that.name);
	}

	/**
	 * Built from the superclass hash and the name, consistent with equals; because the hash
	 * changes with the name, an area must not be renamed while it sits in a hash set such as
	 * parkParkingAreaSet.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), name);
	}

	public String getName() {
		return name;
	}

	public Integer getParkingLot() {
		return parkingLot;
	}

	public String getRemark() {
		return remark;
	}

	public Short getAreaType() {
		return areaType;
	}

	public Set<ParkEntranceArea> getParkEntranceAreaSet() {
		return parkEntranceAreaSet;
	}

	public ParkParkingArea getParkParkingArea() {
		return parkParkingArea;
	}

	public Set<ParkParkingArea> getParkParkingAreaSet() {
		return parkParkingAreaSet;
	}

	public String getParkingLotInfId() {
		return parkingLotInfId;
	}

	public ParkParkingArea setName(String name) {
		this.name = name;
		return this;
	}

	public ParkParkingArea setParkingLot(Integer parkingLot) {
		this.parkingLot = parkingLot;
		return this;
	}

	public ParkParkingArea setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public ParkParkingArea setAreaType(Short areaType) {
		this.areaType = areaType;
		return this;
	}

	public ParkParkingArea setParkEntranceAreaSet(Set<ParkEntranceArea> parkEntranceAreaSet) {
		this.parkEntranceAreaSet = parkEntranceAreaSet;
		return this;
	}

	public ParkParkingArea setParkParkingArea(ParkParkingArea parkParkingArea) {
		this.parkParkingArea = parkParkingArea;
		return this;
	}

	public ParkParkingArea setParkParkingAreaSet(Set<ParkParkingArea> parkParkingAreaSet) {
		this.parkParkingAreaSet = parkParkingAreaSet;
		return this;
	}

	public ParkParkingArea setParkingLotInfId(String parkingLotInfId) {
		this.parkingLotInfId = parkingLotInfId;
		return this;
	}
}
