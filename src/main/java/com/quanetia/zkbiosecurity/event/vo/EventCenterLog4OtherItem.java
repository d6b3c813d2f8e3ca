/*
 * Carries one event record as handed to other modules. EventCenter2OtherService.getEvent returns a
 * list of these, and EventRecordListenerService.pushEvent2Other receives one per pushed event. It
 * holds the event's ids, object, time, area, department, source, type, image URLs, level, process
 * state, remark, record id, face rate, target type, video channel, path and device name. Each is a
 * private field with a getter and a setter that returns this. Because the class is Serializable,
 * every field must stay serializable, as String and Date are.
 */
package com.quanetia.zkbiosecurity.event.vo;

import java.io.Serializable;
import java.util.Date;

/**************
 * 子模块接受到的事件内容
 */
public class EventCenterLog4OtherItem implements Serializable {

	/************* 事件ID *************/
	private String id;

	/************* 事件对象的名字 *************/
	private String objName;

	/**************** 发生对象的类型 ***********/
	private String objType;

	/**************** 发生对象的ID *************/
	private String objKey;

	/**************** 事件描述 *************/
	private String eventName;

	/**************** 事件描述ID *************/
	private String eventNameKey;

	/**************** 事件发生时间 *************/
	private Date eventTime;

	/**************** 区域ID *************/
	private String areaId;

	/**************** 区域名称 *************/
	private String areaName;

	/**************** 部门ID *************/
	private String deptId;

	/**************** 部门名称 *************/
	private String deptName;

	/**************** 事件来源ID *************/
	private String sourceKey;

	/**************** 事件来源名称 *************/
	private String sourceName;

	/**************** 事件来源 *************/
	private String sourceModule;

	/**************** 事件主类型 *************/
	private String eventTypeCode;

	/**************** 抓拍图片路径 *************/
	private String captureImgURL;

	/************** 全景图片路径 ****************/
	private String panoramaImgURL;

	/**************** 比对图片路径 *************/
	private String matchedImgURL;

	/**************** 事件等级 *************/
	private String eventLevelVal;

	/**************** 处理状态 *************/
	private String processState;

	/**************** 事件备注 *************/
	private String eventRemark;

	/**************** record_id *************/
	private String reId;

	/********
	 * 人脸比率
	 *******/
	private String faceRate;

	/**************** 事件对象类型 *************/
	private String targetType;

	/**
	 * 视频通道ID
	 */
	private String videoChannelId;
	/**
	 * 事件视频路径
	 */
	private String path;

    /************** 设备名称 *************/
    private String deviceName;
	/**
	 * The explicit no-argument constructor leaves all 27 fields null, ready to be filled through
	 * the chained setters. Because it is written out, new EventCenterLog4OtherItem() keeps
	 * compiling even if another constructor is added.
	 */
	public EventCenterLog4OtherItem() {

	}

	public String getId() {
		return id;
	}

	public String getObjName() {
		return objName;
	}

	public String getObjType() {
		return objType;
	}

	public String getObjKey() {
		return objKey;
	}

	public String getEventName() {
		return eventName;
	}

	public String getEventNameKey() {
		return eventNameKey;
	}

	/**
	 * Returns the stored Date itself, so a caller that mutates it changes this record.
	 */
	public Date getEventTime() {
		return eventTime;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getSourceKey() {
		return sourceKey;
	}

	public String getSourceName() {
		return sourceName;
	}

	public String getSourceModule() {
		return sourceModule;
	}

	public String getEventTypeCode() {
		return eventTypeCode;
	}

	/**
	 * The capture, panorama and matched image URLs are independent, so any of them can be null
	 * while the others are set.
	 */
	public String getCaptureImgURL() {
		return captureImgURL;
	}

	public String getPanoramaImgURL() {
		return panoramaImgURL;
	}

	public String getMatchedImgURL() {
		return matchedImgURL;
	}

	public String getEventLevelVal() {
		return eventLevelVal;
	}

	public String getProcessState() {
		return processState;
	}

	public String getEventRemark() {
		return eventRemark;
	}

	/**
	 * reId is a record id and is separate from id. EventCenter2OtherService.getEventRecordId maps
	 * a business id to this kind of record id.
	 */
	public String getReId() {
		return reId;
	}

	/**
	 * faceRate is kept as a String, so a caller that needs a number must parse it and handle null
	 * or non-numeric text.
	 */
	public String getFaceRate() {
		return faceRate;
	}

	public String getTargetType() {
		return targetType;
	}

	public String getVideoChannelId() {
		return videoChannelId;
	}

	public String getPath() {
		return path;
	}

    public String getDeviceName() { return deviceName; }
    /**
     * Setters return this, so a record can be built in one expression, for example new
     * EventCenterLog4OtherItem().setId(a).setEventTime(t).setEventLevelVal(v).
     */
    public EventCenterLog4OtherItem setId(String id) {
		this.id = id;
		return this;
	}

	public EventCenterLog4OtherItem setObjName(String objName) {
		this.objName = objName;
		return this;
	}

	public EventCenterLog4OtherItem setObjType(String objType) {
		this.objType = objType;
		return this;
	}

	public EventCenterLog4OtherItem setObjKey(String objKey) {
		this.objKey = objKey;
		return this;
	}

	public EventCenterLog4OtherItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	public EventCenterLog4OtherItem setEventNameKey(String eventNameKey) {
		this.eventNameKey = eventNameKey;
		return this;
	}

	public EventCenterLog4OtherItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public EventCenterLog4OtherItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public EventCenterLog4OtherItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public EventCenterLog4OtherItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public EventCenterLog4OtherItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public EventCenterLog4OtherItem setSourceKey(String sourceKey) {
		this.sourceKey = sourceKey;
		return this;
	}

	public EventCenterLog4OtherItem setSourceName(String sourceName) {
		this.sourceName = sourceName;
		return this;
	}

	/**
	 * Each setter changes only its own field. A caller that sets sourceKey must also set
	 * sourceName and sourceModule if all three are meant to describe the same source.
	 */
	public EventCenterLog4OtherItem setSourceModule(String sourceModule) {
		this.sourceModule = sourceModule;
		return this;
	}

	public EventCenterLog4OtherItem setEventTypeCode(String eventTypeCode) {
		this.eventTypeCode = eventTypeCode;
		return this;
	}

	public EventCenterLog4OtherItem setCaptureImgURL(String captureImgURL) {
		this.captureImgURL = captureImgURL;
		return this;
	}

	public EventCenterLog4OtherItem setPanoramaImgURL(String panoramaImgURL) {
		this.panoramaImgURL = panoramaImgURL;
		return this;
	}

	public EventCenterLog4OtherItem setMatchedImgURL(String matchedImgURL) {
		this.matchedImgURL = matchedImgURL;
		return this;
	}

	public EventCenterLog4OtherItem setEventLevelVal(String eventLevelVal) {
		this.eventLevelVal = eventLevelVal;
		return this;
	}

	public EventCenterLog4OtherItem setProcessState(String processState) {
		this.processState = processState;
		return this;
	}

	public EventCenterLog4OtherItem setEventRemark(String eventRemark) {
		this.eventRemark = eventRemark;
		return this;
	}

	public EventCenterLog4OtherItem setReId(String reId) {
		this.reId = reId;
		return this;
	}

	public EventCenterLog4OtherItem setFaceRate(String faceRate) {
		this.faceRate = faceRate;
		return this;
	}

	public EventCenterLog4OtherItem setTargetType(String targetType) {
		this.targetType = targetType;
		return this;
	}

	public EventCenterLog4OtherItem setVideoChannelId(String videoChannelId) {
		this.videoChannelId = videoChannelId;
		return this;
	}

	public EventCenterLog4OtherItem setPath(String path) {
		this.path = path;
		return this;
	}

    public EventCenterLog4OtherItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }


	/**
	 * toString joins all 27 fields in declaration order through their getters, and a null field
	 * prints as null. An item with only id set to e1 gives "EventCenterLog4OtherItem(id=e1,
	 * objName=null, …, deviceName=null)". A new field appears in the output only if it is added to
	 * this string by hand.
	 */
	@Override
	public String toString() {
		// eventTime is rendered by Date.toString, which uses the JVM's default time zone and its
		// own fixed format.
		return "EventCenterLog4OtherItem(id=" + this.getId() + ", objName=" + this.getObjName() + ", objType=" + this.getObjType() + ", objKey=" + this.getObjKey() + ", eventName=" + this.getEventName() + ", eventNameKey=" + this.getEventNameKey() + ", eventTime=" + this.getEventTime() + ", areaId=" + this.getAreaId() + ", areaName=" + this.getAreaName() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", sourceKey=" + this.getSourceKey() + ", sourceName=" + this.getSourceName() + ", sourceModule=" + this.getSourceModule() + ", eventTypeCode=" + this.getEventTypeCode() + ", captureImgURL=" + this.getCaptureImgURL() + ", panoramaImgURL=" + this.getPanoramaImgURL() + ", matchedImgURL=" + this.getMatchedImgURL() + ", eventLevelVal=" + this.getEventLevelVal() + ", processState=" + this.getProcessState() + ", eventRemark=" + this.getEventRemark() + ", reId=" + this.getReId() + ", faceRate=" + this.getFaceRate() + ", targetType=" + this.getTargetType() + ", videoChannelId=" + this.getVideoChannelId() + ", path=" + this.getPath() + ", deviceName=" + this.getDeviceName() + ")";
	}
}
