/*
 * Maps a locker device row for both the device list grid and queries. @From selects LOCKER_DEVICE
 * left-joined to AUTH_AREA, and rows come newest first. @Column fields are read from those tables,
 * @Condition fields add filters, and @GridColumn fields appear as columns. Fields without @Column,
 * such as connectState, channelName and the clear flags, are filled by code outside the query.
 * Setters return the item, so they chain.
 */
package com.quanetia.zkbiosecurity.locker.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * The LEFT JOIN keeps devices with no matching area; such rows carry a null authAreaName. The
 * delete URL passes the row's alias through the (alias) placeholder. The bind-channel button is
 * filtered by lockerShowBindChannel, the same function that controls the bound-channel column
 * header.
 */
@From(after = "LOCKER_DEVICE t LEFT JOIN AUTH_AREA a on t.auth_area_id = a.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 450, winWidth = 450, minWidth = "140", operates = {@GridOperate(type = "edit", permission = "locker:device:edit", url = "lockerDevice.do?edit", label = "common_op_edit"), @GridOperate(type = "del", permission = "locker:device:del", url = "lockerDevice.do?del&alias=(alias)", label = "common_op_del"), @GridOperate(type = "custom", permission = "locker:device:bindChannel", filter = "lockerShowBindChannel", click = "lockerDeviceBindChannel", label = "common_vid_bindOrUnbindChannel")})
public class LockerDeviceItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	@Column(name = "t.ALIAS")
	@GridColumn(label = "common_dev_name", width = "140", columnType = "edit", editPermission = "locker:device:edit", editUrl = "lockerDevice.do?edit")
	private String alias;
	@Column(name = "t.SN")
	@GridColumn(label = "common_dev_sn", width = "110")
	private String sn;
	@Column(name = "t.AUTH_AREA_ID", equalTag = "in")
	private String authAreaId;
	@Column(name = "a.NAME")
	@GridColumn(label = "base_area_name", width = "90")
	private String authAreaName;
	@Column(name = "t.IP_ADDRESS")
	@GridColumn(label = "common_ipAddress", width = "130")
	private String ipAddress;
	// Has no @Column, so the query leaves it empty; the grid renders it through
	// convertConnectState.
	@GridColumn(label = "common_status", width = "60", columnType = "custom", convert = "convertConnectState")
	private String connectState;
	@Column(name = "t.DEVICE_NAME")
	@GridColumn(label = "common_dev_deviceModel", width = "105")
	private String deviceName;
	@Column(name = "t.FW_VERSION")
	@GridColumn(label = "common_dev_firmwareVersion", width = "150")
	private String fwVersion;

	//额外字段
	@Column(name = "t.ID")
	private String channelId;

	// Not sortable and read from no column; its header visibility uses the same
	// lockerShowBindChannel function as the bind button. The channelId field above maps to t.ID,
	// so on loaded rows it equals id.
	@GridColumn(sort = "na", label = "locker_common_boundChannel", width = "150", showHeader = "lockerShowBindChannel")
	private String channelName;
	// deviceSecret and md5DeviceSecret both map to t.DEVICE_SECRET, so a loaded row holds the same
	// stored value in each.
	@Column(name = "t.DEVICE_SECRET")
	private String deviceSecret;

	@Column(name = "t.QRCODE_DECRYPT")
	private String qrCodeDecrypt;

	// These three fields have no mapping; callers carry them with the item, and the query never
	// loads them.
	private String clearLockPerson;
	private String clearAllData;
	private List<LockerLockItem> lockerLockItems;

	// Filters to a set of device ids through an IN condition on t.ID.
	@Condition(value = "t.ID", equalTag = "in")
	private String idIn;
	// Keeps only devices in areas linked to this user through AUTH_USER_AREA. A device with no
	// area has a null a.ID, so it is excluded whenever this filter is set. The doubled single
	// quotes are MessageFormat escaping, which places the user id inside quotes, as in
	// AUTH_USER_ID='u1'.
	@Condition(value = "a.ID IN (SELECT ua.AUTH_AREA_ID FROM AUTH_USER_AREA ua WHERE ua.AUTH_USER_ID=''{0}'')")
	private String userId;
	// The same kind of area filter as authAreaId, but written as a %s pattern whose inserted value
	// is formatted per formatType quote.
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;

	@Column(name = "t.DEVICE_SECRET")
	private String md5DeviceSecret;

	public LockerDeviceItem() {
	}

	// Passes true to the BaseItem flag that LockerLinkageDeviceItem's constructor names equals,
	// then sets only the id.
	public LockerDeviceItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getAlias() {
		return alias;
	}

	public String getSn() {
		return sn;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getConnectState() {
		return connectState;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getDeviceSecret() {
		return deviceSecret;
	}

	public String getQrCodeDecrypt() {
		return qrCodeDecrypt;
	}

	public String getClearLockPerson() {
		return clearLockPerson;
	}

	public String getClearAllData() {
		return clearAllData;
	}

	public List<LockerLockItem> getLockerLockItems() {
		return lockerLockItems;
	}

	public String getIdIn() {
		return idIn;
	}

	public String getUserId() {
		return userId;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getMd5DeviceSecret() {
		return md5DeviceSecret;
	}

	public LockerDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public LockerDeviceItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public LockerDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public LockerDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public LockerDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public LockerDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public LockerDeviceItem setConnectState(String connectState) {
		this.connectState = connectState;
		return this;
	}

	public LockerDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public LockerDeviceItem setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	public LockerDeviceItem setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public LockerDeviceItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	public LockerDeviceItem setDeviceSecret(String deviceSecret) {
		this.deviceSecret = deviceSecret;
		return this;
	}

	public LockerDeviceItem setQrCodeDecrypt(String qrCodeDecrypt) {
		this.qrCodeDecrypt = qrCodeDecrypt;
		return this;
	}

	public LockerDeviceItem setClearLockPerson(String clearLockPerson) {
		this.clearLockPerson = clearLockPerson;
		return this;
	}

	public LockerDeviceItem setClearAllData(String clearAllData) {
		this.clearAllData = clearAllData;
		return this;
	}

	public LockerDeviceItem setLockerLockItems(List<LockerLockItem> lockerLockItems) {
		this.lockerLockItems = lockerLockItems;
		return this;
	}

	public LockerDeviceItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}

	public LockerDeviceItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public LockerDeviceItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public LockerDeviceItem setMd5DeviceSecret(String md5DeviceSecret) {
		this.md5DeviceSecret = md5DeviceSecret;
		return this;
	}
}
