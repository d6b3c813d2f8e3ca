/*
 * Lists devices from ACC_DEVICE, aliased t, with their contact-book link and area name, newest
 * first. Both joins are LEFT JOINs. A device with no VIDEO_INTERCOM_CONTACT_BOOK_DEVICE row or no
 * AUTH_AREA row still appears, with contactBookId or areaName null. A device linked to two contact
 * books appears once per link. Name, serial number and IP address are grid columns, while
 * connectState is a custom column with no database mapping. The @Condition fields and the extra
 * t.ID mappings narrow the device list, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 通讯录设备item
 */
@From(after = "ACC_DEVICE t LEFT JOIN " +
		"VIDEO_INTERCOM_CONTACT_BOOK_DEVICE vd ON vd.DEVICE_ID=t.ID " +
		"LEFT JOIN AUTH_AREA aa ON aa.id = t.AUTH_AREA_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id")
public class VideoIntercomContactBookDeviceItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true,width ="40", sortNo = 0)
	private String id;

	@Column(name = "t.COMPANY_ID")
	private String companyId;

	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "common_dev_name",width = "170", sortNo = 1)
	private String devName;

	@Column(name = "t.SN")
	@GridColumn(label = "common_dev_sn",width = "120", sortNo = 2)
	private String deviceSn;

	@Column(name = "t.IP_ADDRESS")
	@GridColumn(label = "common_ipAddress",width = "120", sortNo = 3)
	private String ipAddress;

	@GridColumn(columnType="custom",convert = "convertConnectState", sort = "na",label = "common_status", width = "*", sortNo = 4)
	private String connectState;

	@Column(name = "aa.NAME")
	private String areaName;

	@Column(name = "t.AUTH_AREA_ID")
	private String areaId;

	/**
	 * Read from the joined vd row and compared with "=", so a value here keeps only devices linked
	 * to exactly that contact book.
	 */
	@Column(name = "vd.CONTACT_BOOK_ID",equalTag = "=")
	private String contactBookId;

	/**
	 * The string is put into %s, formatted as formatType quote sets, to leave out devices whose
	 * t.ID is listed. authAreaIdIn below does the same with t.AUTH_AREA_ID, but keeps the listed
	 * ones instead.
	 */
	@Condition(value = "t.ID NOT IN (%s)",formatType = "quote")
	private String notInId;
	
	@Condition(value = "t.AUTH_AREA_ID IN (%s)",formatType = "quote")
	private String authAreaIdIn;

	/**
	 * Maps to the same column as id. deviceIdIn also maps to t.ID, with equalTag "=", so each of
	 * the three fields narrows on the device key.
	 */
	@Column(name = "t.ID")
	private String deviceId;

	@Column(name = "t.ID",equalTag = "=")
	private String deviceIdIn;

	/**
	 * Calls the no-argument BaseItem constructor implicitly, and passes no flag as the other two
	 * constructors do.
	 */
	public VideoIntercomContactBookDeviceItem(){}

	public VideoIntercomContactBookDeviceItem(Boolean forItem) {
		super(forItem);
	}

	public VideoIntercomContactBookDeviceItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getDevName() {
		return devName;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getConnectState() {
		return connectState;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getContactBookId() {
		return contactBookId;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public VideoIntercomContactBookDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public VideoIntercomContactBookDeviceItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}

	public VideoIntercomContactBookDeviceItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public VideoIntercomContactBookDeviceItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public VideoIntercomContactBookDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public VideoIntercomContactBookDeviceItem setConnectState(String connectState) {
		this.connectState = connectState;
		return this;
	}

	public VideoIntercomContactBookDeviceItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public VideoIntercomContactBookDeviceItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public VideoIntercomContactBookDeviceItem setContactBookId(String contactBookId) {
		this.contactBookId = contactBookId;
		return this;
	}

	public VideoIntercomContactBookDeviceItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public VideoIntercomContactBookDeviceItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceIdIn() {
		return deviceIdIn;
	}

	public VideoIntercomContactBookDeviceItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public VideoIntercomContactBookDeviceItem setDeviceIdIn(String deviceIdIn) {
		this.deviceIdIn = deviceIdIn;
		return this;
	}
}
