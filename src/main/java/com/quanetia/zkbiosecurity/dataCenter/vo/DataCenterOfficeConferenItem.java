/*
 * Row holder for meeting-room booking data. Thirteen fields carry a column annotation with a label
 * key and width, and three of those add a format string that maps stored integers to label keys.
 * Five fields (conferenRoomId, areaId, status, participantPersonIds, participantVisitorsIds) have
 * no annotation and are kept as data without a column. Setters return void, so unlike the access
 * rows these objects cannot be filled by chaining. Nothing is computed or checked, and unset
 * fields stay null.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import java.util.Date;

public class DataCenterOfficeConferenItem {
    private String conferenRoomId;
    @GridColumn(label = "office_conferen_current_start", width = "120")
    private Date timeStart;       //预计开始时间
    private String areaId;
    @GridColumn(label = "office_conferen_current_end", width = "120")
    private Date timeEnd;        //预计结束时间
    @GridColumn(label = "office_area", width = "120")
    private String areaName;
    @GridColumn(label = "auth_area_manager", width = "120")
    private String areaUser;
    /**
     * The format is comma-separated value=labelKey pairs: shareMark 0 reads as the non-share label
     * and 1 as the share label. The field is an Integer, so it can also be null, and the format
     * has no pair for that.
     */
    @GridColumn(label = "office_shared_mark", format = "0=dataCenter_officeStationNonShare,1=dataCenter_officeStationShare", width = "80")
    private Integer shareMark;
    @GridColumn(label = "office_conferen_general_name", width = "120")
    private String roomName;    //会议室名称
    @GridColumn(label = "office_conferen_application_theme", width = "120")
    private String applicationTheme;   //申请主题
    @GridColumn(label = "office_conferen_application_name", width = "120")
    private String applicationName;   //申请人名称
    @GridColumn(label = "office_conferen_capacity", width = "120")
    private Integer capacity; //容量
    /**
     * status is a String with no column, unlike repairsStatus, which is an Integer with a format.
     */
    private String status;
    /**
     * participant is shown under the device-model label key, because the column header comes from
     * that key and not from the field name.
     */
    @GridColumn(label = "common_dev_deviceModel", width = "120")
    private String participant;
    /**
     * participantPersonIds and participantVisitorsIds are single Strings with no column, so a list
     * of ids has to be packed into one String by whoever sets them.
     */
    private String participantPersonIds;
    private String participantVisitorsIds;
    /**
     * participantPersonType 1 maps to the personnel-module label and 2 to the visitor label.
     * participantPersonName holds the name shown beside it.
     */
    @GridColumn(label = "pers_person_type", format = "1=pers_module,2=dataCenter_vis", width = "120")
    private Integer participantPersonType;
    @GridColumn(label = "dataCenter_attendsPersonName", width = "120")
    private String participantPersonName;
    /**
     * repairsStatus uses three codes: 1 for normal, 2 for repair and 3 for repairing, each shown
     * through its own label key.
     */
    @GridColumn(label = "office_repairs_status", format = "1=dataCenter_officeNormal,2=dataCenter_officeRepair,3=dataCenter_officeRepairing", width = "120")
    private Integer repairsStatus; //维修状态

    /**
     * Setters return void, so code that fills a row must call them one statement at a time.
     */
    public void setConferenRoomId(String conferenRoomId) {
        this.conferenRoomId = conferenRoomId;
    }

    public void setTimeStart(Date timeStart) {
        this.timeStart = timeStart;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaUser(String areaUser) {
        this.areaUser = areaUser;
    }

    public void setShareMark(Integer shareMark) {
        this.shareMark = shareMark;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setApplicationTheme(String applicationTheme) {
        this.applicationTheme = applicationTheme;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setParticipant(String participant) {
        this.participant = participant;
    }

    public void setParticipantPersonIds(String participantPersonIds) {
        this.participantPersonIds = participantPersonIds;
    }

    public void setParticipantVisitorsIds(String participantVisitorsIds) {
        this.participantVisitorsIds = participantVisitorsIds;
    }

    public void setParticipantPersonType(Integer participantPersonType) {
        this.participantPersonType = participantPersonType;
    }

    public void setParticipantPersonName(String participantPersonName) {
        this.participantPersonName = participantPersonName;
    }

    public void setRepairsStatus(Integer repairsStatus) {
        this.repairsStatus = repairsStatus;
    }

    public String getConferenRoomId() {
        return conferenRoomId;
    }

    public Date getTimeStart() {
        return timeStart;
    }

    public String getAreaId() {
        return areaId;
    }

    public Date getTimeEnd() {
        return timeEnd;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaUser() {
        return areaUser;
    }

    public Integer getShareMark() {
        return shareMark;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getApplicationTheme() {
        return applicationTheme;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public String getStatus() {
        return status;
    }

    public String getParticipant() {
        return participant;
    }

    public String getParticipantPersonIds() {
        return participantPersonIds;
    }

    public String getParticipantVisitorsIds() {
        return participantVisitorsIds;
    }

    public Integer getParticipantPersonType() {
        return participantPersonType;
    }

    public String getParticipantPersonName() {
        return participantPersonName;
    }

    public Integer getRepairsStatus() {
        return repairsStatus;
    }

}
