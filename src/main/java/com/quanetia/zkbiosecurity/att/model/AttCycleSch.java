/*
 * Maps a cycle schedule to the ATT_CYCLESCH table as a JPA entity holding a date span, two short
 * type codes, owner ids and the shifts it cycles through. Each setter returns the same instance,
 * so fields can be filled in one chained expression. The shift link is kept in the join table
 * ATT_CYCLESCH_SHIFT, not in this table.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * 循环排班
 */
@Entity
@Table(name = "ATT_CYCLESCH")
public class AttCycleSch extends BaseModel implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The column declares no nullability constraint, so it may hold null, and this class does not
     * compare the start date with the end date.
     */
    @Column(name = "START_DATE")
    private Date startDate;   //开始日期

    @Column(name = "END_DATE")
    private Date endDate;   //结束日期

    /**
     * Boxed Short, so a row can hold null as well as a numeric code; the same holds for cycleType.
     */
    @Column(name = "SCHEDULE_TYPE")
    private Short scheduleType; //排班类型

    @Column(name = "CYCLE_TYPE")
    private Short cycleType; //周期类型

    /**
     * The group, department and person id columns each hold at most 50 characters, the same width
     * as the pin column.
     */
    @Column(name = "GROUP_ID", length = 50)
    private String groupId;  //组 id

    @Column(name = "AUTH_DEPT_ID", length = 50)
    private String deptId;  //部门 id

    @Column(name = "PERS_PERSON_ID", length = 50)
    private String personId; //人员 id

    @Column(name = "PERS_PERSON_PIN", length = 50)
    private String personPin; //人员 pin

    //关联的班次
    @ManyToMany(targetEntity = AttShift.class, fetch = FetchType.LAZY)
    @JoinTable(name = "ATT_CYCLESCH_SHIFT",
            joinColumns = {@JoinColumn(name = "CYCLESCH_ID", referencedColumnName = "ID")},
            inverseJoinColumns = {@JoinColumn(name = "SHIFT_ID", referencedColumnName = "ID")})
    private Set<AttShift> attShiftSet = new LinkedHashSet<>();

    public AttCycleSch setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public AttCycleSch setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public AttCycleSch setScheduleType(Short scheduleType) {
        this.scheduleType = scheduleType;
        return this;
    }

    public AttCycleSch setCycleType(Short cycleType) {
        this.cycleType = cycleType;
        return this;
    }

    public AttCycleSch setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public AttCycleSch setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttCycleSch setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttCycleSch setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    /**
     * Replaces the set reference rather than copying into the existing LinkedHashSet, so the
     * caller's set, with its own iteration order, becomes the mapped collection.
     */
    public AttCycleSch setAttShiftSet(Set<AttShift> attShiftSet) {
        this.attShiftSet = attShiftSet;
        return this;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Short getScheduleType() {
        return scheduleType;
    }

    public Short getCycleType() {
        return cycleType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    /**
     * Returns the live collection, so adding or removing shifts changes the ATT_CYCLESCH_SHIFT
     * rows written on flush; being lazily fetched, it is loaded on first access, not with the
     * schedule row.
     */
    public Set<AttShift> getAttShiftSet() {
        return attShiftSet;
    }
}
