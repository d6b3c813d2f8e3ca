/*
 * Describes one row of a holiday import sheet: name, type, start and end dates and a remark, all
 * kept as raw Strings. The exportComment keys attach hints to columns: a required mark on name, a
 * type tip, and a date-format hint on both dates. Unlike the other items, it has no table mapping
 * and does not extend BaseItem. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import java.io.Serializable;

public class PsgHolidayImportItem implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Only this column carries the common_jqMsg_required comment key.
     */
    @GridColumn(label = "common_holiday_name",width="115",exportComment="common_jqMsg_required")
    private String name;
    
    @GridColumn(label = "common_holiday_type",width="100",exportComment="common_holiday_exportTip")
    private String holidayType;
    
    /**
     * Dates stay Strings here, so nothing in this class checks their format or that the end date
     * follows the start date.
     */
    @GridColumn(label = "common_startDate",width="100",exportComment="pers_dimission_dateFormat")
    private String startDate;
    
    @GridColumn(label = "common_endDate",width="100",exportComment="pers_dimission_dateFormat")
    private String endDate;
    
    @GridColumn(label = "common_remark",width="100")
    private String remark;

	public String getName() {
		return name;
	}

	public String getHolidayType() {
		return holidayType;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getRemark() {
		return remark;
	}

	public PsgHolidayImportItem setName(String name) {
		this.name = name;
		return this;
	}

	public PsgHolidayImportItem setHolidayType(String holidayType) {
		this.holidayType = holidayType;
		return this;
	}

	public PsgHolidayImportItem setStartDate(String startDate) {
		this.startDate = startDate;
		return this;
	}

	public PsgHolidayImportItem setEndDate(String endDate) {
		this.endDate = endDate;
		return this;
	}

	public PsgHolidayImportItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	@Override
	public String toString() {
		// Prints the five fields through their getters; null values appear as "null".
		return "PsgHolidayImportItem(name=" + this.getName() + ", holidayType=" + this.getHolidayType() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", remark=" + this.getRemark() + ")";
	}
}
