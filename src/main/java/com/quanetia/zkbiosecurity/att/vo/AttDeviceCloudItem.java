/*
 * Describes one row of the ATT_DEVICE table, aliased t and ordered newest CREATE_TIME first, for
 * the cloud device grid. Fields with @Column map to t columns, fields with @GridColumn form the
 * grid, and fields with @Condition carry filter values for those columns. Some filter fields, such
 * as lastUpdateDate and inAreaId, are never shown. Each setter returns this, so a query item can
 * be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 云设备
 *
 */
@From(after = "ATT_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AttDeviceCloudItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	/**
	 * The edit link and permission are attCloudDevice.do and attCloud:device:edit, not the keys
	 * used by the plain device grid.
	 */
	@Column(name = "t.DEV_SN")
	@GridColumn(label = "common_dev_sn", width = "110", columnType = "edit", editPermission = "attCloud:device:edit", editUrl = "attCloudDevice.do?edit")
	private String devSn;

	@Column(name = "t.DEV_NAME")
	@GridColumn(label = "common_dev_name", width = "100")
	private String devName;

	@Column(name = "t.DEV_MODEL")
	@GridColumn(label = "common_dev_deviceModel")
	private String devModel;

	@Column(name = "t.IP_ADDRESS")
	@GridColumn(label = "common_ipAddress", width = "100")
	private String ipAddress;

	@GridColumn(label = "pers_person_attArea", width = "100", sort = "na")
	private String authAreaName;

	/**
	 * This is a Boolean column rendered through convertToIcon. onlineStatus below is a String with
	 * no column, rendered through convertToString.
	 */
	@Column(name = "t.STATUS")
	@GridColumn(label = "att_device_status", columnType = "custom", convert = "convertToIcon")
	private Boolean status;

	@GridColumn(label = "att_device_isOnLine", columnType = "custom", convert = "convertToString", sort = "na")
	private String onlineStatus;

	/**
	 * It both maps t.AUTH_AREA_ID and is marked as a condition on that same column with the
	 * notNull tag.
	 */
	@Column(name = "t.AUTH_AREA_ID")
	@Condition(value = "t.AUTH_AREA_ID", equalTag = "notNull")
	private String areaId;

	/**
	 * The "in" condition on t.AUTH_AREA_ID is held in a single String, not in a collection.
	 */
	@Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
	private String inAreaId;

	/**
	 * Mapped with an explicit "=" tag and given no grid column.
	 */
	@Column(name = "t.APP_ID", equalTag = "=")
	private String appId;

	/**
	 * authAreaCode and parentAreaCode carry no annotations, so they reach the item only through
	 * their setters.
	 */
	private String authAreaCode;

	private String parentAreaCode;

	/**
	 * The tag is a strict ">". With lastUpdateDate at 10:00:00, a device whose UPDATE_TIME is
	 * exactly 10:00:00 is left out and one at 10:00:01 is kept.
	 */
	@Condition(value = "t.UPDATE_TIME", equalTag = ">")
	private Date lastUpdateDate;

	public AttDeviceCloudItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttDeviceCloudItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public AttDeviceCloudItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public AttDeviceCloudItem setDevModel(String devModel) {
		this.devModel = devModel;
		return this;
	}

	public AttDeviceCloudItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public AttDeviceCloudItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public AttDeviceCloudItem setStatus(Boolean status) {
		this.status = status;
		return this;
	}

	public AttDeviceCloudItem setOnlineStatus(String onlineStatus) {
		this.onlineStatus = onlineStatus;
		return this;
	}

	public AttDeviceCloudItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public AttDeviceCloudItem setInAreaId(String inAreaId) {
		this.inAreaId = inAreaId;
		return this;
	}

	public AttDeviceCloudItem setAppId(String appId) {
		this.appId = appId;
		return this;
	}

	public AttDeviceCloudItem setAuthAreaCode(String authAreaCode) {
		this.authAreaCode = authAreaCode;
		return this;
	}

	public AttDeviceCloudItem setParentAreaCode(String parentAreaCode) {
		this.parentAreaCode = parentAreaCode;
		return this;
	}

	public AttDeviceCloudItem setLastUpdateDate(Date lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getDevName() {
		return devName;
	}

	public String getDevModel() {
		return devModel;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public Boolean getStatus() {
		return status;
	}

	public String getOnlineStatus() {
		return onlineStatus;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getInAreaId() {
		return inAreaId;
	}

	public String getAppId() {
		return appId;
	}

	public String getAuthAreaCode() {
		return authAreaCode;
	}

	public String getParentAreaCode() {
		return parentAreaCode;
	}

	public Date getLastUpdateDate() {
		return lastUpdateDate;
	}

}
