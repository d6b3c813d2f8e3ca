/*
 * Describes one record of ELE_TRANSACTION, which serves both as a query filter and as a row of the
 * grid and export. Column annotations bind fields to t.* columns. Condition annotations add extra
 * WHERE fragments for the time window, case-insensitive name search, device set, area set and
 * department set. GridColumn annotations set which fields the grid shows, their width, translation
 * and converters, and ZKDesensitized marks the personal fields. Callers build an item through a
 * constructor, fill filters with the chainable setters and read results back through the getters.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The query reads ELE_TRANSACTION under the alias t, so each column name and condition below is
 * written with the t. prefix. Rows come back newest first by EVENT_TIME.
 */
@From(after = "ELE_TRANSACTION t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class EleTransactionItem extends BaseItem {
    /**
     * ID
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", sortNo = 0, show = false)
    private String id;
    
    /**
     * 唯一标识
     */
    @Column(name = "t.UNIQUE_KEY")
    @GridColumn(label = "ele_transaction_uniqueKey", show = false)
    private String uniqueKey;
    
    /**
     * 日志ID
     */
    @Column(name = "t.LOG_ID")
    @GridColumn(label = "ele_transaction_logId", show = false)
    private Integer logId;
    
    /**
     * 事件时间
     */
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time", width = "125")
    private Date eventTime;
    
    /**
     * 设备ID
     */
    @Column(name = "t.DEV_ID")
    @GridColumn(label = "ele_transaction_devId", show = false)
    private String devId;
    
    /**
     * 设备序列号
     */
    @Column(name = "t.DEV_SN")
    @GridColumn(label = "common_dev_sn", show = false)
    private String devSn;
    
    /**
     * 设备名
     */
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "125")
    private String devAlias;
    
    /**
     * 事件类型
     */
    @Column(name = "t.EVENT_NO")
    @GridColumn(label = "ele_transaction_eventNo", show = false)
    private Short eventNo;
    
    /**
     * 事件点类型
     */
    @Column(name = "t.EVENT_POINT_TYPE")
    @GridColumn(label = "ele_transaction_eventPointType", show = false)
    private Short eventPointType;
    
    /**
     * 事件点ID
     */
    @Column(name = "t.EVENT_POINT_ID")
    @GridColumn(label = "ele_transaction_eventPointId",show = false)
    private String eventPointId;
    
    /**
     * 事件点名称
     */
    @Column(name = "t.EVENT_POINT_NAME")
    @GridColumn(label = "common_eventPoint", width = "150")
    private String eventPointName;
    
    /**
     * 楼层号
     */
    @Column(name = "t.FLOOR_NO")
    @GridColumn(label = "ele_floor_number", width = "150")
    private String floorNo;
    
    /**
     * 楼层名
     */
    @Column(name = "t.FLOOR_NO_EX")
    @GridColumn(label = "ele_floor_name", width = "150")
    private String floorNoEx;
    
    /**
     * 事件名称
     */
    @Column(name = "t.EVENT_NAME", equalTag = "in")
    @GridColumn(label = "common_eventDescription", width = "150", i18n = true)
    private String eventName;
    
    /**
     * The media-file column is drawn by the custom converter convertEleVidLinkage rather than
     * showing the raw handle text. isExportExcel = false leaves this column out of Excel export.
     */
    @Column(name = "t.VID_LINKAGE_HANDLE")
    @GridColumn(label = "common_mediaFile", width = "100", columnType = "custom", convert = "convertEleVidLinkage", isExportExcel = false)
    private String vidLinkageHandle;
    
    /**
     * 人员编号
     */
    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100")
    private String pin;
    
    /**
     * 人员编号
     */
    @Condition(value = "t.PIN", equalTag = "=")
    private String pinEqual;
    
    /**
     * 名称
     */
    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;
    
    /**
     * 姓
     */
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private String lastName;
    
    /**
     * 卡号位数
     */
    @Column(name = "t.BIT_COUNT")
    private Integer bitCount;
    /**
     * 站点号
     */
    @Column(name = "t.SITE_CODE")
    private String siteCode;
    
    // 页面展示卡号
    @ZKDesensitized(alias = ZKDesensitizedType.CARDNUMBER)
    @GridColumn(label = "pers_card_cardNo", width = "100")
    private String showCardNo;
    
    // 查询卡号
    @Column(name = "t.CARD_NO")
    private String cardNo;
    
    /**
     * 部门编号
     */
    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "t.DEPT_CODE")
    @GridColumn(label = "pers_dept_deptNo")
    private String deptCode;
    
    /**
     * 部门名称
     */
    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_entity", width = "100")
    private String deptName;
    
    /**
     * 读卡器名称
     */
    @Column(name = "t.READER_NAME")
    @GridColumn(label = "ele_reader_name", width = "100")
    private String readerName;
    
    /**
     * 验证方式号
     */
    @Column(name = "t.VERIFY_MODE_NO")
    @GridColumn(label = "ele_transaction_verifyModeNo", show = false)
    private Short verifyModeNo;
    
    /**
     * 验证方式名称
     */
    @Column(name = "t.VERIFY_MODE_NAME", equalTag = "in")
    @GridColumn(label = "common_verifyMode_entiy", width = "100", columnType = "custom", i18n = true, convert = "eleConvertVerifyModeName")
    private String verifyModeName;
    
    /**
     * 区域名称
     */
    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_entity", width = "100")
    private String areaName;
    
    /**
     * 触发事件描述
     */
    @Column(name = "t.TRIGGER_COND")
    @GridColumn(label = "ele_transaction_triggerCond", show = false)
    private Short triggerCond;
    
    /**
     * 备注
     */
    @Column(name = "t.DESCRIPTION")
    private String description;
    /**
     * Lower bound of the event-time window. With >= here and <= below, both ends are inclusive, so
     * a startTime of 08:00 and an endTime of 09:00 keep events stamped exactly 08:00 or 09:00.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;
    /**
     * Upper, inclusive bound on t.EVENT_TIME. If start and end are equal, only events stamped at
     * that exact instant match.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;
    
    /**
     * 事件级别
     */
    private Integer eventLevel;

    /**
     * 音频文件路径
     */
    private String audioFilePath;
    
    /**
     * 联动抓拍时间
     */
    private Integer captureTime;
    
    /**
     * 查询联动的录像机设备
     */
    protected List<Map<String, Object>> vidDevices;

    /**
     * Case-insensitive substring search on t.NAME. Both sides are lower-cased and the value placed
     * at {0} is wrapped in %, so likeName "ann" matches both "Joanne" and "ANNA".
     */
    @Condition("LOWER(t.NAME) LIKE LOWER(''%{0}%'')")
    private String likeName;
    /**
     * Runs the same search against t.LAST_NAME, kept apart from lastName, whose Column mapping
     * serves the grid.
     */
    @Condition("LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'')")
    private String likeLastName;
    /**
     * Like eventLevel, audioFilePath, captureTime and vidDevices above, this field carries no
     * Column or Condition annotation. Nothing ties it to ELE_TRANSACTION, so it holds only what a
     * setter puts in.
     */
    private Object vidLinkageData;
    /**
     * 在...设备列表中
     */
    @Condition(value = "t.DEV_ID", equalTag = "in")
    private String inDevId;

    /**
     * 默认构造函数
     */
    public EleTransactionItem() {
    }

    /**
     * 默认构造函数
     *
     * @param equals 是否全匹配 (true «=,false «like
     */
    public EleTransactionItem(Boolean equals) {
        // Only BaseItem receives the flag. No field of this class is set, so the item filters on
        // nothing until setters run.
        super(equals);
    }

    /**
     * 按ID过滤查询构造函数（默认ID全匹配
     *
     * @param id ID
     */
    public EleTransactionItem(String id) {
        // Exact matching is chosen before the id is stored, so the id is compared with = rather
        // than matched loosely.
        super(true);
        this.id = id;
    }

    /**
     * 按制定属性查询构造函数（默认模糊匹配
     * 全参构造器
     *
     * @param id               id
     * @param uniqueKey        唯一标识
     * @param logId            日志id
     * @param eventTime        事件时间
     * @param pin              人员编号
     * @param name             名称
     * @param lastName         姓
     * @param deptName         部门名称
     * @param areaName         区域名称
     * @param cardNo           卡号
     * @param devId            设备id
     * @param devSn            设备sn
     * @param devAlias         设备名
     * @param verifyModeNo     验证方式id
     * @param verifyModeName   验证方式名称
     * @param eventNo          事件类型
     * @param eventName        事件描述
     * @param eventPointType   事件点类型
     * @param eventPointId     事件点id
     * @param eventPointName   事件点名
     * @param readerName       读卡器名称
     * @param triggerCond      触发事件
     * @param description      备注
     * @param vidLinkageHandle 联动抓拍句柄
     */
    public EleTransactionItem(String id, String uniqueKey, Integer logId, Timestamp eventTime, String pin, String name,
                              String lastName, String deptName, String areaName, String cardNo, String devId,
                              String devSn, String devAlias, Short verifyModeNo, String verifyModeName, Short eventNo,
                              String eventName, Short eventPointType, String eventPointId, String eventPointName,
                              String readerName, Short triggerCond, String description, String vidLinkageHandle) {
        // Copies 24 values in an order that differs from the field order: pin follows eventTime,
        // and cardNo comes before devId. Positional callers must match this signature exactly.
        // floorNo, floorNoEx, bitCount, siteCode, showCardNo, deptCode and all filter fields stay
        // null, and the implicit super() runs BaseItem's no-argument constructor.
        this.id = id;
        this.uniqueKey = uniqueKey;
        this.logId = logId;
        // Timestamp is a subclass of Date, so it is stored as is, and getEventTime returns the
        // same Timestamp object typed as Date.
        this.eventTime = eventTime;
        this.pin = pin;
        this.name = name;
        this.lastName = lastName;
        this.deptName = deptName;
        this.areaName = areaName;
        this.cardNo = cardNo;
        this.devId = devId;
        this.devSn = devSn;
        this.devAlias = devAlias;
        this.verifyModeNo = verifyModeNo;
        this.verifyModeName = verifyModeName;
        this.eventNo = eventNo;
        this.eventName = eventName;
        this.eventPointType = eventPointType;
        this.eventPointId = eventPointId;
        this.eventPointName = eventPointName;
        this.readerName = readerName;
        this.triggerCond = triggerCond;
        this.description = description;
        this.vidLinkageHandle = vidLinkageHandle;
    }

    public String getId() {
        return id;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public Integer getLogId() {
        return logId;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevAlias() {
        return devAlias;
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

    public String getEventPointName() {
        return eventPointName;
    }

    public String getFloorNo() {
        // Floor number and floor name (FLOOR_NO, FLOOR_NO_EX) are strings here, whereas the floor
        // items hold the floor number as a Short.
        return floorNo;
    }

    public String getFloorNoEx() {
        return floorNoEx;
    }

    public String getEventName() {
        // eventName is both a translated grid column and an in-filter on t.EVENT_NAME. As a filter
        // it holds the set of names to accept, not a single name.
        return eventName;
    }

    public String getVidLinkageHandle() {
        return vidLinkageHandle;
    }

    public String getPin() {
        // pin carries the PIN desensitizing mark. deptCode shares the DEPTNAME mark with deptName
        // instead of having a mark of its own.
        return pin;
    }

    public String getPinEqual() {
        // pinEqual compares t.PIN with = and gives an exact person-number filter beside pin, whose
        // Column mapping also feeds the grid.
        return pinEqual;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        // The last-name column shows only while the showExpression #language!='zh_CN' holds, that
        // is, for any language other than zh_CN.
        return lastName;
    }

    public Integer getBitCount() {
        // bitCount and siteCode map to t.BIT_COUNT and t.SITE_CODE but have no GridColumn, so the
        // grid does not show them.
        return bitCount;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getShowCardNo() {
        // showCardNo is the grid's card-number column and is masked as CARDNUMBER, but it has no
        // Column. The mapped value lives in cardNo, which has no grid column, so the grid shows
        // only what setShowCardNo puts here.
        return showCardNo;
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

    public Short getVerifyModeNo() {
        return verifyModeNo;
    }

    public String getVerifyModeName() {
        // The grid draws this column through the eleConvertVerifyModeName converter with
        // translation. As a filter it uses in, so it takes a set of names.
        return verifyModeName;
    }

    public String getAreaName() {
        return areaName;
    }

    public Short getTriggerCond() {
        return triggerCond;
    }

    public String getDescription() {
        return description;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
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

    public List<Map<String, Object>> getVidDevices() {
        // Returns the stored list itself, so changes made through the result also change this
        // item's devices. The field is protected, so subclasses reach it directly.
        return vidDevices;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getLikeLastName() {
        return likeLastName;
    }

    public Object getVidLinkageData() {
        return vidLinkageData;
    }

    public String getInDevId() {
        // inDevId restricts t.DEV_ID to a set of device ids through in.
        return inDevId;
    }

    /**
     * Every setter here except setAreaNameIn and setDeptCodeIn returns this, so filters chain,
     * e.g. new EleTransactionItem().setDevId(d).setStartTime(s).
     */
    public EleTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleTransactionItem setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public EleTransactionItem setLogId(Integer logId) {
        this.logId = logId;
        return this;
    }

    public EleTransactionItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EleTransactionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public EleTransactionItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public EleTransactionItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public EleTransactionItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public EleTransactionItem setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
        return this;
    }

    public EleTransactionItem setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
        return this;
    }

    public EleTransactionItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public EleTransactionItem setFloorNo(String floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleTransactionItem setFloorNoEx(String floorNoEx) {
        this.floorNoEx = floorNoEx;
        return this;
    }

    public EleTransactionItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EleTransactionItem setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
        return this;
    }

    public EleTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EleTransactionItem setPinEqual(String pinEqual) {
        this.pinEqual = pinEqual;
        return this;
    }

    public EleTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleTransactionItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public EleTransactionItem setBitCount(Integer bitCount) {
        this.bitCount = bitCount;
        return this;
    }

    public EleTransactionItem setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    public EleTransactionItem setShowCardNo(String showCardNo) {
        this.showCardNo = showCardNo;
        return this;
    }

    public EleTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public EleTransactionItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public EleTransactionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EleTransactionItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public EleTransactionItem setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    public EleTransactionItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public EleTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EleTransactionItem setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public EleTransactionItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public EleTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public EleTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public EleTransactionItem setEventLevel(Integer eventLevel) {
        this.eventLevel = eventLevel;
        return this;
    }

    public EleTransactionItem setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
        return this;
    }

    public EleTransactionItem setCaptureTime(Integer captureTime) {
        this.captureTime = captureTime;
        return this;
    }

    /**
     * Keeps the passed list by reference; nothing is copied.
     */
    public EleTransactionItem setVidDevices(List<Map<String, Object>> vidDevices) {
        this.vidDevices = vidDevices;
        return this;
    }

    public EleTransactionItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public EleTransactionItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }

    public EleTransactionItem setVidLinkageData(Object vidLinkageData) {
        this.vidLinkageData = vidLinkageData;
        return this;
    }

    public EleTransactionItem setInDevId(String inDevId) {
        this.inDevId = inDevId;
        return this;
    }

    /**
     * A second mapping of t.AREA_NAME, using in, so one query can accept several areas while
     * areaName keeps its single-value match.
     */
    @Column(name = "t.AREA_NAME", equalTag = "in")
    private String areaNameIn;

    /**
     * Filters on a set of department codes but also keeps rows whose DEPT_CODE is null or empty,
     * so events with no department code still pass. The list fills %s with quote formatting.
     */
    @Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
    private String deptCodeIn;

    /**
     * Returns void, unlike the chainable setters, so it has to be the last call of a chain.
     */
    public void setAreaNameIn(String areaNameIn) {
        this.areaNameIn = areaNameIn;
    }

    /**
     * Supplies the department codes for the condition above. Like setAreaNameIn, it returns void.
     */
    public void setDeptCodeIn(String deptCodeIn) {
        this.deptCodeIn = deptCodeIn;
    }
}
