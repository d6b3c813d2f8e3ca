/*
 * Holds one business event for display in a grid: the captured snapshot, panorama, event type,
 * level and time, and the device it came from. It also carries image URLs, a similarity score, a
 * person name and a line coordinate. Only id has a column mapping and no @From is declared, so the
 * item names no source table of its own, and the setters are the only way this class offers to
 * fill the other fields. The grid has no row actions.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 业务事件管理VO
 *
 */
@GridConfig(operate = false, idField = "id", minWidth = "90",
		operates = {}
)
public class EsdcIndustryManageItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;  //id
	// These seven fields carry grid labels; the fields below all use width 40 and no label.
	@GridColumn(label = "esdc_transaction_captureImage", width = "118")
	private String snapshot;//抓拍图片
	@GridColumn(label = "esdc_transaction_event_type", width = "85")
	private String eventName;//事件类型
	@GridColumn(label = "esdc_panoramic_picture", width = "118")
	private String panorama;//全景图
	@GridColumn(label = "esdc_transaction_event_level", width = "85")
	private String eventLevel;//事件级别
	@GridColumn(label = "esdc_face_transaction_event_time", width = "118")
	private String eventTime;//事件时间
	@GridColumn(label = "common_dev_name", width = "200")
	private String deviceName;//设备名称

	// Several values come in pairs, such as snapshot with snapshotStr and eventLevel with
	// eventLevelStr. Nothing here derives one from the other, so each pair is set separately.
	@GridColumn(width = "40")
	private String snapshotStr;//抓拍图片url
	@GridColumn(width = "40")
	private String matchedImage;//比中图片url
	@GridColumn(width = "40")
	private String deviceId;//设备ID
	@GridColumn(width = "40")
	private String sourceModule;//事件来源
	@GridColumn(width = "40")
	private String eventLevelStr;//事件级别 str

	// A primitive double, so it reads 0.0 when never set and cannot tell an unknown score from a
	// zero match.
	@GridColumn(width = "40")
	private double faceRate;//相似度
	@GridColumn(width = "40")
	private String personName;
	@GridColumn(width = "40")
	private String lineCoordinate;

	// Kept apart from eventName, which is the labelled column. The two are set by separate setters
	// and never compared here.
	@GridColumn(width = "40")
	private String eventType;//事件类型

	// Getters return the stored values directly, with no formatting.
	public double getFaceRate() {
		return faceRate;
	}

	public String getPersonName() {
		return personName;
	}


	public String getLineCoordinate() {
		return lineCoordinate;
	}

	public String getEventLevelStr() {
		return eventLevelStr;
	}

	// Sets only id; every other field stays null, and faceRate stays 0.0.
	public EsdcIndustryManageItem(String id){
		this.id=id;
	}

	public EsdcIndustryManageItem(){
	}

	public String getSnapshotStr() {
		return snapshotStr;
	}

	public String getMatchedImage() {
		return matchedImage;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getSourceModule() {
		return sourceModule;
	}

	// Setters return this for chaining, for example new
	// EsdcIndustryManageItem(id).setEventName(n).setFaceRate(0.92).
	public EsdcIndustryManageItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcIndustryManageItem setSnapshot(String snapshot) {
		this.snapshot = snapshot;
		return this;
	}

	public EsdcIndustryManageItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	public EsdcIndustryManageItem setPanorama(String panorama) {
		this.panorama = panorama;
		return this;
	}

	public EsdcIndustryManageItem setEventLevel(String eventLevel) {
		this.eventLevel = eventLevel;
		return this;
	}

	public EsdcIndustryManageItem setEventTime(String eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public EsdcIndustryManageItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public EsdcIndustryManageItem setSnapshotStr(String snapshotStr) {
		this.snapshotStr = snapshotStr;
		return this;
	}

	public EsdcIndustryManageItem setMatchedImage(String matchedImage) {
		this.matchedImage = matchedImage;
		return this;
	}

	public EsdcIndustryManageItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EsdcIndustryManageItem setSourceModule(String sourceModule) {
		this.sourceModule = sourceModule;
		return this;
	}

	public EsdcIndustryManageItem setEventLevelStr(String eventLevelStr) {
		this.eventLevelStr = eventLevelStr;
		return this;
	}

	public EsdcIndustryManageItem setFaceRate(double faceRate) {
		this.faceRate = faceRate;
		return this;
	}

	public EsdcIndustryManageItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public EsdcIndustryManageItem setLineCoordinate(String lineCoordinate) {
		this.lineCoordinate = lineCoordinate;
		return this;
	}

	public EsdcIndustryManageItem setEventType(String eventType) {
		this.eventType = eventType;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getSnapshot() {
		return snapshot;
	}

	public String getEventName() {
		return eventName;
	}

	public String getPanorama() {
		return panorama;
	}

	public String getEventLevel() {
		return eventLevel;
	}

	public String getEventTime() {
		return eventTime;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getEventType() {
		return eventType;
	}
}
