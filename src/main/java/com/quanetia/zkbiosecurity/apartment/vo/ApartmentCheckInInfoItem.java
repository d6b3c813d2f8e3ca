/*
 * Holds one row of check-in contact data: a mobile number with its dial code, an email and a code,
 * linked to a check-in through checkInId. Each field binds to a t-prefixed column, @GridConfig
 * switches grid operations off, and the setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = false, idField = "id")
public class ApartmentCheckInInfoItem extends BaseItem implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	@Column(name = "t.CHECKIN_ID")
	private String checkInId;
	
	@Column(name = "t.MOBILE")
	private String mobile;
	
	/**
	 * The dial code is stored apart from mobile, so a full international number needs both fields
	 * together.
	 */
	@Column(name = "t.DIALCODE")
	private String dialCode;
	
	@Column(name = "t.EMAIL")
	private String email;
	
	@Column(name = "t.CODE")
	private String code;
	
	public ApartmentCheckInInfoItem setId(String id) {
		this.id = id;
		return this;
	}

	public ApartmentCheckInInfoItem setCheckInId(String checkInId) {
		this.checkInId = checkInId;
		return this;
	}

	public ApartmentCheckInInfoItem setMobile(String mobile) {
		this.mobile = mobile;
		return this;
	}

	public ApartmentCheckInInfoItem setDialCode(String dialCode) {
		this.dialCode = dialCode;
		return this;
	}

	public ApartmentCheckInInfoItem setEmail(String email) {
		this.email = email;
		return this;
	}

	public ApartmentCheckInInfoItem setCode(String code) {
		this.code = code;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getCheckInId() {
		return checkInId;
	}

	public String getMobile() {
		return mobile;
	}

	public String getDialCode() {
		return dialCode;
	}

	public String getEmail() {
		return email;
	}

	public String getCode() {
		return code;
	}
}
