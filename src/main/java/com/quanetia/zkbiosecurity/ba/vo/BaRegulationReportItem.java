/*
 * Holds one row of the linkage event report, read from BA_REGULATION_REPORT aliased t and listed
 * newest first by REGULATION_TIME. Fields with @Column are filled from that query, and fields with
 * @GridColumn become grid columns ordered by sortNo. The two @Condition fields narrow the query by
 * time and are not displayed. Each grid row offers two custom actions, handled on the client by
 * showDetails and showOutputDescription, and both need the ba:eventReport permission.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 联动事件报告
 *
 */
@GridConfig(operate = true , winHeight = 520, winWidth = 300,
        operates ={@GridOperate(type = "custom",permission = "ba:eventReport",click = "showDetails",label = "ba_regulationReport_detail",iconShow = true,iconUrl = "#ba_report_detail"),
        @GridOperate(type = "custom",permission = "ba:eventReport",click = "showOutputDescription",label = "ba_regulationReport_outputDescription",iconShow = true,iconUrl = "#ba_outputDescription")})
@From(after = "BA_REGULATION_REPORT t ")
@OrderBy(after = "t.REGULATION_TIME DESC")
public class BaRegulationReportItem extends BaseItem {

    // Row key, bound to a checkbox column at sortNo 0 that show = false hides, so it can be
    // selected without being displayed.
    @GridColumn(checkbox = true, width = "40",sortNo = 0,show = false)
    @Column(name = "t.ID")
    private String id;

    /**
     * 规则名称
     */
    @GridColumn(label = "ba_regulation_name",width = "125",sortNo = 1)
    @Column(name = "REGULATION_NAME")
    private String regulationName;
    /**
     * 规则代码
     */
    @GridColumn(label = "ba_regulation_code",width = "125",sortNo = 2)
    @Column(name = "REGULATION_CODE")
    private String regulationCode;
    /**
     * 发生时间
     */
    @GridColumn(label = "common_time",width = "200",sortNo = 3)
    @Column(name = "REGULATION_TIME")
    private Date regulationTime;
    /**
     * 触发类型
     */
    @GridColumn(label = "ba_regulation_triggerType",width = "110",sortNo = 4)
    @Column(name = "TRIGGER_TYPE")
    private String triggerType;

    /**
     * 触发内容
     */
    @GridColumn(label = "ba_eventReport_triggerDescription",width = "300",convert = "convertJsonData",sortNo = 6,columnType = "custom")
    @Column(name = "t.TRIGGER_DESCRIPTION")
    private String triggerDescription;

    /**
     * 联动结果
     */
    @GridColumn(label = "ba_regulationReport_outputDescription",columnType = "custom")
    @Column(name = "t.OUTPUT_DESCRIPTION")
    private String outputDescription;


    /**
     * 触发点
     */
    @GridColumn(label = "ba_terminal_name",width = "200",sortNo = 5)
    @Column(name = "t.TERMINAL_NAME")
    private String terminalName;

    /**
     * 下位机ID
     */
    @Column(name = "t.HANDLE")
    private String handle;

    // Carries no annotation, so the report query never fills it and the grid never shows it; it
    // only changes through its own accessors.
    private String terminalId;

    // Lower time bound: the condition compares t.REGULATION_TIME with >=, so a report logged
    // exactly at startTime is included.
    @Condition(value = "t.REGULATION_TIME", equalTag = ">=")
    private Date startTime;
    // Upper bound, compared with <=, so with startTime it selects a closed interval. For example,
    // 08:00 to 09:00 keeps rows at both 08:00 and 09:00, while a start later than the end matches
    // no row.
    @Condition(value = "t.REGULATION_TIME", equalTag = "<=")
    private Date endTime;

    public String getId() {
        return id;
    }

    public String getRegulationName() {
        return regulationName;
    }

    public String getRegulationCode() {
        return regulationCode;
    }

    public Date getRegulationTime() {
        return regulationTime;
    }

    public String getTriggerType() {
        return triggerType;
    }

    // Returns the stored text as loaded; the grid column passes it through the convertJsonData
    // converter in a custom column before it is shown.
    public String getTriggerDescription() {
        return triggerDescription;
    }

    public String getOutputDescription() {
        return outputDescription;
    }

    public String getTerminalName() {
        return terminalName;
    }

    // handle is mapped to t.HANDLE but has no @GridColumn, so it is loaded with each row without
    // appearing in the grid.
    public String getHandle() {
        return handle;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegulationName(String regulationName) {
        this.regulationName = regulationName;
    }

    public void setRegulationCode(String regulationCode) {
        this.regulationCode = regulationCode;
    }

    // regulationTime is also the column behind the default newest-first order and the
    // startTime/endTime filter.
    public void setRegulationTime(Date regulationTime) {
        this.regulationTime = regulationTime;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public void setTriggerDescription(String triggerDescription) {
        this.triggerDescription = triggerDescription;
    }

    public void setOutputDescription(String outputDescription) {
        this.outputDescription = outputDescription;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
