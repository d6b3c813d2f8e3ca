/*
 * Grid row for indoor monitors read from VIDEO_INTERCOM_INDOOR_MONITOR under alias v, oldest
 * CREATE_TIME first. It offers edit and delete row operations, each guarded by its own
 * videoIntercom:indoorMonitor permission and pointed at videoIntercomIndoorMonitor.do. Fields with
 * @Column are bound to v columns. Fields with only @GridColumn are displayed values with no column
 * binding here. inId, notInId and areaIdIn act as filters on v.ID and v.AUTH_AREA_ID. Setters
 * return this, so a caller can build a filter item in one chain.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VIDEO_INTERCOM_INDOOR_MONITOR v")
@OrderBy(after = "v.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 350, winWidth = 550, operates = {
		@GridOperate(type = "edit", permission = "videoIntercom:indoorMonitor:edit", url = "/videoIntercomIndoorMonitor.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "videoIntercom:indoorMonitor:del", url = "/videoIntercomIndoorMonitor.do?del", label = "common_op_del")
})
public class VideoIntercomIndoorMonitorItem extends BaseItem {
	
	@Column(name = "v.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String					id;

	// Edit-type column that reuses the permission and URL of the edit operation above; keep both
	// in step when changing either.
	@Column(name = "v.NAME")
	@GridColumn(columnType = "edit", label = "videoIntercom_indoorMonitor_name", width = "150", sortNo = 1, editPermission = "videoIntercom:indoorMonitor:edit", editUrl = "/videoIntercomIndoorMonitor.do?edit")
	private String					name;

	// Bound to v.INDOOR_MONITOR_PIN but given no @GridColumn, so it is loaded without being a grid
	// column.
	@Column(name = "v.INDOOR_MONITOR_PIN")
	private String					indoorMonitorPin;

	// Loaded from v.AUTH_AREA_ID with no grid column of its own; the area shows only through
	// authAreaName.
	@Column(name = "v.AUTH_AREA_ID")
	private String					authAreaId;

	// Displayed area name with no @Column, so this class does not bind it to a v column; its grid
	// entry sets sort = "na".
	@GridColumn(label = "base_area_name", width = "110", sortNo = 2, sort = "na")
	private String					authAreaName;

	// Custom column that names convertAccountType as its converter instead of showing the raw
	// ACCOUNT_TYPE value.
	@Column(name = "v.ACCOUNT_TYPE")
	@GridColumn(label = "videoIntercom_indoorMonitor_accountType", width = "200", sortNo = 3, convert = "convertAccountType", columnType = "custom")
	private String					accountType;

	// Declared with show = false, the only column in this class that sets it.
	@Column(name = "v.PASS_CODE")
	@GridColumn(label = "videoIntercom_indoorMonitor_passCode", width = "200", sortNo = 4, show = false)
	private String					passCode;

	@Column(name = "v.ADDRESS")
	@GridColumn(label = "videoIntercom_indoorMonitor_address", width = "200", sortNo = 5)
	private String					address;

	@Column(name = "v.GROUP_NAME")
	@GridColumn(label = "auth_dept_deptName", width = "200", sortNo = 6)
	private String					groupName;

	@Condition(value = "v.ID", equalTag = "in")
	private String					inId;

	// Area filter written as a full IN (%s) clause with formatType quote, instead of an equalTag
	// as in inId and notInId. For example, a caller that restricts rows to two areas sets this to
	// those two area ids.
	@Condition(value = "v.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String					areaIdIn;

	@Condition(value = "v.ID", equalTag = "not in")
	private String					notInId;

	// Carries no annotation at all, while contactGroupName below is a grid column; neither is
	// bound to a v column.
	private String	contactGroupId;
	
	@GridColumn(label = "videoIntercom_contactGroup_name", width = "200", sortNo = 7)
	private String	contactGroupName;

	public VideoIntercomIndoorMonitorItem() {

	}

	// Sets only id; all other fields stay null.
	public VideoIntercomIndoorMonitorItem(String id) {
		super();
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getIndoorMonitorPin() {
		return indoorMonitorPin;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getPassCode() {
		return passCode;
	}

	public String getAddress() {
		return address;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getInId() {
		return inId;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getContactGroupId() {
		return contactGroupId;
	}

	public String getContactGroupName() {
		return contactGroupName;
	}

	public VideoIntercomIndoorMonitorItem setId(String id) {
		this.id = id;
		return this;
	}

	public VideoIntercomIndoorMonitorItem setName(String name) {
		this.name = name;
		return this;
	}

	public VideoIntercomIndoorMonitorItem setIndoorMonitorPin(String indoorMonitorPin) {
		this.indoorMonitorPin = indoorMonitorPin;
		return this;
	}

	public VideoIntercomIndoorMonitorItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public VideoIntercomIndoorMonitorItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public VideoIntercomIndoorMonitorItem setAccountType(String accountType) {
		this.accountType = accountType;
		return this;
	}

	public VideoIntercomIndoorMonitorItem setPassCode(String passCode) {
		this.passCode = passCode;
		return this;
	}

	public VideoIntercomIndoorMonitorItem setAddress(String address) {
		this.address = address;
		return this;
	}

	public VideoIntercomIndoorMonitorItem setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	public VideoIntercomIndoorMonitorItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public VideoIntercomIndoorMonitorItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public VideoIntercomIndoorMonitorItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public VideoIntercomIndoorMonitorItem setContactGroupId(String contactGroupId) {
		this.contactGroupId = contactGroupId;
		return this;
	}

	public VideoIntercomIndoorMonitorItem setContactGroupName(String contactGroupName) {
		this.contactGroupName = contactGroupName;
		return this;
	}

	@Override
	public String toString() {
		// Lists all fourteen fields, the filters included; null fields print as null.
		return "VideoIntercomIndoorMonitorItem(id=" + this.getId() + ", name=" + this.getName() + ", indoorMonitorPin=" + this.getIndoorMonitorPin() + ", authAreaId=" + this.getAuthAreaId() + ", authAreaName=" + this.getAuthAreaName() + ", accountType=" + this.getAccountType() + ", passCode=" + this.getPassCode() + ", address=" + this.getAddress() + ", groupName=" + this.getGroupName() + ", inId=" + this.getInId() + ", areaIdIn=" + this.getAreaIdIn() + ", notInId=" + this.getNotInId() + ", contactGroupId=" + this.getContactGroupId() + ", contactGroupName=" + this.getContactGroupName() + ")";
	}
}
