/*
 * Holds one row of the black/white list import template: a plate number, a state code and optional
 * start and end times, each field tagged with a grid column label and width, and the last three
 * with an export comment key. Setters return the item itself so a row can be filled in one chained
 * expression, and toString prints all four fields.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import java.io.Serializable;

/**
 * @FileName ParkBlackWhiteImportItem.java
 * @Description 黑白名单，导入模板
 */
public class ParkBlackWhiteImportItem implements Serializable {
	private static final long serialVersionUID = 1L;

	@GridColumn(label = "park_carNumber", width = "150")
	private String carNumber;// 车牌

	/**
	 * State is a boxed Short, so a row without a state can hold null rather than a number.
	 */
	@GridColumn(label = "park_blackWhite_state", width = "150", exportComment = "park_api_blackWhite_stateTip")
	private Short state;

	/**
	 * Both times are kept as raw text with no parsing or checks here, and they share the same
	 * export comment key.
	 */
	@GridColumn(label = "common_op_startTime", width = "150", exportComment = "park_api_timeFormatOrEmpty")
	private String startTime;

	@GridColumn(label = "common_op_endTime", width = "150", exportComment = "park_api_timeFormatOrEmpty")
	private String endTime;

	public String getCarNumber() {
		return carNumber;
	}

	public Short getState() {
		return state;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public ParkBlackWhiteImportItem setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	public ParkBlackWhiteImportItem setState(Short state) {
		this.state = state;
		return this;
	}

	public ParkBlackWhiteImportItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public ParkBlackWhiteImportItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	@Override
	public String toString() {
		return "ParkBlackWhiteImportItem(carNumber=" + this.getCarNumber() + ", state=" + this.getState()
				+ ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ")";
	}
}
