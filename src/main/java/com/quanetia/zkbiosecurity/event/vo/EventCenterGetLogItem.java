/*
 * Carries the filter, paging, sorting and grouping options that callers pass to
 * EventCenter2OtherService.getEvent, getEventByPage and groupByCondition. Each of its 25 options
 * is a private field with a getter and a setter that returns this, so a query is built in one
 * chained expression and then read back field by field. Every field starts null and stays null
 * until it is set. The class checks nothing, so rules such as a positive page size or a start time
 * before the end time are not enforced here.
 */
package com.quanetia.zkbiosecurity.event.vo;

import java.util.Date;

/********************
 * 事件中心对外获取
 */
public class EventCenterGetLogItem {

	/************* 按事件ID条件获取 *************/
	private String eventIds;

	/************* 按事件发生时间条件获取 *************/
	private Date startTime;
	/**
	 * The setters store the caller's own Date objects without copying them, so mutating a Date
	 * after setting it also alters this query.
	 */
	private Date endTime;

	/************* 按发生对象的名字获取 *************/
	private String objName;

	/************* 过滤发生对象的名称 ***********/
	private String objNameNotIn;

	/**************** 按照发生对象的类型获取 ***********/
	private String objType;

	/**************** 过滤发生对象的类型获取 ***********/
	private String objTypeNotIn;

	/**************** 按照发生对象的ID获取 *************/
	private String objKey;

	/**************** 按照所在的区域获取 *************/
	private String areaId;

	/**************** 过滤发生的区域获取 *************/
	private String areaIdNotIn;

	/**************** 按照事件来源获取 *************/
	private String sourceKey;

	/**************** 来源模块 *************/
	private String sourceModuleIn;

	/**************** 按照事件等级获取 *************/
	private String eventLevelValIn;

	/**************** 按照事件来源key获取 *************/
	private String sourceKeyIn;

	/**************** 分页 *****************/
	private Integer pageNo;
	/**
	 * pageNo and pageSize are boxed Integers, so they stay null when unset. Unboxing a null into
	 * an int throws NullPointerException, so check for null before using them as numbers.
	 */
	private Integer pageSize;

	/************ 排序字段 *************/
	private String sortName;

	/************ 排序方法 *************/
	private String sortOrder;

	/********* record_id 集合 ************/
	private String reIds;

	/******** 分组条件:record_id ************/
	private String groupBy;

	/********* 处理状态 *****************/
	private String processState;

	/********* 是否查询操作流程 *****************/
	private String isOperatingProcedure;

	/********* 事件类型ID *****************/
	private String eventTypeId;

	/********* 区域名称 *****************/
	private String areaName;

	/********* 事件来源名称 *****************/
	private String sourceName;

	public String getEventIds() {
		return eventIds;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getObjName() {
		return objName;
	}

	/**
	 * Each NotIn field sits beside its plain counterpart (objName, objType, areaId). Both fields
	 * of a pair can be set at once, and nothing here stops the same value from appearing in both.
	 */
	public String getObjNameNotIn() {
		return objNameNotIn;
	}

	public String getObjType() {
		return objType;
	}

	public String getObjTypeNotIn() {
		return objTypeNotIn;
	}

	public String getObjKey() {
		return objKey;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getAreaIdNotIn() {
		return areaIdNotIn;
	}

	public String getSourceKey() {
		return sourceKey;
	}

	public String getSourceModuleIn() {
		return sourceModuleIn;
	}

	public String getEventLevelValIn() {
		return eventLevelValIn;
	}

	/**
	 * sourceKeyIn and sourceKey are separate fields, and setting one leaves the other unchanged.
	 */
	public String getSourceKeyIn() {
		return sourceKeyIn;
	}

	public Integer getPageNo() {
		return pageNo;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public String getSortName() {
		return sortName;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public String getReIds() {
		return reIds;
	}

	public String getGroupBy() {
		return groupBy;
	}

	public String getProcessState() {
		return processState;
	}

	public String getIsOperatingProcedure() {
		return isOperatingProcedure;
	}

	public String getEventTypeId() {
		return eventTypeId;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getSourceName() {
		return sourceName;
	}

	/**
	 * Each setter overwrites the previous value, and passing null clears the field.
	 */
	public EventCenterGetLogItem setEventIds(String eventIds) {
		this.eventIds = eventIds;
		return this;
	}

	public EventCenterGetLogItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public EventCenterGetLogItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public EventCenterGetLogItem setObjName(String objName) {
		this.objName = objName;
		return this;
	}

	public EventCenterGetLogItem setObjNameNotIn(String objNameNotIn) {
		this.objNameNotIn = objNameNotIn;
		return this;
	}

	public EventCenterGetLogItem setObjType(String objType) {
		this.objType = objType;
		return this;
	}

	public EventCenterGetLogItem setObjTypeNotIn(String objTypeNotIn) {
		this.objTypeNotIn = objTypeNotIn;
		return this;
	}

	public EventCenterGetLogItem setObjKey(String objKey) {
		this.objKey = objKey;
		return this;
	}

	public EventCenterGetLogItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public EventCenterGetLogItem setAreaIdNotIn(String areaIdNotIn) {
		this.areaIdNotIn = areaIdNotIn;
		return this;
	}

	public EventCenterGetLogItem setSourceKey(String sourceKey) {
		this.sourceKey = sourceKey;
		return this;
	}

	public EventCenterGetLogItem setSourceModuleIn(String sourceModuleIn) {
		this.sourceModuleIn = sourceModuleIn;
		return this;
	}

	public EventCenterGetLogItem setEventLevelValIn(String eventLevelValIn) {
		this.eventLevelValIn = eventLevelValIn;
		return this;
	}

	public EventCenterGetLogItem setSourceKeyIn(String sourceKeyIn) {
		this.sourceKeyIn = sourceKeyIn;
		return this;
	}

	/**
	 * Example: setPageNo(2).setPageSize(20) stores 2 and 20 exactly as given. Nothing here turns
	 * the page number into an offset or decides whether page numbering starts at 0 or 1.
	 */
	public EventCenterGetLogItem setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
		return this;
	}

	public EventCenterGetLogItem setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
		return this;
	}

	/**
	 * sortName and sortOrder are stored as given, with no check against allowed columns or sort
	 * directions.
	 */
	public EventCenterGetLogItem setSortName(String sortName) {
		this.sortName = sortName;
		return this;
	}

	public EventCenterGetLogItem setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
		return this;
	}

	public EventCenterGetLogItem setReIds(String reIds) {
		this.reIds = reIds;
		return this;
	}

	public EventCenterGetLogItem setGroupBy(String groupBy) {
		this.groupBy = groupBy;
		return this;
	}

	public EventCenterGetLogItem setProcessState(String processState) {
		this.processState = processState;
		return this;
	}

	public EventCenterGetLogItem setIsOperatingProcedure(String isOperatingProcedure) {
		this.isOperatingProcedure = isOperatingProcedure;
		return this;
	}

	public EventCenterGetLogItem setEventTypeId(String eventTypeId) {
		this.eventTypeId = eventTypeId;
		return this;
	}

	/**
	 * areaName and sourceName sit beside areaId and sourceKey. Setting a name does not fill in the
	 * matching id, and setting an id does not fill in the name.
	 */
	public EventCenterGetLogItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public EventCenterGetLogItem setSourceName(String sourceName) {
		this.sourceName = sourceName;
		return this;
	}
}
