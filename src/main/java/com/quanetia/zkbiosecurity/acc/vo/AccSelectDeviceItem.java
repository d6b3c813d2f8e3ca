/*
 * Describes a device query and its result rows for a device-selection grid. The class-level
 * annotations read from ACC_DEVICE aliased t, ordered by CREATE_TIME newest first. Field
 * annotations map values to t columns or to raw SQL conditions. Some fields act only as filters
 * (inId, notInId, areaIdIn, machineTypeNoEquals), while others also appear as grid columns. Unlike
 * the other items here, its setters return void, so they cannot be chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>设备服务选择设备VO</p>
 */
@From(after = "ACC_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccSelectDeviceItem extends BaseItem {
	/**ID*/
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	/**产品名称*/
	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "common_dev_name", sortNo = 1, width = "120")
	private String deviceAlias;
	/**产品型号*/
	@Column(name = "t.DEVICE_NAME")
	@GridColumn(label = "common_dev_deviceModel", sortNo = 2, width = "90")
	private String deviceName;
	/**出入控区域*/
	@Column(name = "t.AUTH_AREA_ID", equalTag = "=")
	private String authAreaId;
	/**出入控区域*/
	@GridColumn(label = "base_area_name", width = "90", sortNo = 4)
	private String authAreaName;
	/**序列号*/
	@Column(name = "t.SN")
	@GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
	private String deviceSn;
	/**设备id, 在范围内的id*/
	@Column(name = "t.ID", equalTag = "in")
	private String inId;
	/**设备id, 在范围外的id*/
	@Column(name = "t.ID", equalTag = "not in")
	private String notInId;
	/**区域Id in 范围*/
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;
	/**机器类型不等于数组里的值*/
	@Condition(value="t.MACHINE_TYPE NOT IN ({0})")
	private Short machineTypeNoEquals;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getDeviceAlias() {
		return deviceAlias;
	}
	public void setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
	}
	public String getDeviceSn() {
		return deviceSn;
	}
	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}
	/**
	 * inId and notInId both target t.ID, with equalTag "in" and "not in". This is the same column
	 * as id, which carries no equalTag.
	 */
	public String getInId() {
		return inId;
	}
	public void setInId(String inId) {
		this.inId = inId;
	}
	public String getNotInId() {
		return notInId;
	}
	public void setNotInId(String notInId) {
		this.notInId = notInId;
	}
	public String getAuthAreaId() {
		return authAreaId;
	}
	public void setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
	}
	public String getAuthAreaName() {
		return authAreaName;
	}
	public void setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	/**
	 * areaIdIn fills the %s of "t.AUTH_AREA_ID IN (%s)" with formatType quote, whereas
	 * machineTypeNoEquals uses a {0} placeholder in its condition.
	 */
	public String getAreaIdIn() {
		return areaIdIn;
	}
	public void setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
	}
	public Short getMachineTypeNoEquals() {
		return machineTypeNoEquals;
	}
	public void setMachineTypeNoEquals(Short machineTypeNoEquals) {
		this.machineTypeNoEquals = machineTypeNoEquals;
	}
}
