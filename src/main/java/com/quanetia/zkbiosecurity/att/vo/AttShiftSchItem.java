/*
 * Describes a compact shift grid over the same ATT_SHIFT table as AttShiftItem, newest first by
 * t.CREATE_TIME, exposing only id, name, number and type in narrower columns of width 70.
 * @GridConfig is left at its defaults here, unlike the shift list with its edit operations. Every
 * setter returns this, so an item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ATT_SHIFT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class AttShiftSchItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.SHIFT_NAME")
    @GridColumn(label = "common_name", width = "70")
    private String shiftName;

    @Column(name = "t.SHIFT_NO")
    @GridColumn(label = "common_number", width = "70")
    private String shiftNo;

    /**
     * Uses the same format string as AttShiftItem, so code 0 shows att_shift_regularShift, 1 shows
     * att_shift_flexibleShift, and any other code has no entry.
     */
    @Column(name = "t.SHIFT_TYPE")
    @GridColumn(label = "att_shift_type", width = "70", format = "0=att_shift_regularShift,1=att_shift_flexibleShift")
    private Short shiftType;

    /**
     * Has no annotation, so it is neither read from ATT_SHIFT nor shown, and it is carried only
     * through setScheduleType and getScheduleType.
     */
    private String scheduleType;

    public AttShiftSchItem() {
        super();
    }

    public AttShiftSchItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttShiftSchItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public AttShiftSchItem setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
        return this;
    }

    public AttShiftSchItem setShiftType(Short shiftType) {
        this.shiftType = shiftType;
        return this;
    }
    
    public AttShiftSchItem setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
        return this;
    }
    
    public String getId() {
        return id;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getShiftNo() {
        return shiftNo;
    }

    public Short getShiftType() {
        return shiftType;
    }
    
    public String getScheduleType() {
        return scheduleType;
    }
}
