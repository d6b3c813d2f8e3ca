/*
 * Describes one event-record row for a grid and also carries filter values for querying it.
 * Annotations bind fields to columns of EVENT_RECORD (alias t), left-joined to EVENT_STRUCTURED
 * (alias p) on the record id, with rows ordered by EVENT_TIME newest first. Fields tagged @Column
 * or @Condition hold either row values or filter values, and @GridColumn describes how a field
 * appears in the grid and the Excel export. Lombok @Getter and @ToString generate the readers and
 * toString, while the setters are written by hand and return this so a filter can be built in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 事件记录表 vo
 * </p>
 */
@Getter
@ToString
@From(after = "EVENT_RECORD t LEFT JOIN EVENT_STRUCTURED p ON t.id=p.EVENT_RECORD_ID")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class EventRecordItem extends BaseItem implements Serializable {

    /**
     * Pinned so the serialized form keeps a stable version id instead of one computed from the
     * class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Row key, shown in the grid as a checkbox column of type ra and left out of the Excel export.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, columnType = "ra", width = "40", sort = "na", isExportExcel = false)
    private String id;

    //数据精确查询
    @Column(name = "t.OBJ_KEY", equalTag = "=")
    @GridColumn(label = "event_center_objKey", width = "150", sort = "na")
    private String objKey;

    /**
     * Has no equalTag, unlike objKey just above, which is tagged for exact = matching.
     */
    @Column(name = "t.OBJ_NAME")
    @GridColumn(label = "event_center_objName", width = "150", sort = "na")
    private String objName;

    /**
     * Single value for RE_ID; reIds further down holds the list form used in an IN clause on the
     * same column.
     */
    @Column(name = "t.RE_ID")
    @GridColumn(label = "event_center_re_id", width = "150", sort = "na")
    private String reId;

    /**
     * The > tag makes this a lower bound rather than an equality, so a value of 80 targets
     * FACE_RATE above 80, not equal to it.
     */
    @Column(name = "t.FACE_RATE", equalTag = ">")
    @GridColumn(label = "event_center_face_match_rate", width = "150", sort = "na")
    private String faceRate;

    /**
     * The value is placed at %s inside the NOT IN list, so rows whose OBJ_NAME appears in that
     * list are excluded.
     */
    @Condition(value = "t.OBJ_NAME NOT IN (%s)", formatType = "quote")
    private String objNameNotIn;

    /**
     * format pairs each stored code with a label key, e.g. code 1 shows as event_objType_car and
     * code 5 as event_objType_system; show is false for this column.
     */
    @Column(name = "t.OBJ_TYPE", equalTag = "=")
    @GridColumn(label = "event_center_objType", width = "80", sort = "na", format = "0=event_objType_per,1=event_objType_car,2=event_objType_stuff,3=event_objType_dev,4=event_objType_subset,5=event_objType_system", show = false)
    private String objType;

    /**
     * Same NOT IN (%s) pattern as objNameNotIn, applied to the type codes listed in objType's
     * format.
     */
    @Condition(value = "t.OBJ_TYPE NOT IN (%s)", formatType = "quote")
    private String objTypeNotIn;

    /**
     * Plain stored name with no grid column; the grid shows eventNameKey below instead, with i18n
     * set.
     */
    @Column(name = "t.EVENT_NAME")
    private String eventName;

    @Column(name = "t.EVENT_NAME_KEY")
    @GridColumn(label = "event_center_eventName", width = "150", sort = "na", i18n = true)
    private String eventNameKey;

    /**
     * Exact match on one level, while eventLevelValIn accepts several levels through an IN list.
     */
    @Column(name = "t.LEVEL_VAL", equalTag = "=")
    private String eventLevelVal;

    @Column(name = "t.LEVEL_NAME")
    @GridColumn(label = "event_center_eventLevelName", width = "80", i18n = true, sort = "na")
    private String eventLevelName;

    @Column(name = "t.LEVEL_VAL_COLOR")
    private String levelValColor;

    /**
     * eventTime, startTime, endTime and eventTimeStr all map t.EVENT_TIME. This one is the
     * displayed value, and the next two carry >= and <= tags, so set together they bound a closed
     * range: start 08:00 and end 18:00 include an event at exactly 18:00.
     */
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "event_center_eventTime", width = "150")
    private Date eventTime;

    @Column(name = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    @Column(name = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * format maps 0 to common_reader_state_0 and 1 to common_reader_state_1.
     */
    @Column(name = "INOUT_STATUS")
    @GridColumn(label = "common_entryExitStatus", width = "150", format = "0=common_reader_state_0,1=common_reader_state_1")
    private Short inOutStatus;

    /**
     * Single key; sourceKeyIn holds several keys for the IN form of the same column.
     */
    @Column(name = "t.SOURCE_KEY")
    private String sourceKey;

    @Column(name = "t.SOURCE_NAME")
    @GridColumn(label = "event_center_sourceName", width = "150", sort = "na")
    private String sourceName;

    /**
     * areaIdNotIn and areaIdIn below target this same column by putting not in / in on a bare
     * column name, rather than the %s templates used by the other list filters.
     */
    @Column(name = "t.AREA_ID")
    private String areaId;

    @Condition(value = "t.AREA_ID", equalTag = "not in")
    private String areaIdNotIn;

    @Condition(value = "t.AREA_ID", equalTag = "in")
    private String areaIdIn;

    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "event_center_areaName", width = "100", sort = "na")
    private String areaName;

    /**
     * deptId and deptName carry no column or grid annotation here, so they move only through their
     * setters and getters.
     */
    private String deptId;

    private String deptName;

    /**
     * Tagged in, so this displayed field can also narrow rows to a set of modules; sourceModuleIn
     * offers the same through a %s template with formatType quote.
     */
    @Column(name = "t.SOURCE_MODULE", equalTag = "in")
    @GridColumn(label = "event_center_sourceModule", width = "80", sort = "na", i18n = true)
    private String sourceModule;

    /**
     * Rendered as a custom cell by the photoLinkageConvert converter and not exported.
     * panoramaImgURL beside it maps a column but has no grid column.
     */
    @Column(name = "t.CAPTURE_IMG_URL")
    @GridColumn(label = "event_center_captureImgURL", width = "80", sort = "na", columnType = "custom", convert = "photoLinkageConvert", isExportExcel = false)
    private String captureImgURL;

    @Column(name = "t.PANORAMA_IMG_URL")
    private String panoramaImgURL;

    @GridColumn(label = "common_mediaFile", width = "80", sort = "na", columnType = "custom", convert = "eventRecordMediaSourceConvert", isExportExcel = false)
    private String mediaSourceFile;

    /**
     * The in tag matches rows whose EVENT_TYPE_ID is one of the given values.
     */
    @Column(name = "t.EVENT_TYPE_ID", equalTag = "in")
    private String eventTypeId;

    /**
     * Hidden in the grid through show=false; eventTypeCodeIn below gives the IN form on TYPE_CODE.
     */
    @Column(name = "t.TYPE_CODE")
    @GridColumn(label = "event_center_eventTypeName", width = "100", sort = "na", show = false)
    private String eventTypeCode;

    @Condition(value = "t.TYPE_CODE", equalTag = "in")
    private String eventTypeCodeIn;

    @Condition(value = "t.LEVEL_VAL IN (%s)", formatType = "quote")
    private String eventLevelValIn;

    @Column(name = "t.PATH")
    @GridColumn(label = "base_file_path", width = "160", show = false)
    private String path;

    /**
     * format maps 0 and 1 to the processState0 and processState1 labels and 2 to
     * base_rt_event_normal; processStateIn selects several states at once.
     */
    @Column(name = "t.PROCESS_STATE")
    @GridColumn(label = "event_center_processState", width = "80", sort = "na", format = "0=event_center_processState0,1=event_center_processState1,2=base_rt_event_normal")
    private String processState;

    @Condition(value = "t.PROCESS_STATE IN (%s)", formatType = "quote")
    private String processStateIn;

    @Column(name = "t.UPDATER_CODE")
    @GridColumn(label = "event_center_processor", width = "80", sort = "na")
    private String updaterCode;

    @Column(name = "t.EVENT_REMARK")
    @GridColumn(label = "event_center_eventRemark", width = "150", sort = "na")
    private String eventRemark;

    @Column(name = "t.VIDEO_CHANNEL_ID")
    private String videoChannelId;

    // 查询条件
    @Condition(value = "t.SOURCE_MODULE IN (%s)", formatType = "quote")
    private String sourceModuleIn;

    /**
     * Despite the plural name this is one String, placed as a whole at %s in t.ID IN (...), so
     * several ids travel in that single value.
     */
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String eventIds;

    @Condition(value = "t.SOURCE_KEY IN (%s)", formatType = "quote")
    private String sourceKeyIn;

    @Column(name = "t.BUSINESS_ID")
    private String businessId;

    /**
     * snapshot and panorama have no annotations, unlike captureImgURL and panoramaImgURL, which
     * map the image URL columns.
     */
    private String snapshot;

    private String panorama;

    @Condition(value = "t.RE_ID IN (%s)", formatType = "quote")
    private String reIds;

    /**
     * gender, glasses, hat and mask read from alias p, the EVENT_STRUCTURED side of the LEFT JOIN,
     * so they come back null for records that have no structured row.
     */
    @Column(name = "p.GENDER")
    private String gender;

    @Column(name = "p.GLASSES")
    private String glasses;
    @Column(name = "p.HAT")
    private String hat;
    @Column(name = "p.MASK")
    private String mask;

    /**
     * Restricts rows to areas linked to the given user in AUTH_USER_AREA through a subquery; the
     * user id fills {0} between quote marks, so it is compared as a SQL string.
     */
    @Condition("t.AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String areaIdInByUserId;

    /**
     * Holds a whole EventStructuredItem with no column mapping; the structured attributes above
     * are mapped from p one by one instead.
     */
    private EventStructuredItem structuredItem;

    /**
     * groupBy and targetType carry no annotations and are reached only through their accessors.
     */
    private String groupBy;

    private String targetType;

    /**
     * String form of t.EVENT_TIME beside the Date field eventTime; createTimeStr below does the
     * same for t.CREATE_TIME.
     */
    @Column(name = "t.EVENT_TIME")
    private String eventTimeStr;

    /**
     * deviceSn, deviceName and subsetNo have no annotations and are reached only through their
     * accessors.
     */
    private String deviceSn;

    private String deviceName;

    private String subsetNo;

    @Column(name = "t.CREATE_TIME")
    private String createTimeStr;

    //某些场景下根据场景使用这些字段进行模糊查询--eg.对象名称、设备名称
    @Condition("(LOWER(t.OBJ_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.SOURCE_NAME) LIKE LOWER(''%{0}%''))")
    private String filters;

    /**
     * Starts with every field null, ready to be filled through the chained setters.
     */
    public EventRecordItem() {

    }

    /**
     * Sets only the id and leaves every other field null.
     */
    public EventRecordItem(String idString) {
        id = idString;
    }

    /**
     * Each setter only assigns and returns this, with no validation or conversion.
     */
    public EventRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public EventRecordItem setObjKey(String objKey) {
        this.objKey = objKey;
        return this;
    }

    public EventRecordItem setObjName(String objName) {
        this.objName = objName;
        return this;
    }

    public EventRecordItem setReId(String reId) {
        this.reId = reId;
        return this;
    }

    public EventRecordItem setFaceRate(String faceRate) {
        this.faceRate = faceRate;
        return this;
    }

    public EventRecordItem setObjNameNotIn(String objNameNotIn) {
        this.objNameNotIn = objNameNotIn;
        return this;
    }

    public EventRecordItem setObjType(String objType) {
        this.objType = objType;
        return this;
    }

    public EventRecordItem setObjTypeNotIn(String objTypeNotIn) {
        this.objTypeNotIn = objTypeNotIn;
        return this;
    }

    public EventRecordItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EventRecordItem setEventNameKey(String eventNameKey) {
        this.eventNameKey = eventNameKey;
        return this;
    }

    public EventRecordItem setEventLevelVal(String eventLevelVal) {
        this.eventLevelVal = eventLevelVal;
        return this;
    }

    public EventRecordItem setEventLevelName(String eventLevelName) {
        this.eventLevelName = eventLevelName;
        return this;
    }

    public EventRecordItem setLevelValColor(String levelValColor) {
        this.levelValColor = levelValColor;
        return this;
    }

    public EventRecordItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    /**
     * Paired with setEndTime to form the >= / <= range on EVENT_TIME.
     */
    public EventRecordItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public EventRecordItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public EventRecordItem setInOutStatus(Short inOutStatus) {
        this.inOutStatus = inOutStatus;
        return this;
    }

    public EventRecordItem setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
        return this;
    }

    public EventRecordItem setSourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    public EventRecordItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EventRecordItem setAreaIdNotIn(String areaIdNotIn) {
        this.areaIdNotIn = areaIdNotIn;
        return this;
    }

    public EventRecordItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public EventRecordItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EventRecordItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public EventRecordItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EventRecordItem setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
        return this;
    }

    public EventRecordItem setCaptureImgURL(String captureImgURL) {
        this.captureImgURL = captureImgURL;
        return this;
    }

    public EventRecordItem setPanoramaImgURL(String panoramaImgURL) {
        this.panoramaImgURL = panoramaImgURL;
        return this;
    }

    public EventRecordItem setMediaSourceFile(String mediaSourceFile) {
        this.mediaSourceFile = mediaSourceFile;
        return this;
    }

    public EventRecordItem setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
        return this;
    }

    public EventRecordItem setEventTypeCode(String eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
        return this;
    }

    public EventRecordItem setEventTypeCodeIn(String eventTypeCodeIn) {
        this.eventTypeCodeIn = eventTypeCodeIn;
        return this;
    }

    public EventRecordItem setEventLevelValIn(String eventLevelValIn) {
        this.eventLevelValIn = eventLevelValIn;
        return this;
    }

    public EventRecordItem setPath(String path) {
        this.path = path;
        return this;
    }

    public EventRecordItem setProcessState(String processState) {
        this.processState = processState;
        return this;
    }

    public EventRecordItem setProcessStateIn(String processStateIn) {
        this.processStateIn = processStateIn;
        return this;
    }

    public EventRecordItem setUpdaterCode(String updaterCode) {
        this.updaterCode = updaterCode;
        return this;
    }

    public EventRecordItem setEventRemark(String eventRemark) {
        this.eventRemark = eventRemark;
        return this;
    }

    public EventRecordItem setVideoChannelId(String videoChannelId) {
        this.videoChannelId = videoChannelId;
        return this;
    }

    public EventRecordItem setSourceModuleIn(String sourceModuleIn) {
        this.sourceModuleIn = sourceModuleIn;
        return this;
    }

    /**
     * No splitting or quoting happens here; the string is stored exactly as given for the t.ID IN
     * (%s) template.
     */
    public EventRecordItem setEventIds(String eventIds) {
        this.eventIds = eventIds;
        return this;
    }

    public EventRecordItem setSourceKeyIn(String sourceKeyIn) {
        this.sourceKeyIn = sourceKeyIn;
        return this;
    }

    public EventRecordItem setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public EventRecordItem setSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    public EventRecordItem setPanorama(String panorama) {
        this.panorama = panorama;
        return this;
    }

    public EventRecordItem setReIds(String reIds) {
        this.reIds = reIds;
        return this;
    }

    public EventRecordItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public EventRecordItem setGlasses(String glasses) {
        this.glasses = glasses;
        return this;
    }

    public EventRecordItem setHat(String hat) {
        this.hat = hat;
        return this;
    }

    public EventRecordItem setMask(String mask) {
        this.mask = mask;
        return this;
    }

    /**
     * Stored as given; the value ends up in the {0} slot of the AUTH_USER_AREA subquery.
     */
    public EventRecordItem setAreaIdInByUserId(String areaIdInByUserId) {
        this.areaIdInByUserId = areaIdInByUserId;
        return this;
    }

    /**
     * Stores the reference passed in, so later changes to that object show through this item.
     */
    public EventRecordItem setStructuredItem(EventStructuredItem structuredItem) {
        this.structuredItem = structuredItem;
        return this;
    }

    public EventRecordItem setGroupBy(String groupBy) {
        this.groupBy = groupBy;
        return this;
    }

    public EventRecordItem setTargetType(String targetType) {
        this.targetType = targetType;
        return this;
    }

    public EventRecordItem setEventTimeStr(String eventTimeStr) {
        this.eventTimeStr = eventTimeStr;
        return this;
    }

    public EventRecordItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public EventRecordItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EventRecordItem setSubsetNo(String subsetNo) {
        this.subsetNo = subsetNo;
        return this;
    }

    public EventRecordItem setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
        return this;
    }

    /**
     * One value feeds both LIKE tests with wildcards on each side and LOWER on both operands, so
     * "gate" matches an OBJ_NAME or SOURCE_NAME containing "Main Gate" in any case.
     */
    public EventRecordItem setFilters(String filters) {
        this.filters = filters;
        return this;
    }
}
