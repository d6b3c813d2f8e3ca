/*
 * Holds one time segment slice row for a grid. The class annotations name BASE_TIME_SEG_SLICE with
 * alias t, sort rows by t.CREATE_TIME descending so the newest come first, and attach edit and
 * delete operations. Unlike the time segment item, these operations name no showConvertor. Each
 * field maps one t column, and timeSegId carries the slice table's BASE_TIME_SEG column. Getters
 * return fields as stored, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 时间段片段展示类
 * 
 *
 */
@From(after = "BASE_TIME_SEG_SLICE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = {
		@GridOperate(type = "edit", permission = "base:timesegslice:edit", url = "baseTimeSegSlice.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "base:timesegslice:del", url = "baseTimeSegSlice.do?del", label = "common_op_del") })
public class BaseTimeSegSliceItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	// Start and end times stay plain strings, with no parsing and no check that the start comes
	// before the end. Both of their grid columns are marked show = false, while type stays
	// visible.
	@Column(name = "t.START_TIME")
	@GridColumn(label = "base_time_seg_slice_start_time", width = "100", show = false)
	private String startTime;

	@Column(name = "t.END_TIME")
	@GridColumn(label = "base_time_seg_slice_end_time", width = "100", show = false)
	private String endTime;

	@Column(name = "t.TYPE")
	@GridColumn(label = "base_time_seg_slice_type", width = "100")
	private String type;

	/**
	 * 对应BASE_TIME_SEG_SLICE表的BASE_TIME_SEG字段
	 */
	@Column(name = "t.BASE_TIME_SEG")
	private String timeSegId;

	public BaseTimeSegSliceItem() {

	}

	// Sets only id, so the times, type and timeSegId stay null until their setters run.
	public BaseTimeSegSliceItem(String id) {
		this.id = id;
	}

	// ---------------------------[and setter getter]---------------------------

	public BaseTimeSegSliceItem setId(String id) {
		this.id = id;
		return this;
	}

	public BaseTimeSegSliceItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public BaseTimeSegSliceItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public BaseTimeSegSliceItem setType(String type) {
		this.type = type;
		return this;
	}

	public BaseTimeSegSliceItem setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getType() {
		return type;
	}

	public String getTimeSegId() {
		return timeSegId;
	}
}
