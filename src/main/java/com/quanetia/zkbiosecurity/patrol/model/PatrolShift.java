/*
 * JPA entity for one time span of a patrol plan, stored in PATROL_SHIFT. Start and end are kept as
 * strings of up to 10 characters rather than as time types, and a Short flag records whether the
 * span crosses midnight. The plan link is optional, so a shift row can exist without a plan.
 */
package com.quanetia.zkbiosecurity.patrol.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 巡更计划的时间段数据表
 */
@Entity
@Table(name = "PATROL_SHIFT")
public class PatrolShift extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * optional = true lets PLAN_ID be null.
     */
    @ManyToOne(optional = true)
    @JoinColumn(name = "PLAN_ID")
    private PatrolPlan patrolPlan;

    /**
     * Held as text, so any order or comparison on it is by string, as in PatrolShiftDao's sort.
     */
    @Column(name = "START_TIME", length = 10)
    private String startTime;

    @Column(name = "END_TIME", length = 10)
    private String endTime;

    /**
     * A Short rather than a boolean; the values it takes are set by whoever writes the shift.
     */
    @Column(name = "IS_CROSS_DAY")
    private Short isCrossDay;

    public PatrolPlan getPatrolPlan() {
        return patrolPlan;
    }

    public void setPatrolPlan(PatrolPlan patrolPlan) {
        this.patrolPlan = patrolPlan;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Short getIsCrossDay() {
        return isCrossDay;
    }

    public void setIsCrossDay(Short isCrossDay) {
        this.isCrossDay = isCrossDay;
    }
}
