/*
 * Carries one row of the device command log read from ADMS_DEVCMD (alias t), ordered by t.CMD_ID
 * descending so the highest command ids come first. The grid has no row operations. Fields with
 * @Column hold the row's data, while the @Condition fields hold only query criteria: one time
 * window on commit time, one on return time, and a list of serial numbers. The constructors differ
 * in which fields they fill and in what they pass to BaseItem. Setters return this so criteria can
 * be chained.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * 下发命令日志列表
 *
 */
@From(after = "ADMS_DEVCMD t ")
@OrderBy(after = "t.CMD_ID DESC")
@GridConfig(operate = false,idField="id")
public class AdmsDevCmdItem extends BaseItem
{
    
    /**
     * This is the grid's idField but is hidden; the visible ID column is cmdId below, which also
     * drives the ordering.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = false, width = "40", sortNo = 0,label = "ID",show = false)
    private String id;
    
    @Column(name = "t.CMD_ID")
    @GridColumn(label = "ID", width = "100")
    private Long cmdId;
    
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "120", sort = "na")
    private String sn;
    
    /**
     * The grid column names a permission string and an encryptMode given as a property expression
     * with a fallback after the exclamation mark.
     */
    @Column(name = "t.CONTENT")
    @GridColumn(label = "adms_devCmd_content", width = "400", columnType = "txt", sort = "na", permission = "system:cmd:encryptProp", encryptMode = "${system.cmd.encryptMode!S0}")
    private String content;
    
    @Column(name = "t.IS_IMME")
    @GridColumn(label = "adms_devCmd_imme", width = "70", columnType = "custom", convert = "convertToIcon", sort = "na")
    private Boolean isImme;
    
    @Column(name = "t.COMMIT_TIME")
    @GridColumn(label = "adms_devCmd_submitTime", width = "145")
    private Date commitTime;
    
    @Column(name = "t.RETURN_TIME")
    @GridColumn(label = "adms_devCmd_returnTime", width = "145")
    private Date returnTime;
    
    /**
     * Declared as Integer rather than int, so it can hold null.
     */
    @Column(name = "t.RETURN_VALUE")
    @GridColumn(label = "adms_devCmd_returnedValue", width = "80", sort = "na")
    private Integer returnValue;
    
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", columnType = "txt", sort = "na")
    private String remark;
    
    /**
     * appName and commType have labels but show=false, so they are carried in the row while hidden
     * in the grid.
     */
    @Column(name = "t.APP_NAME")
    @GridColumn(label = "adms_devCmd_appName",show=false)
    private String appName;
    
    @Column(name = "t.COMM_TYPE")
    @GridColumn(label = "adms_devCmd_commType",show=false)
    private Short commType;
    
    /**
     * submitStartTime and submitEndTime both target t.COMMIT_TIME, with the tags >= and <=
     * respectively, so together they bound commit time on both sides.
     */
    @Condition(value = "t.COMMIT_TIME", equalTag = ">=")
    private Date submitStartTime;
    @Condition(value = "t.COMMIT_TIME", equalTag = "<=")
    private Date submitEndTime;
    /**
     * The same pair of bounds, applied to t.RETURN_TIME.
     */
    @Condition(value = "t.RETURN_TIME", equalTag = ">=")
    private Date returnStartTime;
    @Condition(value = "t.RETURN_TIME", equalTag = "<=")
    private Date returnEndTime;
    /** the serial numbers of the devices whose commands are listed, comma separated */
    @Condition(value = "t.SN", equalTag = "in")
    private String inSn;
    
    
    public AdmsDevCmdItem() {
    }
    public AdmsDevCmdItem(Boolean equals) {
        super(equals);
    }
    
    /**
     * Sets only id and passes true to BaseItem, the same call AdmsDevCmdItem(Boolean) makes when
     * given true.
     */
    public AdmsDevCmdItem(String id) {
        super(true);
        this.id = id;
    }
    
    public AdmsDevCmdItem(String id,String appName, String sn, Boolean isImme, Short commType, String content, Timestamp commitTime,
                          Timestamp returnTime, Integer returnValue) {
        super();
        this.id = id;
        this.appName = appName;
        this.sn = sn;
        this.isImme = isImme;
        this.commType = commType;
        this.content = content;
        this.commitTime = commitTime;
        this.returnTime = returnTime;
        this.returnValue = returnValue;
    }

    public String getId() {
        return id;
    }

    public Long getCmdId() {
        return cmdId;
    }

    public String getSn() {
        return sn;
    }

    public String getContent() {
        return content;
    }

    public Boolean getIsImme() {
        return isImme;
    }

    public Date getCommitTime() {
        return commitTime;
    }

    public Date getReturnTime() {
        return returnTime;
    }

    public Integer getReturnValue() {
        return returnValue;
    }

    public String getRemark() {
        return remark;
    }

    public String getAppName() {
        return appName;
    }

    public Short getCommType() {
        return commType;
    }

    public Date getSubmitStartTime() {
        return submitStartTime;
    }

    public Date getSubmitEndTime() {
        return submitEndTime;
    }

    public Date getReturnStartTime() {
        return returnStartTime;
    }

    public Date getReturnEndTime() {
        return returnEndTime;
    }

    /**
     * Setters return this, so criteria chain, for example new
     * AdmsDevCmdItem().setSubmitStartTime(start).setSubmitEndTime(end).
     */
    public AdmsDevCmdItem setId(String id) {
        this.id = id;
        return this;
    }

    public AdmsDevCmdItem setCmdId(Long cmdId) {
        this.cmdId = cmdId;
        return this;
    }

    public AdmsDevCmdItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsDevCmdItem setContent(String content) {
        this.content = content;
        return this;
    }

    public AdmsDevCmdItem setIsImme(Boolean isImme) {
        this.isImme = isImme;
        return this;
    }

    public AdmsDevCmdItem setCommitTime(Date commitTime) {
        this.commitTime = commitTime;
        return this;
    }

    public AdmsDevCmdItem setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
        return this;
    }

    public AdmsDevCmdItem setReturnValue(Integer returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdmsDevCmdItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AdmsDevCmdItem setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public AdmsDevCmdItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public AdmsDevCmdItem setSubmitStartTime(Date submitStartTime) {
        this.submitStartTime = submitStartTime;
        return this;
    }

    public AdmsDevCmdItem setSubmitEndTime(Date submitEndTime) {
        this.submitEndTime = submitEndTime;
        return this;
    }

    public AdmsDevCmdItem setReturnStartTime(Date returnStartTime) {
        this.returnStartTime = returnStartTime;
        return this;
    }

    public AdmsDevCmdItem setReturnEndTime(Date returnEndTime) {
        this.returnEndTime = returnEndTime;
        return this;
    }

    public String getInSn() {
        return inSn;
    }

    /**
     * Stores the list exactly as given; nothing here splits or trims it.
     */
    public AdmsDevCmdItem setInSn(String inSn) {
        this.inSn = inSn;
        return this;
    }
}
