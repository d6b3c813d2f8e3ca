/*
 * Maps one row of ATT_SHIFT to a grid item. @From names the table, and @OrderBy lists the newest
 * rows first. Each @Column field reads one column, and @GridColumn gives its label and width and
 * says whether it starts hidden. The format strings pair stored codes with label keys; for
 * example, a shiftType of 1 pairs with att_shift_flexibleShift. Four constructors build an empty
 * item, an item carrying BaseItem's equals flag, a lookup by id with that flag set to true, and a
 * fully filled row. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "ATT_SHIFT t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true, idField ="id" , winHeight =500,winWidth =750,operates = {})
public class AttSchShiftItem extends BaseItem{
	// Kept fixed so that serialized instances stay readable after the class changes.
	private static final long serialVersionUID = 1L;
	
	// The id column is also the grid's checkbox column and the GridConfig row key.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	//班次名称
	@Column(name = "t.SHIFT_NAME")
	@GridColumn(label = "common_name", width = "100")
	private String shiftName;
	
	//班次编号
	@Column(name = "t.SHIFT_NO")
	@GridColumn(label = "common_number", width = "100")
	private String shiftNo;
	
	//班次类型
	@Column(name = "t.SHIFT_TYPE")
	@GridColumn(label = "att_shift_type", width = "120", format = "0=att_shift_regularShift,1=att_shift_flexibleShift")
	private Short shiftType;
	
	//排班类型
	private String scheduleType;
	
	//班次颜色
	@Column(name = "t.SHIFT_COLOR")
	@GridColumn(label = "att_shift_shiftColor" ,show=false)
	private String shiftColor;
	
	//周期单位
	@Column(name = "t.PERIODIC_UNIT")
	@GridColumn(label = "att_shift_periodicUnit" , width = "70", format = "0=common_day,1=common_week,2=common_month",show=false)
	private Short periodicUnit;
	
	//周期数
	@Column(name = "t.PERIOD_NUMBER")
	@GridColumn(label = "att_shift_periodNumber", width = "70",show=false)
	private Short periodNumber;
	
	//起始日期
	@Column(name = "t.START_DATE")
	@DateType(type = "date")
	@GridColumn(label = "att_shift_startDate", width = "72",show=false)
	private Date startDate;
	
	//是否月内轮班
	@Column(name = "t.IS_SHIFT_WITHIN_MONTH")
	@GridColumn(label = "att_shift_isShiftWithinMonth", width = "100", format = "true=common_yes,false=common_no",show=false)
	private Boolean isShiftWithinMonth;
	
	//班次时间段
	@Column(name = "t.TIME_SLOT_DETAIL_IDS")
	@GridColumn(label = "att_shift_timeSlotDetailIds",show=false)
	private String timeSlotDetailIds;
	
	//出勤模式
	@Column(name = "t.ATTENDANCE_MODE")
	@GridColumn(label = "att_shift_attendanceMode",show=false)
	private Short attendanceMode;
	
	//加班模式
	@Column(name = "t.OVERTIME_MODE")
	@GridColumn(label = "att_shift_overtimeMode",show=false)
	private Short overtimeMode;
	
	//加班标识
	@Column(name = "t.OVERTIME_SIGN")
	@GridColumn(label = "att_shift_overtimeSign",show=false)
	private Short overtimeSign;
	
	// Leaves every field null for the caller to fill through the setters.
	public AttSchShiftItem(){
		super();
	}
	
	// Forwards the flag to BaseItem unchanged and sets no field of its own.
	public AttSchShiftItem(Boolean equals){
		super(equals);
	}
	
	// Passes true to BaseItem before storing the id, so an item built this way always carries that
	// flag, unlike the full constructor.
	public AttSchShiftItem(String id){
		super(true);
		this.id = id;
	}
	
	// The parameters are positional, and the order is shiftType, shiftNo, then shiftName, which is
	// not the order the fields are declared in. Swapping the two Strings still compiles and
	// silently mixes up number and name. scheduleType is not a parameter, so it stays null here.
	public AttSchShiftItem(String id,Short shiftType,String shiftNo,String shiftName,String shiftColor,
			Short periodicUnit,Short periodNumber,Date startDate,Boolean isShiftWithinMonth,
			String timeSlotDetailIds,Short attendanceMode,Short overtimeMode,Short overtimeSign){
		// This constructor calls BaseItem's no-argument constructor implicitly, not the equals
		// variant.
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

	public AttSchShiftItem setId(String id){
		this.id = id;
		return this;
	}
	
	public AttSchShiftItem setShiftName(String shiftName) {
		this.shiftName = shiftName;
		return this;
	}
	
	public AttSchShiftItem setShiftNo(String shiftNo) {
		this.shiftNo = shiftNo;
		return this;
	}
	
	// The grid format pairs 0 with the regular-shift label and 1 with the flexible-shift label;
	// any other code has no label pairing.
	public AttSchShiftItem setShiftType(Short shiftType){
		this.shiftType = shiftType;
		return this;
	}
	
	// scheduleType has no @Column, so it is not read from ATT_SHIFT, and only this setter fills
	// it.
	public AttSchShiftItem setScheduleType(String scheduleType){
		this.scheduleType = scheduleType;
		return this;
	}
	
	public AttSchShiftItem setShiftColor(String shiftColor){
		this.shiftColor = shiftColor;
		return this;
	}
	
	// The grid format pairs 0, 1 and 2 with the day, week and month labels; periodNumber counts
	// how many of these units a period holds.
	public AttSchShiftItem setPeriodicUnit(Short periodicUnit){
		this.periodicUnit = periodicUnit;
		return this;
	}
	
	public AttSchShiftItem setPeriodNumber(Short periodNumber){
		this.periodNumber = periodNumber;
		return this;
	}
	
	// @DateType(type = "date") marks the start date as a plain date, not a date-time.
	public AttSchShiftItem setStartDate(Date startDate){
		this.startDate = startDate;
		return this;
	}
	
	// The format pairs true with the yes label and false with the no label, so null has neither.
	public AttSchShiftItem setIsShiftWithinMonth(Boolean isShiftWithinMonth){
		this.isShiftWithinMonth = isShiftWithinMonth;
		return this;
	}
	
	// The whole list of time-slot detail ids sits in one String column, and nothing here splits or
	// validates it.
	public AttSchShiftItem setTimeSlotDetailIds(String timeSlotDetailIds){
		this.timeSlotDetailIds = timeSlotDetailIds;
		return this;
	}
	
	public AttSchShiftItem setAttendanceMode(Short attendanceMode){
		this.attendanceMode = attendanceMode;
		return this;
	}
	
	public AttSchShiftItem setOvertimeMode(Short overtimeMode){
		this.overtimeMode = overtimeMode;
		return this;
	}
	
	// As with the other mode and sign codes, no format string is given, so the grid shows the raw
	// number.
	public AttSchShiftItem setOvertimeSign(Short overtimeSign){
		this.overtimeSign = overtimeSign;
		return this;
	}

	public String getId(){
		return id;
	}
	
	public String getShiftName() {
		return shiftName;
	}
	
	public String getShiftNo() {
		return shiftNo;
	}
	
	public Short getShiftType(){
		return shiftType;
	}
	
	public String getScheduleType(){
		return scheduleType;
	}
	
	public String getShiftColor(){
		return shiftColor;
	}
	
	public Short getPeriodicUnit(){
		return periodicUnit;
	}
	
	public Short getPeriodNumber(){
		return periodNumber;
	}
	
	public Date getStartDate(){
		return startDate;
	}
	
	public Boolean getIsShiftWithinMonth(){
		return isShiftWithinMonth;
	}
	
	public String getTimeSlotDetailIds(){
		return timeSlotDetailIds;
	}
	
	public Short getAttendanceMode(){
		return attendanceMode;
	}
	
	public Short getOvertimeMode(){
		return overtimeMode;
	}
	
	public Short getOvertimeSign(){
		return overtimeSign;
	}
	
	
}
