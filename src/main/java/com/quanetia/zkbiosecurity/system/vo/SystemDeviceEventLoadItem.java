/*
 * Describes one row of the SYSTEM_DEVICE_EVENT table, aliased t, as shown in a grid: Column
 * annotations bind fields to columns, GridColumn annotations give each column its label key, width
 * and order, and rows are sorted by system event number ascending. The grid's row identity comes
 * from the id field, named in GridConfig, which is read from the same column as sysEventNo.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "SYSTEM_DEVICE_EVENT t")
@OrderBy(after = "t.SYS_EVENT_NO ASC")
@GridConfig(operate = true, idField = "id")
public class SystemDeviceEventLoadItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	/**
	 * id reads t.SYS_EVENT_NO, the same column as sysEventNo, so both hold the same value for a
	 * loaded row; it backs the hidden checkbox column used to select rows.
	 */
	@Column(name = "t.SYS_EVENT_NO")
	@GridColumn(checkbox = true, width = "40", sortNo = 0, show = false)
	private String id;

	@Column(name = "t.SYS_EVENT_NO")
	@GridColumn(label = "common_event_number", width = "150", sortNo = 1)
	private String sysEventNo;

	@Column(name = "t.EVENT_NAME")
	@GridColumn(label = "common_event_name", i18n = true, width = "150")
	private String eventName;

	/**
	 * The level is not shown as stored: the custom column type passes it to the converter named
	 * convertToSysEventLevelWithColor.
	 */
	@Column(name = "t.EVENT_LEVEL")
	@GridColumn(label = "common_event_level", width = "150", columnType = "custom", convert = "convertToSysEventLevelWithColor")
	private Short eventLevel;

	@Column(name = "t.SOURCE_MODULE")
	@GridColumn(label = "base_printTemplate_module", width = "*")
	private String sourceModule;

	@Column(name = "t.DEV_EVENT_NO")
	@GridColumn(label = "system_sysEvent_devEventNo", width = "150")
	private String devEventNo;

	public String getId() {
		return this.id;
	}

	public String getSysEventNo() {
		return this.sysEventNo;
	}

	public String getEventName() {
		return this.eventName;
	}

	public Short getEventLevel() {
		return this.eventLevel;
	}

	public String getSourceModule() {
		return this.sourceModule;
	}

	public String getDevEventNo() {
		return this.devEventNo;
	}

	/**
	 * Setters return this for chaining; setId does not touch sysEventNo even though both come from
	 * one column, so setting one by hand can leave the two different.
	 */
	public SystemDeviceEventLoadItem setId(String id) {
		this.id = id;
		return this;
	}

	public SystemDeviceEventLoadItem setSysEventNo(String sysEventNo) {
		this.sysEventNo = sysEventNo;
		return this;
	}

	public SystemDeviceEventLoadItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	public SystemDeviceEventLoadItem setEventLevel(Short eventLevel) {
		this.eventLevel = eventLevel;
		return this;
	}

	public SystemDeviceEventLoadItem setSourceModule(String sourceModule) {
		this.sourceModule = sourceModule;
		return this;
	}

	public SystemDeviceEventLoadItem setDevEventNo(String devEventNo) {
		this.devEventNo = devEventNo;
		return this;
	}

	public String toString() {
		return "SystemDeviceEventLoadItem(id=" + getId() + ", sysEventNo=" + getSysEventNo() + ", eventName="
				+ getEventName() + ", eventLevel=" + getEventLevel() + ", sourceModule=" + getSourceModule()
				+ ", devEventNo=" + getDevEventNo() + ")";
	}
}
