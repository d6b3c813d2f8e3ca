/*
 * Serializable description of a temporary schedule. It holds a start and end Date; Short codes for
 * schedule type, temp type, attendance mode, overtime mode and overtimeRemark; and the group,
 * department and person ids it is attached to. Its shifts are AttShiftCalDTO objects kept in a
 * LinkedHashSet, so they come back in the order they were added. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public class AttTempSchDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	
	private Date startDate;

	private Date endDate;
	
	private Short scheduleType;
	
	private Short tempType;
	
	private Short attendanceMode;
	
	private Short overtimeMode;
	
	private Short overtimeRemark;
	
	/**
	 * Three separate target ids are held; nothing here requires exactly one to be set or stops all
	 * three from being null.
	 */
	private String groupId;
	
	private String deptId;
	
	private String personId;
	
	/**
	 * LinkedHashSet keeps insertion order while rejecting entries that AttShiftCalDTO's equals
	 * reports as duplicates. It starts empty so a new object can be iterated at once.
	 */
	private Set<AttShiftCalDTO> attShiftSet = new LinkedHashSet<AttShiftCalDTO>();

	public AttTempSchDTO setId(String id) {
		this.id = id;
		return this;
	}

	public AttTempSchDTO setStartDate(Date startDate) {
		this.startDate = startDate;
		return this;
	}

	public AttTempSchDTO setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}

	public AttTempSchDTO setScheduleType(Short scheduleType) {
		this.scheduleType = scheduleType;
		return this;
	}

	public AttTempSchDTO setTempType(Short tempType) {
		this.tempType = tempType;
		return this;
	}

	public AttTempSchDTO setAttendanceMode(Short attendanceMode) {
		this.attendanceMode = attendanceMode;
		return this;
	}

	public AttTempSchDTO setOvertimeMode(Short overtimeMode) {
		this.overtimeMode = overtimeMode;
		return this;
	}

	public AttTempSchDTO setOvertimeRemark(Short overtimeRemark) {
		this.overtimeRemark = overtimeRemark;
		return this;
	}

	public AttTempSchDTO setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}

	public AttTempSchDTO setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttTempSchDTO setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	/**
	 * Swaps in the caller's set as is, so that set's own ordering applies: passing a HashSet loses
	 * insertion order, and passing null removes the empty default.
	 */
	public AttTempSchDTO setAttShiftSet(Set<AttShiftCalDTO> attShiftSet) {
		this.attShiftSet = attShiftSet;
		return this;
	}

	public String getId() {
		return id;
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

	public Short getTempType() {
		return tempType;
	}

	public Short getAttendanceMode() {
		return attendanceMode;
	}

	public Short getOvertimeMode() {
		return overtimeMode;
	}

	public Short getOvertimeRemark() {
		return overtimeRemark;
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

	public Set<AttShiftCalDTO> getAttShiftSet() {
		return attShiftSet;
	}

	
}
