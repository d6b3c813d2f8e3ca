/*
 * Maps one row of the IVS_PATROL_REPORT table to a JPA entity. The row holds a patrol plan and a
 * shift by both id and name, optional user name parts, a group name, four counters, a
 * one-character status, a report date string and a description. Plan, shift and group are copied
 * in as plain strings rather than mapped associations, so loading a report loads no other entity,
 * and nothing at the JPA level links the report to those records. Each setter returns this, so a
 * report can be filled in one chained expression such as new
 * IvsPatrolReport().setPlanId(id).setPlanName(name) before it is saved.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_PATROL_REPORT")
public class IvsPatrolReport extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * PLAN_ID and SHIFT_ID are sized for 50 characters and the name columns for 30. The length
     * only sets the column size used when the schema is generated; this class does not check it.
     */
    @Column(name = "PLAN_ID", nullable = false, length = 50)
    private String planId;

    @Column(name = "PLAN_NAME", nullable = false, length = 30)
    private String planName;

    /**
     * Apart from DESCRIPTION, the three user-name columns are the only ones allowed to be null, so
     * a report can be stored with no user name at all.
     */
    @Column(name = "USER_NAME", nullable = true, length = 30)
    private String userName;

    @Column(name = "USER_FITST_NAME", nullable = true, length = 30)
    private String userFirstName;

    @Column(name = "USER_LAST_NAME", nullable = true, length = 30)
    private String userLastName;

    @Column(name = "GROUP_NAME", nullable = false, length = 30)
    private String groupName;

    @Column(name = "SHIFT_ID", nullable = false, length = 50)
    private String shiftId;

    @Column(name = "SHIFT_NAME", nullable = false, length = 30)
    private String shiftName;

    /**
     * The four counters are Integer wrappers, so they start out null on a new report. Each maps to
     * a NOT NULL column, so all four must be set, zero included, before the row is inserted.
     */
    @Column(name = "VIDEO_COUNT", nullable = false)
    private Integer videoCount;

    @Column(name = "ALARM_COUNT", nullable = false)
    private Integer alarmCount;

    @Column(name = "CHECK_IN_COUNT", nullable = false)
    private Integer checkInCount;

    @Column(name = "MISS_CARD_COUNT", nullable = false)
    private Integer missCardCount;

    /**
     * A length of 1 sizes STATUS for a single character.
     */
    @Column(name = "STATUS", nullable = false, length = 1)
    private String status;

    /**
     * updatable = false leaves REPORT_DATE out of every UPDATE statement, so the value set before
     * the first save is the one kept. Calling setReportDate on a loaded report changes the object
     * but not the stored row. The date is kept as text of at most 15 characters, not as a date
     * type.
     */
    @Column(name = "REPORT_DATE", nullable = false, length = 15, updatable = false)
    private String reportDate;

    /**
     * No length is given, so the JPA default of 255 characters applies.
     */
    @Column(name = "DESCRIPTION", nullable = true)
    private String description;

    /* Getter */

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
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

    public Integer getVideoCount() {
        return videoCount;
    }

    public Integer getAlarmCount() {
        return alarmCount;
    }

    public Integer getCheckInCount() {
        return checkInCount;
    }

    public Integer getMissCardCount() {
        return missCardCount;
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

    /* Setter */

    public IvsPatrolReport setPlanId(String planId) {
        this.planId = planId;
        return this;
    }

    public IvsPatrolReport setPlanName(String planName) {
        this.planName = planName;
        return this;
    }

    public IvsPatrolReport setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IvsPatrolReport setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
        return this;
    }

    public IvsPatrolReport setUserLastName(String userLastName) {
        this.userLastName = userLastName;
        return this;
    }

    public IvsPatrolReport setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public IvsPatrolReport setShiftId(String shiftId) {
        this.shiftId = shiftId;
        return this;
    }

    public IvsPatrolReport setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public IvsPatrolReport setVideoCount(Integer videoCount) {
        this.videoCount = videoCount;
        return this;
    }

    public IvsPatrolReport setAlarmCount(Integer alarmCount) {
        this.alarmCount = alarmCount;
        return this;
    }

    public IvsPatrolReport setCheckInCount(Integer checkInCount) {
        this.checkInCount = checkInCount;
        return this;
    }

    public IvsPatrolReport setMissCardCount(Integer missCardCount) {
        this.missCardCount = missCardCount;
        return this;
    }

    public IvsPatrolReport setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsPatrolReport setReportDate(String reportDate) {
        // This takes effect in the database only before the report is first persisted, because the
        // column is not updatable.
        this.reportDate = reportDate;
        return this;
    }

    public IvsPatrolReport setDescription(String description) {
        this.description = description;
        return this;
    }
}
