/*
 * Row of ESDC_CONTROL_SHIFT (alias t), listed oldest first by CREATE_TIME. Each row holds a start
 * time, an end time and a week value tied to a time-segment id. Grid rows offer edit and delete,
 * each behind its own permission and URL. Only the checkbox id column is visible by default,
 * because the three other grid columns are declared hidden.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Ascending order, the opposite of the channel items, so the earliest created shift comes first.
 */
@From(after = "ESDC_CONTROL_SHIFT t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", operates = {
        @GridOperate(type = "edit", permission = "esdc:controlshift:edit", url = "esdcControlShift.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "esdc:controlshift:del", url = "esdcControlShift.do?del", label = "common_op_del")
})
public class EsdcControlShiftItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // Read from t.TIMESEG_ID although the field name differs. It has no grid column.
    @Column(name = "t.TIMESEG_ID")
    private String esdcTimeSegId;

    // Held as a String, so this class does no parsing and no check that endTime follows startTime.
    @Column(name = "t.END_TIME")
    @GridColumn(label = "esdc_control_shift_end_time", width = "100", show = false)
    private String endTime;

    @Column(name = "t.START_TIME")
    @GridColumn(label = "esdc_control_shift_start_time", width = "100", show = false)
    private String startTime;

    // Week value kept as the String read from t.ESDC_WEEK. This class does not split or check it.
    @Column(name = "t.ESDC_WEEK")
    @GridColumn(label = "esdc_control_shift_esdc_week", width = "100", show = false)
    private String esdcWeek;

    public EsdcControlShiftItem() {
    }

    // Sets only id. All other fields stay null.
    public EsdcControlShiftItem(String id) {
        this.id = id;
    }

    // Returns this, so an item can be built in one chain of setters.
    public EsdcControlShiftItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcControlShiftItem setEsdcTimeSegId(String esdcTimeSegId) {
        this.esdcTimeSegId = esdcTimeSegId;
        return this;
    }

    public EsdcControlShiftItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public EsdcControlShiftItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public EsdcControlShiftItem setEsdcWeek(String esdcWeek) {
        this.esdcWeek = esdcWeek;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getEsdcTimeSegId() {
        return esdcTimeSegId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEsdcWeek() {
        return esdcWeek;
    }
}
