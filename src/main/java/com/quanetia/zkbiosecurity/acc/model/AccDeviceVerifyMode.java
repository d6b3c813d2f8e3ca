/*
 * Maps one verification mode supported by a device, such as fingerprint or password, to a row of
 * ACC_DEVICE_VERIFYMODE. Each row links to its AccDevice through the required DEV_ID column and
 * holds a mode number and display name. Setters chain.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 设备验证方式，例，指纹，密码等
 */
@Entity
@Table(name = "ACC_DEVICE_VERIFYMODE")
public class AccDeviceVerifyMode extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 属于设备
	 */
	@ManyToOne
	@JoinColumn(name = "DEV_ID", nullable = false)
	private AccDevice accDevice;

	/**
	 * This number is required, but no uniqueness is declared, so the same number may appear twice
	 * for one device.
	 */
	@Column(name = "VERIFY_NO", nullable = false)
	private Short verifyNo;

	/**
	 * 设备控制器验证方式名称
	 */
	@Column(name = "NAME", length = 100, nullable = false)
	private String name;

	/**
	 * This no-argument constructor leaves all three non-null columns unset, so they must be set
	 * before persisting.
	 */
	public AccDeviceVerifyMode() {
		super();
	}

	/**
	 * Fills every required column in one call, so an instance built this way can be persisted
	 * directly when no argument is null.
	 */
	public AccDeviceVerifyMode(Short verifyNo, String name, AccDevice accDevice) {
		super();
		this.verifyNo = verifyNo;
		this.name = name;
		this.accDevice = accDevice;
	}

	public AccDevice getAccDevice() {
		return accDevice;
	}

	public Short getVerifyNo() {
		return verifyNo;
	}

	public String getName() {
		return name;
	}

	public AccDeviceVerifyMode setAccDevice(AccDevice accDevice) {
		this.accDevice = accDevice;
		return this;
	}

	public AccDeviceVerifyMode setVerifyNo(Short verifyNo) {
		this.verifyNo = verifyNo;
		return this;
	}

	public AccDeviceVerifyMode setName(String name) {
		this.name = name;
		return this;
	}
}
