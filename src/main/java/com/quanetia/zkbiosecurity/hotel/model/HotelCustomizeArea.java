/*
 * Persists a customizable area with a name, numeric code, remark and the rooms assigned to it;
 * setters return this for chaining. Its room set owns a many-to-many through
 * HOTEL_CUSTOMIZE_AREA_ROOM. That join table is separate from the one HotelArea uses, so
 * membership in one kind of area does not affect the other.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

@Entity
@Table(name = "HOTEL_CUSTOMIZE_AREA")
public class HotelCustomizeArea extends BaseModel implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Name and code are NOT NULL, so both must be set before the area is saved.
	 */
	@Column(name = "NAME",length = 50,nullable = false)
	private String name;
	@Column(name = "CODE",length = 20,nullable = false)
	private Integer code;
	@Column(name = "REMARK",length = 50)
	private String remark;
	/**
	 * The set starts empty and getHotelCustomizeRoomSet returns it live, so adding or removing
	 * rooms through it updates the join rows on the next flush.
	 */
	@ManyToMany
	@JoinTable(name="HOTEL_CUSTOMIZE_AREA_ROOM",joinColumns = {@JoinColumn(name = "CUSTOMIZE_AREA_ID",referencedColumnName = "ID")},
	inverseJoinColumns= {@JoinColumn(name = "ROOM_ID",referencedColumnName = "ID")})
	private Set<HotelRoom> hotelCustomizeRoomSet = new HashSet<HotelRoom>();
	
	public String getName() {
		return name;
	}
	
	public Integer getCode() {
		return code;
	}
	
	public String getRemark() {
		return remark;
	}
	
	public Set<HotelRoom> getHotelCustomizeRoomSet() {
		return hotelCustomizeRoomSet;
	}
	
	public HotelCustomizeArea setName(String name) {
		this.name = name;
		return this;
	}
	
	public HotelCustomizeArea setCode(Integer code) {
		this.code = code;
		return this;
	}
	
	public HotelCustomizeArea setRemark(String remark) {
		this.remark = remark;
		return this;
	}
	
	public HotelCustomizeArea setHotelCustomizeRoomSet(Set<HotelRoom> hotelCustomizeRoomSet) {
		this.hotelCustomizeRoomSet = hotelCustomizeRoomSet;
		return this;
	}
	
	

}
