/*
 * JPA entity for table VID_PATROL_REPORT that stores one patrol record as flat values: plan ID and
 * name, group name, shift ID and name, a user name, a status, a date string and a description. It
 * has no JPA relations. planId and shiftId are plain strings, and the names are copies, so later
 * edits to a plan, group or shift do not reach rows already written. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 *
 * 说明：巡更信息
 */
@Entity
@Table(name = "VID_PATROL_REPORT")
public class VidPatrolReport   extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 计划ID */
    @Column(name = "PLAN_ID",length = 50, nullable = false)
    private String planId;

    /** 计划名称 */
    @Column(name = "PLAN_NAME",length = 30, nullable = false)
    private String planName;

    /** 巡更人员姓名 */
    @Column(name = "USER_NAME",length = 30)
    private String userName;

    /**巡更组名*/
    @Column(name = "GROUP_NAME",length = 30, nullable = false)
    private String groupName;

    /** 班次ID */
    @Column(name = "SHIFT_ID",length = 50, nullable = false)
    private String shiftId;

    /** 班次名称 */
    @Column(name = "SHIFT_NAME",length = 30, nullable = false)
    private String shiftName;

    /** 状态 0否，1是*/
    @Column(name = "STATUS",length = 1, nullable = false)
    private String status;

    /** 日期*/
    @Column(name = "REPORT_DATE",length = 15, nullable = false, updatable = false)
    private String reportDate;

    /** 备注 */
    @Column(name = "DESCRIPTION")
    private String description;

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    /**
     * userName is the only name column here without nullable=false, so a record may be saved with
     * no person.
     */
    public String getUserName() {
        return userName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getStatus() {
        return status;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getDescription() {
        return description;
    }

    /**
     * PLAN_ID and SHIFT_ID are 50-character columns, while PLAN_NAME, SHIFT_NAME and GROUP_NAME
     * are capped at 30.
     */
    public VidPatrolReport setPlanId(String planId) {
        this.planId = planId;
        return this;
    }

    public VidPatrolReport setPlanName(String planName) {
        this.planName = planName;
        return this;
    }

    public VidPatrolReport setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public VidPatrolReport setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public VidPatrolReport setShiftId(String shiftId) {
        this.shiftId = shiftId;
        return this;
    }

    public VidPatrolReport setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    /**
     * STATUS has length 1, and the field comment gives "0" or "1", so only a single-character code
     * fits.
     */
    public VidPatrolReport setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * reportDate is a String of at most 15 characters, not a Date. Because of updatable=false, JPA
     * leaves REPORT_DATE out of UPDATE statements, so a value changed after the first insert is
     * not written back.
     */
    public VidPatrolReport setReportDate(String reportDate) {
        this.reportDate = reportDate;
        return this;
    }

    public VidPatrolReport setDescription(String description) {
        this.description = description;
        return this;
    }
}
