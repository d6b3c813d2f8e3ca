/*
 * Describes one PERS_PUSH_VCM_LOG run for a grid sorted by newest CREATE_TIME first, with start
 * and end times, a status code, an error count and the elapsed time. The grid declares one custom
 * operation that opens the error-log page at /persPushVcmErrorLog.do?page. Its showConvertor names
 * filterOperateByErrorCount, the method below that tests errorCount for the row. errorCount has no
 * column mapping, so it must be set through its setter before that test can return true. startDate
 * and endDate filter on START_TIME.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

@From(after = "PERS_PUSH_VCM_LOG t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,
    operates = @GridOperate(type = "custom",showConvertor = "filterOperateByErrorCount", click = "openPushVcmErrorLogPage",
        url = "/persPushVcmErrorLog.do?page", label = "pers_cropLog_viewError"))
public class PersPushVcmLogItem extends BaseItem{

    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id; // 主键

    @DateType
    @Column(name = "t.START_TIME")
    @GridColumn(label = "common_op_startTime", width = "140")
    private Date startTime;

    @DateType
    @Column(name = "t.END_TIME")
    @GridColumn(label = "common_op_endTime", width = "140")
    private Date endTime;

    @Column(name = "t.STATUS")
    @GridColumn(label = "base_media_status", format = "0=pers_cropLog_during,1=common_progress_finish,2=pers_progress_abend", width = "140")
    private String status;

    @GridColumn(label = "pers_cropLog_error_count", width = "220")
    private String errorCount;

    @Column(name = "t.OP_TIME_LONG")
    @GridColumn(label = "base_opLog_costTime", width = "200")
    private String opTimeLong;

    /**
     * startDate and endDate both compare START_TIME, not END_TIME, so a run is kept by when it
     * began: a run started at 23:50 that ends after midnight still falls in a range ending 23:59.
     */
    @Condition(value = "t.START_TIME", equalTag = ">=")
    private Date startDate;

    @Condition(value = "t.START_TIME", equalTag = "<=")
    private Date endDate;

    // getter
    public String getId() {
        return this.id;
    }

    /**
     * Returns true only for a non-blank count whose integer value is above zero. null, "" and "
     * " give false without parsing; "0" and "-2" give false; "3" gives true. A non-numeric or
     * padded value such as "abc" or " 3" makes Integer.valueOf throw NumberFormatException instead
     * of returning false.
     */
    public boolean filterOperateByErrorCount() {
        if (StringUtils.isNotBlank(this.errorCount) && Integer.valueOf(this.errorCount) > 0) {
            return true;
        }

        return false;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public String getStatus() {
        return this.status;
    }

    public String getErrorCount() {
        return this.errorCount;
    }

    public String getOpTimeLong() {
        return this.opTimeLong;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    //setter
    public PersPushVcmLogItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersPushVcmLogItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public PersPushVcmLogItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public PersPushVcmLogItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public PersPushVcmLogItem setErrorCount(String errorCount) {
        this.errorCount = errorCount;
        return this;
    }

    public PersPushVcmLogItem setOpTimeLong(String opTimeLong) {
        this.opTimeLong = opTimeLong;
        return this;
    }

    public PersPushVcmLogItem setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public PersPushVcmLogItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }
}
