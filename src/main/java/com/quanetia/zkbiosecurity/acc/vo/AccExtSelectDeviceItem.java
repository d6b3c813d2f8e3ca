/*
 * Describes one row of a device picker grid. The class annotations read ACC_DEVICE aliased as t,
 * put the newest CREATE_TIME first and turn off row operations. Each field maps a t column, adds a
 * grid column or carries a filter, and setters return this so a query item can be built in one
 * chained expression.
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
 * 设备管理-公共-设备选择
 */
@From(after = "ACC_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccExtSelectDeviceItem extends BaseItem {
	@Column(name = "t.ID")
	@GridColumn(columnType = "ra", width = "40", sortNo = 0)
	private String id;
	/**
	 * Shares sortNo 1 with deviceName below, so sortNo alone does not set the order of these two
	 * columns.
	 */
	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "common_dev_name", sortNo = 1, width = "120")
	private String deviceAlias;
	@Column(name = "t.DEVICE_NAME")
	@GridColumn(label = "common_dev_deviceModel", sortNo = 1, width = "90")
	private String deviceName;
	/**
	 * Filters by exact match on the area id, as equalTag "=" sets; it has no grid column, so it is
	 * never displayed.
	 */
	@Column(name = "t.AUTH_AREA_ID", equalTag = "=")
	private String authAreaId;
	@GridColumn(label = "base_area_name", width = "90", sortNo = 3)
	private String authAreaName;
	@Column(name = "t.SN")
	@GridColumn(label = "common_dev_sn", sortNo = 2, width = "*")
	private String deviceSn;
	/**
	 * 窗口类型
	 */
	private String type;
	/**
	 * Neither type nor selectId carries a column, condition or grid annotation, unlike the other
	 * fields of this item.
	 */
	private String selectId;
	
	/**
	 * Limits devices to a set of area ids: the value takes the place of %s inside IN (...), and
	 * formatType "quote" asks for its ids to be quoted.
	 */
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String authAreaIdIn;
	
	public String getId() {
		return id;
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
	
	public String getSelectId() {
		return selectId;
	}
	
	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}
	
	public AccExtSelectDeviceItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public AccExtSelectDeviceItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}
	
	public AccExtSelectDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}
	
	public AccExtSelectDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}
	
	public AccExtSelectDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}
	
	public AccExtSelectDeviceItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}
	
	public AccExtSelectDeviceItem setType(String type) {
		this.type = type;
		return this;
	}
	
	public AccExtSelectDeviceItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}
	
	public AccExtSelectDeviceItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}
}
