/*
 * Describes a grouped count query over sign records. The class annotations name ATT_SIGN as the
 * source and group and sort by person pin, so each result row holds one pin and how many of its
 * records passed the filters. Fields marked @Condition hold the filters (flow status, a pin list
 * and a sign-time window), and @Column fields receive the row values. Setters return the item, so
 * filters can be chained.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * @description 按人员统计签到记录数
 */
@From(after="ATT_SIGN t ")
@OrderBy(after = "t.PERS_PERSON_PIN")
@GroupBy(after = "t.PERS_PERSON_PIN")
public class AttTeamSignMonthItem extends BaseItem{

    private String id;

    @Column(name = "t.PERS_PERSON_PIN")
    private String personPin;

    /**
     * Counts rows per pin; with the group-by on the same column, a pin with three matching records
     * yields a count of 3.
     */
    @Column(name = "count(t.PERS_PERSON_PIN)")
    private Integer count;

    @Condition(value = "t.FLOW_STATUS", equalTag = "=")
    private String flowStatus;

    @Condition(value="t.PERS_PERSON_PIN",equalTag ="in")
    private String inPersonPin;

    /**
     * Lower bound of the sign-time window, compared with >= so a record signed exactly at
     * startDate is counted.
     */
    @Condition(value="t.SIGN_DATETIME",equalTag =">=")
    private Date startDate;

    /**
     * Upper bound, compared with <=; if endDate is midnight of the 31st, a record signed at 09:00
     * that day fails the test and is not counted.
     */
    @Condition(value="t.SIGN_DATETIME",equalTag ="<=")
    private Date endDate;

    public AttTeamSignMonthItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttTeamSignMonthItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttTeamSignMonthItem setCount(Integer count) {
        this.count = count;
        return this;
    }

    public AttTeamSignMonthItem setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
        return this;
    }

    public AttTeamSignMonthItem setInPersonPin(String inPersonPin) {
        this.inPersonPin = inPersonPin;
        return this;
    }

    public AttTeamSignMonthItem setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public AttTeamSignMonthItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPersonPin() {
        return personPin;
    }

    public Integer getCount() {
        return count;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

    public String getInPersonPin() {
        return inPersonPin;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
