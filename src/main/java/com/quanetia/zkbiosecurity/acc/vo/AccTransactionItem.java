/*
 * Carries one access-control event record from table ACC_TRANSACTION (alias t) and, in the same
 * object, the filters used to search those records. Fields tagged Column pair with a result
 * column, fields tagged Condition hold a comparison such as >=, >, = or IN against a column, and
 * GridColumn gives the displayed ones a label key, width and order. The class-level annotations
 * name the source table and sort newest first by EVENT_TIME DESC. Several fields, such as the
 * alarm, audio, video and door ones, carry no mapping annotation at all and get values only
 * through their setters. Every getter and setter reads or writes its field directly, with no
 * checks or conversion.
 */
package com.quanetia.zkbiosecurity.acc.vo;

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

/**
 * @Description: 门禁事件记录实体条件类
 */
@SuppressWarnings("serial")
@From(after = "ACC_TRANSACTION t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class AccTransactionItem extends BaseItem {

    /** 主键ID */
    @Column(name = "t.ID")
    @GridColumn(width = "0", sortNo = 0, show = false)
    private String id;
    /** Log ID 事件编号 */
    @Column(name = "t.LOG_ID")
    @GridColumn(label = "acc_common_logEventNumber", width = "70", sortNo = 1)
    private Integer logId;
    /** 事件时间 */
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time", width = "125", sortNo = 2)
    private Date eventTime;
    /** 区域名称 */
    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name", width = "100", sortNo = 3)
    private String areaName;
    /** 门禁设备名称 */
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "100", sortNo = 4)
    private String devAlias;
    /** 事件发生点 */
    @Column(name = "t.EVENT_POINT_NAME")
    @GridColumn(label = "common_eventPoint", width = "125", sortNo = 5)
    private String eventPointName;
    /** 事件描述 */
    @Column(name = "t.EVENT_NAME", equalTag = "in")
    @GridColumn(label = "common_eventDescription", width = "125", sortNo = 6, i18n = true)
    private String eventName;
    /** 视频联动 */
    @Column(name = "t.VID_LINKAGE_HANDLE")
    @GridColumn(label = "common_mediaFile", width = "70", columnType = "custom", convert = "convertAccVidLinkage", sortNo = 7, isExportExcel = false)
    private String vidLinkageHandle;
    /** 人员编号 */
    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100", sortNo = 8)
    private String pin;
    /** 人员编号 精确查询*/
    @Condition(value = "t.PIN",equalTag = "=")
    private String pinEqual;
    /** 人员名 */
    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100", sortNo = 9)
    private String name;
    /** 人员姓 */
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'", sortNo = 10)
    private String lastName;
    /** 人员类型 */
    @Column(name = "t.PERSON_TYPE")
    @GridColumn(label = "pers_person_type", width = "80", format = "pers=pers_person_employee,vis=pers_person_visitor", sortNo = 11)
    private String personType;
    
    /** 卡位数 */
    @Column(name = "t.BIT_COUNT")
    private Integer bitCount;
    
    /** 站点码 */
    @Column(name = "t.SITE_CODE")
    private String siteCode;
    
    /** 显示卡号 */
    @ZKDesensitized(alias = ZKDesensitizedType.CARDNUMBER)
    @GridColumn(label = "pers_card_cardNo", width = "100", sortNo = 12)
    private String showCardNo;
    /** 卡号 */
    @Column(name = "t.CARD_NO")
    private String cardNo;
    /** 部门编号 */
    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "t.DEPT_CODE")
    @GridColumn(label = "pers_dept_deptNo", sortNo = 12, width = "120")
    private String deptCode;
    /** 部门名称 */
    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120", sortNo = 13)
    private String deptName;
    
    /** 读卡器名称 */
    @Column(name = "t.READER_NAME")
    @GridColumn(label = "acc_readerDefine_readerName", width = "100", sortNo = 15)
    private String readerName;
    /** 认证方式 */
    @Column(name = "t.VERIFY_MODE_NAME", equalTag = "in")
    @GridColumn(label = "common_verifyMode_entiy", width = "120", columnType = "custom", i18n = true, convert = "convertVerifyModeName", sortNo = 16)
    private String verifyModeName;
    /** 备注 */
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "100", sortNo = 17)
    private String remark;
    /** 描述 */
    @Column(name = "t.DESCRIPTION")
    private String description;
    /** 设备ID */
    @Column(name = "t.DEV_ID")
    private String devId;
    /** 设备序列号 */
    @Column(name = "t.DEV_SN")
    private String devSn;
    /** 设备序列号--条件查询 */
    @Condition(value = "t.DEV_SN",equalTag = "=")
    private String devSnEqual;
    /** 认证方式编号 */
    @Column(name = "t.VERIFY_MODE_NO")
    private Short verifyModeNo;
    /** 事件编号 */
    @Column(name = "t.EVENT_NO")
    private Short eventNo;
    /** 系统事件编号 */
    @Column(name = "t.SYS_EVENT_NO")
    private String sysEventNo;
    /** 事件发生点类型 */
    @Column(name = "t.EVENT_POINT_TYPE")
    private Short eventPointType;
    /** 事件发生点ID */
    @Column(name = "t.EVENT_POINT_ID")
    private String eventPointId;
    /** 读卡器状态 */
    @Column(name = "t.READER_STATE")
    private Short readerState;
    /** 触发条件 */
    @Column(name = "t.TRIGGER_COND")
    private Short triggerCond;
    /** 门禁域 */
    @Column(name = "t.ACC_ZONE")
    private String accZone;
    /** 门禁域编号 */
    @Column(name = "t.ACC_ZONE_CODE")
    private String accZoneCode;
    /** 事件地址 */
    @Column(name = "t.EVENT_ADDR")
    private Short eventAddr;
    /** 唯一Key */
    @Column(name = "t.UNIQUE_KEY")
    private String uniqueKey;
    /** 开始时间 */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;
    /** 大于该事件时间的记录*/
    @Condition(value = "t.EVENT_TIME",equalTag = ">")
    private Date afterTime;
    /** 结束时间 */
    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;
    /** 包含在读卡器列表 */
    @Condition(value = "t.READER_NAME", equalTag = "in")
    private String inReaderName;
    /** 包含在事件编号列表 */
    @Condition(value = "t.EVENT_NO", equalTag = "in")
    private String inEventNo;
    /** 包含在设备ID */
    @Condition(value = "t.DEV_ID", equalTag = "in")
    private String inDevId;
    /** 包含在事件点ID (the records at those doors) */
    @Condition(value = "t.EVENT_POINT_ID", equalTag = "in")
    private String inEventPointId;
    /** 包含在PERSON_TYPE */
    @Condition(value = "t.PERSON_TYPE", equalTag = "in")
    private String personTypeIn;
    /** 组合查询：人员编号，人员名，区域名称，事件发生点 */
    @Condition("(LOWER (t.PIN) LIKE LOWER (''%{0}%'') OR LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.AREA_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.EVENT_POINT_NAME) LIKE LOWER (''%{0}%''))")
    private String likeCondition;
    /** 事件等级 */
    private Integer eventLevel;
    /** 报警等级 */
    private Short alarmLevel;
    /** 音频路径 */
    private String audioFilePath;
    /** 事件发生时抓拍时保留的时间长度 */
    private Integer captureTime;
    /** 读卡器ID */
    private String readerId;
    /** 视频联动对象 */
    private Object vidLinkageData;
    /** 视频联动设备 */
    protected List<Map<String, Object>> vidDevices;
    /** artecoConnectorId*/
    private String artecoConnectorId;
    /** 模糊搜索 人员名 */
    @Condition("LOWER(t.NAME) LIKE LOWER(''%{0}%'')")
    private String likeName;
    /** 模糊搜索 人员姓 */
    @Condition("LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'')")
    private String likeLastName;
    /** 事件时间（等于） */
    @Condition(value = "t.EVENT_TIME", equalTag = "=")
    private Date eventTimeEqual;
    /** 门名称 */
    private String doorName;
    /** 门ID */
    private String doorId;
    
    /** 口罩状态 */
    @Column(name = "t.MASK_FLAG")
    private String maskFlag;
    
    /** 体温 */
    @Column(name = "t.TEMPERATURE")
    private String temperature;
    
    /** 照片名称 */
    private String photoName;
    
    /** 区域名称查询条件 */
    @Column(name = "t.AREA_NAME",equalTag = "in")
	private String areaNameIn;
    
    /** 部门编号 */
    @Condition(value="(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')",formatType = "quote")
    private String deptCodeIn;
    
    /** 创建时间起 */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=")
    private Date startCreateTime;
    
    /** 创建时间止 */
    @Condition(value = "t.CREATE_TIME", equalTag = "<=")
    private Date endCreateTime;
    
    /** 创建时间 */
    @Column(name = "t.CREATE_TIME")
    private Date createTime;
    
    /** 创建人编号 */
    @Column(name = "t.CREATER_CODE")
    private String createrCode;
    
    /** 包含在ID */
    @Column(name = "t.ID", equalTag = "in")
    private String idIn;
    
    /** 是否已保存 */
    private boolean hasSaved;
    
    /** 强制报警 */
    private boolean forcedAlarm;
    
    /**
     * Leaves every field at its Java default: null for the object fields and false for the two
     * boolean flags hasSaved and forcedAlarm.
     */
    public AccTransactionItem() {
    }

    /**
     * Sets only the primary key and leaves every other field null or false. Unlike the door item
     * classes, it does not pass true to BaseItem; the implicit no-argument BaseItem constructor
     * runs.
     */
    public AccTransactionItem(String id) {
        this.id = id;
    }

    /**
     * Returns t.ID; its grid column has width 0 and show false, so the key is part of the grid
     * definition but is not displayed.
     */
    public String getId() {
        return id;
    }

    /**
     * Event number from t.LOG_ID, typed Integer so null means unset; eventNo is a separate Short
     * column, EVENT_NO.
     */
    public Integer getLogId() {
        return logId;
    }

    /**
     * EVENT_TIME is both a displayed column and the sort key of the class; startTime, afterTime,
     * endTime and eventTimeEqual all compare against this same column.
     */
    public Date getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    /**
     * Its column tag is in, so as a filter it matches against several values, and its grid column
     * is flagged i18n for display.
     */
    public String getEventName() {
        return eventName;
    }

    /**
     * Rendered through the custom converter convertAccVidLinkage and excluded from Excel export by
     * isExportExcel = false; the related object and device list live separately in vidLinkageData
     * and vidDevices.
     */
    public String getVidLinkageHandle() {
        return vidLinkageHandle;
    }

    /**
     * Person number marked for PIN desensitization; its column mapping states no comparison tag,
     * whereas pinEqual states '=' explicitly against the same column.
     */
    public String getPin() {
        return pin;
    }

    /**
     * Filter only: compares t.PIN with '=' and is not mapped as a result column.
     */
    public String getPinEqual() { return pinEqual; }

    public String getName() {
        return name;
    }

    /**
     * Displayed only when the grid expression #language!='zh_CN' holds, so a zh_CN interface hides
     * the surname column; the value is marked for LASTNAME desensitization.
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * The grid format shows stored value pers with the employee label and vis with the visitor
     * label; other values have no entry in that format. personTypeIn filters this column with IN.
     */
    public String getPersonType() {
        return personType;
    }
    public Integer getBitCount() {
        return bitCount;
    }

    public String getSiteCode() {
        return siteCode;
    }

    /**
     * Has a grid column and CARDNUMBER desensitization but no Column mapping, so nothing in this
     * class fills it from CARD_NO; the raw number is in cardNo, while bitCount and siteCode come
     * from their own columns and have no grid entries.
     */
    public String getShowCardNo() {
        return showCardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Marked with the DEPTNAME desensitization type, the same as deptName; deptCodeIn filters this
     * same column.
     */
    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getReaderName() {
        return readerName;
    }

    /**
     * Compared with IN when filtering, and shown through the custom converter
     * convertVerifyModeName with translation enabled; verifyModeNo holds the numeric mode from
     * VERIFY_MODE_NO.
     */
    public String getVerifyModeName() {
        return verifyModeName;
    }

    public String getRemark() {
        return remark;
    }

    public String getDescription() {
        return description;
    }

    public String getDevId() {
        return devId;
    }

    /**
     * Maps DEV_SN as a result column with no tag of its own; devSnEqual is the filter-only field
     * that compares DEV_SN with '='.
     */
    public String getDevSn() {
        return devSn;
    }

    public String getDevSnEqual() {
        return devSnEqual;
    }

    public Short getVerifyModeNo() {
        return verifyModeNo;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getSysEventNo() {
        return sysEventNo;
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

    public String getAccZone() {
        return accZone;
    }

    public String getAccZoneCode() {
        return accZoneCode;
    }

    public Short getEventAddr() {
        return eventAddr;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    /**
     * Inclusive lower bound on EVENT_TIME (>=); with endTime (<=) it forms a closed range, e.g.
     * 08:00 to 17:00 keeps events at exactly 08:00 and at exactly 17:00.
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Strict lower bound on EVENT_TIME (>). For a record at 10:00:05, afterTime = 10:00:05
     * excludes it while startTime = 10:00:05 includes it, which matters when the bound is taken
     * from a record already seen.
     */
    public Date getAfterTime() {
        return afterTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * inReaderName, inEventNo, inDevId and inEventPointId each compare one column with IN, so each
     * carries several values in one String rather than a single value.
     */
    public String getInReaderName() {
        return inReaderName;
    }

    public String getInEventNo() {
        return inEventNo;
    }

    public String getInDevId() {
        return inDevId;
    }

    public String getPersonTypeIn() {
        return personTypeIn;
    }

    /**
     * One search text fills all four {0} placeholders, so a record matches if PIN, NAME, AREA_NAME
     * or EVENT_POINT_NAME contains it; LOWER on both sides makes the match case-insensitive, e.g.
     * smi finds Smith in NAME.
     */
    public String getLikeCondition() {
        return likeCondition;
    }

    /**
     * eventLevel, alarmLevel, audioFilePath, captureTime and readerId carry no Column or Condition
     * annotation, so they are neither mapped to a column nor used as filters; they hold whatever
     * was set through their setters.
     */
    public Integer getEventLevel() {
        return eventLevel;
    }

    public Short getAlarmLevel() {
        return alarmLevel;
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

    /**
     * Typed as plain Object, so a reader must know and cast to the type that was stored;
     * vidDevices next to it is protected rather than private, so subclasses and this package can
     * reach it directly.
     */
    public Object getVidLinkageData() {
        return vidLinkageData;
    }

    public List<Map<String, Object>> getVidDevices() {
        return vidDevices;
    }

    public String getArtecoConnectorId() {
        return artecoConnectorId;
    }

    /**
     * likeName and likeLastName each match one column case-insensitively by containment, e.g.
     * likeName ann matches Joanna; likeCondition spans several columns but does not include
     * LAST_NAME.
     */
    public String getLikeName() {
        return likeName;
    }

    public String getLikeLastName() {
        return likeLastName;
    }

    /**
     * Exact match on EVENT_TIME with '='; a stored time that differs in any part the column keeps
     * will not match.
     */
    public Date getEventTimeEqual() {
        return eventTimeEqual;
    }

    /**
     * doorName and doorId have no mapping annotation, so they are not tied to any ACC_TRANSACTION
     * column here.
     */
    public String getDoorName() {
        return doorName;
    }

    public String getDoorId() {
        return doorId;
    }

    /**
     * MASK_FLAG and TEMPERATURE are both held as Strings, so the temperature is kept as text, not
     * as a number.
     */
    public String getMaskFlag() {
        return maskFlag;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getPhotoName() {
        return photoName;
    }

    /**
     * Unlike the other IN filters, this one is declared with Column rather than Condition; it
     * compares AREA_NAME with IN.
     */
    public String getAreaNameIn() {
        return areaNameIn;
    }

    /**
     * The template puts the quoted code list into %s and also keeps rows whose DEPT_CODE is null
     * or empty, so codes A and B match rows coded A, B or blank, but not C.
     */
    public String getDeptCodeIn() {
        return deptCodeIn;
    }

    /**
     * startCreateTime and endCreateTime form an inclusive range on CREATE_TIME (>= and <=),
     * applied independently of any EVENT_TIME range.
     */
    public Date getStartCreateTime() {
        return startCreateTime;
    }

    public Date getEndCreateTime() {
        return endCreateTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCreaterCode() {
        return createrCode;
    }

    /**
     * Compares t.ID with IN to select several records by key; like areaNameIn it is declared with
     * Column.
     */
    public String getIdIn() {
        return idIn;
    }

    /**
     * hasSaved and forcedAlarm are primitive booleans with no mapping, so they read false until
     * set and can never be null.
     */
    public boolean isHasSaved() {
        return hasSaved;
    }

    public boolean isForcedAlarm() {
        return forcedAlarm;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogId(Integer logId) {
        this.logId = logId;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }

    public void setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPinEqual(String pinEqual) { this.pinEqual = pinEqual; }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setBitCount(Integer bitCount) {
        this.bitCount = bitCount;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    /**
     * The only place in this class that gives showCardNo a value; it is independent of cardNo.
     */
    public void setShowCardNo(String showCardNo) {
        this.showCardNo = showCardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public void setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public void setDevSnEqual(String devSnEqual) {
        this.devSnEqual = devSnEqual;
    }

    public void setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
    }

    public void setEventNo(Short eventNo) {
        this.eventNo = eventNo;
    }

    public void setSysEventNo(String sysEventNo) {
        this.sysEventNo = sysEventNo;
    }

    public void setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
    }

    public void setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
    }

    public void setReaderState(Short readerState) {
        this.readerState = readerState;
    }

    public void setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
    }

    public void setAccZone(String accZone) {
        this.accZone = accZone;
    }

    public void setAccZoneCode(String accZoneCode) {
        this.accZoneCode = accZoneCode;
    }

    public void setEventAddr(Short eventAddr) {
        this.eventAddr = eventAddr;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    /**
     * No comparison with endTime is made here; a start later than the end is stored as given.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setAfterTime(Date afterTime) {
        this.afterTime = afterTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setInReaderName(String inReaderName) {
        this.inReaderName = inReaderName;
    }

    public void setInEventNo(String inEventNo) {
        this.inEventNo = inEventNo;
    }

    public void setInDevId(String inDevId) {
        this.inDevId = inDevId;
    }

    public String getInEventPointId() {
        return inEventPointId;
    }

    public void setInEventPointId(String inEventPointId) {
        this.inEventPointId = inEventPointId;
    }

    public void setPersonTypeIn(String personTypeIn) {
        this.personTypeIn = personTypeIn;
    }

    public void setLikeCondition(String likeCondition) {
        this.likeCondition = likeCondition;
    }

    public void setEventLevel(Integer eventLevel) {
        this.eventLevel = eventLevel;
    }

    public void setAlarmLevel(Short alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }

    public void setCaptureTime(Integer captureTime) {
        this.captureTime = captureTime;
    }

    public void setReaderId(String readerId) {
        this.readerId = readerId;
    }

    public void setVidLinkageData(Object vidLinkageData) {
        this.vidLinkageData = vidLinkageData;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are visible through
     * getVidDevices.
     */
    public void setVidDevices(List<Map<String, Object>> vidDevices) {
        this.vidDevices = vidDevices;
    }

    public void setArtecoConnectorId(String artecoConnectorId) {
        this.artecoConnectorId = artecoConnectorId;
    }

    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }

    public void setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
    }

    public void setEventTimeEqual(Date eventTimeEqual) {
        this.eventTimeEqual = eventTimeEqual;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public void setMaskFlag(String maskFlag) {
        this.maskFlag = maskFlag;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public void setAreaNameIn(String areaNameIn) {
        this.areaNameIn = areaNameIn;
    }

    public void setDeptCodeIn(String deptCodeIn) {
        this.deptCodeIn = deptCodeIn;
    }

    public void setStartCreateTime(Date startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public void setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreaterCode(String createrCode) {
        this.createrCode = createrCode;
    }

    public void setIdIn(String idIn) {
        this.idIn = idIn;
    }

    public void setHasSaved(boolean hasSaved) {
        this.hasSaved = hasSaved;
    }

    /**
     * forcedAlarm is a plain unmapped flag; setting it changes no other field of this object.
     */
    public void setForcedAlarm(boolean forcedAlarm) {
        this.forcedAlarm = forcedAlarm;
    }
}
