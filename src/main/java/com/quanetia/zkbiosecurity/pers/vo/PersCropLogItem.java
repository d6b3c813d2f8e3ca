/*
 * Describes one crop log run from PERS_CROP_LOG t for a grid sorted newest CREATE_TIME first, with
 * one custom row operation that opens the crop error log page. That operation's showConvertor
 * names filterOperateByErrorCount, which reads errorCount. errorCount has no @Column, so the query
 * does not set it and other code must. The two @Condition fields filter on start time only.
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

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
@Accessors(chain = true)
@From(after = "PERS_CROP_LOG t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,
        operates = {@GridOperate(type = "custom",
                showConvertor = "filterOperateByErrorCount",
                click = "openErrorLogPage",
                url = "/persCropErrorLog.do?page",
                label = "pers_cropLog_viewError")})
public class PersCropLogItem extends BaseItem {
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.OP_USERNAME")
    @GridColumn(label = "common_opUser", width = "120")
    private String opUsername;
    @DateType
    @Column(name = "t.START_TIME")
    @GridColumn(label = "common_op_startTime", width = "140")
    private Date startTime;
    @DateType
    @Column(name = "t.END_TIME")
    @GridColumn(label = "common_op_endTime", width = "140")
    private Date endTime;
    // The format maps stored 0, 1 and 2 to the three label keys listed; any other value has no
    // entry.
    @Column(name = "t.STATUS")
    @GridColumn(label = "base_media_status", format = "0=pers_cropLog_during,1=common_progress_finish,2=pers_progress_abend", width = "140")
    private String status;
    @GridColumn(label = "pers_cropLog_error_count", width = "200")
    private String errorCount;
    @Column(name = "t.OP_TIME_LONG")
    @GridColumn(label = "base_opLog_costTime", width = "180")
    private String opTimeLong;

    @Condition(value = "t.START_TIME", equalTag = ">=")
    private Date startDate;

    // This also compares t.START_TIME, not t.END_TIME, so a run is kept when it started on or
    // before endDate even if it ended later.
    @Condition(value = "t.START_TIME", equalTag = "<=")
    private Date endDate;

    /**
     * Shows the view-error operation only for rows with a positive error count.
     */
    public boolean filterOperateByErrorCount() {
        // isNotBlank short-circuits, so null, "" or "  " return false without parsing. "3" gives
        // true and "0" or "-2" give false. Non-numeric text such as "x" makes Integer.valueOf
        // throw NumberFormatException.
        if (StringUtils.isNotBlank(errorCount) && Integer.valueOf(errorCount) > 0) {
            return true;
        }
        return false;
    }
}
