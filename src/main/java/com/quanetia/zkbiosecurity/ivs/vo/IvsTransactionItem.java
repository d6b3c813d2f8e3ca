/*
 * Holds one row of the IVS_TRANSACTION table, aliased t, and serves both as the filter object for
 * querying it and as a row of the list grid. Each @Column name uses the t prefix from @From,
 * @GridColumn chooses which fields the grid shows and how, and @OrderBy puts the newest
 * CREATE_TIME first. The full constructor fills every mapped field. fileTypeValue, statusValue,
 * areaIdIn and startTimeStr are left for setters, which all return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "IVS_TRANSACTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class IvsTransactionItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String id;

    /**
     * The two time columns carry opposite equalTag values, >= here and <= on endTime, so as
     * filters the pair reads as a lower and an upper bound on the record times.
     */
    @Column(name = "t.START_TIME", equalTag = ">=")
    @GridColumn(label = "common_op_startTime", width = "130")
    private Date startTime;

    @Column(name = "t.END_TIME", equalTag = "<=")
    @GridColumn(label = "common_op_endTime", width = "130")
    private Date endTime;

    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;

    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name", width = "130")
    private String areaName;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "130")
    private String alias;

    @Column(name = "t.CHANNEL_NAME")
    @GridColumn(label = "vid_channel_name", width = "130")
    private String channelName;

    /**
     * The raw file type stays hidden in the grid; the visible media column is fileTypeValue, which
     * is rendered by the fileTypeToIcon converter.
     */
    @Column(name = "t.FILE_TYPE")
    @GridColumn(show = false)
    private Short fileType;

    @GridColumn(label = "common_mediaFile", width = "80", convert = "fileTypeToIcon", columnType = "custom", sort = "na")
    private String fileTypeValue;

    /**
     * Matched with an explicit = tag. Like fileType, the raw code is hidden, and statusValue
     * carries the visible text through statusConvertToText.
     */
    @Column(name = "t.STATUS", equalTag = "=")
    @GridColumn(show = false)
    private Short status;

    @GridColumn(label = "common_status", width = "130", convert = "statusConvertToText", columnType = "custom", sort = "na")
    private String statusValue;

    /**
     * The only grid column in this class flagged i18n, and it sets no width, unlike the other
     * visible columns.
     */
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "common_remark", i18n = true)
    private String description;

    @Column(name = "t.FILE_PATH")
    @GridColumn(show = false)
    private String filePath;

    @Column(name = "t.SN")
    @GridColumn(show = false)
    private String sn;

    @Column(name = "t.EVENT_NO")
    @GridColumn(show = false)
    private Short eventNo;

    @Condition(value = "t.AUTH_AREA_ID",equalTag="in")
    private String areaIdIn;

    /**
     * Carries no annotation at all and is not set by any constructor, so it is null until
     * setStartTimeStr is called.
     */
    private String startTimeStr;

    @Column(name = "t.CHANNEL_ID")
    private String channelId;

    public IvsTransactionItem() {}

    /**
     * Hands the equals flag straight to BaseItem; this class itself never reads it.
     */
    public IvsTransactionItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem, as the Boolean constructor would, and then sets id as the only
     * field.
     */
    public IvsTransactionItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * The parameters run in a different order from the field declarations: filePath and fileType
     * come right after endTime, and channelId comes last. Callers must follow this signature,
     * because several neighbouring arguments share a type and a swap would still compile. This
     * constructor does not call super with a flag, so BaseItem gets its default.
     */
    public IvsTransactionItem(String id, Date startTime, Date endTime, String filePath, Short fileType, String areaId, String areaName, String sn, String alias, String channelName, Short eventNo, Short status, String description, String channelId) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.filePath = filePath;
        this.fileType = fileType;
        this.areaId = areaId;
        this.areaName = areaName;
        this.sn = sn;
        this.alias = alias;
        this.channelName = channelName;
        this.eventNo = eventNo;
        this.status = status;
        this.description = description;
        this.channelId = channelId;
    }

    public String getId() {
        return this.id;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public Short getFileType() {
        return this.fileType;
    }

    public String getFileTypeValue() {
        return this.fileTypeValue;
    }

    public Short getStatus() {
        return this.status;
    }

    public String getStatusValue() {
        return this.statusValue;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getSn() {
        return this.sn;
    }

    public Short getEventNo() {
        return this.eventNo;
    }

    public String getAreaIdIn() {
        return this.areaIdIn;
    }

    public String getStartTimeStr() {
        return this.startTimeStr;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Every setter below assigns one field and returns this, so a filter can be built in one
     * chained expression such as new IvsTransactionItem().setStatus(s).setAreaId(a).
     */
    public IvsTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public IvsTransactionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IvsTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IvsTransactionItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public IvsTransactionItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public IvsTransactionItem setFileType(Short fileType) {
        this.fileType = fileType;
        return this;
    }

    public IvsTransactionItem setFileTypeValue(String fileTypeValue) {
        this.fileTypeValue = fileTypeValue;
        return this;
    }

    public IvsTransactionItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public IvsTransactionItem setStatusValue(String statusValue) {
        this.statusValue = statusValue;
        return this;
    }

    public IvsTransactionItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public IvsTransactionItem setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public IvsTransactionItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public IvsTransactionItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public IvsTransactionItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public IvsTransactionItem setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
        return this;
    }

    public IvsTransactionItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    /**
     * Lists every field, including the setter-only ones, in declaration order with channelId last.
     * String concatenation prints null fields as null, and Date fields use Date.toString.
     */
    public String toString() {
        return "IvsTransactionItem(id=" + this.getId() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", areaId=" + this.getAreaId() + ", areaName=" + this.getAreaName() + ", alias=" + this.getAlias() + ", channelName=" + this.getChannelName() + ", fileType=" + this.getFileType() + ", fileTypeValue=" + this.getFileTypeValue() + ", status=" + this.getStatus() + ", statusValue=" + this.getStatusValue() + ", description=" + this.getDescription() + ", filePath=" + this.getFilePath() + ", sn=" + this.getSn() + ", eventNo=" + this.getEventNo() + ", areaIdIn=" + this.getAreaIdIn() + ", startTimeStr=" + this.getStartTimeStr() + ", channelId="+getChannelId()+")";
    }

}
