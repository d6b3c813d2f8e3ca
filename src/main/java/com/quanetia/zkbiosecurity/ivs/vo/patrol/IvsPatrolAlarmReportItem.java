/*
 * Maps one row of the IVS_PATROLALARM_REPORT table, aliased t, to a grid item. Each @Column names
 * the source column, each @GridColumn sets how that column is displayed, and rows are ordered
 * newest first by CREATE_TIME. startTime and endTime are not columns but filter inputs that bound
 * CREATE_TIME from both sides. isLastIvs and channelName carry no column or condition annotation.
 * Setters return this, so a query item can be built in one chain.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after="IVS_PATROLALARM_REPORT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
    operate = true,
           idField = "id"
)
public class IvsPatrolAlarmReportItem extends BaseItem implements Serializable {
    /**
     * Fixed serial version, so serialized instances stay compatible as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;


    @Column(name="t.ID")
    @GridColumn(show = false)
    private String id;

    /**
     * 计划Id
     */
    @Column(name="t.PLAN_ID")
    private String planId;

    /**
     * 计划名称
     */
    @Column(name="t.PLAN_NAME")
    @GridColumn(label = "ivs_patrolPlan_name",width = "100")
    private String planName;

    /**
     * 创建时间
     */
    @Column(name="t.CREATE_TIME")
    @GridColumn(label = "common_time", width = "200")
    private Date createTime;

    /**
     * 巡更人员
     */
    @Column(name="t.USER_NAME")
    @GridColumn(label = "ivs_ivsPatrolAlarm_person",width = "100")
    private String userName;


    /**
     * 所属巡更组
     */
    @Column(name="t.GROUP_NAME")
    @GridColumn(label = "ivs_patrolGroup_name", width = "200")
    private String groupName;

    /**
     * 班次ID
     */
    @Column(name="t.SHIFT_ID")
    private String shiftId;

    /**
     * 班次名称
     */
    @Column(name="t.SHIFT_NAME")
    @GridColumn(label = "ivs_patrolReport_shiftTime", width = "140")
    private String shiftName;

    /**
     * 告警级别
     */
    @Column(name="t.ALARM_LEVEL")
    @GridColumn(label = "ivs_ivsPatrolAlarm_warning", width = "120",
                format = "0=ivs_prompt,1=ivs_general,2=ivs_important,3=ivs_urgent")
    private String alarmLevel;

    /**
     * 抓拍照片路径
     */
    @Column(name="t.PHOTO_PATH")
    @GridColumn(label = "ivs_patrolReport_viewCapturePhoto", columnType = "custom",
                convert = "ivsPatrolReport.capturePhotoToIcon", width = "100", isExportExcel = false)
    private String photoPath;

    /**
     * 日期时间
     */
    @Column(name="t.REPORT_DATE")
    private String reportDate;


    /**
     * 节点编号
     */
    @Column(name="t.CHANNEL_ID")
    private String channelId;

    /**
     * 描述
     */
    @Column(name="t.DESCRIPTION")
    @GridColumn(label="ivs_ivsPatrolAlarm_content",width="200",i18n=true)
    private String description;

    /**
     * 设备通道码
     */
    @Column(name="t.CHANNEL_CODE")
    private String channelCode;

    /**
     * 智能设备资源id
     */
    @Column(name="t.DEV_ID")
    private String ivsParentDeviceId;


    /**
     * Lower bound of the creation-time filter; >= makes it inclusive, so a row created exactly at
     * startTime is returned.
     */
    @Condition(value="t.CREATE_TIME", equalTag=">=")
    private Date startTime;

    /**
     * Upper bound, also inclusive through <=; with startTime at 08:00 and endTime at 18:00 on the
     * same day, rows stamped 08:00 and 18:00 are both kept.
     */
    @Condition(value="t.CREATE_TIME", equalTag="<=")
    private Date endTime;

    //是否为巡更组中最后一个智能设备
    private String isLastIvs;

    //节点名称
    private String channelName;

    /**
     * Plain getters, each returning the field as stored, or null if it was never set.
     */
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

    /**
     * Returns the raw stored code; only the grid display maps 0, 1, 2 and 3 to the labels
     * ivs_prompt, ivs_general, ivs_important and ivs_urgent, and this value is not translated.
     */
    public String getAlarmLevel() {
        return alarmLevel;
    }

    /**
     * Returns the stored path string; in the grid this column is rendered by the
     * ivsPatrolReport.capturePhotoToIcon converter and is left out of Excel export.
     */
    public String getPhotoPath() {
        return photoPath;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Returns the stored text; the grid column is marked i18n, so any translation happens at
     * display time and not in this value.
     */
    public String getDescription() {
        return description;
    }

    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Backed by the t.DEV_ID column, so the property name and the column name differ.
     */
    public String getIvsParentDeviceId() {
        return ivsParentDeviceId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getIsLastIvs() {
        return isLastIvs;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Fluent setters: each stores the value and returns this, so calls can be chained.
     */
    public IvsPatrolAlarmReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsPatrolAlarmReportItem setPlanId(String planId) {
        this.planId = planId;
        return this;
    }

    public IvsPatrolAlarmReportItem setPlanName(String planName) {
        this.planName = planName;
        return this;
    }

    public IvsPatrolAlarmReportItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public IvsPatrolAlarmReportItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IvsPatrolAlarmReportItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public IvsPatrolAlarmReportItem setShiftId(String shiftId) {
        this.shiftId = shiftId;
        return this;
    }

    public IvsPatrolAlarmReportItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public IvsPatrolAlarmReportItem setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public IvsPatrolAlarmReportItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public IvsPatrolAlarmReportItem setReportDate(String reportDate) {
        this.reportDate = reportDate;
        return this;
    }

    public IvsPatrolAlarmReportItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public IvsPatrolAlarmReportItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public IvsPatrolAlarmReportItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsPatrolAlarmReportItem setIvsParentDeviceId(String ivsParentDeviceId) {
        this.ivsParentDeviceId = ivsParentDeviceId;
        return this;
    }

    public IvsPatrolAlarmReportItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsPatrolAlarmReportItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public IvsPatrolAlarmReportItem setIsLastIvs(String isLastIvs) {
        this.isLastIvs = isLastIvs;
        return this;
    }

    /**
     * Sets the channel name, which has no column of its own; the table holds only CHANNEL_ID and
     * CHANNEL_CODE for the channel.
     */
    public IvsPatrolAlarmReportItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }
}
