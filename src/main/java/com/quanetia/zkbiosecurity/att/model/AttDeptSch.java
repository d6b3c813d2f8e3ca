/*
 * Stores a department schedule in ATT_DEPTSCH: a date range, four Short mode codes, the department
 * id, and the shifts that apply, held through the ATT_DEPTSCH_SHIFT join table. This entity
 * declares the @JoinTable, so it is the owning side of the association. Adding or removing
 * AttShift entries in attShiftSet is what changes the join-table rows when the schedule is saved.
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

@Entity
@Table(name = "ATT_DEPTSCH")
public class AttDeptSch extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * startDate and endDate are set independently, and nothing here checks that the start comes
	 * before the end or that either is present.
	 */
	@Column(name = "START_DATE")
	private Date startDate;

	@Column(name = "END_DATE")
	private Date endDate;

	/**
	 * These codes are Short wrappers, so each may be null; the entity itself gives no meaning to
	 * their values.
	 */
	@Column(name = "SCHEDULE_TYPE")
	private Short scheduleType;

	@Column(name = "ATTENDANCE_MODE")
	private Short attendanceMode;

	@Column(name = "OVERTIME_MODE")
	private Short overtimeMode;

	@Column(name = "OVERTIME_REMARK")
	private Short overtimeRemark;

	@Column(name = "AUTH_DEPT_ID", length = 50)
	private String deptId;

	/**
	 * The shifts are fetched lazily, so they are read from the join table on first access, which
	 * needs an open persistence context. The LinkedHashSet keeps in-memory iteration in insertion
	 * order, and entries that are equal by AttShift's equals and hashCode collapse into one.
	 */
	@ManyToMany(targetEntity = AttShift.class, fetch= FetchType.LAZY)
    @JoinTable(
            name = "ATT_DEPTSCH_SHIFT",
            joinColumns = @JoinColumn(name = "DEPTSCH_ID", referencedColumnName = "ID"),
            inverseJoinColumns = @JoinColumn(name = "SHIFT_ID", referencedColumnName = "ID")
    )
	private Set<AttShift> attShiftSet = new LinkedHashSet<>();

	public AttDeptSch setStartDate(Date startDate){this.startDate=startDate;return this;}
	public AttDeptSch setEndDate(Date endDate){this.endDate=endDate;return this;}
	public AttDeptSch setScheduleType(Short scheduleType){this.scheduleType=scheduleType;return this;}
	public AttDeptSch setAttendanceMode(Short attendanceMode){this.attendanceMode=attendanceMode;return this;}
	public AttDeptSch setOvertimeMode(Short overtimeMode){this.overtimeMode=overtimeMode;return this;}
	public AttDeptSch setOvertimeRemark(Short overtimeRemark){this.overtimeRemark=overtimeRemark;return this;}
	public AttDeptSch setDeptId(String deptId){this.deptId=deptId;return this;}
	/**
	 * The whole collection reference is replaced, not copied, so the caller's set becomes the
	 * mapped one. Passing null makes getAttShiftSet return null.
	 */
	public AttDeptSch setAttShiftSet(Set<AttShift> attShiftSet){this.attShiftSet=attShiftSet; return this;}
	
	public Date getStartDate(){return startDate;}
	public Date getEndDate(){return endDate;}
	public Short getScheduleType(){return scheduleType;}
	public Short getAttendanceMode(){return attendanceMode;}
	public Short getOvertimeMode(){return overtimeMode;}
	public Short getOvertimeRemark(){return overtimeRemark;}
	public String getDeptId(){return deptId;}
	public Set<AttShift> getAttShiftSet(){return this.attShiftSet;}
}
