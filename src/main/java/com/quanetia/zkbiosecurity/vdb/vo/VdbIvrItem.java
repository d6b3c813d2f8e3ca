/*
 * IVR record for the grid and the edit screen. Annotated fields map to VDB_IVR (alias t),
 * left-joined to VDB_DEVICE (alias dev) on the device id and ordered newest CREATE_TIME first.
 * Edit and delete operations each sit behind their own permission. Alongside the mapped columns it
 * carries a list of VdbIvrActionItem entries, an action JSON-array string and a device status,
 * none of which has a column mapping. Setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Because the join is LEFT, an IVR whose DEVICE_ID matches no device still yields a row, with
 * deviceName and manufacturer null.
 */
@From(after = "VDB_IVR t LEFT JOIN VDB_DEVICE dev ON dev.ID = t.DEVICE_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 450, winWidth = 800, operates = {
		@GridOperate(type = "edit", permission = "vdb:ivr:edit", url = "vdbIvr.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "vdb:ivr:del", url = "vdbIvr.do?del&names=(name)", label = "common_op_del") })
public class VdbIvrItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	@Column(name = "t.DEVICE_ID")
	private String vdbDeviceId;
	// Comes from the joined device table, not from VDB_IVR.
	@Column(name = "dev.NAME")
	@GridColumn(label = "common_dev_name", width = "130")
	private String deviceName;
	// The name cell doubles as the grid's edit link, whose URL carries the row id; only this
	// column sets i18n.
	@Column(name = "t.NAME")
	@GridColumn(label = "common_name", width = "130", i18n = true, columnType = "edit", editPermission = "vdb:ivr:edit", editUrl = "vdbIvr.do?edit&id=(id)")
	private String name;
	@Column(name = "t.IVR_NUMBER")
	@GridColumn(label = "vdb_records_number", width = "130")
	private String ivrNumber;
	@Column(name = "t.DESCRIPTION")
	@GridColumn(label = "system_baseSysParam_description", width = "130")
	private String description;
	@Column(name = "t.IVR_ID")
	private String ivrId;
	@Column(name = "dev.MANUFACTURER")
	private String manufacturer;
	// Starts as an empty list, so getIvrActionItemList returns non-null until the setter replaces
	// it. The setter stores the given list itself, not a copy.
	private List<VdbIvrActionItem> ivrActionItemList = new ArrayList<VdbIvrActionItem>();
	private String actionJSONArray;
	private String devStatus;

	// Leaves id null and the action list empty.
	public VdbIvrItem() {
	}

	// Forwards the flag unchanged to BaseItem.
	public VdbIvrItem(Boolean equals) {
		super(equals);
	}

	// Presets id and passes true to a BaseItem constructor. For example, new VdbIvrItem("7")
	// starts with id "7", an empty action list and every other field of this class null.
	public VdbIvrItem(String id) {
		super(true);
		this.id = id;
	}

	public VdbIvrItem setId(String id) {
		this.id = id;
		return this;
	}

	public VdbIvrItem setVdbDeviceId(String vdbDeviceId) {
		this.vdbDeviceId = vdbDeviceId;
		return this;
	}

	public VdbIvrItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public VdbIvrItem setName(String name) {
		this.name = name;
		return this;
	}

	public VdbIvrItem setIvrNumber(String ivrNumber) {
		this.ivrNumber = ivrNumber;
		return this;
	}

	public VdbIvrItem setDescription(String description) {
		this.description = description;
		return this;
	}

	public VdbIvrItem setIvrId(String ivrId) {
		this.ivrId = ivrId;
		return this;
	}

	public VdbIvrItem setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
		return this;
	}

	// Replaces the list reference; passing null makes the getter return null from then on.
	public VdbIvrItem setIvrActionItemList(List<VdbIvrActionItem> ivrActionItemList) {
		this.ivrActionItemList = ivrActionItemList;
		return this;
	}

	public VdbIvrItem setActionJSONArray(String actionJSONArray) {
		this.actionJSONArray = actionJSONArray;
		return this;
	}

	public VdbIvrItem setDevStatus(String devStatus) {
		this.devStatus = devStatus;
		return this;
	}

	public String getId() {
		return this.id;
	}

	public String getVdbDeviceId() {
		return this.vdbDeviceId;
	}

	public String getDeviceName() {
		return this.deviceName;
	}

	public String getName() {
		return this.name;
	}

	public String getIvrNumber() {
		return this.ivrNumber;
	}

	public String getDescription() {
		return this.description;
	}

	public String getIvrId() {
		return this.ivrId;
	}

	public String getManufacturer() {
		return this.manufacturer;
	}

	public List<VdbIvrActionItem> getIvrActionItemList() {
		return this.ivrActionItemList;
	}

	public String getActionJSONArray() {
		return this.actionJSONArray;
	}

	public String getDevStatus() {
		return this.devStatus;
	}
}
