/*
 * Holds one row of a device selection grid. Three fields carry grid-column annotations for
 * display, and four more plain strings travel alongside them unannotated. Every setter returns the
 * same instance, so values can be set in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The id field below is named as the row key, and operate is set to false for this grid.
 */
@GridConfig(operate = false, idField = "id")
public class Acc4PersDeviceSelectItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	/**
	 * This column is ordered first with sortNo 0 and a fixed width of 40, ahead of alias (1) and
	 * serial number (2), which both take width "*".
	 */
	@GridColumn(columnType = "ra", width = "40", sortNo = 0, sort = "na")
	private String id;
	@GridColumn(label = "common_dev_name", sortNo = 1, width = "*")
	private String deviceAlias;
	@GridColumn(label = "common_dev_sn", sortNo = 2, width = "*")
	private String deviceSn;
	/**
	 * This field and the three after it have no GridColumn annotation, so they are not among the
	 * grid's declared columns.
	 */
	private String deviceName;
	private String notInId;
	private String inId;
	private String type;
	private String selectId;

	/**
	 * Returns this instead of void so calls chain, for example new
	 * Acc4PersDeviceSelectItem().setId(a).setDeviceSn(b); each setter below does the same.
	 */
	public Acc4PersDeviceSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public Acc4PersDeviceSelectItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public Acc4PersDeviceSelectItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public Acc4PersDeviceSelectItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public Acc4PersDeviceSelectItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public Acc4PersDeviceSelectItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public Acc4PersDeviceSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public Acc4PersDeviceSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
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
