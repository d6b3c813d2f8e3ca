/*
 * Carries one warning-record event for a grid. Unlike the schedule items, it declares no @From or
 * @Column, so every value arrives through its setters rather than through a table mapping here.
 * Eight fields carry @GridColumn, the first being the checkbox column, and the rest travel with
 * the row without being displayed. idIn is the one field marked as a query condition. Instances
 * are Serializable, and each setter returns the item itself for chaining.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * 预警记录显示效果实体
 */
@GridConfig(operate = true, idField = "id")
public class EsdcSearchResultEventItem extends BaseItem implements Serializable{

    /** serialVersionUID **/
    private static final long serialVersionUID = 1L;
    
	@GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
	
	/**
	 * Keeps the person pin alongside name and personName; of the three, only personName, the
	 * on-duty staff column, is displayed.
	 */
	private String pin;
	
	@GridColumn(label = "esdc_track_report_event_time", width = "*")
    private Date eventTime;
    
	@GridColumn(label = "esdc_track_report_region", width = "*")
    private String areaName;
	
	private String areaId;
    
    private String name;
    
    @GridColumn(label = "esdc_track_report_event_source", width = "*")
    private String deviceName;
    
    private String deviceId;
    
    /**
     * A primitive int, so an item whose setDeviceIndex is never called reports 0 rather than null.
     */
    private int deviceIndex;
    
    /**
     * eventType and eventId are kept with the row but not displayed; eventName is the text shown
     * for the event.
     */
    private String eventType;
    
    private String eventId;
    
    /**
     * Shown in the record-image column. captureImagePath below is a separate hidden field, so
     * setting one does not fill the other.
     */
    @GridColumn(label = "esdc_track_report_record_img", width = "*")
    private String captureImage;
    
    @GridColumn(label = "esdc_staff_on_duty", width = "*")
    private String personName;
    
    private String captureImagePath;

    private String libFaceImage;
    
    /**
     * Kept as a String, so its numeric form is whatever the caller stored; nothing here parses or
     * checks it.
     */
    private String similarity;
    
    @GridColumn(label = "esdc_track_report_event_name", width = "*")
    private String eventName;
    
    /**
     * The format string turns the stored value into a label key: "0" becomes
     * esdc_track_report_event_grade_normal, "1" becomes _commonly, "2" becomes _abnormal, and "3"
     * becomes _urgent. For example, an event with eventLevelVal "2" shows the abnormal grade
     * label.
     */
    @GridColumn(label = "esdc_track_report_event_grade", width = "*", format="0=esdc_track_report_event_grade_normal,"
        + "1=esdc_track_report_event_grade_commonly,2=esdc_track_report_event_grade_abnormal,3=esdc_track_report_event_grade_urgent")
    private String eventLevelVal;
    
    @Condition(equalTag = "in")
    private String idIn;
    
    public EsdcSearchResultEventItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcSearchResultEventItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EsdcSearchResultEventItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EsdcSearchResultEventItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EsdcSearchResultEventItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcSearchResultEventItem setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcSearchResultEventItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EsdcSearchResultEventItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcSearchResultEventItem setDeviceIndex(int deviceIndex) {
        this.deviceIndex = deviceIndex;
        return this;
    }

    public EsdcSearchResultEventItem setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public EsdcSearchResultEventItem setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public EsdcSearchResultEventItem setCaptureImage(String captureImage) {
        this.captureImage = captureImage;
        return this;
    }

    public EsdcSearchResultEventItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public EsdcSearchResultEventItem setCaptureImagePath(String captureImagePath) {
        this.captureImagePath = captureImagePath;
        return this;
    }

    public EsdcSearchResultEventItem setLibFaceImage(String libFaceImage) {
        this.libFaceImage = libFaceImage;
        return this;
    }

    public EsdcSearchResultEventItem setSimilarity(String similarity) {
        this.similarity = similarity;
        return this;
    }

    public EsdcSearchResultEventItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EsdcSearchResultEventItem setEventLevelVal(String eventLevelVal) {
        this.eventLevelVal = eventLevelVal;
        return this;
    }

    public EsdcSearchResultEventItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getName() {
        return name;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceIndex() {
        return deviceIndex;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventId() {
        return eventId;
    }

    public String getCaptureImage() {
        return captureImage;
    }

    public String getPersonName() {
        return personName;
    }

    public String getCaptureImagePath() {
        return captureImagePath;
    }

    public String getLibFaceImage() {
        return libFaceImage;
    }

    public String getSimilarity() {
        return similarity;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventLevelVal() {
        return eventLevelVal;
    }

    public String getIdIn() {
        return idIn;
    }

}
