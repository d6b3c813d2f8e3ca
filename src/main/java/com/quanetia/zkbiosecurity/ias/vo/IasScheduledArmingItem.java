/*
 * Describes one scheduled-arming row for a listing grid: class annotations name the source table
 * and sort order and declare grid row actions, and field annotations pair each property with a
 * table column or a grid column. It only holds values, through plain getters and chainable
 * setters.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "IAS_SCHEDULED_ARMING t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 470, winWidth = 820, minWidth = "140", operates = {
		@GridOperate(type = "edit",permission="ias:scheduledArming:edit", url = "iasScheduledArming.do?edit", label = "common_op_edit"),
		@GridOperate(type="custom",click="iasScheduledArmingAddPartition",permission="ias:scheduledArming:addPartition",label="base_linkage_ias_addPartition"),
})
public class IasScheduledArmingItem extends BaseItem implements Serializable {
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	@Column(name = "t.NAME")
	@GridColumn(columnType = "edit",label = "ias_scheduledArming_name",  width = "110", sortNo = 1, editPermission = "ias:scheduledArming:edit", editUrl = "iasScheduledArming.do?edit")
	private String name;
	// Shown as a custom, unsortable column through the converter named getPlanContent rather than
	// as the raw stored text.
	@Column(name = "t.SCHEDULED_TIME")
	@GridColumn(label = "ias_scheduledArming_plan", width = "350", convert = "getPlanContent",columnType = "custom", sort = "na")
	private String scheduledTime;
	// Has no @Column, so no table column fills it through this mapping; it gets a value only
	// through setTimeFrame.
	@GridColumn( label = "ias_scheduledArming_timeFrame",  width = "150", sort = "na")
	private String timeFrame;

	// startTime and endTime are mapped to columns but have no @GridColumn, so they are not
	// declared as grid columns.
	@Column(name = "t.START_TIME")
	private String startTime;
	@Column(name = "t.END_TIME")
	private String endTime;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getScheduledTime() {
		return scheduledTime;
	}

	public String getTimeFrame() {
		return timeFrame;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	// Each setter returns this so calls can be chained.
	public IasScheduledArmingItem setId(String id) {
		this.id = id;
		return this;
	}

	public IasScheduledArmingItem setName(String name) {
		this.name = name;
		return this;
	}

	public IasScheduledArmingItem setScheduledTime(String scheduledTime) {
		this.scheduledTime = scheduledTime;
		return this;
	}

	public IasScheduledArmingItem setTimeFrame(String timeFrame) {
		this.timeFrame = timeFrame;
		return this;
	}

	public IasScheduledArmingItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public IasScheduledArmingItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}
}
