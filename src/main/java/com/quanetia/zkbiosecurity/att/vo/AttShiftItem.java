/*
 * Describes the shift list over ATT_SHIFT aliased t, newest first by t.CREATE_TIME, with two row
 * operations, edit and add time slot. Both operations require the att:shift:edit permission and
 * call the attEditShift and addTimeSlot click handlers. Most fields bind a column, and several are
 * grid columns with show set to false, so they belong to the grid without a visible column.
 * periodStartMode and isShiftWithinMonth bind columns but have no grid column, while periodNo,
 * timeSlotId and timeSlotIds have neither, so they are filled only through setters. Coded Short
 * fields are turned into label keys by the format strings on their grid columns.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "ATT_SHIFT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 540, winWidth = 860, operates = { 
        @GridOperate(type = "custom", permission = "att:shift:edit", click = "attEditShift", label = "common_op_edit")
        ,@GridOperate(type = "custom", permission = "att:shift:edit", click = "addTimeSlot", label = "att_timeSlot_add")
})
public class AttShiftItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // Rendered through the custom convert function showEditAttShift instead of as plain text, so
    // the name cell's content comes from that function.
    @Column(name = "t.SHIFT_NAME")
    @GridColumn(columnType = "custom", label = "common_name", width = "120", convert = "showEditAttShift")
    private String shiftName;

    @Column(name = "t.SHIFT_NO")
    @GridColumn(label = "common_number", width = "120")
    private String shiftNo;

    // Stored as a code; the format maps it to a label key, so a row with shiftType 1 displays
    // att_shift_flexibleShift and 0 displays att_shift_regularShift. A code other than 0 or 1 has
    // no entry in the format.
    @Column(name = "t.SHIFT_TYPE")
    @GridColumn(label = "att_shift_type", width = "90", format = "0=att_shift_regularShift,1=att_shift_flexibleShift")
    private Short shiftType;

    @Column(name = "t.SHIFT_COLOR")
    @GridColumn(label = "att_shift_shiftColor", show = false)
    private String shiftColor;

    // Same scheme with three codes: 0 maps to common_day, 1 to common_week and 2 to common_month,
    // so a row with periodicUnit 2 and periodNumber 1 shows common_month in this column and 1 in
    // the next.
    @Column(name = "t.PERIODIC_UNIT")
    @GridColumn(label = "att_shift_periodicUnit", width = "90", format = "0=common_day,1=common_week,2=common_month")
    private Short periodicUnit;

    @Column(name = "t.PERIOD_NUMBER")
    @GridColumn(label = "att_shift_periodNumber", width = "90")
    private Short periodNumber;

    @Column(name = "t.PERIOD_START_MODE")
    private String periodStartMode;
    
    // @DateType marks the column as type 'date', while the field itself is a java.util.Date.
    @Column(name = "t.START_DATE")
    @DateType(type = "date")
    @GridColumn(label = "att_shift_startDate_firstDay", width = "120")
    private Date startDate;
    
    @Column(name = "t.IS_SHIFT_WITHIN_MONTH")
    private Boolean isShiftWithinMonth;

    @Column(name = "t.TIME_SLOT_DETAIL_IDS")
    @GridColumn(label = "att_shift_timeSlotDetailIds", show = false)
    private String timeSlotDetailIds;
    
    @Column(name = "t.ATTENDANCE_MODE")
    @GridColumn(label = "att_shift_attendanceMode", show = false)
    private Short attendanceMode;

    @Column(name = "t.OVERTIME_MODE")
    @GridColumn(label = "att_shift_overtimeMode", show = false)
    private Short overtimeMode;

    @Column(name = "t.OVERTIME_SIGN")
    @GridColumn(label = "att_shift_overtimeSign", show = false)
    private Short overtimeSign;

    // The next three fields have no annotations, so this class does not load them from ATT_SHIFT
    // and they must be set through setPeriodNo, setTimeSlotId and setTimeSlotIds; timeSlotId is an
    // Integer while timeSlotIds is a String.
    private String periodNo;

    private Integer timeSlotId;

    private String timeSlotIds;
    
    // A dictionary column: columnType 'dic' with key AttShiftWorkType ties how the stored string
    // is displayed to that dictionary key.
    @Column(name = "t.SHIFT_WORKTYPE")
    @GridColumn(label = "att_shift_workType", width = "120", columnType="dic", key = "AttShiftWorkType")
    private String workType;

    public AttShiftItem() {
        super();
    }

    // Hands the flag straight to the BaseItem constructor; the id constructor below does the same
    // with true, then also sets the id.
    public AttShiftItem(Boolean value) {
        super(value);
    }

    public AttShiftItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets thirteen of the column-bound fields and calls the no-argument BaseItem constructor
    // implicitly. periodStartMode, workType, periodNo, timeSlotId and timeSlotIds are not
    // parameters and stay null, so callers who need them must chain the matching setters.
    public AttShiftItem(String id, Short shiftType, String shiftNo, String shiftName, String shiftColor, Short periodicUnit,
            Short periodNumber, Date startDate, Boolean isShiftWithinMonth, String timeSlotDetailIds, Short attendanceMode, Short overtimeMode,
            Short overtimeSign) {
        this.id = id;
        this.shiftType = shiftType;
        this.shiftNo = shiftNo;
        this.shiftName = shiftName;
        this.shiftColor = shiftColor;
        this.periodicUnit = periodicUnit;
        this.periodNumber = periodNumber;
        this.startDate = startDate;
        this.isShiftWithinMonth = isShiftWithinMonth;
        this.timeSlotDetailIds = timeSlotDetailIds;
        this.attendanceMode = attendanceMode;
        this.overtimeMode = overtimeMode;
        this.overtimeSign = overtimeSign;
    }

    public AttShiftItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttShiftItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public AttShiftItem setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
        return this;
    }

    public AttShiftItem setShiftType(Short shiftType) {
        this.shiftType = shiftType;
        return this;
    }

    public AttShiftItem setShiftColor(String shiftColor) {
        this.shiftColor = shiftColor;
        return this;
    }

    public AttShiftItem setPeriodicUnit(Short periodicUnit) {
        this.periodicUnit = periodicUnit;
        return this;
    }

    public AttShiftItem setPeriodNumber(Short periodNumber) {
        this.periodNumber = periodNumber;
        return this;
    }

    public AttShiftItem setPeriodStartMode(String periodStartMode) {
        this.periodStartMode = periodStartMode;
        return this;
    }
    
    public AttShiftItem setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public AttShiftItem setIsShiftWithinMonth(Boolean isShiftWithinMonth) {
        this.isShiftWithinMonth = isShiftWithinMonth;
        return this;
    }

    public AttShiftItem setTimeSlotDetailIds(String timeSlotDetailIds) {
        this.timeSlotDetailIds = timeSlotDetailIds;
        return this;
    }

    public AttShiftItem setAttendanceMode(Short attendanceMode) {
        this.attendanceMode = attendanceMode;
        return this;
    }

    public AttShiftItem setOvertimeMode(Short overtimeMode) {
        this.overtimeMode = overtimeMode;
        return this;
    }

    public AttShiftItem setOvertimeSign(Short overtimeSign) {
        this.overtimeSign = overtimeSign;
        return this;
    }

    public AttShiftItem setPeriodNo(String periodNo) {
        this.periodNo = periodNo;
        return this;
    }

    public AttShiftItem setTimeSlotId(Integer timeSlotId) {
        this.timeSlotId = timeSlotId;
        return this;
    }

    public AttShiftItem setTimeSlotIds(String timeSlotIds) {
        this.timeSlotIds = timeSlotIds;
        return this;
    }
    
    public AttShiftItem setWorkType(String workType) {
        this.workType = workType;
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

    public String getShiftColor() {
        return shiftColor;
    }

    public Short getPeriodicUnit() {
        return periodicUnit;
    }

    public Short getPeriodNumber() {
        return periodNumber;
    }

    public String getPeriodStartMode() {
        return periodStartMode;
    }

    public Date getStartDate() {
        return startDate;
    }
    
    public Boolean getIsShiftWithinMonth() {
        return isShiftWithinMonth;
    }

    public String getTimeSlotDetailIds() {
        return timeSlotDetailIds;
    }

    public Short getAttendanceMode() {
        return attendanceMode;
    }

    public Short getOvertimeMode() {
        return overtimeMode;
    }

    public Short getOvertimeSign() {
        return overtimeSign;
    }

    public String getPeriodNo() {
        return periodNo;
    }

    public Integer getTimeSlotId() {
        return timeSlotId;
    }

    public String getTimeSlotIds() {
        return timeSlotIds;
    }

    public String getWorkType() {
        return workType;
    }
}
