/*
 * Lists rows of INS_DEVICE aliased t for a device-selection grid, ordered by CREATE_TIME
 * descending, with row operations turned off (operate=false). It reads id, name, serial number, IP
 * address, the two Boolean flags, time zone and area id. Only the first six are grid columns. type
 * has no mapping. selectId is tied to the same t.ID column as id but uses the "not in" tag.
 * Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 设备选择item
 */
@From(after="INS_DEVICE t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=false)
public class InsDeviceSelectItem extends BaseItem implements Serializable {
	
	/**
	 * Fixed at 1; changing it breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * id is shown as a checkbox column that cannot be sorted.
	 */
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40",sort="na")
	private String id;

	@Column(name="t.DEV_NAME")
	@GridColumn(label = "common_dev_name", width = "120")
	private String devName;

	/**
	 * With operate=false there are no row buttons, but sn is still an edit column that opens
	 * insDevice.do?edit under the ins:device:edit permission.
	 */
	@Column(name="t.SN")
	@GridColumn(label = "ins_device_sn", width = "150",columnType="edit",editPermission="ins:device:edit",editUrl="insDevice.do?edit")
	private String sn;
	
	@Column(name="t.IP_ADDRESS")
	@GridColumn(label = "common_ipAddress", width = "150")
	private String ipAddress;
	
	/**
	 * status and isRegDevice are Boolean wrappers shown through convertToIcon and set no width,
	 * unlike the other shown columns.
	 */
	@Column(name = "t.STATUS")
	@GridColumn(label = "ins_device_status",columnType="custom",convert="convertToIcon")
	private Boolean status;
	
	@Column(name="t.IS_REG_DEVICE")
	@GridColumn(label = "ins_device_register",columnType="custom",convert="convertToIcon")
	private Boolean isRegDevice;
	
	/**
	 * timeZone and authAreaId are read but are not grid columns.
	 */
	@Column(name="t.TIME_ZONE")
	private String timeZone;
	
	@Column(name="t.AUTH_AREA_ID")
	private String authAreaId;
	
	/**
	 * type carries no annotation, so it is neither read nor shown and holds only what a caller
	 * sets.
	 */
	private String type;
	
	/**
	 * selectId names t.ID, the same column as id, but with the "not in" tag, so it acts on the
	 * same column with a different comparison.
	 */
	@Column(name="t.ID",equalTag="not in")
	private String selectId;
		
	public InsDeviceSelectItem(){
		
	}
	
	/**
	 * Sets only id; every other field stays null.
	 */
	public InsDeviceSelectItem(String id){
		this.id = id;
	}

	public InsDeviceSelectItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public InsDeviceSelectItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}
	
	public InsDeviceSelectItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public InsDeviceSelectItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public InsDeviceSelectItem setStatus(Boolean status) {
		this.status = status;
		return this;
	}

	public InsDeviceSelectItem setIsRegDevice(Boolean isRegDevice) {
		this.isRegDevice = isRegDevice;
		return this;
	}

	public InsDeviceSelectItem setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		return this;
	}

	public InsDeviceSelectItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}
	
	public InsDeviceSelectItem setType(String type) {
		this.type = type;
		return this;
	}
	
	public InsDeviceSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public String getId() {
		return id;
	}
	
	public String getDevName() {
		return devName;
	}

	public String getSn() {
		return sn;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public Boolean getStatus() {
		return status;
	}

	public Boolean getIsRegDevice() {
		return isRegDevice;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}
	
	public String getType() {
		return type;
	}
	
	public String getSelectId() {
		return selectId;
	}

	@Override
	public String toString() {
		// Prints all ten fields through their getters in declaration order, with unset ones shown
		// as "null".
		return "InsDeviceSelectItem(id=" + this.getId() + ", devName=" + this.getDevName() + ", sn=" + this.getSn() + ", ipAddress=" + this.getIpAddress() + ", status=" + this.getStatus() + ", isRegDevice=" + this.getIsRegDevice() + ", timeZone=" + this.getTimeZone() + ", authAreaId=" + this.getAuthAreaId() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ")";
	}
		     
}
