/*
 * Describes one video event record both as a query against the VMS_TRANSACTION table, aliased t,
 * and as a grid row. Fields with a column annotation map onto table columns, and equalTag chooses
 * the comparison. Condition-annotated fields contribute SQL fragments. Fields with only grid
 * annotations are display values with no database mapping, and unannotated fields carry linkage
 * data such as pop-up, capture and recording information. Rows are ordered newest first by
 * creation time, and setters return this so a filter or a result row can be built by chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The query base is the transaction table under alias t, which is what the t. prefixes in the
 * column names below refer to.
 */
@From(
        after = "VMS_TRANSACTION t "
)
@OrderBy(
        after = "t.CREATE_TIME DESC"
)
@GridConfig(operate = true, idField = "id")
public class VmsTransactionItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Row key named by idField, hidden in the grid.
     */
    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String id;

    /**
     * 开始时间
     */
    @Column(name = "t.START_TIME", equalTag = ">=")
    @GridColumn(label = "common_op_startTime", width = "130")
    private Date startTime;

    /**
     * 结束时间
     */
    @Column(name = "t.END_TIME", equalTag = "<=")
    @GridColumn(label = "common_op_endTime", width = "130")
    private Date endTime;

    /**
     * 区域id
     */
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;

    /**
     * 区域名称
     */
    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name", width = "130")
    private String areaName;

    /**
     * 设备名称
     */
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "140")
    private String alias;

    /**
     * 通道名称
     */
    @Column(name = "t.CHANNEL_NAME")
    @GridColumn(label = "vms_channel_name", width = "130")
    private String channelName;

    /**
     * 通道号
     */
    @Column(name = "t.CHANNEL_NO")
    @GridColumn(label = "vms_channel_num", width = "100", show = false)
    private Short channelNo;

    /**
     * 文件类型
     */
    @Column(name = "t.FILE_TYPE")
    @GridColumn(show = false)
    private Short fileType;

    /**
     * As the template reads, the value is placed at %s and type 3 is OR'ed in for whatever value
     * is given. A fileTypeQuery of 1 therefore becomes (t.FILE_TYPE = 1 or t.FILE_TYPE = 3), so
     * records of type 3 appear under every file-type filter.
     */
    @Condition("(t.FILE_TYPE = %s or t.FILE_TYPE = 3)")
    private Short fileTypeQuery;

    /**
     * Display-only column with no database mapping; its cell is drawn by the custom fileTypeToIcon
     * converter, and its sort setting is na.
     */
    @GridColumn(label = "common_mediaFile", width = "80",
            columnType = "custom", convert = "fileTypeToIcon", sort = "na")
    private String fileTypeValue;

    /**
     * 人员信息，用于页面展示
     */
    @GridColumn(label = "common_head_personalInfo", width = "180")
    private String personInformation;

    /**
     * 人员信息的PIN
     */
    @Column(name = "t.PERSON_PIN")
    private String pin;

    /**
     * 人员信息的名字
     */
    @Column(name = "t.PERSON_NAME")
    private String name;

    /**
     * 人员信息的姓
     */
    @Column(name = "t.PERSON_LAST_NAME")
    private String lastName;

    /**
     * 事件上的名称
     */
    @Column(name = "t.EVENT_NAME")
    @GridColumn(label = "common_event_name", width = "120")
    private String eventName;

    /**
     * 事件类型
     */
    @Column(name = "EVENT_TYPE")
    @GridColumn(label = "vms_globalLinkage_eventOrigin",
            format = "VMS=vms_module,ACC=acc_module,ELE=ele_module,ASS=ass_module,FEN=fence_module",
            sort = "na")
    private String eventType;

    /**
     * 状态
     */
    @Column(name = "t.STATUS", equalTag = "=")
    @GridColumn(show = false)
    private Short status;

    /**
     * Fills the IN list of the template with statusIn, formatted with the quote type. Unlike
     * status, which matches a single value with =, this field filters by several statuses at once.
     */
    @Condition(value = "t.STATUS IN (%s)", formatType = "quote")
    private String statusIn;

    /**
     * statusValue has no column mapping; the grid cell text comes from the statusConvertToText
     * converter.
     */
    @GridColumn(label = "common_status",
            width = "130", columnType = "custom", convert = "statusConvertToText", sort = "na")
    private String statusValue;

    /**
     * 备注
     */
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "common_remark", width = "*", i18n = true)
    private String description;

    /**
     * 文件路径
     */
    @Column(name = "t.FILE_PATH")
    @GridColumn(show = false)
    private String filePath;

    /**
     * 文件缩略图的base64
     */
    private String fileThumbBase64;

    /**
     * 设备序列号
     */
    @Column(name = "t.SN")
    @GridColumn(show = false)
    private String sn;

    /**
     * 事件编号
     */
    @Column(name = "t.EVENT_NO")
    @GridColumn(show = false)
    private Short eventNo;

    /**
     * Same IN-list pattern as statusIn, applied to the area id column that areaId maps for
     * single-value matching.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * Has no annotation, so neither the query nor the grid configuration refers to it; the same
     * holds for fileThumbBase64 and the linkage fields below.
     */
    private String startTimeStr;

    /**
     * 联动视频 弹窗信息
     */
    protected Map<String, Object> popUpVideoInfo;

    /**
     * 联动拍照时间
     */
    private Integer captureTime;

    /**
     * 联动弹窗是否在实时预览界面弹窗
     */
    private Boolean popUpInPreviewPage;

    /**
     * 联动拍照数据
     */
    private Object capturePhotoData;

    /**
     * 联动录像信息
     */
    private String recordVideoJsonInfo;

    /**
     * 联动描述
     */
    private Map<String, List<String>> linkagesDescriptionMap = new HashMap<>();

    /**
     * Leaves every field null except linkagesDescriptionMap, which its initializer sets to an
     * empty map.
     */
    public VmsTransactionItem() {

    }

    /**
     * Forwards the flag unchanged to BaseItem's constructor, where its effect is defined.
     */
    public VmsTransactionItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem, the same flag the Boolean constructor forwards, and then sets only
     * the id.
     */
    public VmsTransactionItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Fills the persisted event fields in one call, while person fields, status and area lists,
     * display values and linkage data stay null until set by the setters. The argument order
     * differs from the field order, with channelNo and eventType last, so positional callers must
     * match it exactly.
     */
    public VmsTransactionItem(String id, Date startTime, Date endTime, String filePath, Short fileType, String areaId, String areaName, String sn, String alias, String channelName, Short eventNo, Short status, String description, Short channelNo, String eventType) {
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
        this.channelNo = channelNo;
        this.eventType = eventType;
    }

    public String getId() {
        return id;
    }


    /**
     * startTime is filtered with >= and endTime with <=. A query item with start 08:00 and end
     * 09:00 therefore matches records that begin no earlier than 08:00 and end no later than
     * 09:00, and a record running from 08:30 to 09:10 is excluded.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAlias() {
        return alias;
    }

    public String getChannelName() {
        return channelName;
    }

    public Short getChannelNo() {
        return channelNo;
    }

    public Short getFileType() {
        return fileType;
    }

    public Short getFileTypeQuery() {
        return fileTypeQuery;
    }

    public String getFileTypeValue() {
        return fileTypeValue;
    }

    /**
     * personInformation has no column mapping, while pin, name and lastName load the person's
     * parts separately; nothing in this class sets it, so it stays null until setPersonInformation
     * is called.
     */
    public String getPersonInformation() {
        return personInformation;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventType() {
        return eventType;
    }

    public Short getStatus() {
        return status;
    }

    public String getStatusIn() {
        return statusIn;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public String getDescription() {
        return description;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileThumbBase64() {
        return fileThumbBase64;
    }

    public String getSn() {
        return sn;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    /**
     * The field is protected, so subclasses can reach it directly as well as through this getter.
     */
    public Map<String, Object> getPopUpVideoInfo() {
        return popUpVideoInfo;
    }

    public Integer getCaptureTime() {
        return captureTime;
    }

    public Boolean getPopUpInPreviewPage() {
        return popUpInPreviewPage;
    }

    public Object getCapturePhotoData() {
        return capturePhotoData;
    }

    public String getRecordVideoJsonInfo() {
        return recordVideoJsonInfo;
    }

    /**
     * Returns the map field itself, not a copy, so a caller that adds entries changes this item;
     * it is non-null unless a null was set.
     */
    public Map<String, List<String>> getLinkagesDescriptionMap() {
        return linkagesDescriptionMap;
    }

    /**
     * Setters return this, which lets a query filter be built in one expression, for example by
     * chaining setStatusIn and setAreaIdIn.
     */
    public VmsTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public VmsTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public VmsTransactionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public VmsTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public VmsTransactionItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VmsTransactionItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public VmsTransactionItem setChannelNo(Short channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public VmsTransactionItem setFileType(Short fileType) {
        this.fileType = fileType;
        return this;
    }

    public VmsTransactionItem setFileTypeQuery(Short fileTypeQuery) {
        this.fileTypeQuery = fileTypeQuery;
        return this;
    }

    public VmsTransactionItem setFileTypeValue(String fileTypeValue) {
        this.fileTypeValue = fileTypeValue;
        return this;
    }

    public VmsTransactionItem setPersonInformation(String personInformation) {
        this.personInformation = personInformation;
        return this;
    }

    public VmsTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VmsTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public VmsTransactionItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public VmsTransactionItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public VmsTransactionItem setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public VmsTransactionItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public VmsTransactionItem setStatusIn(String statusIn) {
        this.statusIn = statusIn;
        return this;
    }

    public VmsTransactionItem setStatusValue(String statusValue) {
        this.statusValue = statusValue;
        return this;
    }

    public VmsTransactionItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public VmsTransactionItem setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public VmsTransactionItem setFileThumbBase64(String fileThumbBase64) {
        this.fileThumbBase64 = fileThumbBase64;
        return this;
    }

    public VmsTransactionItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VmsTransactionItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public VmsTransactionItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public VmsTransactionItem setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
        return this;
    }

    public VmsTransactionItem setPopUpVideoInfo(Map<String, Object> popUpVideoInfo) {
        this.popUpVideoInfo = popUpVideoInfo;
        return this;
    }

    public VmsTransactionItem setCaptureTime(Integer captureTime) {
        this.captureTime = captureTime;
        return this;
    }

    public VmsTransactionItem setPopUpInPreviewPage(Boolean popUpInPreviewPage) {
        this.popUpInPreviewPage = popUpInPreviewPage;
        return this;
    }

    public VmsTransactionItem setCapturePhotoData(Object capturePhotoData) {
        this.capturePhotoData = capturePhotoData;
        return this;
    }

    public VmsTransactionItem setRecordVideoJsonInfo(String recordVideoJsonInfo) {
        this.recordVideoJsonInfo = recordVideoJsonInfo;
        return this;
    }

    /**
     * Replaces the map wholesale, and passing null removes the empty-map default, so the getter
     * can then return null.
     */
    public VmsTransactionItem setLinkagesDescriptionMap(Map<String, List<String>> linkagesDescriptionMap) {
        this.linkagesDescriptionMap = linkagesDescriptionMap;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text through the getters and includes every field, fileThumbBase64 and
        // capturePhotoData among them, so logging an item that holds a thumbnail writes out the
        // whole base64 string.
        return "VmsTransactionItem(id=" + this.getId() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", areaId=" + this.getAreaId() + ", areaName=" + this.getAreaName() + ", alias=" + this.getAlias() + ", channelName=" + this.getChannelName() + ", channelNo=" + this.getChannelNo() + ", fileType=" + this.getFileType() + ", fileTypeQuery=" + this.getFileTypeQuery() + ", fileTypeValue=" + this.getFileTypeValue() + ", personInformation=" + this.getPersonInformation() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", eventName=" + this.getEventName() + ", eventType=" + this.getEventType() + ", status=" + this.getStatus() + ", statusIn=" + this.getStatusIn() + ", statusValue=" + this.getStatusValue() + ", description=" + this.getDescription() + ", filePath=" + this.getFilePath() + ", fileThumbBase64=" + this.getFileThumbBase64() + ", sn=" + this.getSn() + ", eventNo=" + this.getEventNo() + ", areaIdIn=" + this.getAreaIdIn() + ", startTimeStr=" + this.getStartTimeStr() + ", popUpVideoInfo=" + this.getPopUpVideoInfo() + ", captureTime=" + this.getCaptureTime() + ", popUpInPreviewPage=" + this.getPopUpInPreviewPage() + ", capturePhotoData=" + this.getCapturePhotoData() + ", recordVideoJsonInfo=" + this.getRecordVideoJsonInfo() + ", linkagesDescriptionMap=" + this.getLinkagesDescriptionMap() + ")";
    }
}
