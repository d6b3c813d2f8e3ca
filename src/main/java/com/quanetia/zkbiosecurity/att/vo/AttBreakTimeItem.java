/*
 * Describes one break-time record as both a query row and a grid row, read from ATT_BREAK_TIME
 * under alias t and ordered newest first by t.CREATE_TIME. @Column fields map to table columns and
 * appear in the grid. The three @Condition fields are filter values only: inId and notInId compare
 * t.ID with in and not in, and timeBetween supplies a raw condition. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The grid window is 420 by 300; the delete url adds names=(name), referring to the name field,
 * while the edit url carries no row field.
 */
@SuppressWarnings("unused")
@From(after = "ATT_BREAK_TIME t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, winWidth = 420, winHeight = 300, operates = {
        @GridOperate(type = "edit", permission = "att:breakTime:edit", url = "attBreakTime.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "att:breakTime:del",
                url = "attBreakTime.do?del&names=(name)", label = "common_op_del")
})
public class AttBreakTimeItem extends BaseItem {
    private static final long serialVersionUID = -4572805156115390807L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // The name column is editable in the grid through columnType edit.
    @Column(name = "t.name")
    @GridColumn(label = "common_name", width = "120", columnType = "edit")
    private String name;

    // Start and end times are held as strings; nothing here checks their format or that start
    // precedes end.
    @Column(name = "t.START_TIME")
    @GridColumn(label = "att_breakTime_startTime", width = "120")
    private String startTime;

    @Column(name = "t.END_TIME")
    @GridColumn(label = "att_breakTime_endTime", width = "120")
    private String endTime;

    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    // The condition pattern ({0}) places this field's text inside parentheses, which keeps an
    // OR-joined value grouped against the other conditions.
    @Condition("({0})")
    private String timeBetween;

    public AttBreakTimeItem() {
    }

    // Sets only id and, unlike AttAutoExportItem(String id), calls BaseItem's no-argument
    // constructor implicitly.
    public AttBreakTimeItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getTimeBetween() {
        return timeBetween;
    }

    public AttBreakTimeItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttBreakTimeItem setName(String name) {
        this.name = name;
        return this;
    }

    public AttBreakTimeItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public AttBreakTimeItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public AttBreakTimeItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AttBreakTimeItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public AttBreakTimeItem setTimeBetween(String timeBetween) {
        this.timeBetween = timeBetween;
        return this;
    }
}
