/*
 * Grid row and query condition for the break time selection list. Rows are read from
 * ATT_BREAK_TIME, newest first, and the grid has no row operations but has a checkbox column keyed
 * by id.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The break times a range selection window offers (attBreakTime.do?selectList); those already
 * chosen (selectId) are left out.
 */
@From(after = "ATT_BREAK_TIME t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@Accessors(chain = true)
public class AttBreakTimeSelectItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.name")
    @GridColumn(label = "common_name", width = "120")
    private String name;

    @Column(name = "t.START_TIME")
    @GridColumn(label = "att_breakTime_startTime", width = "120")
    private String startTime;

    @Column(name = "t.END_TIME")
    @GridColumn(label = "att_breakTime_endTime", width = "120")
    private String endTime;

    /** noSelected: the options still free; any other value lists nothing */
    private String type;

    /**
     * Maps the same t.ID column as id, so the not-in condition drops break times by their id. It
     * has no GridColumn, so it only filters and is not a grid column.
     */
    @Column(name = "t.ID", equalTag = "not in")
    private String selectId;
}
