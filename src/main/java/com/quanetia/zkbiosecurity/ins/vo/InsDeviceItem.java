/*
 * Describes one device row for a paged grid. The class annotations name the INS_DEVICE table
 * aliased t, order rows by CREATE_TIME descending, and attach edit, delete and command-view
 * operations keyed by id, each with its own permission string. Fields marked @Column are read from
 * columns of t. Fields with only @GridColumn (authAreaName, onlineStatus, waitCmdCount) or with no
 * annotation get no column here, so they stay null unless a caller sets them. Every setter returns
 * this so calls can be chained, and inAreaId is a @Condition on the area column rather than a
 * value that is shown.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 设备信息item
 */
@From(after="INS_DEVICE t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(
	operate=true,
	idField="id",
	operates={
		@GridOperate(type="edit",permission="ins:device:edit",url="insDevice.do?edit",label="common_op_edit"),
		@GridOperate(type="del",permission="ins:device:del",url="insDevice.do?del&devName=(devName)",label="common_op_del"),
		@GridOperate(type="custom",permission="adms:devCmd",click="insDeviceViewCommand",label="common_devMonitor_viewTheCommand")
	}
)
public class InsDeviceItem extends BaseItem implements Serializable {
	
	// Fixed at 1; changing it makes instances serialized earlier unreadable by Java serialization.
	private static final long serialVersionUID = 1L;
	
	// id is the grid's idField, so the edit, delete and command operations act on this value; it
	// is shown as a checkbox column that cannot be sorted ("na").
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40",sort="na")
	private String id;

	// sn and devName are edit-type columns that point at the same edit URL and ins:device:edit
	// permission as the row's edit operation.
	@Column(name="t.SN")
	@GridColumn(label = "ins_device_sn", width = "160",columnType="edit",editPermission="ins:device:edit",editUrl="insDevice.do?edit")
	private String sn;
	
	@Column(name="t.DEV_NAME")
	@GridColumn(label = "common_dev_name", width = "120",columnType="edit",editPermission="ins:device:edit",editUrl="insDevice.do?edit")
	private String devName;
	
	@Column(name="t.DEV_MODEL")
	@GridColumn(label = "common_dev_deviceModel", width = "120")
	private String devModel;
	
	@Column(name="t.IP_ADDRESS")
	@GridColumn(label = "common_ipAddress", width = "120")
	private String ipAddress;
	
	@GridColumn(label = "base_area_name", width = "120",sort="na")
	private String authAreaName;
	
	// Boolean wrapper, so a NULL STATUS comes through as null rather than false before it reaches
	// the convertToIcon converter; isRegDevice below works the same way.
	@Column(name = "t.STATUS")
	@GridColumn(label = "ins_device_status", width = "80",columnType="custom",convert="convertToIcon")
	private Boolean status;
	
	// onlineStatus is separate from status and has no @Column, so it is shown through
	// convertToString only after a caller fills it, and sorting is disabled because no column
	// backs it.
	@GridColumn(label = "common_status", width = "80",columnType="custom",convert="convertToString",sort="na")
	private String onlineStatus;
	
	@Column(name="t.IS_REG_DEVICE")
	@GridColumn(label = "ins_device_register", width = "80",columnType="custom",convert="convertToIcon")
	private Boolean isRegDevice;
	
	@Column(name="t.PERSON_COUNT")
	@GridColumn(label = "pers_common_personCount", width = "100")
	private Integer personCount;
	
	// waitCmdCount has no @Column, so it stays null unless set, and it cannot be sorted.
	@GridColumn(label = "ins_device_waitCmdCount",sort="na",width = "150")
	private Integer waitCmdCount;
	
	// recordCount, timeZone and authAreaId are read from t but have no @GridColumn, so they travel
	// with the item without being shown as columns.
	@Column(name="t.RECORD_COUNT")
	private Integer recordCount;
	
	@Column(name="t.TIME_ZONE")
	private String timeZone;
	
	@Column(name="t.AUTH_AREA_ID")
	private String authAreaId;
	
	// A filter input, not a read value: it is tied to t.AUTH_AREA_ID with the "in" tag.
	@Condition(value="t.AUTH_AREA_ID", equalTag="in")
	private String inAreaId;
	
	// Carries no annotation at all, so only setInsSupportFunList gives it a value.
	private String insSupportFunList;
		
	public InsDeviceItem(){
		
	}
	
	// Sets only id; every other field starts null.
	public InsDeviceItem(String id){
		this.id = id;
	}
	
	public InsDeviceItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public InsDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public InsDeviceItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public InsDeviceItem setDevModel(String devModel) {
		this.devModel = devModel;
		return this;
	}

	public InsDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public InsDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public InsDeviceItem setStatus(Boolean status) {
		this.status = status;
		return this;
	}

	public InsDeviceItem setOnlineStatus(String onlineStatus) {
		this.onlineStatus = onlineStatus;
		return this;
	}

	public InsDeviceItem setIsRegDevice(Boolean isRegDevice) {
		this.isRegDevice = isRegDevice;
		return this;
	}

	public InsDeviceItem setPersonCount(Integer personCount) {
		this.personCount = personCount;
		return this;
	}

	public InsDeviceItem setWaitCmdCount(Integer waitCmdCount) {
		this.waitCmdCount = waitCmdCount;
		return this;
	}

	public InsDeviceItem setRecordCount(Integer recordCount) {
		this.recordCount = recordCount;
		return this;
	}

	public InsDeviceItem setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		return this;
	}

	public InsDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public InsDeviceItem setInAreaId(String inAreaId) {
		this.inAreaId = inAreaId;
		return this;
	}

	public InsDeviceItem setInsSupportFunList(String insSupportFunList) {
		this.insSupportFunList = insSupportFunList;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getSn() {
		return sn;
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

	public Boolean getIsRegDevice() {
		return isRegDevice;
	}

	public Integer getPersonCount() {
		return personCount;
	}

	public Integer getWaitCmdCount() {
		return waitCmdCount;
	}

	public Integer getRecordCount() {
		return recordCount;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getInAreaId() {
		return inAreaId;
	}

	public String getInsSupportFunList() {
		return insSupportFunList;
	}

	@Override
	public String toString() {
		// Reads each of the sixteen fields through its getter in declaration order; string
		// concatenation prints unset fields as "null".
		return "InsDeviceItem(id=" + this.getId() + ", sn=" + this.getSn() + ", devName=" + this.getDevName() + ", devModel=" + this.getDevModel() + ", ipAddress=" + this.getIpAddress() + ", authAreaName=" + this.getAuthAreaName() + ", status=" + this.getStatus() + ", onlineStatus=" + this.getOnlineStatus() + ", isRegDevice=" + this.getIsRegDevice() + ", personCount=" + this.getPersonCount() + ", waitCmdCount=" + this.getWaitCmdCount() + ", recordCount=" + this.getRecordCount() + ", timeZone=" + this.getTimeZone() + ", authAreaId=" + this.getAuthAreaId() + ", inAreaId=" + this.getInAreaId() + ", insSupportFunList=" + this.getInsSupportFunList() + ")";
	}
	     
}
