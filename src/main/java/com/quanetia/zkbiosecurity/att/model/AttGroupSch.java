/*
 * Maps a group schedule to ATT_GROUPSCH: a date range, several short-coded modes, the id of the
 * attendance group it applies to, and the set of AttShift records it uses. Shifts are linked
 * many-to-many through the ATT_GROUPSCH_SHIFT join table, whose GROUPSCH_ID and SHIFT_ID columns
 * each refer to the ID of their side. The group, by contrast, is held only as a plain string id.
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
 * <p>班组排班</p>
 */
@Entity
@Table(name = "ATT_GROUPSCH")
public class AttGroupSch extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 起始日期
	 */
	@Column(name = "START_DATE")
	private Date startDate;
	
	/**
	 * 结束日期
	 */
	@Column(name = "END_DATE")
	private Date endDate;
	
	/**
	 * 排班类型
	 */
	@Column(name = "SCHEDULE_TYPE")
	private Short scheduleType;

	/**
	 * 考勤模式
	 */
	@Column(name = "ATTENDANCE_MODE")
	private Short attendanceMode;

	/**
	 * 加班模式
	 */
	@Column(name = "OVERTIME_MODE")
	private Short overtimeMode;

	/**
	 * 加班备注归属
	 */
	@Column(name = "OVERTIME_REMARK")
	private Short overtimeRemark;
	
	/**
	 * 考勤组
	 */
	@Column(name = "GROUP_ID",length=50)
	private String groupId;
	
	/**
	 * 考勤班次
	 */
	@ManyToMany(targetEntity = AttShift.class,fetch = FetchType.LAZY)
	@JoinTable(name = "ATT_GROUPSCH_SHIFT",
			joinColumns = { @JoinColumn(name ="GROUPSCH_ID",referencedColumnName = "ID")},
			inverseJoinColumns = {@JoinColumn(name = "SHIFT_ID",referencedColumnName="ID")})
	private Set<AttShift> attShiftSet = new LinkedHashSet<AttShift>();
	
	public AttGroupSch() {}
	
	/**
	 * startDate and endDate are set independently; nothing here checks that the start is not after
	 * the end or that either is non-null.
	 */
	public AttGroupSch setStartDate(Date startDate){
		this.startDate = startDate;
		return this;
	}
	
	public AttGroupSch setEndDate(Date endDate){
		this.endDate = endDate;
		return this;
	}
	
	public AttGroupSch setScheduleType(Short scheduleType){
		this.scheduleType = scheduleType;
		return this;
	}

	public AttGroupSch setAttendanceMode(Short attendanceMode){
		this.attendanceMode = attendanceMode;
		return this;
	}

	public AttGroupSch setOvertimeMode(Short overtimeMode){
		this.overtimeMode = overtimeMode;
		return this;
	}

	public AttGroupSch setOvertimeRemark(Short overtimeRemark){
		this.overtimeRemark = overtimeRemark;
		return this;
	}
	
	public AttGroupSch setGroupId(String groupId){
		this.groupId = groupId;
		return this;
	}
	
	/**
	 * Replaces the set object itself. The default is a LinkedHashSet, which keeps shifts in
	 * insertion order and ignores a second equal shift. Passing null drops that default.
	 */
	public AttGroupSch setAttShiftSet(Set<AttShift> attShiftSet){
		this.attShiftSet = attShiftSet;
		return this;
	}

	public Date getStartDate() {
		return this.startDate;
	}

	public Date getEndDate() {
		return this.endDate;
	}

	public Short getScheduleType() {
		return this.scheduleType;
	}

	public Short getAttendanceMode() {
		return this.attendanceMode;
	}

	public Short getOvertimeMode() {
		return this.overtimeMode;
	}

	public Short getOvertimeRemark() {
		return this.overtimeRemark;
	}

	public String getGroupId() {
		return this.groupId;
	}
	
	/**
	 * The shifts are fetched lazily, so the collection is read from the join table only when first
	 * used. That first use needs the entity to still be attached to an open persistence context.
	 */
	public Set<AttShift> getAttShiftSet() {
		return this.attShiftSet;
	}
}
