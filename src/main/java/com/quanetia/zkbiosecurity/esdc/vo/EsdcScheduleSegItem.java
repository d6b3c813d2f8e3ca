/*
 * Describes one row of the ESDC_SCHEDULE_SEG table for a paged grid. @From names the table under
 * the alias t, each @Column points a field at a column of that alias, and @OrderBy lists rows with
 * the newest CREATE_TIME first. @GridConfig adds two row actions, each behind its own permission:
 * an edit action that opens esdcScheduleSeg.do?edit, and a delete action handled by the client
 * function delEsdcScheduleSeg. Every setter returns the item itself, so values can be chained.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 调度器班组实体类
 */
@From(after = "ESDC_SCHEDULE_SEG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 600, winWidth = 800, 
    operates = { 
            @GridOperate(type = "edit", permission = "esdc:schedule:seg:edit", url = "esdcScheduleSeg.do?edit", label = "common_op_edit"), 
            @GridOperate(type = "custom", permission = "esdc:schedule:seg:del", click = "delEsdcScheduleSeg", label = "common_op_del") 
    })
public class EsdcScheduleSegItem extends BaseItem{
    
	@Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	// Read from TIME_SEG_ID but given no @GridColumn, so the key travels with the row without
	// becoming a visible column.
	@Column(name = "t.TIME_SEG_ID")
	private String timeSegId;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "esdc_schedule_name", width = "150")
	private String name;
	
	// Has no @Column, so it is not read from ESDC_SCHEDULE_SEG. Its grid column stays empty unless
	// a caller fills it with setTimeSegName.
	@GridColumn(label = "esdc_time_seg", width = "150")
    private String timeSegName;
	
	@Column(name = "t.REMARK")
	@GridColumn(label = "esdc_schedule_remark", width = "200")
	private String remark;
	
	// Neither mapped to a column nor shown in the grid; it only carries whatever text is passed to
	// setScheduleSegSliceJson.
	private String scheduleSegSliceJson;

    public String getId() {
        return id;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public String getName() {
        return name;
    }

    public String getTimeSegName() {
        return timeSegName;
    }

    public String getRemark() {
        return remark;
    }

    public String getScheduleSegSliceJson() {
        return scheduleSegSliceJson;
    }

    public EsdcScheduleSegItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcScheduleSegItem setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    public EsdcScheduleSegItem setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcScheduleSegItem setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
        return this;
    }

    public EsdcScheduleSegItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public EsdcScheduleSegItem setScheduleSegSliceJson(String scheduleSegSliceJson) {
        this.scheduleSegSliceJson = scheduleSegSliceJson;
        return this;
    }

}
