/*
 * Carries lock-device state out through the API. createLockDevice copies an ApartmentLockItem into
 * a new instance, and the setters, each returning this, let the remaining fields be filled in a
 * chain. Status values are Short codes passed through unchanged, and their meanings are not
 * defined in this class.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.sql.Timestamp;

@ApiModel("Lock VO")
public class ApartmentApiLockItem  extends BaseItem{
	
	private static final long serialVersionUID = 1L;
	
	private String id;
	
	@ApiModelProperty(value = "锁名称", name = "test", example = "test")
	private String lockName;
	
	private String lockMacAddress;
	
	/**
	 * Gateway MAC carried with the lock, kept apart from the lock's own MAC in lockMacAddress;
	 * ApartmentApiGatewayItem exposes the gateway side under the name macAddress.
	 */
	private String gatewayMacAddress;
	
	private Short lockPowerStatus;
	
	private Short lockInsideStatus;
	
	private Short lockClosedStatus;
	
	/**
	 * lockOpenCloseStatus and lockWriteSuccessStatus have getters and setters but are skipped by
	 * createLockDevice, so they are only filled by explicit setter calls.
	 */
	private Short lockOpenCloseStatus;
	
	private Short lockWriteSuccessStatus;
	
	private Short lockStatus;
	
	private Short enableStatus;
	
	private String fwVersion;
	
	private String deviceModel;
	/**
	 * Time of the last sync. createLockDevice does not copy it, so it stays null until
	 * setLastSyncTime runs.
	 */
	private Timestamp lastSyncTime;

	/**
	 * Returns null for a null item. Otherwise it copies eleven fields: the id, the name, both MAC
	 * addresses, the power, inside, closed and lock status, the enable status, the firmware
	 * version and the model. lockOpenCloseStatus, lockWriteSuccessStatus and lastSyncTime are not
	 * copied and remain null.
	 */
	public static ApartmentApiLockItem createLockDevice(ApartmentLockItem item){
		ApartmentApiLockItem api = null;
        if (item!=null){
            api = new ApartmentApiLockItem();
            api.setId(item.getId());
            api.setLockName(item.getLockName());
            api.setLockMacAddress(item.getLockMacAddress());
            api.setGatewayMacAddress(item.getGatewayMacAddress());
            api.setLockPowerStatus(item.getLockPowerStatus());
            api.setLockInsideStatus(item.getLockInsideStatus());
            api.setLockClosedStatus(item.getLockClosedStatus());
            api.setLockStatus(item.getLockStatus());
            api.setEnableStatus(item.getEnableStatus());
            api.setFwVersion(item.getFwVersion());
            api.setDeviceModel(item.getDeviceModel());
        }
        return api;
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


	public ApartmentApiLockItem setId(String id) {
		this.id = id;
		return this;
	}


	public ApartmentApiLockItem setLockName(String lockName) {
		this.lockName = lockName;
		return this;
	}


	public ApartmentApiLockItem setLockMacAddress(String lockMacAddress) {
		this.lockMacAddress = lockMacAddress;
		return this;
	}


	public ApartmentApiLockItem setGatewayMacAddress(String gatewayMacAddress) {
		this.gatewayMacAddress = gatewayMacAddress;
		return this;
	}


	public ApartmentApiLockItem setLockPowerStatus(Short lockPowerStatus) {
		this.lockPowerStatus = lockPowerStatus;
		return this;
	}


	public ApartmentApiLockItem setLockInsideStatus(Short lockInsideStatus) {
		this.lockInsideStatus = lockInsideStatus;
		return this;
	}


	public ApartmentApiLockItem setLockClosedStatus(Short lockClosedStatus) {
		this.lockClosedStatus = lockClosedStatus;
		return this;
	}


	public ApartmentApiLockItem setLockOpenCloseStatus(Short lockOpenCloseStatus) {
		this.lockOpenCloseStatus = lockOpenCloseStatus;
		return this;
	}


	public ApartmentApiLockItem setLockWriteSuccessStatus(Short lockWriteSuccessStatus) {
		this.lockWriteSuccessStatus = lockWriteSuccessStatus;
		return this;
	}


	public ApartmentApiLockItem setLockStatus(Short lockStatus) {
		this.lockStatus = lockStatus;
		return this;
	}


	public ApartmentApiLockItem setEnableStatus(Short enableStatus) {
		this.enableStatus = enableStatus;
		return this;
	}


	public ApartmentApiLockItem setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}


	public ApartmentApiLockItem setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
		return this;
	}


	/**
	 * Returning this allows createLockDevice(item).setLastSyncTime(t) in one expression, which
	 * throws NullPointerException when the factory was given null.
	 */
	public ApartmentApiLockItem setLastSyncTime(Timestamp lastSyncTime) {
		this.lastSyncTime = lastSyncTime;
		return this;
	}

}
