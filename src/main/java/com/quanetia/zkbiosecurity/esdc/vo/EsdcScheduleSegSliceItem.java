/*
 * Describes one row of ESDC_SCHEDULE_SEG_SLICE, read with a LEFT JOIN to ESDC_SCHEDULE_SEG.
 * Because the join is a LEFT JOIN, a slice stays in the result even when no schedule-segment row
 * matches its SCHEDULE_SEG_ID. Every @Column reads from the slice alias t, and no field takes a
 * value from the joined seg alias. Rows come with the newest CREATE_TIME first, and the empty
 * operates list gives the grid no row actions.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 调度器班组时间配置实体类
 */
@From(after = "ESDC_SCHEDULE_SEG_SLICE t LEFT JOIN ESDC_SCHEDULE_SEG seg on t.SCHEDULE_SEG_ID = seg.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = {} )
public class EsdcScheduleSegSliceItem extends BaseItem{
	
	@Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	// This is the key that the @From join condition matches against seg.ID.
	@Column(name = "t.SCHEDULE_SEG_ID")
	private String scheduleSegId;
	
	@Column(name = "t.TIME_SEG_SLICE_ID")
	private String timeSegSliceId;
	
	// Kept as a String with no allowed values listed here. Only id carries a @GridColumn, so this
	// and the remaining fields are read from the row but not shown as grid columns.
	@Column(name = "t.TYPE")
	private String type;
	
	// Start and end times are plain Strings, so each value is passed through as read, with no date
	// parsing in this class.
	@Column(name = "t.START_TIME")
	private String startTime;
	
	@Column(name = "t.END_TIME")
	private String endTime;
	
	@Column(name = "t.PERSON_NAME")
	private String personName;

    public String getId() {
        return id;
    }

    public String getScheduleSegId() {
        return scheduleSegId;
    }

    public String getTimeSegSliceId() {
        return timeSegSliceId;
    }

    public String getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPersonName() {
        return personName;
    }

    public EsdcScheduleSegSliceItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcScheduleSegSliceItem setScheduleSegId(String scheduleSegId) {
        this.scheduleSegId = scheduleSegId;
        return this;
    }

    public EsdcScheduleSegSliceItem setTimeSegSliceId(String timeSegSliceId) {
        this.timeSegSliceId = timeSegSliceId;
        return this;
    }

    public EsdcScheduleSegSliceItem setType(String type) {
        this.type = type;
        return this;
    }

    public EsdcScheduleSegSliceItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public EsdcScheduleSegSliceItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public EsdcScheduleSegSliceItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

}
