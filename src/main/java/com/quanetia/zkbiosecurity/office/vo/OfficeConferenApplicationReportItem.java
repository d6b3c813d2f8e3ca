/*
 * Maps one meeting-room booking for a report grid: the @From text joins each application row to
 * its room, rows sort by start time with the latest first, and fields map to columns of either
 * table through @Column. Getters and setters are written out by hand, not generated, so any new
 * field needs its own pair to be read or filled. Grid columns appear in sortNo order from 0 to 8,
 * starting with the checkbox.
 */
package com.quanetia.zkbiosecurity.office.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Left join, so an application whose room id matches no room still appears, with conferenName and
 * conferenRemark null.
 */
@From(after = "OFFICE_CONFEREN_APPLICATION r  left join  office_conferen_room  room on r.CONFEREN_ROOM_ID = room.ID")
@OrderBy(after = "r.time_start DESC")
@GridConfig(operate = true,idField = "id",winHeight=500,winWidth=680)
public class OfficeConferenApplicationReportItem extends BaseItem {
    /**
     * Fixed value, so Java serialization does not compute one from the class shape, which would
     * change with every edit to the fields.
     */
    private static final long serialVersionUID = 1L;
    @Column(name = "r.ID")
    @GridColumn(checkbox = true, width = "40",sortNo = 0)
    private String id;

    @Column(name = "room.NAME")
    @GridColumn(label = "office_conferen_general_name", width = "120",sortNo = 1)
    private String conferenName;

    /**
     * With equalTag >=, filtering on this field by a given date keeps bookings starting at or
     * after it, not only those starting exactly then.
     */
    @Column(name = "r.time_start",equalTag = ">=")
    @GridColumn(label = "office_conferen_timestart", width = "150",sortNo = 2)
    private Date timeStart;

    @Column(name = "r.time_end")
    @GridColumn(label = "office_conferen_timeend", width = "150",sortNo = 3)
    private Date timeEnd;

    @Column(name = "r.application_name")
    @GridColumn(label = "office_conferen_application_name", width = "80",sortNo = 4)
    private String applicationName;

    @Column(name = "r.EMAIL")
    @GridColumn(label = "office_conferen_application_email", width = "120",sortNo = 5)
    private String email;

    @Column(name = "r.application_theme")
    @GridColumn(label = "office_conferen_application_theme", width = "120",sortNo = 6)
    private String applicationTheme;

    @Column(name = "r.application_content")
    @GridColumn(label = "office_conferen_application_content", width = "120",sortNo = 7)
    private String applicationContent;

    /**
     * Comes from the room, not the booking, so every booking of the same room shows the same
     * remark.
     */
    @Column(name = "room.REMARK")
    @GridColumn(label = "office_conferen_general_remark", width = "125",sortNo = 8)
    private String conferenRemark;


    public void setId(String id) {
        this.id = id;
    }

    public void setConferenName(String conferenName) {
        this.conferenName = conferenName;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setApplicationTheme(String applicationTheme) {
        this.applicationTheme = applicationTheme;
    }

    public void setApplicationContent(String applicationContent) {
        this.applicationContent = applicationContent;
    }

    public void setConferenRemark(String conferenRemark) {
        this.conferenRemark = conferenRemark;
    }

    public String getId() {
        return id;
    }

    public String getConferenName() {
        return conferenName;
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

    public String getEmail() {
        return email;
    }

    public String getApplicationTheme() {
        return applicationTheme;
    }

    public String getApplicationContent() {
        return applicationContent;
    }

    public String getConferenRemark() {
        return conferenRemark;
    }
}
