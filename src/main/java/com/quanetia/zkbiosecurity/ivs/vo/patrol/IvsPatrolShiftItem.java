/*
 * Describes one patrol shift for a list query: the shift table joined to its patrol plan for the
 * plan name and date range, then to the plan's patrol-group members for the user id. Column fields
 * are read from that join, condition fields (start date, end date, group ids) only narrow the
 * query, and the fields with neither are filled by callers. Because the member join is a LEFT
 * JOIN, a shift whose group has three members comes back three times, and a shift with no members
 * still appears with a null user id.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
* 
*
* @ClassName: IvsPatrolShiftItem
* @Description: 巡查班次item
*/
@From(after="IVS_PATROLSHIFT t "
          +"LEFT JOIN IVS_PATROLPLAN vp ON vp.ID = t.PATROL_PLANID "
          +"LEFT JOIN IVS_PATROLGROUP_USER pu ON vp.PATROL_GROUPID = pu.PATROL_GROUPID")
@OrderBy(after="t.CREATE_TIME DESC")
public class IvsPatrolShiftItem extends BaseItem implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	private String id;
	
	@Column(name="t.PATROL_PLANID")
	private String patrolPlanId;
	
	@Column(name="vp.NAME")
	private String patrolPlanName;
	
	/**
	 * Week carries an explicit "=" tag, so filtering on it compares for equality.
	 */
	@Column(name="t.WEEK",equalTag = "=")
	private String week;
	
	@Column(name="t.START_TIME")
	private String startTime;
	
	@Column(name="t.END_TIME")
	private String endTime;
	
	/**
	 * No column annotation, so the query never fills status; callers set it after loading.
	 */
	private String status;
	
	@Column(name="pu.USER_ID")
	private String userId;
	
	/**
	 * Patrol points of this shift are not mapped by the query either and stay null until a caller
	 * sets them.
	 */
	private List<IvsPatrolIvsItem> ivsPatrolIvsItems; 
	
	/**
	 * The plan's START_DATE is paired with "<=" and END_DATE with ">=", so giving both the same
	 * day targets plans whose date range covers that day.
	 */
	@Condition(value="vp.START_DATE", equalTag="<=")
	private Date startDate;
	@Condition(value="vp.END_DATE", equalTag=">=")
	private Date endDate;
	
	/**
	 * Group ids for an "in" test on the plan's patrol group, held in a single String.
	 */
	@Condition(value="vp.PATROL_GROUPID", equalTag="in")
	private String inPatrolGroupId;

	public String getId() {
		return id;
	}

	public String getPatrolPlanId() {
		return patrolPlanId;
	}

	public String getPatrolPlanName() {
		return patrolPlanName;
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

	public String getStatus() {
		return status;
	}

	public String getUserId() {
		return userId;
	}

	public List<IvsPatrolIvsItem> getIvsPatrolIvsItems() {
		return ivsPatrolIvsItems;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getInPatrolGroupId() {
		return inPatrolGroupId;
	}

	/**
	 * Every setter returns this item, so calls can be chained.
	 */
	public IvsPatrolShiftItem setId(String id) {
		this.id = id;
		return this;
	}

	public IvsPatrolShiftItem setPatrolPlanId(String patrolPlanId) {
		this.patrolPlanId = patrolPlanId;
		return this;
	}

	public IvsPatrolShiftItem setPatrolPlanName(String patrolPlanName) {
		this.patrolPlanName = patrolPlanName;
		return this;
	}

	public IvsPatrolShiftItem setWeek(String week) {
		this.week = week;
		return this;
	}

	public IvsPatrolShiftItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public IvsPatrolShiftItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public IvsPatrolShiftItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public IvsPatrolShiftItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public IvsPatrolShiftItem setIvsPatrolIvsItems(List<IvsPatrolIvsItem> ivsPatrolIvsItems) {
		this.ivsPatrolIvsItems = ivsPatrolIvsItems;
		return this;
	}

	public IvsPatrolShiftItem setStartDate(Date startDate) {
		this.startDate = startDate;
		return this;
	}

	public IvsPatrolShiftItem setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}

	public IvsPatrolShiftItem setInPatrolGroupId(String inPatrolGroupId) {
		this.inPatrolGroupId = inPatrolGroupId;
		return this;
	}

}
