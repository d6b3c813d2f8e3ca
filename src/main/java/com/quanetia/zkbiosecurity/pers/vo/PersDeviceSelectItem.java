/*
 * Row and filter holder for a device selection grid, with hand-written setters that return this so
 * calls can be chained. Only id, deviceAlias and deviceSn carry GridColumn, so they alone appear
 * as grid columns, in sortNo order 0 to 2. The remaining fields have no grid or column annotation.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * operate=false, so rows offer no row operations.
 */
@GridConfig(operate=false,idField="id")
public class PersDeviceSelectItem extends BaseItem{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Shown as an ra column, placed first by sortNo 0, with sort set to na.
	 */
	@GridColumn(columnType="ra", width ="40", sort="na", sortNo=0)
	private String id;
	
	@GridColumn(label="common_dev_name", width = "*", sortNo = 1)
	private String deviceAlias;
	
	@GridColumn(label="common_dev_sn", width = "*", sortNo = 2)
	private String deviceSn;
	
	/**
	 * Has no GridColumn, so it is carried on the item but not displayed, unlike deviceAlias.
	 */
	private String deviceName;
	

	private String notInId;
	
	private String inId;
	
	private String type;

	//下发进度 编辑下发的那条任务id
	private String selectId;

	/**
	 * Like every setter here, returns this so a chain such as setId(...).setDeviceSn(...) works.
	 */
	public PersDeviceSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public PersDeviceSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public PersDeviceSelectItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public PersDeviceSelectItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public PersDeviceSelectItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public PersDeviceSelectItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public PersDeviceSelectItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public PersDeviceSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public String getId() {
		return id;
	}
	public String getDeviceAlias() {
		return deviceAlias;
	}
	public String getDeviceSn() {
		return deviceSn;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public String getNotInId() {
		return notInId;
	}
	public String getInId() {
		return inId;
	}
	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}
}
