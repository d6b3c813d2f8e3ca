/*
 * JPA entity for table VID_PATROLSHIFT that describes a time window inside a VidPatrolPlan: the
 * weekdays it applies to, and start and end times kept as text. It owns the PATROL_PLANID foreign
 * key, so a shift is attached to a plan by calling setVidPatrolPlan.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 *
 * 说明：巡更计划班次表
 */
@Entity
@Table(name = "VID_PATROLSHIFT")
public class VidPatrolShift extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 巡更计划表 */
    @ManyToOne
    @JoinColumn(name = "PATROL_PLANID",nullable = false)
    private VidPatrolPlan vidPatrolPlan;

    /** 周 例如：1|2|3|4|5|6|7 */
    @Column(name = "WEEK", length = 15, nullable = false)
    private String week;

    /** 开始时间 */
    @Column(name = "START_TIME",length = 10, nullable = false)
    private String startTime;

    /** 结束时间 */
    @Column(name = "END_TIME",length = 10, nullable = false)
    private String endTime;

    public VidPatrolPlan getVidPatrolPlan() {
        return vidPatrolPlan;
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

    public VidPatrolShift setVidPatrolPlan(VidPatrolPlan vidPatrolPlan) {
        this.vidPatrolPlan = vidPatrolPlan;
        return this;
    }

    /**
     * The field comment gives the format as pipe-separated digits such as "1|2|3|4|5|6|7". All
     * seven digits plus six separators take 13 characters, which fits the 15-character column.
     */
    public VidPatrolShift setWeek(String week) {
        this.week = week;
        return this;
    }

    /**
     * Stored as text in a 10-character column. Comparing start and end as strings orders them by
     * characters, not by time, unless they are parsed first.
     */
    public VidPatrolShift setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public VidPatrolShift setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }
}
