/*
 * Maps DEFENCE_TARGET_ALERT_SHIFT rows (alias s): each row carries a start time, an end time and a
 * week value, and links to a target alert record through TARGET_ALERT_ID. Unlike the other items,
 * it declares no OrderBy and writes its getters and setters by hand instead of using Lombok. Its
 * setters return void, so calls cannot be chained.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "DEFENCE_TARGET_ALERT_SHIFT s")
public class DefenceTargetAlertShiftItem extends BaseItem {
	/**
	 * 布控对象班次ID
	 */
	@Column(name = "s.ID")
	private String id;
	
	/**
	 * Fills an IN filter on s.ID; here equalTag is set on Condition, not on Column as in the other
	 * items.
	 */
	@Condition(value = "s.ID", equalTag = "in")
	private String inId;

	/**
	 * 开始时间
	 */
	@Column(name = "s.START_TIME")
	private String startTime;

	/**
	 * 结束时间
	 */
	@Column(name = "s.END_TIME")
	private String endTime;

	/**
	 * 星期
	 */
	@Column(name = "s.WEEK")
	private String week;

	/**
	 * 对应布控对象设置ID
	 */
	@Column(name = "s.TARGET_ALERT_ID")
	private String defenceTargetAlertId;
	
	/**
	 * in查询_对应布控对象设置ID
	 */
	@Condition(value="s.TARGET_ALERT_ID",equalTag="in")
	private String defenceTargetAlertIdIn;

	/**
	 * Plain setters with no checks: the time and week strings are stored exactly as given.
	 */
	public void setId(String id) {
		this.id = id;
	}
	
	public void setInId(String inId) {
		this.inId = inId;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public void setDefenceTargetAlertId(String defenceTargetAlertId) {
		this.defenceTargetAlertId = defenceTargetAlertId;
	}
	
	public void setDefenceTargetAlertIdIn(String defenceTargetAlertIdIn) {
		this.defenceTargetAlertIdIn = defenceTargetAlertIdIn;
	}

	/**
	 * Getters return the stored strings unchanged, and each field is null until it is set.
	 */
	public String getId() {
		return id;
	}
	
	public String getInId() {
		return inId;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getWeek() {
		return week;
	}

	public String getDefenceTargetAlertId() {
		return defenceTargetAlertId;
	}
	
	public String getDefenceTargetAlertIdIn() {
		return defenceTargetAlertIdIn;
	}
}
