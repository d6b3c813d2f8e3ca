/*
 * Describes one row of a grid over the ATT_TIMING table. Each @Column names the SQL column behind
 * a field, and each @GridColumn says how that field is labeled and shown. Rows come from
 * ATT_TIMING, aliased t, and are ordered newest first by CREATE_TIME. Instances are filled through
 * the constructors or through the setters, which each return this so calls can be chained. Values
 * are read back through plain getters.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The grid offers edit and delete on each row, and each is gated by its own permission string. The
 * delete URL adds a timeCalcInterval parameter whose value is written as (timeCalcInterval), the
 * same name as the field below.
 */
@From(after = "ATT_TIMING t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 350, winWidth = 450, operates = {
        @GridOperate(type = "edit", permission = "att:timing:edit", url = "/attTiming.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "att:timing:del", url = "/attTiming.do?del&timeCalcInterval=(timeCalcInterval)", label = "common_op_del") })
public class AttTimingItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // The equalTag '=' asks for exact matching on this column. The format maps stored values 0 and
    // 1 to the common_day and common_month label keys.
    @Column(name = "t.TIME_CALC_FREQUENCY", equalTag = "=")
    @GridColumn(label = "att_timingcalc_timeCalcFrequency", width = "140", format = "0=common_day,1=common_month")
    private String timeCalcFrequency;

    // The format maps firstDayOfMonth and lastDayOfMonth to autoExport label keys. Any other
    // stored value has no mapping in this format string.
    @Column(name = "t.TIME_CALC_INTERVAL")
    @GridColumn(label = "att_timingcalc_timeCalcInterval", width = "200", format = "firstDayOfMonth=att_autoExport_firstDayofMonth,lastDayOfMonth=att_autoExport_lastDayofMonth")
    private String timeCalcInterval;

    // The job name, class and cron expression are loaded with the row but hidden in the grid (show
    // = false).
    @Column(name = "t.JOB_NAME")
    @GridColumn(label = "att_timing_jobName", show = false)
    private String jobName;
    @Column(name = "t.JOB_CLASS")
    @GridColumn(label = "att_timing_jobClass", show = false)
    private String jobClass;
    @Column(name = "t.JOB_CRON")
    @GridColumn(label = "att_timing_jobCron", show = false)
    private String jobCron;
    // Rendered through a custom column with convertToIcon instead of as plain text. As a Boolean
    // it may also be null.
    @Column(name = "t.JOB_STATUS")
    @GridColumn(label = "common_inOutStatus", columnType = "custom", convert = "convertToIcon")
    private Boolean jobStatus;

    public AttTimingItem() {
        super();
    }

    public AttTimingItem(Boolean equals) {
        super(equals);
    }

    // Sets only the id and passes TRUE to the base constructor, unlike the no-argument
    // constructor. Every other field stays null.
    public AttTimingItem(final String id) {
        super(Boolean.TRUE);
        this.id = id;
    }

    // Fills all seven fields in one call on top of the base no-argument constructor.
    public AttTimingItem(String id, String timeCalcFrequency, String timeCalcInterval, String jobName, String jobClass, String jobCron, Boolean jobStatus) {
        super();
        this.id = id;
        this.timeCalcFrequency = timeCalcFrequency;
        this.timeCalcInterval = timeCalcInterval;
        this.jobName = jobName;
        this.jobClass = jobClass;
        this.jobCron = jobCron;
        this.jobStatus = jobStatus;
    }

    public AttTimingItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttTimingItem setTimeCalcFrequency(String timeCalcFrequency) {
        this.timeCalcFrequency = timeCalcFrequency;
        return this;
    }

    public AttTimingItem setTimeCalcInterval(String timeCalcInterval) {
        this.timeCalcInterval = timeCalcInterval;
        return this;
    }

    public AttTimingItem setJobName(String jobName) {
        this.jobName = jobName;
        return this;
    }

    public AttTimingItem setJobClass(String jobClass) {
        this.jobClass = jobClass;
        return this;
    }

    public AttTimingItem setJobCron(String jobCron) {
        this.jobCron = jobCron;
        return this;
    }

    public AttTimingItem setJobStatus(Boolean jobStatus) {
        this.jobStatus = jobStatus;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getTimeCalcFrequency() {
        return timeCalcFrequency;
    }

    public String getTimeCalcInterval() {
        return timeCalcInterval;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobClass() {
        return jobClass;
    }

    public String getJobCron() {
        return jobCron;
    }

    public Boolean getJobStatus() {
        return jobStatus;
    }

}
