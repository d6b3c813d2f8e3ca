/*
 * Holds one row of the device-monitor grid: name, serial number, area, operation and current
 * state, remaining command count and last error. The grid config offers two custom operations,
 * clearing a device's command cache and viewing its commands, each behind its own permission.
 * Unlike AccDeviceItem, no field carries a column mapping and the setters return void, so rows are
 * filled one field at a time.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,
		operates = {
				@GridOperate(type = "custom", permission = "acc:deviceMonitor:clearCmdCache", click = "acc_clearCmdCache", label = "common_devMonitor_clearCmdCache", iconShow = true, iconUrl="#comm_del"),
				@GridOperate(type = "custom", permission = "adms:devCmd:refresh", click = "acc_viewCommand", label = "common_devMonitor_viewTheCommand", iconShow = true, iconUrl="#comm_search"),
		}
)
public class AccDeviceMonitorItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	// Kept as the grid idField but hidden, so operations can address the row without showing the
	// id.
	@GridColumn(checkbox = false, width = "40", show = false)
	private String id;

	@GridColumn(label="common_dev_name", width="120")
	private String devName;

	@GridColumn(label="common_dev_sn", width="150")
	private String devSn;

	@GridColumn(label="base_area_entity", width="150")
	private String areaName;
	// areaId and devStatus have no @GridColumn, so they travel with the row without appearing in
	// the grid.
	private String areaId;

	@GridColumn(label="common_devMonitor_opState", width = "150", i18n = true)
	private String opState;

	@GridColumn(label="common_devMonitor_curState", width = "110", i18n = true)
	private String curState;

	// A wrapper Long, so it stays null until a count is set.
	@GridColumn(label="common_devMonitor_leftCmdCount", width = "110")
	private Long cmdCount;

	@GridColumn(label="common_devMonitor_lastError", width = "150", i18n = true)
	private String lastError;
	
	private String devStatus;
	
	public AccDeviceMonitorItem() { }
	public AccDeviceMonitorItem(Boolean equals) { super(equals); }
	// Sets id and passes true to BaseItem, while the no-argument constructor relies on BaseItem's
	// default constructor.
	public AccDeviceMonitorItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDevName() {
		return devName;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}

	public String getDevSn() {
		return devSn;
	}

	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getOpState() {
		return opState;
	}

	public void setOpState(String opState) {
		this.opState = opState;
	}

	public String getCurState() {
		return curState;
	}

	public void setCurState(String curState) {
		this.curState = curState;
	}

	public Long getCmdCount() {
		return cmdCount;
	}

	public void setCmdCount(Long cmdCount) {
		this.cmdCount = cmdCount;
	}

	public String getLastError() {
		return lastError;
	}

	public void setLastError(String lastError) {
		this.lastError = lastError;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getDevStatus() {
		return devStatus;
	}

	public void setDevStatus(String devStatus) {
		this.devStatus = devStatus;
	}

}
