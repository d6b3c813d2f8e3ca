/*
 * Holds one passage transaction record read from PSG_TRANSACTION, newest event first, together
 * with the filter fields that narrow a search over it. Fields with @Column name the table columns
 * read. Their @GridColumn settings decide which appear in the list, how gate codes and event names
 * become labels, and which cells use custom converters and stay out of Excel export. Fields with
 * @Condition carry no grid column: each supplies a value to a WHERE fragment such as a time range,
 * an IN list or a name substring. A further group has no column and carries extra data such as the
 * linked video and audio details.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

@From(after = "PSG_TRANSACTION t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig()
public class PsgTransactionItem extends BaseItem{

    /**
     * The key is read but kept out of view, with width 0 and show false.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0" , sortNo = 0, show = false)
    private String id;

    @Column(name = "t.LOG_ID")
    private Integer logId;

    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time", width = "150")
    private Date eventTime;

    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name")
    private String areaName;

    private String areaId;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "120")
    private String devAlias;

    @Column(name = "t.EVENT_POINT_NAME")
    @GridColumn(label = "common_eventPoint", width = "140")
    private String eventPointName;

    /**
     * The format string maps stored codes to labels: 1 shows the three-roller label, 2 wing and 3
     * swing, while 0 maps to an empty label, so a row with gate type 0 shows a blank cell.
     */
    @Column(name = "t.GATE_TYPE")
    @GridColumn(label = "psg_device_gateType",
            format = "0=,1=psg_device_threeRollerGate,2=psg_device_wingGate,3=psg_device_swingGate",
            width = "125")
    private Short gateType;

    @Column(name = "t.PASSAGE_NAME")
    @GridColumn(label = "psg_passage_name", width = "125")
    private String passageName;

    /**
     * With equalTag "in", a search value works as a list of event names rather than one exact
     * match. i18n is set, so the cell is shown through translation.
     */
    @Column(name = "t.EVENT_NAME" , equalTag = "in")
    @GridColumn(label = "common_eventDescription", width = "125" , i18n=true)
    private String eventName;

    /**
     * Drawn by the converter named in convert and left out of Excel export, like personTrends
     * below.
     */
    @Column(name = "t.VID_LINKAGE_HANDLE")
    @GridColumn(label = "common_mediaFile", width = "100" , columnType = "custom" , convert = "convertPsgVidLinkage" , isExportExcel = false)
    private String vidLinkageHandle;

    /**
     * Reads the same EVENT_NO column as eventNo. This String copy feeds the custom person-trends
     * cell, whose header follows psgShowPersonTrends, while eventNo holds the code as a Short.
     */
    @Column(name = "t.EVENT_NO")
    @GridColumn(label = "psg_transaction_personTrends", width = "100" , columnType = "custom" , convert = "convertPsgPersonTrends" , showHeader = "psgShowPersonTrends" , isExportExcel = false)
    private String personTrends;

    /**
     * The person fields from here to deptName carry masking markers by type, and deptCode uses the
     * DEPTNAME type, the same as deptName.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100")
    private String pin;

    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;

    /**
     * Shown only when the language expression is not zh_CN, so in that locale the list has the
     * name column alone.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100" , showExpression = "#language!='zh_CN'")
    private String lastName;

    /**
     * The column is flagged with encryptConverter and is also masked as a card number when shown.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.CARDNUMBER)
    @Column(name = "t.CARD_NO", encryptConverter = true)
    @GridColumn(label = "pers_card_cardNo", width = "100")
    private String cardNo;

    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "t.DEPT_CODE")
    @GridColumn(label = "pers_dept_deptNo")
    private String deptCode;

    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName")
    private String deptName;

    @Column(name = "t.READER_NAME")
    @GridColumn(label = "psg_readerDefine_readerName", width = "100")
    private String readerName;

    /**
     * Like eventName, this is matched as an IN list and shown through i18n.
     */
    @Column(name = "t.VERIFY_MODE_NAME" , equalTag = "in")
    @GridColumn(label = "common_verifyMode_entiy", width = "100" , i18n = true)
    private String verifyModeName;

    @Column(name = "t.DESCRIPTION")
    private String description;

    @Column(name = "t.DEV_ID")
    private String devId;

    @Column(name = "t.DEV_SN")
    private String devSn;

    @Column(name = "t.VERIFY_MODE_NO")
    private Short verifyModeNo;

    @Column(name = "t.EVENT_NO")
    private Short eventNo;

    @Column(name = "t.EVENT_POINT_TYPE")
    private Short eventPointType;

    @Column(name = "t.EVENT_POINT_ID")
    private String eventPointId;

    @Column(name = "t.READER_STATE")
    private Short readerState;

    @Column(name = "t.TRIGGER_COND")
    private Short triggerCond;

    @Column(name = "t.EVENT_ADDR")
    private Short eventAddr;

    @Column(name = "t.UNIQUE_KEY")
    private String uniqueKey;

    /**
     * startTime and endTime bound EVENT_TIME with >= and <=, so both ends are inclusive: with a
     * start of 08:00 and an end of 09:00, an event at exactly 09:00:00 is kept.
     */
    @Condition(value = "t.EVENT_TIME" , equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_TIME" , equalTag = "<=")
    private Date endTime;

    /**
     * The string supplies the IN list of reader names to match.
     */
    @Condition(value = "t.READER_NAME" , equalTag = "in")
    private String inReaderName;

    /**
     * inEventNo keeps only the listed event numbers and notInEventNo drops them, and both test the
     * same EVENT_NO column.
     */
    @Condition(value = "t.EVENT_NO" , equalTag = "in")
    private String inEventNo;

    @Condition(value = "t.EVENT_NO" , equalTag = "not in")
    private String notInEventNo;

    /**
     * Declared as a column with equalTag "in", in the same way as eventName, over the same
     * EVENT_POINT_ID column as eventPointId.
     */
    @Column(name = "t.EVENT_POINT_ID" , equalTag = "in")
    private String inEventPointId;

    /**
     * The same inclusive >= and <= pair as the event time range, but applied to CREATE_TIME
     * instead of EVENT_TIME.
     */
    @Condition(value = "t.CREATE_TIME" , equalTag = ">=")
    private Date startCreateTime;

    @Condition(value = "t.CREATE_TIME" , equalTag = "<=")
    private Date endCreateTime;

    @Column(name = "t.CREATE_TIME")
    private Date createTime;

    private Integer eventLevel;

    //音频文件路径
    private String audioFilePath;

    private Integer captureTime;

    private String readerId;

    /**
     * Typed as Object, so it holds any structure, and a reader must cast it back to whatever type
     * the setter was given.
     */
    private Object vidLinkageData;

    private Object vidLinkageFilePathData;
    //人卡趋势中的视频设备
    protected List<Map<String, Object>> vidDevices;

    /**
     * A case-insensitive substring match: both sides are lowercased and the value sits between %
     * wildcards, so "ann" finds both "Joanna" and "ANNE".
     */
    @Condition("LOWER(t.NAME) LIKE LOWER(''%{0}%'')")
    private String likeName;

    /**
     * The same case-insensitive substring match, applied to the last name column.
     */
    @Condition("LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'')")
    private String likeLastName;

    /**
     * An IN list over area names rather than area ids, since this table's query text has no area
     * id column.
     */
    @Condition(value = "t.AREA_NAME" , equalTag = "in")
    private String areaNameIn;

    /**
     * In SQL, AND binds tighter than OR, so a row passes when its event number is from 100 to 199,
     * equals 28, or is at least the given value. With a value of 500, numbers 150, 28 and 600
     * pass, while 50 and 300 do not.
     */
    @Condition("(t.EVENT_NO >= 100 and t.EVENT_NO < 200 OR t.EVENT_NO = 28 OR t.EVENT_NO >= ''{0}'')")
    private String eventAlarmCondition;

    /**
     * Rows pass when their department code is in the given list or is null or empty, so records
     * without a department survive any department filter. For the list D1,D2, rows with D1, null
     * and '' are kept and D3 is dropped.
     */
    @Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
    private String deptCodeIn;


    public PsgTransactionItem(){}

    /**
     * Sets only the key, and every other field stays null.
     */
    public PsgTransactionItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Integer getLogId() {
        return logId;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public Short getGateType() {
        return gateType;
    }

    public String getPassageName() {
        return passageName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getVidLinkageHandle() {
        return vidLinkageHandle;
    }

    public String getPersonTrends() {
        return personTrends;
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

    public String getCardNo() {
        return cardNo;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getReaderName() {
        return readerName;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public String getDescription() {
        return description;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevSn() {
        return devSn;
    }

    public Short getVerifyModeNo() {
        return verifyModeNo;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public Short getEventPointType() {
        return eventPointType;
    }

    public String getEventPointId() {
        return eventPointId;
    }

    public Short getReaderState() {
        return readerState;
    }

    public Short getTriggerCond() {
        return triggerCond;
    }

    public Short getEventAddr() {
        return eventAddr;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getInReaderName() {
        return inReaderName;
    }

    public String getInEventNo() {
        return inEventNo;
    }

    public String getNotInEventNo() {
        return notInEventNo;
    }

    public String getInEventPointId() {
        return inEventPointId;
    }

    public Date getStartCreateTime() {
        return startCreateTime;
    }

    public Date getEndCreateTime() {
        return endCreateTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getEventLevel() {
        return eventLevel;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public Integer getCaptureTime() {
        return captureTime;
    }

    public String getReaderId() {
        return readerId;
    }

    public Object getVidLinkageData() {
        return vidLinkageData;
    }

    public Object getVidLinkageFilePathData() {
        return vidLinkageFilePathData;
    }

    public List<Map<String, Object>> getVidDevices() {
        return vidDevices;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getLikeLastName() {
        return likeLastName;
    }

    public String getAreaNameIn() {
        return areaNameIn;
    }

    public String getEventAlarmCondition() {
        return eventAlarmCondition;
    }

    public String getDeptCodeIn() {
        return deptCodeIn;
    }

    /**
     * Each setter assigns one field and returns this, so several setters can be chained on one
     * item.
     */
    public PsgTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgTransactionItem setLogId(Integer logId) {
        this.logId = logId;
        return this;
    }

    public PsgTransactionItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public PsgTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public PsgTransactionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public PsgTransactionItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public PsgTransactionItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public PsgTransactionItem setGateType(Short gateType) {
        this.gateType = gateType;
        return this;
    }

    public PsgTransactionItem setPassageName(String passageName) {
        this.passageName = passageName;
        return this;
    }

    public PsgTransactionItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public PsgTransactionItem setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
        return this;
    }

    public PsgTransactionItem setPersonTrends(String personTrends) {
        this.personTrends = personTrends;
        return this;
    }

    public PsgTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PsgTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgTransactionItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PsgTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PsgTransactionItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PsgTransactionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PsgTransactionItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public PsgTransactionItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public PsgTransactionItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public PsgTransactionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public PsgTransactionItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PsgTransactionItem setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    public PsgTransactionItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public PsgTransactionItem setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
        return this;
    }

    public PsgTransactionItem setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
        return this;
    }

    public PsgTransactionItem setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }

    public PsgTransactionItem setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public PsgTransactionItem setEventAddr(Short eventAddr) {
        this.eventAddr = eventAddr;
        return this;
    }

    public PsgTransactionItem setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public PsgTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public PsgTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public PsgTransactionItem setInReaderName(String inReaderName) {
        this.inReaderName = inReaderName;
        return this;
    }

    public PsgTransactionItem setInEventNo(String inEventNo) {
        this.inEventNo = inEventNo;
        return this;
    }

    public PsgTransactionItem setNotInEventNo(String notInEventNo) {
        this.notInEventNo = notInEventNo;
        return this;
    }

    public PsgTransactionItem setInEventPointId(String inEventPointId) {
        this.inEventPointId = inEventPointId;
        return this;
    }

    public PsgTransactionItem setStartCreateTime(Date startCreateTime) {
        this.startCreateTime = startCreateTime;
        return this;
    }

    public PsgTransactionItem setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
        return this;
    }

    public PsgTransactionItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PsgTransactionItem setEventLevel(Integer eventLevel) {
        this.eventLevel = eventLevel;
        return this;
    }

    public PsgTransactionItem setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
        return this;
    }

    public PsgTransactionItem setCaptureTime(Integer captureTime) {
        this.captureTime = captureTime;
        return this;
    }

    public PsgTransactionItem setReaderId(String readerId) {
        this.readerId = readerId;
        return this;
    }

    /**
     * Stores whatever object it is given, with no copy or type check, and the same holds for
     * setVidLinkageFilePathData below.
     */
    public PsgTransactionItem setVidLinkageData(Object vidLinkageData) {
        this.vidLinkageData = vidLinkageData;
        return this;
    }

    public PsgTransactionItem setVidLinkageFilePathData(Object vidLinkageFilePathData) {
        this.vidLinkageFilePathData = vidLinkageFilePathData;
        return this;
    }

    /**
     * Keeps the given list reference itself, so later changes to that list show through
     * getVidDevices.
     */
    public PsgTransactionItem setVidDevices(List<Map<String, Object>> vidDevices) {
        this.vidDevices = vidDevices;
        return this;
    }

    public PsgTransactionItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PsgTransactionItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }

    public PsgTransactionItem setAreaNameIn(String areaNameIn) {
        this.areaNameIn = areaNameIn;
        return this;
    }

    /**
     * The value fills only the {0} lower bound of the alarm filter, and the 100 to 199 and 28
     * branches apply whatever it is.
     */
    public PsgTransactionItem setEventAlarmCondition(String eventAlarmCondition) {
        this.eventAlarmCondition = eventAlarmCondition;
        return this;
    }

    /**
     * The value fills the %s of the department IN list, and null or empty department codes pass
     * regardless.
     */
    public PsgTransactionItem setDeptCodeIn(String deptCodeIn) {
        this.deptCodeIn = deptCodeIn;
        return this;
    }
}
