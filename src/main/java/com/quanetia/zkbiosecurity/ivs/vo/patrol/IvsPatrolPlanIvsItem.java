/*
 * Holds one row of IVS_PATROLPLAN_IVS, aliased t, linking a patrol plan to a channel with a
 * per-channel patrol time and a sort number. Rows default to newest CREATE_TIME first, although no
 * field here maps CREATE_TIME. inChannelId serves only as a query condition. Setters return the
 * item for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * IVS_PATROLPLAN_IVS表的item实体类
 */
@From(after = "IVS_PATROLPLAN_IVS t ")
@OrderBy(after="t.CREATE_TIME DESC")
public class IvsPatrolPlanIvsItem extends BaseItem implements Serializable {

	@Column(name="t.ID")
	private String id;

	/**
	 * 巡查计划ID
	 */
	@Column(name="t.PATROL_PLANID")
	private String patrolPlanId;

	/**
	 * 画面通道ID
	 */
	@Column(name="t.IVS_CHANNELID")
	private String ivsChannelId;

	/**
	 * 画面轮巡时间
	 */
	@Column(name="t.PATROL_TIME")
	private Integer patrolTime;

	/**
	 * 排序号
	 */
	@Column(name="t.SORT_NO")
	private Integer sortNo;

	/**
	 * Not a column. It is matched against t.IVS_CHANNELID with the in operator to limit rows to a
	 * set of channel ids.
	 */
	@Condition(equalTag = "in",value = "t.IVS_CHANNELID")
	private String inChannelId;

	public String getId() {
		return id;
	}

	public String getPatrolPlanId() {
		return patrolPlanId;
	}

	public String getIvsChannelId() {
		return ivsChannelId;
	}

	/**
	 * An Integer that may be null. This class fixes no unit for it.
	 */
	public Integer getPatrolTime() {
		return patrolTime;
	}

	/**
	 * The default ordering uses CREATE_TIME, not SORT_NO, so this value does not set the order of
	 * a default query.
	 */
	public Integer getSortNo() {
		return sortNo;
	}

	public String getInChannelId() {
		return inChannelId;
	}

	public IvsPatrolPlanIvsItem setId(String id) {
		this.id = id;
		return this;
	}

	public IvsPatrolPlanIvsItem setPatrolPlanId(String patrolPlanId) {
		this.patrolPlanId = patrolPlanId;
		return this;
	}

	public IvsPatrolPlanIvsItem setIvsChannelId(String ivsChannelId) {
		this.ivsChannelId = ivsChannelId;
		return this;
	}

	public IvsPatrolPlanIvsItem setPatrolTime(Integer patrolTime) {
		this.patrolTime = patrolTime;
		return this;
	}

	public IvsPatrolPlanIvsItem setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
		return this;
	}

	public IvsPatrolPlanIvsItem setInChannelId(String inChannelId) {
		this.inChannelId = inChannelId;
		return this;
	}
}
