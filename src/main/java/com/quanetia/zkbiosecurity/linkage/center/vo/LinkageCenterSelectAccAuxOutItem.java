/*
 * Backs a selection grid of auxiliary outputs under a default @GridConfig. It has a checkbox id
 * column, then auxName, deviceAlias and deviceSn in sortNo order 0 to 3. Column labels are given
 * as keys such as common_name rather than display text.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig
public class LinkageCenterSelectAccAuxOutItem extends BaseItem {

	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	@GridColumn(label = "common_name", width = "140", sortNo = 1)
	private String auxName;
	@GridColumn(label = "common_ownedDev", width = "100", sortNo = 2)
	private String deviceAlias;
	@GridColumn(label = "common_dev_sn", width = "120", sortNo = 3)
	private String deviceSn;
	private String deviceId;
	private String type;
	private String filterId;
	private String selectId;
	private String inId;
	private String notInId;

	public String getId() {
		return id;
	}

	public String getAuxName() {
		return auxName;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getType() {
		return type;
	}

	public String getFilterId() {
		return filterId;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	/**
	 * Every setter here returns void, so each value is set in its own statement.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setAuxName(String auxName) {
		this.auxName = auxName;
	}

	public void setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setFilterId(String filterId) {
		this.filterId = filterId;
	}

	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}

	public void setInId(String inId) {
		this.inId = inId;
	}

	public void setNotInId(String notInId) {
		this.notInId = notInId;
	}

}
