/*
 * Persists an area with a name, numeric code and remark, plus the rooms it groups; setters return
 * the same instance so calls can be chained. The room set is the owning side of a many-to-many
 * link, so JPA writes the HOTEL_AREA_ROOM rows from its contents.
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
@Table(name = "HOTEL_AREA")
public class HotelArea extends BaseModel implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Name and code are declared NOT NULL, so both must be set before the area is saved.
	 */
	@Column(name = "NAME",length = 50,nullable = false)
	private String name;
	@Column(name = "CODE",length = 20,nullable = false)
	private Integer code;
	@Column(name = "REMARK",length = 50)
	private String remark;
	/**
	 * The set starts empty, and getHotelRoomSet returns it live, so adding or removing rooms
	 * through it changes the join rows on the next flush.
	 */
	@ManyToMany
	@JoinTable(name="HOTEL_AREA_ROOM",joinColumns = {@JoinColumn(name = "AREA_ID",referencedColumnName = "ID")},
	inverseJoinColumns= {@JoinColumn(name = "ROOM_ID",referencedColumnName = "ID")})
	private Set<HotelRoom> hotelRoomSet = new HashSet<HotelRoom>();
	
	public String getName() {
		return name;
	}
	
	public Integer getCode() {
		return code;
	}
	
	public String getRemark() {
		return remark;
	}
	
	public Set<HotelRoom> getHotelRoomSet() {
		return hotelRoomSet;
	}
	
	public HotelArea setName(String name) {
		this.name = name;
		return this;
	}
	
	public HotelArea setCode(Integer code) {
		this.code = code;
		return this;
	}
	
	public HotelArea setRemark(String remark) {
		this.remark = remark;
		return this;
	}
	
	public HotelArea setHotelRoomSet(Set<HotelRoom> hotelRoomSet) {
		this.hotelRoomSet = hotelRoomSet;
		return this;
	}
}
