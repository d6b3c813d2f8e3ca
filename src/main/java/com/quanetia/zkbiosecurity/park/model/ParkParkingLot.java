/*
 * JPA entity for one parking lot, mapped to table PARK_PARKING_LOT. It holds the lot's name, code,
 * type, status, contact details, coordinates, address, department and area ids, an init flag and a
 * binding value. Columns come from the field annotations, and anything declared in BaseModel is
 * added to them. Every setter returns the same instance, so a lot can be built in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PARK_PARKING_LOT")
public class ParkParkingLot extends BaseModel implements Serializable{
	/**
	 * Fixed serial version, so Java serialization checks this value and not a computed hash of the
	 * fields.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "NAME", length = 100)
	private String name;
	
	/**
	 * The park code must be set before the first persist, because it is non-null and unique. With
	 * updatable = false the provider leaves this column out of UPDATE statements, so changing it
	 * later on a managed entity never reaches the database.
	 */
	@Column(name = "PARK_CODE", length = 50, nullable = false, updatable = false, unique = true)
	private String parkCode;
	
	/**
	 * Wrapper types leave type and status null when their columns are null, so unboxing them into
	 * int or short throws NullPointerException.
	 */
	@Column(name = "PARK_TYPE")
	private Integer parkType;
	
	@Column(name = "STATUS")
	private Short  status;
	
	@Column(name = "CONTACT_NAME", length = 50)
	private String contactName;
	
	@Column(name = "CONTACT_PHONE", length = 200)
	private String contactPhone;
	
	/**
	 * Longitude and latitude are kept as text of up to 30 characters, and nothing here checks that
	 * they parse as numbers.
	 */
	@Column(name = "LONGITUDE", length = 30)
	private String longitude;
	
	@Column(name = "LATITUDE", length = 30)
	private String latitude;
	
	@Column(name = "ADDRESS", length = 200)
	private String address;

	/**
	 * The deptId field maps to column AUTH_DEPT_ID. JPQL uses the field name and native SQL uses
	 * the column name.
	 */
	@Column(name = "AUTH_DEPT_ID")
	private String deptId;
	
	@Column(name = "AUTH_AREA_ID")
	private String authAreaId;
	
	/**
	 * The Boolean can be null as well as true or false, so test it with Boolean.TRUE.equals rather
	 * than unboxing it.
	 */
	@Column(name = "INIT_FLAG")
	private Boolean initFlag;
	
	@Column(name = "BINDING")
	private String binding;
	
	public String getName() {
		return name;
	}

	public String getParkCode() {
		return parkCode;
	}

	public Integer getParkType() {
		return parkType;
	}

	public Short getStatus() {
		return status;
	}

	public String getContactName() {
		return contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getAddress() {
		return address;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}
	
	public String getBinding() {
		return binding;
	}
	
	public ParkParkingLot setName(String name) {
		this.name = name;
		return this;
	}	
	
	/**
	 * Calling this on a managed entity changes only the in-memory value, since updates skip the
	 * PARK_CODE column.
	 */
	public ParkParkingLot setParkCode(String parkCode) {
		this.parkCode = parkCode;
		return this;
	}

	public ParkParkingLot setParkType(Integer parkType) {
		this.parkType = parkType;
		return this;
	}

	public ParkParkingLot setStatus(Short status) {
		this.status = status;
		return this;
	}

	public ParkParkingLot setContactName(String contactName) {
		this.contactName = contactName;
		return this;
	}
	
	public ParkParkingLot setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
		return this;
	}

	public ParkParkingLot setLongitude(String longitude) {
		this.longitude = longitude;
		return this;
	}

	public ParkParkingLot setLatitude(String latitude) {
		this.latitude = latitude;
		return this;
	}

	public ParkParkingLot setAddress(String address) {
		this.address = address;
		return this;
	}

	public ParkParkingLot setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	
	public ParkParkingLot setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}
	
	public ParkParkingLot setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}
	
	public ParkParkingLot setBinding(String binding) {
		this.binding = binding;
		return this;
	}
}
