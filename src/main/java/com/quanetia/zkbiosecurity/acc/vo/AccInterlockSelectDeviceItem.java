/*
 * Value object for a single-choice device grid over ACC_DEVICE aliased t, newest first, with no
 * row operations. Besides the alias, model, serial and area columns, it holds several filters.
 * selectId adds a fixed subquery that leaves out devices already used by an interlock unless that
 * device's COMM_TYPE is 4. The id and area fields narrow the list to explicit ids or areas.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="ACC_DEVICE t")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=false, idField="id")
public class AccInterlockSelectDeviceItem extends BaseItem {

	/**
	 * Radio-type column ("ra") keyed by id, the idField named in GridConfig.
	 */
	@Column(name="t.ID")
	@GridColumn(columnType="ra", width="40", sortNo=0)
	private String id;

	@Column(name="t.DEV_ALIAS")
	@GridColumn(label="common_dev_name", sortNo=1, width="120")
	private String deviceAlias;

	@Column(name="t.DEVICE_NAME")
	@GridColumn(label="common_dev_deviceModel", sortNo=1, width="90")
	private String deviceName;

	/**
	 * Exact match on one area through "="; authAreaIdIn below instead takes a quoted list of
	 * areas.
	 */
	@Column(name="t.AUTH_AREA_ID", equalTag="=")
	private String authAreaId;

	@GridColumn(label="base_area_name", width="90", sortNo = 3)
	private String authAreaName;

	@Column(name="t.SN")
	@GridColumn(label="common_dev_sn", sortNo=2, width="*")
	private String deviceSn;

	/**
	 * Has no mapping of any kind.
	 */
	private String type;

	/**
	 * The condition text is fixed and has no %s placeholder. For example, a device used by an
	 * interlock whose COMM_TYPE is 2 is in the subquery and left out, while one whose COMM_TYPE is
	 * 4 stays listed.
	 */
	@Condition(value = "t.ID NOT IN (SELECT ai.DEV_ID FROM ACC_INTERLOCK ai LEFT JOIN ACC_DEVICE d ON ai.DEV_ID = d.ID WHERE d.COMM_TYPE != 4)")
	private String selectId;

	/**
	 * Explicit include and exclude lists on t.ID, through "in" here and "not in" on the next
	 * field.
	 */
	@Column(name="t.ID", equalTag="in")
	private String selectDeviceIdsIn;

	@Column(name="t.ID", equalTag="not in")
	private String selectDeviceIdsNotIn;
	
	/**
	 * The quoted area ids fill the %s in t.AUTH_AREA_ID IN (%s).
	 */
	@Condition(value="t.AUTH_AREA_ID IN (%s)", formatType="quote")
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
