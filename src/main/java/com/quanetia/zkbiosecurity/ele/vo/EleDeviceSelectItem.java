/*
 * Describes one device row of ELE_DEVICE for a selection grid that has no row actions, because
 * operate is false. Columns are placed by their sortNo values. Several fields exist only to narrow
 * the query: authAreaId matches an area with an explicit =, notInId excludes devices by id, and
 * authAreaIdIn limits rows to a list of areas. authAreaName, type and selectId carry no @Column,
 * so they are not read from ELE_DEVICE here.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * ele_device select item
 *
 */
@From(after = "ELE_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class EleDeviceSelectItem extends BaseItem {

	/**
	 * This field and notInId both map t.ID: this one is the row key and the grid's idField, and
	 * notInId only filters.
	 */
	@Column(name = "t.ID")
    @GridColumn(columnType = "ra",width="40",sortNo = 0)
	private String id;
	/**
	 * Shares sortNo 1 with deviceName, so sortNo alone gives these two columns no order between
	 * them.
	 */
	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "common_dev_name",sortNo = 1,width="120")
	private String deviceAlias;
	@Column(name = "t.DEVICE_NAME")
	@GridColumn(label = "common_dev_deviceModel",sortNo = 1,width="90")
	private String deviceName;
	/**
	 * The explicit = makes this an exact match on one area; use authAreaIdIn to match several
	 * areas.
	 */
	@Column(name = "t.AUTH_AREA_ID",equalTag = "=")
	private String authAreaId;
    @GridColumn(label = "base_area_name",width="90",sortNo = 3)
    private String authAreaName;
	@Column(name = "t.SN")
	@GridColumn(label = "common_dev_sn",sortNo = 2,width="*")
	private String deviceSn;

	private String type;
	
	private String selectId;
	
	/**
	 * With equalTag not in on t.ID, any ids set here are dropped from the result.
	 */
	@Column(name = "t.ID",equalTag = "not in")
	private String notInId;

    //区域列表
     @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String authAreaIdIn;
	
	/**
	 * This is the only constructor, so items start empty and are filled through the chained
	 * setters.
	 */
	public EleDeviceSelectItem() {
		super();
	}
	
	public String getId() {
		return this.id;
	}
	
	public String getDeviceAlias() {
		return this.deviceAlias;
	}
	
	public String getDeviceName() {
		return this.deviceName;
	}

	public String getAuthAreaId() {
		return this.authAreaId;
	}

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getDeviceSn() {
		return this.deviceSn;
	}
	
	public String getType() {
		return this.type;
	}

	public String getSelectId() {
		return this.selectId;
	}
	
	public String getNotInId() {
		return this.notInId;
	}

	public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

	public EleDeviceSelectItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public EleDeviceSelectItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}
	
	public EleDeviceSelectItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

    public EleDeviceSelectItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public EleDeviceSelectItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public EleDeviceSelectItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}
	
	public EleDeviceSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public EleDeviceSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}
	
	public EleDeviceSelectItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}
	/**
	 * Expects a list of area ids for t.AUTH_AREA_ID IN (%s); a single area can go through
	 * setAuthAreaId instead, which uses a plain =.
	 */
	public EleDeviceSelectItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

}
