/*
 * JPA entity for one parking space, mapped to table PARK_PARKINGSPACE, with a name, a status code,
 * a sort number and the parking area it belongs to. The area is a many-to-one reference stored as
 * foreign key AREA_ID, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "PARK_PARKINGSPACE")
public class ParkParkingSpace extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@Column(name = "SPACE_NAME", length = 100)
	private String spaceName;
	@Column(name = "STATUS")
	private Short  status;
	/**
	 * The sort number is an Integer and may be null. Ordering by it is up to the query.
	 */
	@Column(name = "SORT_NO")
	private Integer sortNo;
	
	/**
	 * LAZY is a hint, so the area may be loaded only on first access. Reading it after the
	 * persistence context closes can fail.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "AREA_ID")
	private ParkParkingArea parkParkingArea;

	public String getSpaceName() {
		return spaceName;
	}

	public Short getStatus() {
		return status;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	public ParkParkingArea getParkParkingArea() {
		return parkParkingArea;
	}

	public ParkParkingSpace setSpaceName(String spaceName) {
		this.spaceName = spaceName;
		return this;
	}

	public ParkParkingSpace setStatus(Short status) {
		this.status = status;
		return this;
	}

	public ParkParkingSpace setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
		return this;
	}

	/**
	 * The AREA_ID foreign key is written from this field on flush.
	 */
	public ParkParkingSpace setParkParkingArea(ParkParkingArea parkParkingArea) {
		this.parkParkingArea = parkParkingArea;
		return this;
	}

}
