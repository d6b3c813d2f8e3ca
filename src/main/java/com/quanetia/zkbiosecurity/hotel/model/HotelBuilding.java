/*
 * Persists a building with its name, numeric code, status and remark, and exposes the floors that
 * reference it. The floor set is the inverse side of a one-to-many, so each HotelFloor's
 * hotelBuilding field stores the link. Adding a floor to this set alone does not save that link.
 * Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "HOTEL_BUILDING")
public class HotelBuilding extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * hotelId is a plain string, not a relation to another entity.
	 */
	private String hotelId;
	@Column(name = "NAME",length = 200,nullable = false)
	private String name;
	@Column(name = "CODE",length = 30,nullable = false)
	private Integer code;
	/**
	 * status, like name and code, is NOT NULL, so all three must be set before save.
	 */
	@Column(name = "STATUS",nullable = false)
	private Short status;
	@Column(name = "REMARK",length = 200)
	private String remark;
	/**
	 * The set starts empty and is returned live; keep it in step with each floor's hotelBuilding
	 * when changing either side in memory.
	 */
	@OneToMany(mappedBy = "hotelBuilding")
	private Set<HotelFloor> hotelFloorSet =new HashSet<HotelFloor>();
	public String getHotelId() {
		return hotelId;
	}
	public String getName() {
		return name;
	}
	public Integer getCode() {
		return code;
	}
	public Short getStatus() {
		return status;
	}
	public String getRemark() {
		return remark;
	}
	public Set<HotelFloor> getHotelFloorSet() {
		return hotelFloorSet;
	}
	public HotelBuilding setHotelId(String hotelId) {
		this.hotelId = hotelId;
		return this;
	}
	public HotelBuilding setName(String name) {
		this.name = name;
		return this;
	}
	public HotelBuilding setCode(Integer code) {
		this.code = code;
		return this;
	}
	public HotelBuilding setStatus(Short status) {
		this.status = status;
		return this;
	}
	public HotelBuilding setRemark(String remark) {
		this.remark = remark;
		return this;
	}
	public HotelBuilding setHotelFloorSet(Set<HotelFloor> hotelFloorSet) {
		this.hotelFloorSet = hotelFloorSet;
		return this;
	}
	

}
