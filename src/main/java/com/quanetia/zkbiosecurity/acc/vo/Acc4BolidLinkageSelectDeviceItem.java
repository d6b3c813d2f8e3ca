/*
 * Describes a row of a device-selection grid and the filters used to query it. The class
 * annotations give a source fragment aliased t and a newest-first ordering, and the field
 * annotations tie properties to columns of that alias or to a condition template. authAreaName is
 * display-only, since it has a grid column but no column mapping. The three id and area list
 * fields only filter, and type and selectId carry no annotation at all.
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
 * Ordering on t.CREATE_TIME DESC puts the most recently created devices first. idField names the
 * id property as the row key.
 */
@From(after="ACC_DEVICE t")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=false,idField="id")
public class Acc4BolidLinkageSelectDeviceItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The t.ID column is bound three times: here for display at sortNo 0, and by selectDeviceIdsIn
	 * and selectDeviceIdsNotIn with "in" and "not in" comparisons.
	 */
	@Column(name="t.ID")
	@GridColumn(columnType="ra",width="40",sortNo=0)
	private String id;
	
	@Column(name="t.DEV_ALIAS")
	@GridColumn(label="common_dev_name",sortNo=1,width="120")//设备名称
	private String deviceAlias;
	
	/**
	 * Shares sortNo 1 with deviceAlias, so the annotation values alone do not decide which of the
	 * two comes first.
	 */
	@Column(name="t.DEVICE_NAME")
	@GridColumn(label="common_dev_deviceModel",sortNo=1,width="90")//设备型号
	private String deviceName;
	
	@Column(name="t.AUTH_AREA_ID",equalTag="=")
	private String authAreaId;
	
	@GridColumn(label="base_area_name",width="90",sortNo=3)//所属区域
	private String authAreaName;
	
	@Column(name="t.SN")
	@GridColumn(label="common_dev_sn",sortNo=2,width="*")//设备序列号
	private String deviceSn;
	
	private String type;
	
	private String selectId;
	
	@Column(name="t.ID",equalTag="in")
	private String selectDeviceIdsIn;
	
	@Column(name="t.ID",equalTag="not in")
	private String selectDeviceIdsNotIn;
	
	/**
	 * A raw condition template rather than a Column mapping. The %s receives this field's value,
	 * and formatType "quote" governs how that value is rendered inside the IN list.
	 */
	@Condition(value="t.AUTH_AREA_ID IN (%s)",formatType="quote")
	private String authAreaIdIn;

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

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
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

	public String getDeviceSn() {
		return deviceSn;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSelectId() {
		return selectId;
	}

	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}

	public String getSelectDeviceIdsIn() {
		return selectDeviceIdsIn;
	}

	public void setSelectDeviceIdsIn(String selectDeviceIdsIn) {
		this.selectDeviceIdsIn = selectDeviceIdsIn;
	}

	public String getSelectDeviceIdsNotIn() {
		return selectDeviceIdsNotIn;
	}

	public void setSelectDeviceIdsNotIn(String selectDeviceIdsNotIn) {
		this.selectDeviceIdsNotIn = selectDeviceIdsNotIn;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public void setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
	}

}
