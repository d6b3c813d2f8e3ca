/*
 * Holds one HOTEL_TINY_URL row, newest first by t.CREATE_TIME: its own id and short URL plus the
 * room, person and check-in ids it refers to. Contact and verification fields ride along with no
 * column mapping. Unlike the other items here, its setters return void, so calls cannot be
 * chained. It extends BaseItem and also declares Serializable.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "HOTEL_TINY_URL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class HotelTinyUrlItem extends BaseItem implements Serializable {

	/**
	 * A fixed version id, so serialized instances stay readable while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	private String id;

	@Column(name = "t.TINYURL")
	private String tinyUrl;

	@Column(name = "t.ROOM_ID")
	private String roomId;

	@Column(name = "t.person_id")
	private String personId;

	@Column(name = "t.CHECKIN_ID")
	private String checkInId;
	
	private String email;
	
	private String mobile;
	
	private String verifyCode;
	
	private String isAutoin;
	
	private String dialCode;

	/**
	 * A Long wrapper, so it stays null until setValidTimer is called.
	 */
	private Long validTimer;

	/**
	 * Setters return void, so an instance is built with separate statements rather than a chain.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setTinyUrl(String tinyUrl) {
		this.tinyUrl = tinyUrl;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public void setCheckInId(String checkInId) {
		this.checkInId = checkInId;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

	public void setIsAutoin(String isAutoin) {
		this.isAutoin = isAutoin;
	}

	public void setDialCode(String dialCode) {
		this.dialCode = dialCode;
	}

	public void setValidTimer(Long validTimer) {
		this.validTimer = validTimer;
	}

	public String getId() {
		return id;
	}

	public String getTinyUrl() {
		return tinyUrl;
	}

	public String getRoomId() {
		return roomId;
	}

	public String getPersonId() {
		return personId;
	}

	public String getCheckInId() {
		return checkInId;
	}

	public String getEmail() {
		return email;
	}

	public String getMobile() {
		return mobile;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public String getIsAutoin() {
		return isAutoin;
	}

	public String getDialCode() {
		return dialCode;
	}

	public Long getValidTimer() {
		return validTimer;
	}
	
}
