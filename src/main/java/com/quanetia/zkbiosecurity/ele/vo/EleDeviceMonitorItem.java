/*
 * Holds one row of the elevator device monitor grid: the device name, serial number and area, plus
 * operation state, current state, remaining command count and last error. No field carries @Column
 * and the class has no @From, so every value has to be set through the setters. Unlike the other
 * item classes, the setters here return void and cannot be chained.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Adds two icon operations per row that call the client-side handlers ele_clearCmdCache and
 * ele_viewCommand. Each is gated by its own permission string.
 */
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "custom", permission = "ele:deviceMonitor:clearCmdCache", click = "ele_clearCmdCache", label = "common_devMonitor_clearCmdCache", iconShow = true, iconUrl = "#comm_del"),
        @GridOperate(type = "custom", permission = "adms:devCmd", click = "ele_viewCommand", label = "common_devMonitor_viewTheCommand", iconShow = true, iconUrl = "#comm_search"),
})
public class EleDeviceMonitorItem extends BaseItem implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;

	// The row key, named by idField. It is hidden and has no checkbox, so users cannot select rows
	// in this grid.
	@GridColumn(checkbox = false, width = "40", show = false)
	private String id;

	/**
     * 设备名称
     */
	@GridColumn(label = "common_dev_name", width = "120")
	private String devName;

	/**
     * 设备序列号
     */
	@GridColumn(label = "common_dev_sn", width = "150")
	private String devSn;

	@GridColumn(label = "base_area_entity", width = "150")
	private String areaName;

	// Has no @GridColumn, so it is kept with the row but not displayed. areaName is the shown
	// value.
	private String areaId;

	/**
	 * 操作状态
	 */
	@GridColumn(label = "common_devMonitor_opState", width = "150", i18n = true)
	private String opState;

	/**
	 * 当前状态
	 */
	@GridColumn(label = "common_devMonitor_curState", width = "110", i18n = true)
	private String curState;

	/**
	 * 命令剩余条数
	 */
	@GridColumn(label = "common_devMonitor_leftCmdCount", width = "110")
	private Long cmdCount;

	/**
	 * 上一次错误
	 */
	@GridColumn(label = "common_devMonitor_lastError", width = "150", i18n = true)
	private String lastError;

	/**
	 * 设备连接状态
	 */
	private String devStatus;

	public EleDeviceMonitorItem() {
	}

	public EleDeviceMonitorItem(Boolean equals) {
		super(equals);
	}

	// Calls super(true) and sets only id, the same pattern as EleDeviceItem(String).
	public EleDeviceMonitorItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getDevName() {
		return devName;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getOpState() {
		return opState;
	}

	public String getCurState() {
		return curState;
	}

	// Returns a Long wrapper, so it is null until setCmdCount is called.
	public Long getCmdCount() {
		return cmdCount;
	}

	public String getLastError() {
		return lastError;
	}

	public String getDevStatus() {
		return devStatus;
	}

	// The setters here return void, so each call stands alone rather than chaining.
	public void setId(String id) {
		this.id = id;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}

	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setOpState(String opState) {
		this.opState = opState;
	}

	public void setCurState(String curState) {
		this.curState = curState;
	}

	public void setCmdCount(Long cmdCount) {
		this.cmdCount = cmdCount;
	}

	public void setLastError(String lastError) {
		this.lastError = lastError;
	}

	public void setDevStatus(String devStatus) {
		this.devStatus = devStatus;
	}

}
