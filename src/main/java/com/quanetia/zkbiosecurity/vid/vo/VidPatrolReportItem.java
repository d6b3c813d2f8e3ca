/*
 * Maps one VID_PATROL_REPORT row for a list grid, newest CREATE_TIME first. Plan, group, shift and
 * user names are read from columns of the report row itself rather than joined from other tables.
 * The grid has a single custom row action that names a click handler instead of a URL. The status
 * column is shown through a converter with a code-to-label map. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "VID_PATROL_REPORT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 550, winWidth = 900,
        operates = @GridOperate(type = "custom", click = "vidPatrolReport.viewReportDetails", label = "vid_patrolReport_viewDetails", iconShow = true,
                iconUrl = "#comm_viewDetails"))
public class VidPatrolReportItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The grid's idField, selected for every row but hidden from display.
     */
    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String id;

    /**
     * Selected but not shown; the visible plan name comes from PLAN_NAME on the same row.
     */
    @Column(name = "t.PLAN_ID")
    private String planId;

    @Column(name = "t.PLAN_NAME")
    @GridColumn(label = "vid_patrolPlan_name", width = "110")
    private String planName;

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_time", width = "125")
    private Date createTime;

    @Column(name = "t.USER_NAME")
    @GridColumn(label = "vid_patrolReport_reporter", width = "100")
    private String userName;

    @Column(name = "t.GROUP_NAME")
    @GridColumn(label = "vid_patrolGroup_name", width = "200")
    private String groupName;

    /**
     * Kept as a reference beside SHIFT_NAME, which is the value the grid actually displays.
     */
    @Column(name = "t.SHIFT_ID")
    private String shiftId;

    @Column(name = "t.SHIFT_NAME")
    @GridColumn(label = "vid_patrolReport_shiftTime", width = "175")
    private String shiftName;

    /**
     * STATUS is held as a String code. The format maps "0" to common_normal and "1" to
     * common_exception, so a row with STATUS 1 is labelled with the exception text, and any other
     * code has no entry in this map.
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "vid_patrolReport_status", columnType = "custom", convert = "vidPatrolReport.setVidPatrolReportStatus",
            format = "0=common_normal,1=common_exception")
    private String status;

    /**
     * reportDate is a String and has no grid column, while createTime is the Date shown in the
     * time column.
     */
    @Column(name = "t.REPORT_DATE")
    private String reportDate;

    /**
     * This is the only column in this grid flagged i18n, so the description text is treated as
     * translatable while the other text columns are shown as stored.
     */
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "vid_vidPatrolAlarm_content", width = "200", i18n = true)
    private String description;

    public String getId() {
        return id;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getStatus() {
        return status;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getDescription() {
        return description;
    }

    public VidPatrolReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidPatrolReportItem setPlanId(String planId) {
        this.planId = planId;
        return this;
    }

    public VidPatrolReportItem setPlanName(String planName) {
        this.planName = planName;
        return this;
    }

    public VidPatrolReportItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public VidPatrolReportItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public VidPatrolReportItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public VidPatrolReportItem setShiftId(String shiftId) {
        this.shiftId = shiftId;
        return this;
    }

    public VidPatrolReportItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public VidPatrolReportItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public VidPatrolReportItem setReportDate(String reportDate) {
        this.reportDate = reportDate;
        return this;
    }

    public VidPatrolReportItem setDescription(String description) {
        this.description = description;
        return this;
    }
}
