/*
 * Represents one patrol plan row from IVS_PATROLPLAN (alias t), left-joined to IVS_PATROLGROUP
 * (alias vp) on the plan's PATROL_GROUPID. patrolGroupName therefore comes from vp.NAME and is
 * null when no group row matches. Column-mapped fields hold the plan's name, date range, group,
 * screen count, map id and play mode, while inPatrolGroupId is a filter condition rather than a
 * column. patrolShiftJson, ivsChannelIds, ivsPatrolTimes, status and mailSetting carry no
 * annotation tying them to a column. The grid config declares permission-guarded edit and delete
 * operations, plus a custom mail-setting operation whose showConvertor names hasMailSetting.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * IVS_PATROLPLAN表的item实体类
 *
 */
@From(after = "IVS_PATROLPLAN t LEFT JOIN IVS_PATROLGROUP vp ON t.PATROL_GROUPID = vp.ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField = "id",winHeight=550,winWidth=800,operates={
		@GridOperate(type="edit",permission = "ivs:patrolPlan:edit",url="ivsPatrolPlan.do?edit",label="common_op_edit"),
		@GridOperate(type="del",permission = "ivs:patrolPlan:del",url="ivsPatrolPlan.do?del",label="common_op_del"),
		@GridOperate(type="custom",showConvertor="hasMailSetting",click="showMailSetting",label="base_mail_paramSetting")
})
public class IvsPatrolPlanItem extends BaseItem implements Serializable {

	// Fixed at 1. Instances serialized under a different value fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Shown as the checkbox column, placed first by sortNo 0. It is also the grid's idField.
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",sortNo = 0)
	private String id;

	/**
	 * 巡查计划名称
	 */
	@Column(name="t.NAME")
	@GridColumn(columnType = "edit",label="ivs_patrolPlan_name",
			width="150",editPermission = "ivs:patrolPlan:edit",editUrl="ivsPatrolPlan.do?edit",sortNo = 1)
	private String name;

	/**
	 * 开始时间
	 */
	@Column(name="t.START_DATE")
	@DateType(type="date")
	@GridColumn(label="common_startDate",width="100",sortNo = 2)
	private Date startDate;

	/**
	 * 结束时间
	 */
	@Column(name="t.END_DATE")
	@DateType(type="date")
	@GridColumn(label="common_endDate",width="100",sortNo = 3)
	private Date endDate;

	/**
	 * 巡查组ID
	 */
	@Column(name="t.PATROL_GROUPID")
	private String patrolGroupId;

	// A filter, not a selected column. It is matched against t.PATROL_GROUPID with the in operator
	// to limit plans to the given group ids, and it is not read back from a row.
	@Condition(value="t.PATROL_GROUPID",equalTag = "in")
	private String inPatrolGroupId;

	/**
	 * 巡查组名称
	 */
	@Column(name="vp.NAME")
	@GridColumn(label = "ivs_patrolGroup_name",width = "160",sortNo = 4)
	private String patrolGroupName;

	/**
	 * 巡查画面数
	 */
	@Column(name="t.IVS_ANSWER_COUNT")
	@GridColumn(label = "ivs_patrolPlan_ivsAnswerCount",width = "240",sortNo = 6)
	private Integer ivsAnswerCount;

	/**
	 * 电子地图ID
	 */
	@Column(name="t.MAP_ID")
	private String mapId;

	/**
	 * 巡查方式
	 */
	@Column(name="t.IVS_AUTO_PLAY")
	@GridColumn(label = "ivs_patrol_way",width = "240",format = "true=ivs_patrol_auto,false=ivs_patrol_manual",sortNo = 6)
	private String ivsAutoPlay;

	// Has no column annotation. Shift data is kept as one JSON string whose structure this class
	// does not define.
	private String patrolShiftJson;

	// Has no column annotation. Several channel ids share one String, and this class sets no
	// separator for them.
	private String ivsChannelIds;

	// Has no column annotation. Patrol times are held as a single String alongside ivsChannelIds.
	private String ivsPatrolTimes;

	/**
	 * 巡查的任务状态
	 */
	private String status;
	
	/**
	 * 邮件设置权限
	 */
	private boolean mailSetting;

	// Returns the same flag as isMailSetting. Its name is the showConvertor string of the custom
	// mail-setting operation, so renaming this method breaks that text reference.
	public boolean hasMailSetting() {
		return mailSetting;
	}

	public String getId() {
		return id;
	}

	// The name column is an edit-type column using the same permission, ivs:patrolPlan:edit, and
	// the same URL as the edit operation.
	public String getName() {
		return name;
	}

	// Typed as date-only by DateType, like endDate. Nothing here checks that startDate comes
	// before endDate.
	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getPatrolGroupId() {
		return patrolGroupId;
	}

	public String getInPatrolGroupId() {
		return inPatrolGroupId;
	}

	public String getPatrolGroupName() {
		return patrolGroupName;
	}

	// An Integer, so it is null when the column is null. Unboxing it to int directly would throw
	// NullPointerException.
	public Integer getIvsAnswerCount() {
		return ivsAnswerCount;
	}

	public String getMapId() {
		return mapId;
	}

	// Stored as text. The format maps "true" to ivs_patrol_auto and "false" to ivs_patrol_manual,
	// so another spelling such as "1" matches neither.
	public String getIvsAutoPlay() {
		return ivsAutoPlay;
	}

	public String getPatrolShiftJson() {
		return patrolShiftJson;
	}

	public String getIvsChannelIds() {
		return ivsChannelIds;
	}

	public String getIvsPatrolTimes() {
		return ivsPatrolTimes;
	}

	public String getStatus() {
		return status;
	}

	public boolean isMailSetting() {
		return mailSetting;
	}

	// Each setter assigns its field and returns this, allowing chained calls.
	public IvsPatrolPlanItem setId(String id) {
		this.id = id;
		return this;
	}

	public IvsPatrolPlanItem setName(String name) {
		this.name = name;
		return this;
	}

	public IvsPatrolPlanItem setStartDate(Date startDate) {
		this.startDate = startDate;
		return this;
	}

	public IvsPatrolPlanItem setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}

	public IvsPatrolPlanItem setPatrolGroupId(String patrolGroupId) {
		this.patrolGroupId = patrolGroupId;
		return this;
	}

	public IvsPatrolPlanItem setInPatrolGroupId(String inPatrolGroupId) {
		this.inPatrolGroupId = inPatrolGroupId;
		return this;
	}

	public IvsPatrolPlanItem setPatrolGroupName(String patrolGroupName) {
		this.patrolGroupName = patrolGroupName;
		return this;
	}

	public IvsPatrolPlanItem setIvsAnswerCount(Integer ivsAnswerCount) {
		this.ivsAnswerCount = ivsAnswerCount;
		return this;
	}

	public IvsPatrolPlanItem setMapId(String mapId) {
		this.mapId = mapId;
		return this;
	}

	public IvsPatrolPlanItem setIvsAutoPlay(String ivsAutoPlay) {
		this.ivsAutoPlay = ivsAutoPlay;
		return this;
	}

	public IvsPatrolPlanItem setPatrolShiftJson(String patrolShiftJson) {
		this.patrolShiftJson = patrolShiftJson;
		return this;
	}

	public IvsPatrolPlanItem setIvsChannelIds(String ivsChannelIds) {
		this.ivsChannelIds = ivsChannelIds;
		return this;
	}

	public IvsPatrolPlanItem setIvsPatrolTimes(String ivsPatrolTimes) {
		this.ivsPatrolTimes = ivsPatrolTimes;
		return this;
	}

	public IvsPatrolPlanItem setStatus(String status) {
		this.status = status;
		return this;
	}

	// A primitive boolean, so it reads false until set. Both hasMailSetting and isMailSetting
	// report it.
	public IvsPatrolPlanItem setMailSetting(boolean mailSetting) {
		this.mailSetting = mailSetting;
		return this;
	}
	
	
}
