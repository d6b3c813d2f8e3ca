/*
 * Carries one person's device-related fields (id, pin, names, password, card number, perDevAuth,
 * photo content and category) as a plain serializable object. It has no mapping annotations and no
 * BaseItem parent, and it relies on the implicit no-arg constructor, so every field starts null
 * until a chained setter fills it.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import java.io.Serializable;

/**
 * 人员参数Item
 */
public class InsPersonOptItem implements Serializable{
	
	/**
	 * Fixed at 1; changing it breaks reading serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	
	/**insPerson id*/
	private String id;
	
	/**人员编号*/
	private String pin;
	
	/**人员姓名*/
	private String name;
	
	/**姓氏*/
	private String lastName;
	
	/**密码*/
	private String personPwd;
	
	/**卡号*/
	private String cardNo;
	
	/**权限*/
	private Short perDevAuth;
	
	/**照片内容*/
	private String photoContent;
	
	/**人员类别*/
	private String category;

	public InsPersonOptItem setId(String id) {
		this.id = id;
		return this;
	}

	public InsPersonOptItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public InsPersonOptItem setName(String name) {
		this.name = name;
		return this;
	}

	public InsPersonOptItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	/**
	 * Stores the value as given; no transformation happens here.
	 */
	public InsPersonOptItem setPersonPwd(String personPwd) {
		this.personPwd = personPwd;
		return this;
	}

	public InsPersonOptItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	/**
	 * Short, the same type as InsPersonItem.perDevAuth, so the value can be passed across without
	 * conversion.
	 */
	public InsPersonOptItem setPerDevAuth(Short perDevAuth) {
		this.perDevAuth = perDevAuth;
		return this;
	}

	/**
	 * Photo content is held as a String, not as bytes.
	 */
	public InsPersonOptItem setPhotoContent(String photoContent) {
		this.photoContent = photoContent;
		return this;
	}

	public InsPersonOptItem setCategory(String category) {
		this.category = category;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getPin() {
		return pin;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPersonPwd() {
		return personPwd;
	}

	public String getCardNo() {
		return cardNo;
	}

	public Short getPerDevAuth() {
		return perDevAuth;
	}

	public String getPhotoContent() {
		return photoContent;
	}

	public String getCategory() {
		return category;
	}
	
}
