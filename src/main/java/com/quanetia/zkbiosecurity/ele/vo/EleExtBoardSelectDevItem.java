/*
 * Describes one device row offered for selection: ELE_DEVICE rows with name and serial columns and
 * a checkbox. Filters narrow the list by one area or a list of areas, by an id list to include,
 * and by an id list to exclude. authAreaName, type and selectId have no mapping. Unlike the other
 * items here, the setters return void, so they cannot be chained.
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
 * Newest devices come first, the reverse of the ascending creation-time order used by the other
 * lists here.
 */
@From(after = "ELE_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id", operate=false)
public class EleExtBoardSelectDevItem extends BaseItem {
	
	@Column(name = "t.id")
    @GridColumn(width = "40", checkbox = true)
    private String id;
    
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label= "common_dev_name", width = "200", sortNo = 1)
    private String devAlias;
    
    @Column(name = "t.sn")
    @GridColumn(label = "common_dev_sn", width = "300", sortNo = 2)
    private String devSn;
    
    /**
     * Exact match on a single area, while authAreaIdIn accepts a list of areas.
     */
    @Column(name = "t.AUTH_AREA_ID", equalTag = "=")
    private String authAreaId;
    
    private String authAreaName;
    
    private String type;
    
    private String selectId;
    
    @Column(name = "t.ID", equalTag="in")
	private String selectDeviceIdIn;
    
    @Condition(value = "t.ID NOT IN (%s)", formatType = "quote")
	private String selectDeviceIdNotIn;
    
    @Condition(value = "t.AUTH_AREA_ID", equalTag="in")
	private String authAreaIdIn;

	public String getId() {
		return id;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getSelectDeviceIdIn() {
		return selectDeviceIdIn;
	}

	public String getSelectDeviceIdNotIn() {
		return selectDeviceIdNotIn;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	/**
	 * Setters return void, so each call stands alone.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setDevAlias(String devAlias) {
		this.devAlias = devAlias;
	}

	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	public void setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
	}

	public void setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}

	public void setSelectDeviceIdIn(String selectDeviceIdIn) {
		this.selectDeviceIdIn = selectDeviceIdIn;
	}

	public void setSelectDeviceIdNotIn(String selectDeviceIdNotIn) {
		this.selectDeviceIdNotIn = selectDeviceIdNotIn;
	}

	public void setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
	}

}
