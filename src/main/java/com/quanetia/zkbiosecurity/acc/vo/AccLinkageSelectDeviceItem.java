/*
 * Describes one ACC_DEVICE row in a pick list of access controllers used while setting up a
 * linkage; the grid has no row actions. Besides the displayed columns, it carries filters: an
 * exact area id, include and exclude id lists on t.ID, and a quoted area id list. authAreaName,
 * type and selectId have no column mapping and get values only through their setters. There is no
 * declared constructor, so only the default one exists and every field starts null.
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
 * 门禁联动选择门禁控制器
 */
@From(after = "ACC_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccLinkageSelectDeviceItem extends BaseItem {

    /**
     * Drawn first (sortNo 0) with the "ra" column type. It is also the field that idField names.
     */
    @Column(name = "t.ID")
    @GridColumn(columnType = "ra", width = "40", sortNo = 0)
    private String id;

    /**
     * deviceName below has the same sortNo 1.
     */
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", sortNo = 1, width = "120")
    private String deviceAlias;

    // 设备型号名称
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_deviceModel", sortNo = 1, width = "90")
    private String deviceName;

    // 所属区域
    @Column(name = "t.AUTH_AREA_ID",equalTag = "=")
    private String authAreaId;

    @GridColumn(label = "base_area_name",width="90", sortNo = 3)
    private String authAreaName;

    // 设备序列号
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", sortNo = 2, width = "*")
    private String deviceSn;

    /**
     * No column or grid mapping; it is stored only through setType.
     */
    private String type;

    /**
     * No column mapping; it is stored only through setSelectId.
     */
    private String selectId;// 一体机节点选中id

    // 门禁控制器id过滤条件
    @Column(name = "t.ID", equalTag = "in")
    private String selectDeviceIdsIn;

    /**
     * Maps to the same t.ID column as selectDeviceIdsIn but with "not in". Both can be set, giving
     * one include list and one exclude list.
     */
    @Column(name = "t.ID", equalTag = "not in")
    private String selectDeviceIdsNotIn;

    /**
     * Unlike authAreaId, which matches one area with "=", this takes several ids. %s is filled by
     * quote formatting.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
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
