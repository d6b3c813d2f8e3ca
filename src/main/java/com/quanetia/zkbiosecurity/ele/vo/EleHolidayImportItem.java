/*
 * Holds one imported holiday row, with grid columns for name, type, start and end dates, yearly
 * recurrence and remark. The dates are tagged as date-only, and string forms of both dates are
 * kept beside them. notInId is the only filter field.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * <p>EleHolidayImportItem 节假日导入</p>
 *
 */
@Accessors(chain = true)
@Setter
@Getter
@ToString
public class EleHolidayImportItem extends BaseItem {

    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_holiday_name", width = "120")
    private String name;

    @GridColumn(label = "common_holiday_type", width = "100")
    private String holidayType;

    @DateType(type = "date")
    @GridColumn(label = "common_startDate", width = "100")
    private Date startDate;

    @DateType(type = "date")
    @GridColumn(label = "common_endDate", width = "100")
    private Date endDate;

    /**
     * The recurrence flag is held as a String, not a Boolean.
     */
    @GridColumn(label = "common_holiday_recurring", width = "100")
    private String isLoopByYear;

    @GridColumn(label = "common_remark", width = "100")
    private String remark;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * The raw date strings sit beside the Date fields and have no grid column.
     */
    private String startDateStr;
    private String endDateStr;

}
