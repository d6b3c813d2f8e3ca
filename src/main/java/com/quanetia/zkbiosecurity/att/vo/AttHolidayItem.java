/*
 * Describes one holiday row, read from ATT_HOLIDAY alone and ordered by create time, newest first.
 * @Column fields map table columns and @GridColumn fields describe the grid. The edit and delete
 * operations pass row values through placeholders in their urls. rowNum has no mapping and is set
 * only through its setter. The setters return this for chaining.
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

/**
 * 
 * @desc 节假日管理
 *
 */
@From(after="ATT_HOLIDAY t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id",winHeight=320,winWidth=420,
operates= {
		@GridOperate(type="edit",permission="att:holiday:edit",url="attHoliday.do?edit",label="common_op_edit"),
		@GridOperate(type="del",permission="att:holiday:del",url="attHoliday.do?del&names=(holidayName)",label="common_op_del")
})
public class AttHolidayItem extends BaseItem{

	// Fixed at 1L, which keeps serialized instances compatible while this value is left unchanged.
	private static final long serialVersionUID = 1L;

	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",sort="na")
	private String id;

    
    // Unlike the row's edit operation, this editUrl adds &id=(id), so the cell edit url names the
    // row's id.
    @Column(name="t.HOLIDAY_NAME")
    @GridColumn(label="common_name",width="120",columnType="edit",editPermission="att:holiday:edit",editUrl="attHoliday.do?edit&id=(id)")
    private String holidayName;

    
    // The column is named DATETIME, yet @DateType is "date"; the end field below is declared the
    // same way.
    @Column(name="t.START_DATETIME")
    @DateType(type="date")
    @GridColumn(label="common_op_startTime",width="150")
    private Date startDatetime;

    
    @Column(name="t.END_DATETIME")
    @DateType(type="date")
    @GridColumn(label="common_op_endTime",width="150")
    private Date endDatetime;

    
    // A Short, so it holds at most 32767 days.
    @GridColumn(label="att_holiday_dayNumber",width="130")
    @Column(name="t.DAY_NUMBER")
    private Short dayNumber;

    
    // Mapped and loaded but has no @GridColumn, so it is never shown as a column.
    @Column(name="t.IS_ALL_THE_HOLIDAYS")
    private Boolean isAllTheHolidays;

    
    @Column(name="t.REMARK")
    @GridColumn(label="common_remark",width="150")
    private String remark;

    // 行号
    private Integer rowNum;

    
    public AttHolidayItem(){}

	public AttHolidayItem(Boolean b){
        super(b);
    }
	
	// Calls the base constructor with true and sets only id.
	public AttHolidayItem(String id){
        super(true);
        this.id = id;
    }

    // Assigns dayNumber before endDatetime, but in the parameter list endDatetime comes before
    // dayNumber. Callers must follow the parameter order. The superclass's no-arg constructor runs
    // here.
    public AttHolidayItem(String id, String holidayName, Date startDatetime, Date endDatetime, Short dayNumber, Boolean isAllTheHolidays, String remark) {
        this.id = id;
        this.holidayName = holidayName;
        this.startDatetime = startDatetime;
        this.dayNumber = dayNumber;
        this.endDatetime = endDatetime;
        this.isAllTheHolidays = isAllTheHolidays;
    	this.remark = remark;
    }

    
    public String getId(){
        return this.id;
    }

    
    public String getHolidayName(){
        return this.holidayName;
    }

    
    public Date getStartDatetime(){
        return this.startDatetime;
    }

    
    public Date getEndDatetime(){
        return this.endDatetime;
    }

    
    public Short getDayNumber(){
        return this.dayNumber;
    }

    
    public Boolean getIsAllTheHolidays(){
        return this.isAllTheHolidays;
    }

    
    public String getRemark(){
        return this.remark;
    }

    // rowNum has no @Column, so it stays null until setRowNum is called.
    public Integer getRowNum() {return rowNum;}
    

    public AttHolidayItem setId(String id){
        this.id = id;
        return this;
    }

    public AttHolidayItem setHolidayName(String holidayName){
        this.holidayName = holidayName;
        return this;
    }

    public AttHolidayItem setStartDatetime(Date startDatetime){
        this.startDatetime = startDatetime;
        return this;
    }

    public AttHolidayItem setEndDatetime(Date endDatetime){
        this.endDatetime = endDatetime;
        return this;
    }

    public AttHolidayItem setDayNumber(Short dayNumber){
        this.dayNumber = dayNumber;
        return this;
    }

    public AttHolidayItem setIsAllTheHolidays(Boolean isAllTheHolidays){
        this.isAllTheHolidays = isAllTheHolidays;
        return this;
    }

    public AttHolidayItem setRemark(String remark){
        this.remark = remark;
        return this;
    }

    // Returns this, like every other setter, so a row number can be set inside a chain.
    public AttHolidayItem setRowNum(Integer rowNum) {
		this.rowNum = rowNum;
		return this;
	}
}
