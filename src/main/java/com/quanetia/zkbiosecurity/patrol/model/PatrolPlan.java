/*
 * Maps the PATROL_PLAN table: a named plan with a cycle type, week and month patterns, a
 * day-of-month range, a date range, and the routes and shifts that reference it. Routes and shifts
 * own that link through their own patrolPlan field, so both sets here are inverse views filled
 * from those rows. Nothing in this class checks or derives a field. Any agreement between
 * cycleType and the week or month fields is left to callers.
 */
package com.quanetia.zkbiosecurity.patrol.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 巡更计划数据表
 */
@Entity
@Table(name = "PATROL_PLAN")
public class PatrolPlan extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 30, nullable = true)
    private String name;//名称

    @Column(name = "CYCLE_TYPE", nullable = true)
    private Short cycleType;

    /**
     * The column length caps the stored week pattern at 7 characters, and nothing here validates
     * its contents.
     */
    @Column(name = "WEEK_PLAN", length = 7)
    private String weekPlan;//周计划

    /**
     * The month pattern is capped at 12 characters by the column definition, again without
     * validation here.
     */
    @Column(name = "MONTH_PLAN", length = 12)
    private String monthPlan;//月计划

    @Column(name = "MONTH_MODE")
    private Short monthMode;  //月计划模式

    /**
     * The start and end days of the month are held as Short with no range check in this class, so
     * any pairing is stored as given.
     */
    @Column(name = "MONTH_START_DATE")
    private Short monthStartDate;//月计划开始日

    @Column(name = "MONTH_END_DATE")
    private Short monthEndDate;//月计划结束日

    @Column(name = "START_DATE")
    private Date startDate;//开始日期

    @Column(name = "END_DATE")
    private Date endDate;//结束日期

    /**
     * Inverse of PatrolRoute.patrolPlan, which is stored in PLAN_ID. It starts empty, so callers
     * get null only if the setter replaces it with null.
     */
    @OneToMany(mappedBy = "patrolPlan")
    private Set<PatrolRoute> patrolRouteSet = new HashSet<>();

    /**
     * Like patrolRouteSet, this is the inverse of PatrolShift's patrolPlan mapping, so changes
     * must be made on the PatrolShift side to reach the database.
     */
    @OneToMany(mappedBy = "patrolPlan")
    private Set<PatrolShift> patrolShiftSet = new HashSet<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Short getCycleType() {
        return cycleType;
    }

    public void setCycleType(Short cycleType) {
        this.cycleType = cycleType;
    }

    public String getWeekPlan() {
        return weekPlan;
    }

    public void setWeekPlan(String weekPlan) {
        this.weekPlan = weekPlan;
    }

    public String getMonthPlan() {
        return monthPlan;
    }

    public void setMonthPlan(String monthPlan) {
        this.monthPlan = monthPlan;
    }

    public Short getMonthMode() {
        return monthMode;
    }

    public void setMonthMode(Short monthMode) {
        this.monthMode = monthMode;
    }

    public Short getMonthStartDate() {
        return monthStartDate;
    }

    public void setMonthStartDate(Short monthStartDate) {
        this.monthStartDate = monthStartDate;
    }

    public Short getMonthEndDate() {
        return monthEndDate;
    }

    public void setMonthEndDate(Short monthEndDate) {
        this.monthEndDate = monthEndDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Set<PatrolRoute> getPatrolRouteSet() {
        return patrolRouteSet;
    }

    public void setPatrolRouteSet(Set<PatrolRoute> patrolRouteSet) {
        this.patrolRouteSet = patrolRouteSet;
    }

    public Set<PatrolShift> getPatrolShiftSet() {
        return patrolShiftSet;
    }

    public void setPatrolShiftSet(Set<PatrolShift> patrolShiftSet) {
        this.patrolShiftSet = patrolShiftSet;
    }
}
