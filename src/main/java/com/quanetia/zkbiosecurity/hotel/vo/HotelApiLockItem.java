/*
 * Lock data shaped for the API, filled by a static factory from a HotelLockItem; setters return
 * this for chaining. The factory sets twelve of the fourteen fields, leaving
 * lockWriteSuccessStatus and lastSyncTime null until their setters are called.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.sql.Timestamp;

@ApiModel("Lock VO")
public class HotelApiLockItem extends BaseItem {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * lockName is the only field with ApiModelProperty metadata.
	 */
	@ApiModelProperty(name = "test", value = "锁名称", example = "test")
	private String lockName;

	private String lockMacAddress;

	private String gatewayMacAddress;
	/**
	 * Every status here is a boxed Short and may be null; comparing one with == against a short
	 * constant such as those in HotelConstants.LockStatus unboxes it and throws
	 * NullPointerException when it is null.
	 */
	private Short lockPowerStatus;

	private Short lockInsideStatus;

	private Short lockClosedStatus;

	private Short lockOpenCloseStatus;

	/**
	 * createLockDevice never sets this, so it stays null unless setLockWriteSuccessStatus is
	 * called.
	 */
	private Short lockWriteSuccessStatus;

	private Short lockStatus;

	private Short enableStatus;

	private String fwVersion;

	private String deviceModel;

	/**
	 * Also left unset by createLockDevice; as a java.sql.Timestamp it can carry nanoseconds beyond
	 * what java.util.Date holds.
	 */
	private Timestamp lastSyncTime;

	/**
	 * Returns null for a null input, so callers must check the result. Otherwise it makes a new
	 * item and copies the id, name, both MAC addresses, the power, inside, closed and open-close
	 * statuses, lock status, enable status, firmware version and device model.
	 */
	public static HotelApiLockItem createLockDevice(HotelLockItem hotelLockItem) {

		HotelApiLockItem hotelApiLockItem = null;
		if (hotelLockItem != null) {
			hotelApiLockItem = new HotelApiLockItem();
			hotelApiLockItem.setId(hotelLockItem.getId());
			hotelApiLockItem.setLockName(hotelLockItem.getLockName());
			hotelApiLockItem.setLockMacAddress(hotelLockItem.getLockMacAddress());
			hotelApiLockItem.setGatewayMacAddress(hotelLockItem.getGatewayMacAddress());
			hotelApiLockItem.setLockPowerStatus(hotelLockItem.getLockPowerStatus());
			hotelApiLockItem.setLockInsideStatus(hotelLockItem.getLockInsideStatus());
			hotelApiLockItem.setLockClosedStatus(hotelLockItem.getLockClosedStatus());
			hotelApiLockItem.setLockOpenCloseStatus(hotelLockItem.getLockOpenCloseStatus());
			hotelApiLockItem.setLockStatus(hotelLockItem.getLockStatus());
			hotelApiLockItem.setEnableStatus(hotelLockItem.getEnableStatus());
			hotelApiLockItem.setFwVersion(hotelLockItem.getFwVersion());
			hotelApiLockItem.setDeviceModel(hotelLockItem.getDeviceModel());
		}
		return hotelApiLockItem;
	}

	public String getId() {
		return id;
	}

	public String getLockName() {
		return lockName;
	}

	public String getLockMacAddress() {
		return lockMacAddress;
	}

	public String getGatewayMacAddress() {
		return gatewayMacAddress;
	}

	public Short getLockPowerStatus() {
		return lockPowerStatus;
	}

	public Short getLockInsideStatus() {
		return lockInsideStatus;
	}

	public Short getLockClosedStatus() {
		return lockClosedStatus;
	}

	public Short getLockOpenCloseStatus() {
		return lockOpenCloseStatus;
	}

	public Short getLockWriteSuccessStatus() {
		return lockWriteSuccessStatus;
	}

	public Short getLockStatus() {
		return lockStatus;
	}

	public Short getEnableStatus() {
		return enableStatus;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public Timestamp getLastSyncTime() {
		return lastSyncTime;
	}

	public HotelApiLockItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelApiLockItem setLockName(String lockName) {
		this.lockName = lockName;
		return this;
	}

	public HotelApiLockItem setLockMacAddress(String lockMacAddress) {
		this.lockMacAddress = lockMacAddress;
		return this;
	}

	public HotelApiLockItem setGatewayMacAddress(String gatewayMacAddress) {
		this.gatewayMacAddress = gatewayMacAddress;
		return this;
	}

	public HotelApiLockItem setLockPowerStatus(Short lockPowerStatus) {
		this.lockPowerStatus = lockPowerStatus;
		return this;
	}

	public HotelApiLockItem setLockInsideStatus(Short lockInsideStatus) {
		this.lockInsideStatus = lockInsideStatus;
		return this;
	}

	public HotelApiLockItem setLockClosedStatus(Short lockClosedStatus) {
		this.lockClosedStatus = lockClosedStatus;
		return this;
	}

	public HotelApiLockItem setLockOpenCloseStatus(Short lockOpenCloseStatus) {
		this.lockOpenCloseStatus = lockOpenCloseStatus;
		return this;
	}

	public HotelApiLockItem setLockWriteSuccessStatus(Short lockWriteSuccessStatus) {
		this.lockWriteSuccessStatus = lockWriteSuccessStatus;
		return this;
	}

	public HotelApiLockItem setLockStatus(Short lockStatus) {
		this.lockStatus = lockStatus;
		return this;
	}

	public HotelApiLockItem setEnableStatus(Short enableStatus) {
		this.enableStatus = enableStatus;
		return this;
	}

	public HotelApiLockItem setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	public HotelApiLockItem setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
		return this;
	}

	public HotelApiLockItem setLastSyncTime(Timestamp lastSyncTime) {
		this.lastSyncTime = lastSyncTime;
		return this;
	}
}
