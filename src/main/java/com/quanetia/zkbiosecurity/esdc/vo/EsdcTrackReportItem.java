/*
 * Describes one row of ESDC_TRACK_REPORT for the track-report grid. @From names the table as t,
 * @Column ties each field to one of its columns, and rows come with the newest CREATE_TIME first.
 * Most mapped columns are hidden with show = false; the visible ones are the checkbox, creation
 * time, report name, description and creator name. @GridConfig offers a detail action handled by
 * the client function reportDetail and a delete action posting to esdcTrackReport.do?del, each
 * behind its own permission. beginTime and stopTime bound CREATE_TIME when the item is used as
 * query criteria, while eventIds and eventList only carry values that callers set.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.esdc.vo.search.SearchResultItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 追踪报表列表类
 */
@From(after = "ESDC_TRACK_REPORT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", minWidth = "50",
    operates = { 
            @GridOperate(type = "custom", permission = "esdc:trackreport:reportDetail",
               click="reportDetail", label = "esdc_common_detail"), 
            @GridOperate(type = "del", permission = "esdc:trackreport:del", url = "esdcTrackReport.do?del", label = "common_op_del"),
    })
public class EsdcTrackReportItem extends BaseItem implements Serializable{
    
	/** serialVersionUID */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	// startTime and endTime are Date report fields. They are distinct from beginTime and stopTime,
	// which filter on CREATE_TIME rather than on these columns.
	@Column(name = "t.START_TIME")
    @GridColumn(label = "esdc_track_report_start_time", width = "200", show = false)
	private Date startTime;              
	
	@Column(name = "t.GENDER")
    @GridColumn(label = "esdc_track_report_gender", width = "100", show = false)
	private String gender;
	
	@Column(name = "t.END_TIME")
    @GridColumn(label = "esdc_track_report_end_time", width = "100", show = false)
	private Date endTime;
	
	@Column(name = "t.DEPT_NAME")
    @GridColumn(label = "esdc_track_report_dept_name", width = "100", show = false)
	private String deptName;
	
	// Read from CREATE_TIME into a String rather than a Date, and displayed through the custom
	// converter trackReportTimeFormat instead of as the raw value.
	@Column(name = "t.CREATE_TIME")
    @GridColumn(label = "esdc_common_createTime", width = "160", 
        columnType = "custom", convert="trackReportTimeFormat" )
	private String createTime;
	
	@Column(name = "t.LIB_FACE_IMAGE")
    @GridColumn(label = "esdc_track_report_record_img", width = "150", show = false)
	private String libFaceImage;
	
	// Masked on display according to the encryptMode pattern. encryptProp is a placeholder on the
	// pers.name.encryptProp setting, with false written after the ! as its fallback.
	@Column(name = "t.REPORT_NAME")
    @GridColumn(label = "esdc_track_report_report_name", width = "400", 
        encryptMode = "[1]{1}|[2-3]{1}|[4-+]{2,4}", encryptProp = "${pers.name.encryptProp!false}")
	private String reportName;
	
	@Column(name = "t.NAME")
    @GridColumn(label = "esdc_track_report_name", width = "150", show = false)
	private String name;
	
	// Kept as a single String; this class does not split it into separate modules.
	@Column(name = "t.SOURCE_MODULES")
    @GridColumn(label = "esdc_track_report_source_modules", width = "100", show = false)
	private String sourceModules;
	
	@Column(name = "t.DESCRIPTION")
    @GridColumn(label = "esdc_track_report_description", width = "250")
	private String description;
	
	@Column(name = "t.PIN")
    @GridColumn(label = "esdc_track_report_pin", width = "100", show = false)
	private String pin;
	
	// Has no @Column, so it is not read from ESDC_TRACK_REPORT and is filled only through
	// setEventIds.
	private String eventIds;
	
	// Also unmapped. It holds the very list passed to setEventList, with no copy made and no
	// empty-list default, so it is null until set.
	private List<SearchResultItem> eventList;
	
	@Column(name = "t.CREATER_NAME")
	@GridColumn(label = "esdc_personSearch_report_creater", width = "100")
	private String createrName;
	
	// Together with stopTime, this bounds CREATE_TIME inclusively: beginTime filters with >= and
	// stopTime with <=, both converted with toDate. For example, a beginTime of 00:00 and a
	// stopTime of 23:59 on the same day keep reports created at exactly either bound.
	@Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate=true)
    private Date beginTime;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate=true)
    private Date stopTime;
	
    public EsdcTrackReportItem() {
    }
    
    // Presets only id; every other field stays null.
    public EsdcTrackReportItem(String id) {
        this.id = id;
    }

    public EsdcTrackReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcTrackReportItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public EsdcTrackReportItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public EsdcTrackReportItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }


    public EsdcTrackReportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EsdcTrackReportItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public EsdcTrackReportItem setLibFaceImage(String libFaceImage) {
        this.libFaceImage = libFaceImage;
        return this;
    }

    public EsdcTrackReportItem setReportName(String reportName) {
        this.reportName = reportName;
        return this;
    }

    public EsdcTrackReportItem setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcTrackReportItem setSourceModules(String sourceModules) {
        this.sourceModules = sourceModules;
        return this;
    }

    public EsdcTrackReportItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public EsdcTrackReportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EsdcTrackReportItem setEventIds(String eventIds) {
        this.eventIds = eventIds;
        return this;
    }

    public EsdcTrackReportItem setEventList(List<SearchResultItem> eventList) {
        this.eventList = eventList;
        return this;
    }

    public EsdcTrackReportItem setCreaterName(String createrName) {
        this.createrName = createrName;
        return this;
    }

    public EsdcTrackReportItem setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
        return this;
    }

    public EsdcTrackReportItem setStopTime(Date stopTime) {
        this.stopTime = stopTime;
        return this;
    }

    public String getId() {
        return id;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getGender() {
        return gender;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLibFaceImage() {
        return libFaceImage;
    }

    public String getReportName() {
        return reportName;
    }

    public String getName() {
        return name;
    }

    public String getSourceModules() {
        return sourceModules;
    }

    public String getDescription() {
        return description;
    }

    public String getPin() {
        return pin;
    }

    public String getEventIds() {
        return eventIds;
    }

    public List<SearchResultItem> getEventList() {
        return eventList;
    }

    public String getCreaterName() {
        return createrName;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public Date getStopTime() {
        return stopTime;
    }

}
