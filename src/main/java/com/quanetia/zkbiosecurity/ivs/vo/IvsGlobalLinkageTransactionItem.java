/*
 * Carries one global linkage transaction between table IVS_GLOBALLINKAGE_TRANSACTION, under alias
 * t, and a grid of records, and also carries the filters used to search it. Fields with a column
 * annotation pair with a t column and often a grid column. Fields with a condition annotation hold
 * a filter template instead of row data. Fields with neither hold extra display data such as a
 * thumbnail, pop-up video details and linkage descriptions. The class annotations give the source
 * table, ordering by CREATE_TIME descending, and id as the grid key.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every t.-prefixed column name below depends on the alias t declared in this clause, so renaming
 * the alias means editing each of them.
 */
@From(after = "IVS_GLOBALLINKAGE_TRANSACTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id", operate = true)
public class IvsGlobalLinkageTransactionItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // ----------------------------------VO fields----------------------------------
    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String id;

    /**
     * START_TIME is tagged >= here and END_TIME is tagged <= on endTime, so setting both keeps
     * records that start no earlier than startTime and end no later than endTime. With 08:00 and
     * 09:00, a record running 08:15 to 08:40 passes, while one running 07:50 to 08:40 does not.
     */
    @Column(name = "t.START_TIME", equalTag = ">=")
    @GridColumn(label = "common_op_startTime", width = "150")
    private Date startTime;

    @Column(name = "t.END_TIME", equalTag = "<=")
    @GridColumn(label = "common_op_endTime", width = "150")
    private Date endTime;

    /**
     * Mapped to AUTH_AREA_ID but given no grid column, so it takes part in mapping without ever
     * being displayed.
     */
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;

    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name", width = "130")
    private String areaName;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "140")
    private String alias;

    @Column(name = "t.CHANNEL_NAME")
    @GridColumn(label = "ivs_channel_name", width = "130")
    private String channelName;

    /**
     * Mapped and listed in the grid but hidden by show false, like id, fileType, status, filePath,
     * sn and eventNo.
     */
    @Column(name = "t.CHANNEL_NO")
    @GridColumn(label = "ivs_channel_num", width = "100", show = false)
    private String channelNo;

    @Column(name = "t.FILE_TYPE")
    @GridColumn(show = false)
    private Short fileType;
    /**
     * The %s slot takes the queried type, so a value of 1 yields (t.FILE_TYPE = 1 or t.FILE_TYPE =
     * 3), meaning rows of type 3 match whichever type is asked for.
     */
    @Condition(value = "(t.FILE_TYPE = %s or t.FILE_TYPE = 3)")
    private Short fileTypeQuery;

    /**
     * Has no column mapping, so nothing here reads FILE_TYPE into it; the grid shows this custom
     * column through the converter named fileTypeToIcon.
     */
    @GridColumn(label = "common_mediaFile", width = "80", align = "center", columnType = "custom", sort = "na", convert = "fileTypeToIcon")
    private String fileTypeValue;

    /**
     * Carries no annotation, so its value comes only from its setter.
     */
    private String personInformation;

    /**
     * Only pin and name carry encryptMode and permission attributes, both given as placeholder
     * expressions that this class does not resolve.
     */
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "120", encryptMode = "${pers.pin.encryptMode}", permission = "${ivs:pin:encryptProp}")
    private String pin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "120", encryptMode = "${pers.name.encryptMode}", permission = "${ivs:name:encryptProp}")
    private String name;

    /**
     * Mapped but not a grid column, so it is read with the row without being displayed.
     */
    @Column(name = "t.PERSON_LAST_NAME")
    private String lastName;

    @Column(name = "t.EVENT_NAME")
    @GridColumn(label = "common_event_name", width = "250")
    private String eventName;

    /**
     * The format pairs each stored code with a label key, so a stored ACC is shown with the label
     * acc_module and FEN with fence_module.
     */
    @Column(name = "EVENT_TYPE")
    @GridColumn(label = "ivs_globalLinkage_eventOrigin", sort = "na", format = "VMS=ivs_module,ACC=acc_module,ELE=ele_module,ASS=ass_module,FEN=fence_module")
    private String eventType;

    /**
     * Tagged = for an exact match on one status; statusIn below covers several.
     */
    @Column(name = "t.STATUS", equalTag = "=")
    @GridColumn(show = false)
    private Short status;
    /**
     * The value lands inside the parentheses of t.STATUS IN (...), and formatType quote governs
     * how it is written there.
     */
    @Condition(value = "t.STATUS IN (%s)", formatType = "quote")
    private String statusIn;
    /**
     * Not mapped to any column; its value comes only from its setter.
     */
    private String statusValue;

    /**
     * Marked i18n, and its width of * sets it apart from the fixed pixel widths of the other
     * columns.
     */
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "common_remark", i18n = true, width = "*")
    private String description;

    @Column(name = "t.FILE_PATH")
    @GridColumn(show = false)
    private String filePath;

    /**
     * Not mapped; toString prints it in full, so a large thumbnail makes log lines long.
     */
    private String fileThumbBase64;

    @Column(name = "t.SN")
    @GridColumn(show = false)
    private String sn;

    @Column(name = "t.EVENT_NO")
    @GridColumn(show = false)
    private Short eventNo;

    /**
     * Targets the same AUTH_AREA_ID column as areaId but with the in tag instead of a plain match.
     */
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String areaIdIn;

    private String startTimeStr;

    /**
     * Protected, unlike the other fields, so subclasses and classes in this package can reach it
     * without the accessor.
     */
    protected Map<String, Object> popUpVideoInfo;

    private Integer captureTime;

    private Boolean popUpInPreviewPage;

    private Object capturePhotoData;

    private String recordVideoJsonInfo;

    /**
     * Starts as an empty map, so the getter returns a usable map until the setter replaces it,
     * null included.
     */
    private Map<String, List<String>> linkagesDescriptionMap = new HashMap<>();

    public IvsGlobalLinkageTransactionItem() {
    }

    /**
     * Passes the flag straight to BaseItem; the id constructor below passes true the same way.
     */
    public IvsGlobalLinkageTransactionItem(Boolean equals) {
        super(equals);
    }

    public IvsGlobalLinkageTransactionItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * filePath and fileType come before areaId here, unlike the field order, and five String
     * parameters from areaId to channelName sit in a row, so swapping any two still compiles.
     * Person, event name, query and display fields stay null.
     */
    public IvsGlobalLinkageTransactionItem(String id, Date startTime, Date endTime, String filePath, Short fileType, String areaId, String areaName, String sn, String alias, String channelName, Short eventNo, Short status, String description, String channelNo, String eventType) {
        super();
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
    public String getChannelNo() {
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
     * Returns the held map itself, which may be null; changes made through it affect this item.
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
     * Returns the live map, not a copy, so entries put through it stay in this item.
     */
    public Map<String, List<String>> getLinkagesDescriptionMap() {
        return linkagesDescriptionMap;
    }

    /**
     * Each setter assigns its argument as given and returns this, so a search item can be built in
     * one chain, for example new
     * IvsGlobalLinkageTransactionItem().setAreaIdIn(ids).setStatusIn(codes).
     */
    public IvsGlobalLinkageTransactionItem setId(String id) {
        this.id = id;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setChannelNo(String channelNo) {
        this.channelNo = channelNo;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setFileType(Short fileType) {
        this.fileType = fileType;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setFileTypeQuery(Short fileTypeQuery) {
        this.fileTypeQuery = fileTypeQuery;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setFileTypeValue(String fileTypeValue) {
        this.fileTypeValue = fileTypeValue;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setPersonInformation(String personInformation) {
        this.personInformation = personInformation;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setName(String name) {
        this.name = name;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setStatus(Short status) {
        this.status = status;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setStatusIn(String statusIn) {
        this.statusIn = statusIn;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setStatusValue(String statusValue) {
        this.statusValue = statusValue;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setDescription(String description) {
        this.description = description;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setFileThumbBase64(String fileThumbBase64) {
        this.fileThumbBase64 = fileThumbBase64;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setSn(String sn) {
        this.sn = sn;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setPopUpVideoInfo(Map<String, Object> popUpVideoInfo) {
        this.popUpVideoInfo = popUpVideoInfo;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setCaptureTime(Integer captureTime) {
        this.captureTime = captureTime;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setPopUpInPreviewPage(Boolean popUpInPreviewPage) {
        this.popUpInPreviewPage = popUpInPreviewPage;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setCapturePhotoData(Object capturePhotoData) {
        this.capturePhotoData = capturePhotoData;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setRecordVideoJsonInfo(String recordVideoJsonInfo) {
        this.recordVideoJsonInfo = recordVideoJsonInfo;
        return this;
    }
    public IvsGlobalLinkageTransactionItem setLinkagesDescriptionMap(Map<String, List<String>> linkagesDescriptionMap) {
        this.linkagesDescriptionMap = linkagesDescriptionMap;
        return this;
    }

    /**
     * Reads every instance field through its getter, in declaration order. Unset fields print as
     * null, and maps print with their contents.
     */
    @Override
    public String toString() {
        return "IvsGlobalLinkageTransactionItem(id=" + this.getId() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", areaId=" + this.getAreaId() + ", areaName=" + this.getAreaName() + ", alias=" + this.getAlias() + ", channelName=" + this.getChannelName() + ", channelNo=" + this.getChannelNo() + ", fileType=" + this.getFileType() + ", fileTypeQuery=" + this.getFileTypeQuery() + ", fileTypeValue=" + this.getFileTypeValue() + ", personInformation=" + this.getPersonInformation() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", eventName=" + this.getEventName() + ", eventType=" + this.getEventType() + ", status=" + this.getStatus() + ", statusIn=" + this.getStatusIn() + ", statusValue=" + this.getStatusValue() + ", description=" + this.getDescription() + ", filePath=" + this.getFilePath() + ", fileThumbBase64=" + this.getFileThumbBase64() + ", sn=" + this.getSn() + ", eventNo=" + this.getEventNo() + ", areaIdIn=" + this.getAreaIdIn() + ", startTimeStr=" + this.getStartTimeStr() + ", popUpVideoInfo=" + this.getPopUpVideoInfo() + ", captureTime=" + this.getCaptureTime() + ", popUpInPreviewPage=" + this.getPopUpInPreviewPage() + ", capturePhotoData=" + this.getCapturePhotoData() + ", recordVideoJsonInfo=" + this.getRecordVideoJsonInfo() + ", linkagesDescriptionMap=" + this.getLinkagesDescriptionMap() + ")";
    }

}
