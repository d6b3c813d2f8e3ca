/*
 * Describes a per-person summary of attendance records for a dashboard. Rows of ATT_RECORD are
 * grouped by person PIN, and their ACTUAL_MINUTE values are summed. A date window filters the rows
 * before grouping, and a minimum-total filter is applied after it. The chained setters return
 * this, so a query can be built in a single expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * @ClassName: AttDashboardStatisticalQueryItem
 * @Description: 看板考勤统计分析
 */
@From(after = "ATT_RECORD t ")
@GroupBy(after = "t.PERS_PERSON_PIN")
@OrderBy(after = "t.PERS_PERSON_PIN DESC")
@GridConfig
public class AttDashboardStatisticalQueryItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    /**
     * Hidden in the grid and not mapped to any column, so it is only set through setId.
     */
    @GridColumn(show = false)
    private String id;
    @Column(name = "t.PERS_PERSON_PIN")
    private String pin;
    private String name;
    private String lastName;
    /**
     * Despite its name, this holds the summed minutes. COALESCE turns a group whose ACTUAL_MINUTE
     * values are all null into 0 instead of null.
     */
    @Column(name = "(COALESCE(SUM(t.ACTUAL_MINUTE),0))")
    private String actualHour;
    /**
     * Applied as HAVING on the summed minutes, so it filters whole persons, not single records.
     * With 2400, a person whose records in the window add up to 2350 is dropped.
     */
    @Condition(value = "(COALESCE(SUM(t.ACTUAL_MINUTE),0))", equalTag = ">=", coditionType = "having")
    private Integer actualMinuteGe;
    /**
     * monthStart and monthEnd bound ATT_DATE inclusively at both ends and act before grouping, so
     * only records inside the window count toward the sum.
     */
    @Condition(value = "t.ATT_DATE", equalTag = ">=")
    private Date monthStart;
    @Condition(value = "t.ATT_DATE", equalTag = "<=")
    private Date monthEnd;

    public AttDashboardStatisticalQueryItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttDashboardStatisticalQueryItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AttDashboardStatisticalQueryItem setName(String name) {
        this.name = name;
        return this;
    }

    public AttDashboardStatisticalQueryItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AttDashboardStatisticalQueryItem setActualHour(String actualHour) {
        this.actualHour = actualHour;
        return this;
    }

    public AttDashboardStatisticalQueryItem setActualMinuteGe(Integer actualMinuteGe) {
        this.actualMinuteGe = actualMinuteGe;
        return this;
    }

    public AttDashboardStatisticalQueryItem setMonthStart(Date monthStart) {
        this.monthStart = monthStart;
        return this;
    }

    public AttDashboardStatisticalQueryItem setMonthEnd(Date monthEnd) {
        this.monthEnd = monthEnd;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getActualHour() {
        return actualHour;
    }

    public Integer getActualMinuteGe() {
        return actualMinuteGe;
    }

    public Date getMonthStart() {
        return monthStart;
    }

    public Date getMonthEnd() {
        return monthEnd;
    }
}
