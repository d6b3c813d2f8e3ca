/*
 * Maps one online-meeting record for a log grid read from a single records table, newest start
 * time first. Several columns have no r. prefix; with only one table in the @From text they still
 * resolve to it. Getters and setters are written out by hand, so a field added without them cannot
 * be filled or shown. The id column is hidden, leaving nine visible columns ordered by sortNo from
 * 1 to 9.
 */
package com.quanetia.zkbiosecurity.office.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "OFFICE_CONFEREN_ONLINE_MEETING_RECORDS r")
@OrderBy(after = "r.time_start DESC")
@GridConfig(operate = true,idField = "id",winHeight=500,winWidth=680)

public class OfficeConferenOnlineMeetingRecordsItem extends BaseItem {
    /**
     * Fixed value, so Java serialization does not derive one from the class shape, which changes
     * whenever fields change.
     */
    private static final long serialVersionUID = 1L;
    @Column(name = "r.ID")
    @GridColumn(show = false, width = "40",sortNo = 0)
    private String id;

    /**
     * Read from the records table itself, with no join to another table, so the grid shows
     * whatever name the row holds.
     */
    @Column(name = "AREA_NAME")
    @GridColumn(label = "base_area_entity", width = "90",sortNo = 1)
    private String areaName;

    @Column(name = "CONFEREN_ROOM_NAME")
    @GridColumn(label = "office_conferen_general_name", width = "150",sortNo = 2)
    private String conferenRoomName;

    /**
     * With equalTag >=, filtering by a given date keeps records starting at or after it rather
     * than only exact matches.
     */
    @Column(name = "r.time_start",equalTag = ">=")
    @GridColumn(label = "office_conferen_timestart", width = "150",sortNo = 3)
    private Date timeStart;

    @Column(name = "r.time_end")
    @GridColumn(label = "office_conferen_timeend", width = "150",sortNo = 4)
    private Date timeEnd;

    @Column(name = "r.application_name")
    @GridColumn(label = "office_conferen_applicant", width = "100",sortNo = 5)
    private String applicationName;

    @Column(name = "r.application_theme")
    @GridColumn(label = "office_conferen_application_theme", width = "150",sortNo = 6)
    private String applicationTheme;

    /**
     * Like areaName and conferenRoomName, a plain column of the record rather than a joined value.
     */
    @Column(name = "ONLINE_MEETING_SERVER_NAME")
    @GridColumn(label = "ispIntegration_platform_group_online_meeting", width = "190",sortNo = 7)
    private String onlineMeetingServerName;

    /**
     * actionType and result are plain strings shown as stored; this class sets no allowed values
     * for them.
     */
    @Column(name = "ACTION_TYPE")
    @GridColumn(label = "common_linkIO_actionType", width = "120" ,sortNo = 8)
    private String actionType;

    @Column(name = "RESULT")
    @GridColumn(label = "auth_clientDetails_result", width = "120" ,sortNo = 9)
    private String result;






    public void setId(String id) {
        this.id = id;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setConferenRoomName(String conferenRoomName) {
        this.conferenRoomName = conferenRoomName;
    }

    public void setTimeStart(Date timeStart) {
        this.timeStart = timeStart;
    }

    public void setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setApplicationTheme(String applicationTheme) {
        this.applicationTheme = applicationTheme;
    }

    public void setOnlineMeetingServerName(String onlineMeetingServerName) {
        this.onlineMeetingServerName = onlineMeetingServerName;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getConferenRoomName() {
        return conferenRoomName;
    }

    public Date getTimeStart() {
        return timeStart;
    }

    public Date getTimeEnd() {
        return timeEnd;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getApplicationTheme() {
        return applicationTheme;
    }

    public String getOnlineMeetingServerName() {
        return onlineMeetingServerName;
    }

    public String getActionType() {
        return actionType;
    }

    public String getResult() {
        return result;
    }
}
