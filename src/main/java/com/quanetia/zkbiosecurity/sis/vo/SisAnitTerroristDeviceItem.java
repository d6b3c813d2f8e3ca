/*
 * Describes rows of SIS_ANTI_TERRORIST_DEVICE (alias t) for a sortable grid, newest CREATE_TIME
 * first, and the filter values sent from the page. Each row holds a device serial number, an
 * instruction, its result, a type, a status and a creation time. Four of these are shown as
 * labelled grid columns; type and status are loaded but get no column. startTime and endTime are
 * conditions on CREATE_TIME, not data, and narrow the rows before the grid orders them.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
  * @ClassName SisAnitTerroristDeviceItem
  * @Description SIS_ANTI_TERRORIST_DEVICE  页面显示字段及前端传参数
  */
@From(after = "SIS_ANTI_TERRORIST_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig()
public class SisAnitTerroristDeviceItem extends BaseItem {

	/**
	 * Fixed serial version for BaseItem's serialization, so stored or sent instances stay readable
	 * while this class changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Row key, shown as a 40-wide checkbox column that cannot be sorted ("na"), used to pick rows.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	/**
	 * The sortNo values set the column order: devSn 1, createTime 2, instructions 3,
	 * instructionsResult 4, so the grid shows serial, time, instruction, result.
	 */
	@Column(name = "t.DEV_SN")
	@GridColumn(label = "sis_device_sn", width = "180",sortNo = 1)
	private String devSn;

	/**
	 * Widest column (410) because it holds the instruction text sent to the device.
	 */
	@Column(name = "t.INS")
	@GridColumn(label = "sis_anit_cmdSend", width = "410",sortNo = 3)
	private String instructions;

	@Column(name = "t.INS_RESULT")
	@GridColumn(label = "sis_control_results", width = "160",sortNo = 4)
	private String instructionsResult;

	/**
	 * Mapped without a GridColumn, so it is filled from the query but not shown in the grid.
	 */
	@Column(name = "t.TYPE")
	private String type;

	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "sis_car_under_creatTime", width = "150",sortNo = 2)
	private Date createTime;


	/**
	 * Like type, loaded from the row but given no grid column.
	 */
	@Column(name = "t.STATUS")
	private String status;

	/**
	 * Lower bound, inclusive (>=) on CREATE_TIME; with endTime it forms a closed range, e.g.
	 * 00:00:00 to 23:59:59 of one day keeps every row created that day.
	 */
	@Condition(value = "t.CREATE_TIME", equalTag = ">=")
	private Date startTime;
	/**
	 * Upper bound, inclusive (<=), so a row stamped exactly at endTime is still included.
	 */
	@Condition(value = "t.CREATE_TIME", equalTag = "<=")
	private Date endTime;

	public String getId() {
		return id;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getInstructions() {
		return instructions;
	}

	public String getInstructionsResult() {
		return instructionsResult;
	}

	public String getType() {
		return type;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getStatus() {
		return status;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	/**
	 * Setters return this so filters and values can be chained, e.g.
	 * item.setStartTime(from).setEndTime(to).
	 */
	public SisAnitTerroristDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public SisAnitTerroristDeviceItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public SisAnitTerroristDeviceItem setInstructions(String instructions) {
		this.instructions = instructions;
		return this;
	}

	public SisAnitTerroristDeviceItem setInstructionsResult(String instructionsResult) {
		this.instructionsResult = instructionsResult;
		return this;
	}

	public SisAnitTerroristDeviceItem setType(String type) {
		this.type = type;
		return this;
	}

	public SisAnitTerroristDeviceItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}


	public SisAnitTerroristDeviceItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public SisAnitTerroristDeviceItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public SisAnitTerroristDeviceItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}
}
