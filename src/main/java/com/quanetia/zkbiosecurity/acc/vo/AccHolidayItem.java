/*
 * Value object for holiday rows read from the ACC_HOLIDAY table, aliased t and ordered by creation
 * time, oldest first. Its fields carry a holiday's name, type, start and end dates,
 * yearly-recurrence flag and remark, each mapped to a t column and described as a grid column. The
 * grid has an edit operation and a delete operation that passes the row's name. The notInId field
 * is an exclusion filter, not a column.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 节假日vo
 */
@From(after="ACC_HOLIDAY t ")
@OrderBy(after="t.CREATE_TIME ASC")
@GridConfig(operate=true, idField="id", winHeight=440, winWidth=420, operates={
        @GridOperate(type="edit", permission="acc:holiday:edit", url="/accHoliday.do?edit", label="common_op_edit"),
        @GridOperate(type="del", permission="acc:holiday:del", url="/accHoliday.do?del&names=(name)", label="common_op_del")
})
public class AccHolidayItem extends BaseItem {
	
	// Row key: GridConfig names this field as idField, and it is shown as the checkbox column.
	@Column(name="t.ID")
	@GridColumn(checkbox=true, width="40", sortNo=0)
	private String id;

	@Column(name="t.NAME")
	@GridColumn(label="common_holiday_name", width="100", sortNo=1, columnType="edit", editPermission="acc:holiday:edit", editUrl="/accHoliday.do?edit")
	private String name;
	
	// The grid format turns the stored values 1, 2 and 3 into the label keys common_holiday_type1,
	// common_holiday_type2 and common_holiday_type3.
	@Column(name="t.HOLIDAY_TYPE")
	@GridColumn(label="common_holiday_type", width="100", sortNo=2, format="1=common_holiday_type1,2=common_holiday_type2,3=common_holiday_type3")
	private Short holidayType;
	
	// The dates are held as strings; yyyy-MM-dd is only the grid display format declared here and
	// on endDate.
	@Column(name="t.START_DATE")
	@GridColumn(label="common_startDate", width="100", sortNo=3, format="yyyy-MM-dd")
	private String startDate;
	
	@Column(name="t.END_DATE")
	@GridColumn(label="common_endDate", width="100", sortNo=4, format="yyyy-MM-dd")
	private String endDate;
	
	// Shown as a custom column through the convertToIcon converter rather than as a raw true or
	// false.
	@Column(name="t.IS_LOOP_BY_YEAR")
	@GridColumn(label="common_holiday_recurring", width="100", sortNo=5, convert="convertToIcon", columnType="custom")
	private Boolean isLoopByYear;
	
	@Column(name="t.REMARK")
	@GridColumn(label="common_remark", width="100", sortNo=6)
	private String remark;

	// Declared as a condition, not a column, so it never appears in the grid; it holds ids to
	// exclude through a "not in" test on t.ID.
	@Condition(value="t.ID", equalTag="not in")
	private String notInId;
	
	public AccHolidayItem(){
		
	}

	// Passes true to the BaseItem constructor, the same flag the Boolean constructor forwards, and
	// sets only id; the other fields stay null.
	public AccHolidayItem(String id){
		super(true);
		this.id = id;
	}
	
	public AccHolidayItem(Boolean column){
		super(column);
	}
	
	// Fills every mapped field but leaves notInId null, and uses the implicit no-argument BaseItem
	// constructor rather than the Boolean one.
	public AccHolidayItem(String id, String name, Short holidayType, String startDate, String endDate, Boolean isLoopByYear, String remark) {
		this.id = id;
		this.name = name;
		this.holidayType = holidayType;
		this.startDate = startDate;
		this.endDate = endDate;
		this.isLoopByYear = isLoopByYear;
		this.remark = remark;
	}


	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Short getHolidayType() {
		return holidayType;
	}

	public void setHolidayType(Short holidayType) {
		this.holidayType = holidayType;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public Boolean getIsLoopByYear() {
		return isLoopByYear;
	}

	public void setIsLoopByYear(Boolean isLoopByYear) {
		this.isLoopByYear = isLoopByYear;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getNotInId() {
		return notInId;
	}

	public void setNotInId(String notInId) {
		this.notInId = notInId;
	}
}
