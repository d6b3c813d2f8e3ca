/*
 * Maps one row of IVS_PATROLSHIFT: a week value plus a start time and an end time, all stored as
 * short strings, tied to the patrol plan that owns the shift. Setters return this, so a shift can
 * be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_PATROLSHIFT")
public class IvsPatrolShift extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "PATROL_PLANID", nullable = false)
    private IvsPatrolPlan ivsPatrolPlan;

    @Column(name = "WEEK", nullable = false, length = 15)
    private String week;

    /**
     * Times are plain strings of up to 10 characters, so nothing here checks their format or that
     * the end comes after the start.
     */
    @Column(name = "START_TIME", nullable = false, length = 10)
    private String startTime;

    @Column(name = "END_TIME", nullable = false, length = 10)
    private String endTime;

    /* Getter */

    public IvsPatrolPlan getIvsPatrolPlan() {
        return ivsPatrolPlan;
    }

    public String getWeek() {
        return week;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /* Setter */

    public IvsPatrolShift setIvsPatrolPlan(IvsPatrolPlan ivsPatrolPlan) {
        this.ivsPatrolPlan = ivsPatrolPlan;
        return this;
    }

    public IvsPatrolShift setWeek(String week) {
        this.week = week;
        return this;
    }

    public IvsPatrolShift setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsPatrolShift setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }
}
