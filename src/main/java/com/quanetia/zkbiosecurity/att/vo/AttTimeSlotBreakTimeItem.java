/*
 * Describes the break times linked to one time slot. The source joins the link table
 * ATT_TIMESLOT_BREAKTIME to the slot and to the break-time record, and the timeSlotId condition
 * narrows the rows to a single slot. Name and times come from the break-time row, and the setters
 * return void, so unlike the fluent items these calls cannot be chained.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ATT_TIMESLOT_BREAKTIME t LEFT JOIN  ATT_TIMESLOT a ON t.TIMESLOT_ID = a.ID LEFT JOIN ATT_BREAK_TIME b ON t.BREAKTIME_ID = b.ID")
@GridConfig
public class AttTimeSlotBreakTimeItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The id is the break time's id taken from the link table, not an id of the link row, so one
     * break time linked to several slots gives the same id in each.
     */
    @Column(name = "t.BREAKTIME_ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "b.name")
    @GridColumn(label = "common_name", width = "120")
    private String name;
    /**
     * Start and end are read as strings from the break-time record, not as Date values.
     */
    @Column(name = "b.START_TIME")
    @GridColumn(label = "att_breakTime_startTime", width = "120")
    private String startTime;
    @Column(name = "b.END_TIME")
    @GridColumn(label = "att_breakTime_endTime", width = "120")
    private String endTime;
    @Condition(value = "t.TIMESLOT_ID", equalTag = "=")
    private String timeSlotId;
    
    /**
     * 休息时间段id
     */
    public void setId(String id) {
		this.id = id;
	}
    
    /**
     * 名称
     */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * 开始时间
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	
	/**
	 * 结束时间
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	/**
	 * 时间段id
	 */
	public void setTimeSlotId(String timeSlotId) {
		this.timeSlotId = timeSlotId;
	}
	
	/**
	 * 休息时间段id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 名称
	 */
	public String getName() {
		return name;
	}

	/**
	 * 开始时间
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * 结束时间
	 */
	public String getEndTime() {
		return endTime;
	}
	
	/**
	 * 时间段id
	 */
	public String getTimeSlotId() {
		return timeSlotId;
	}
   
}
