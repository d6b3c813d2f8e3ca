/*
 * Describes one row that ties a device id to a crossline area id, for a grid with edit and delete
 * actions. The annotations give the table, the alias t, the newest-first sort on CREATE_TIME and
 * the column name of each field. Setters return this for chaining, and the one-argument
 * constructor builds an item that holds only the id.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Unlike the transaction item, this config names id as its idField, the same field that carries
 * the checkbox column below.
 */
@From(after = "ESDC_AREA_DEVICE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",operates = {
	@GridOperate(type = "edit", permission = "esdc:areadevice:edit", url = "esdcAreaDevice.do?edit", label = "common_op_edit"),
	@GridOperate(type = "del", permission = "esdc:areadevice:del", url = "esdcAreaDevice.do?del", label = "common_op_del")
})
public class EsdcAreaDeviceItem extends BaseItem implements Serializable {
	
	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	@Column(name = "t.DEVICE_ID")
	private String deviceId;
	// One area id per row, so a device tied to several areas takes one row for each area.
	@Column(name = "t.ESDC_CROSSLINE_AREA_ID")
	private String esdcCrosslineAreaId;

	public EsdcAreaDeviceItem() {
		super();
	}

	// Sets only id; deviceId and esdcCrosslineAreaId stay null.
	public EsdcAreaDeviceItem(String id) {
		super();
		this.id = id;
	}

	public EsdcAreaDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcAreaDeviceItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EsdcAreaDeviceItem setEsdcCrosslineAreaId(String esdcCrosslineAreaId) {
		this.esdcCrosslineAreaId = esdcCrosslineAreaId;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getEsdcCrosslineAreaId() {
		return esdcCrosslineAreaId;
	}
}
