/*
 * Carries the input and result of an immediate patrol: the plan, its area and devices, its patrol
 * points, and tallies for points, alarms, check-ins and missed points. No field maps to a table
 * column, so every value is set by the caller. Setters return the item so calls can be chained.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
* 
*
* @ClassName: IvsRtPatrolParamItem
* @Description: 即时巡查
*/
public class IvsRtPatrolParamItem extends BaseItem {
	
	// 巡更计划ID
	private String id;
	
	// 授权区域ID
	private String authAreaId;
	
	// 设备ID
	private List<String> ivsDeviceIdList;
	
	// 巡更计划
	private IvsPatrolPlanItem ivsPatrolPlanItem;
	
	// 巡更点
	private List<IvsPatrolIvsItem> ivsPatrolIvsItemList;
	
	/**
	 * Point count and the three tallies below use wrapper types, so each stays null until set
	 * instead of reading as zero.
	 */
	private Integer point;
	
	private Long alarm;
	
	private Long checkIn;
	
	private Long missed;
	
	// 计划持续时间
	private String timelot;

	public String getId() {
		return id;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public List<String> getIvsDeviceIdList() {
		return ivsDeviceIdList;
	}

	public IvsPatrolPlanItem getIvsPatrolPlanItem() {
		return ivsPatrolPlanItem;
	}

	public List<IvsPatrolIvsItem> getIvsPatrolIvsItemList() {
		return ivsPatrolIvsItemList;
	}

	public Integer getPoint() {
		return point;
	}

	public Long getAlarm() {
		return alarm;
	}

	public Long getCheckIn() {
		return checkIn;
	}

	public Long getMissed() {
		return missed;
	}

	public String getTimelot() {
		return timelot;
	}

	public IvsRtPatrolParamItem setId(String id) {
		this.id = id;
		return this;
	}

	public IvsRtPatrolParamItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	/**
	 * The list is stored as given, so later changes made through the caller's reference show up in
	 * this item.
	 */
	public IvsRtPatrolParamItem setIvsDeviceIdList(List<String> ivsDeviceIdList) {
		this.ivsDeviceIdList = ivsDeviceIdList;
		return this;
	}

	public IvsRtPatrolParamItem setIvsPatrolPlanItem(IvsPatrolPlanItem ivsPatrolPlanItem) {
		this.ivsPatrolPlanItem = ivsPatrolPlanItem;
		return this;
	}

	/**
	 * Like the device ids, the point list is kept by reference.
	 */
	public IvsRtPatrolParamItem setIvsPatrolIvsItemList(List<IvsPatrolIvsItem> ivsPatrolIvsItemList) {
		this.ivsPatrolIvsItemList = ivsPatrolIvsItemList;
		return this;
	}

	public IvsRtPatrolParamItem setPoint(Integer point) {
		this.point = point;
		return this;
	}

	public IvsRtPatrolParamItem setAlarm(Long alarm) {
		this.alarm = alarm;
		return this;
	}

	public IvsRtPatrolParamItem setCheckIn(Long checkIn) {
		this.checkIn = checkIn;
		return this;
	}

	public IvsRtPatrolParamItem setMissed(Long missed) {
		this.missed = missed;
		return this;
	}

	public IvsRtPatrolParamItem setTimelot(String timelot) {
		this.timelot = timelot;
		return this;
	}
	
	
}
