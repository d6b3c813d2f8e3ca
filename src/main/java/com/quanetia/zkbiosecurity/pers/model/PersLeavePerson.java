/*
 * Keeps one departed person in PERS_LEAVEPERSON. Each row holds a copy of the department's name,
 * ID and code, plus the PIN and names, leave date, reason and type, hire date and attendance
 * settings. The department is stored as three plain strings, so later changes to the department
 * are not reflected in existing rows. Setters return this, so a record can be filled by chaining
 * calls before it is saved.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PERS_LEAVEPERSON", indexes = {
        @Index(name = "PERS_LEAVEPERSON_PIN_IDX", columnList = "PIN"),
        @Index(name = "PERS_LEAVEPERSON_NAME_IDX", columnList = "NAME"),
        @Index(name = "PERS_LEAVEPERSON_DEPT_ID_IDX", columnList = "AUTH_DEPT_ID")
})
public class PersLeavePerson extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 部门名称
     */
    @Column(name = "AUTH_DEPT_NAME", length = 100, nullable = false)
    private String deptName;

    /**
     * 部门ID
     */
    @Column(name = "AUTH_DEPT_ID", length = 50, nullable = false)
    private String deptId;

    /**
     * 部门编号
     */
    @Column(name = "AUTH_DEPT_CODE", length = 32, nullable = false)
    private String deptCode;

    /**
     * 人员编号
     */
    @Column(name = "PIN", length = 30, nullable = false)
    private String pin;

    /**
     * 姓名
     */
    @Column(name = "NAME", length = 50)
    private String name;

    /**
     * 英文姓
     */
    @Column(name = "LAST_NAME", length = 50)
    private String lastName;

    /**
     * 离职时间
     */
    @Column(name = "LEAVE_DATE", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date leaveDate;

    /**
     * 离职原因
     */
    @Column(name = "LEAVE_REASON", length = 200)
    private String leaveReason;

    /**
     * 离职类型
     */
    @Column(name = "LEAVETYPE_ID", nullable = false)
    private Integer leaveType;

    /**
     * 录用时间
     */
    @Column(name = "HIRE_DATE")
    @Temporal(TemporalType.DATE)
    private Date hireDate;

    /**
     * 是否纳入考勤
     */
    @Column(name = "IS_ATTENDANCE")
    private Boolean isAttendance;

    /**
     * 考勤组ID
     */
    @Column(name = "GROUP_ID")
    private String attGroupId;

    // JPA uses this public no-argument constructor to create instances when it loads rows.
    public PersLeavePerson() {
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptCode() {
        return deptCode;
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

    public Date getLeaveDate() {
        return leaveDate;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public Integer getLeaveType() {
        return leaveType;
    }

    public Date getHireDate() {
        return hireDate;
    }

    public Boolean getIsAttendance() {
        return isAttendance;
    }

    public String getAttGroupId() {
        return attGroupId;
    }

    // The three department columns are all NOT NULL, so name, ID and code must each be set.
    // Nothing here checks that deptName, deptId and deptCode describe the same department.
    public PersLeavePerson setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PersLeavePerson setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PersLeavePerson setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    // PIN is NOT NULL and indexed but not unique, so the same person can have more than one leave
    // row.
    public PersLeavePerson setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersLeavePerson setName(String name) {
        this.name = name;
        return this;
    }

    public PersLeavePerson setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    // LEAVE_DATE is mapped as DATE, so only the day is kept. It is NOT NULL, as is LEAVETYPE_ID.
    public PersLeavePerson setLeaveDate(Date leaveDate) {
        this.leaveDate = leaveDate;
        return this;
    }

    public PersLeavePerson setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
        return this;
    }

    // leaveType maps to the Integer column LEAVETYPE_ID. The class keeps the number as given and
    // does not resolve it to a type.
    public PersLeavePerson setLeaveType(Integer leaveType) {
        this.leaveType = leaveType;
        return this;
    }

    // hireDate is optional and stored as a date only; the class does not check that it falls
    // before leaveDate.
    public PersLeavePerson setHireDate(Date hireDate) {
        this.hireDate = hireDate;
        return this;
    }

    // A Boolean wrapper, so the attendance flag can also be null in addition to true and false.
    public PersLeavePerson setIsAttendance(Boolean isAttendance) {
        this.isAttendance = isAttendance;
        return this;
    }

    // attGroupId maps to the column GROUP_ID, so SQL that reads or filters this value must use
    // that column name.
    public PersLeavePerson setAttGroupId(String attGroupId) {
        this.attGroupId = attGroupId;
        return this;
    }
}
