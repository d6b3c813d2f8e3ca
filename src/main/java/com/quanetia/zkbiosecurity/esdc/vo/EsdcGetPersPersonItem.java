/*
 * Carries one person's record as plain strings: the ID and pin values, name and last name,
 * department and position names, gender and ID card, and a photo as both paths and Base64 text.
 * Each setter returns the same instance, so a caller can fill the record in one chained
 * expression. Each getter hands back the stored value unchanged, and nothing is checked or
 * converted.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the shape of the class. Adding,
 * removing or retyping a field changes that value, and older serialized copies will then fail to
 * deserialize.
 */
@SuppressWarnings("serial")
public class EsdcGetPersPersonItem implements Serializable {

	/**
	 * 编号
	 */
	private String id;
	/**
	 * 人员编号
	 */
	private String pin;
	/**
	 * 人员姓名
	 */
	private String name;
	/**
	 * 姓氏
	 */
	private String lastName;

	/**
	 * 部门
	 */
	private String deptName;

	/**
	 * 职位
	 */
	private String positionName;

    private String photoPath;

    private String thumbPhotoPath;
	/**
	 * 性别
	 */
	private String gender;

	/**
	 * 身份证
	 */
	private String idCard;

	/**
	 * 照片
	 */
	private String photoBase64;

	/**
	 * Kept apart from pin; no code here links, copies or compares the two values.
	 */
	private String realPin;

	public EsdcGetPersPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcGetPersPersonItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public EsdcGetPersPersonItem setName(String name) {
		this.name = name;
		return this;
	}

	public EsdcGetPersPersonItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public EsdcGetPersPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public EsdcGetPersPersonItem setPositionName(String positionName) {
		this.positionName = positionName;
		return this;
	}

    public EsdcGetPersPersonItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public EsdcGetPersPersonItem setThumbPhotoPath(String thumbPhotoPath) {
        this.thumbPhotoPath = thumbPhotoPath;
        return this;
    }

	public EsdcGetPersPersonItem setGender(String gender) {
		this.gender = gender;
		return this;
	}

	public EsdcGetPersPersonItem setIdCard(String idCard) {
		this.idCard = idCard;
		return this;
	}

	/**
	 * Nothing keeps this in step with photoPath or thumbPhotoPath, so any of the three may be set
	 * or left null on its own.
	 */
	public EsdcGetPersPersonItem setPhotoBase64(String photoBase64) {
		this.photoBase64 = photoBase64;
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

	public String getDeptName() {
		return deptName;
	}

	public String getPositionName() {
		return positionName;
	}

    public String getPhotoPath() {
        return photoPath;
    }

    public String getThumbPhotoPath() {
        return thumbPhotoPath;
    }

	public String getGender() {
		return gender;
	}

	public String getIdCard() {
		return idCard;
	}

	public String getPhotoBase64() {
		return photoBase64;
	}

	public EsdcGetPersPersonItem setRealPin(String realPin) {
		this.realPin = realPin;
		return this;
	}

	public String getRealPin() {
		return realPin;
	}
}
