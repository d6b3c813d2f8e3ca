/*
 * Holds one row of a device list. The annotations tie its fields to columns of ACC_DEVICE under
 * alias t, to grid columns with label keys, widths and sort positions, and to filter clauses.
 * Shown values (alias, model, serial, area name) and filter-only values (id lists, area id lists)
 * sit on the same object.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ACC_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class EleExtGetAccDeviceEleToOtherItem extends BaseItem {

	private static final long serialVersionUID = 6321306390686786328L;

	/**
	 * This grid column has no label and comes first (sortNo 0). The same t.ID column also backs
	 * notInId and idIn below.
	 */
	@Column(name = "t.ID")
	@GridColumn(columnType = "ra", width = "40", sortNo = 0)
	private String id;

	@Column(name = "t.COMPANY_ID")
	private String companyId;

	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "common_dev_name", sortNo = 1, width = "120")
	private String deviceAlias;

	@Column(name = "t.DEVICE_NAME")
	@GridColumn(label = "common_dev_deviceModel", sortNo = 1, width = "90")
	private String deviceName;// 设备型号

	/**
	 * Tagged =, so it matches exactly one area id. authAreaIdIn covers several areas at once.
	 */
	@Column(name = "t.AUTH_AREA_ID", equalTag = "=")
	private String authAreaId; // 授权区域

	@GridColumn(label = "base_area_name", width = "90", sortNo = 3)
	private String authAreaName;

	@Column(name = "t.SN")
	@GridColumn(label = "common_dev_sn", sortNo = 2, width = "*")
	private String deviceSn; // 设备序列号

	/**
	 * Neither type nor selectId carries an annotation. Both are plain values set and read only
	 * through their accessors.
	 */
	private String type;

	@Column(name = "t.MACHINE_TYPE")
	private Short machineType;// 设备类型

	private String selectId;

	/**
	 * notInId and idIn both target t.ID, one with not in and one with in. A list of ids can
	 * therefore either exclude rows or restrict the result to them.
	 */
	@Column(name = "t.ID", equalTag = "not in")
	private String notInId;

	@Column(name = "t.ID", equalTag = "in")
	private String idIn;

	/**
	 * The value replaces %s inside the IN list, so one filter can match devices of several areas.
	 */
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String authAreaIdIn;

	public String getId() {
		return id;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getType() {
		return type;
	}

	public Short getMachineType() {
		return machineType;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getIdIn() {
		return idIn;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	/**
	 * Each setter stores its value and returns this, so calls can be chained, as in new
	 * EleExtGetAccDeviceEleToOtherItem().setCompanyId(c).setAuthAreaIdIn(a).
	 */
	public EleExtGetAccDeviceEleToOtherItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleExtGetAccDeviceEleToOtherItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}

	public EleExtGetAccDeviceEleToOtherItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public EleExtGetAccDeviceEleToOtherItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public EleExtGetAccDeviceEleToOtherItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public EleExtGetAccDeviceEleToOtherItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public EleExtGetAccDeviceEleToOtherItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public EleExtGetAccDeviceEleToOtherItem setType(String type) {
		this.type = type;
		return this;
	}

	public EleExtGetAccDeviceEleToOtherItem setMachineType(Short machineType) {
		this.machineType = machineType;
		return this;
	}

	public EleExtGetAccDeviceEleToOtherItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public EleExtGetAccDeviceEleToOtherItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public EleExtGetAccDeviceEleToOtherItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}

	public EleExtGetAccDeviceEleToOtherItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}
}
