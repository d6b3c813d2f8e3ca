/*
 * Describes a row of PERS_PUSH_VCM_ERROR_LOG for a read-only grid, listed newest ERROR_TIME first.
 * The grid shows a checkbox bound to id plus the error time, pin and content, each 140 wide. logId
 * reads OP_LOG_ID but has no grid column, so it is selected without being displayed. startDate and
 * endDate are filter-only values, both bound to the same ERROR_TIME column.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "PERS_PUSH_VCM_ERROR_LOG t")
@OrderBy(after = "t.ERROR_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class PersPushVcmErrorLogItem extends BaseItem {

    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id; // 主键

    @Column(name = "t.ERROR_TIME")
    @GridColumn(label = "pers_cropLog_error_dealTime", width = "140")
    private Date errorTime;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "140")
    private String pin;

    @Column(name = "t.CONTENT")
    @GridColumn(label = "base_media_content", width = "140")
    private String content;

    @Column(name = "t.OP_LOG_ID")
    private String logId;

    /**
     * Lower bound uses >=, so an error logged exactly at startDate is included.
     */
    @Condition(value = "t.ERROR_TIME", equalTag = ">=")
    private Date startDate;

    /**
     * Upper bound uses <=, so with startDate it forms a closed range: 09:00 to 10:00 keeps errors
     * at both 09:00 and 10:00. Because Date includes time of day, an endDate at midnight drops the
     * rest of that day.
     */
    @Condition(value = "t.ERROR_TIME", equalTag = "<=")
    private Date endDate;

    // getter
    public String getId() {
        return this.id;
    }

    public Date getErrorTime() {
        return this.errorTime;
    }

    public String getPin() {
        return this.pin;
    }

    public String getContent() {
        return this.content;
    }

    public String getLogId() {
        return this.logId;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    //setter
    public PersPushVcmErrorLogItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersPushVcmErrorLogItem setErrorTime(Date errorTime) {
        this.errorTime = errorTime;
        return this;
    }
    public PersPushVcmErrorLogItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersPushVcmErrorLogItem setContent(String content) {
        this.content = content;
        return this;
    }

    public PersPushVcmErrorLogItem setLogId(String logId) {
        this.logId = logId;
        return this;
    }

    public PersPushVcmErrorLogItem setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public PersPushVcmErrorLogItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }
}
