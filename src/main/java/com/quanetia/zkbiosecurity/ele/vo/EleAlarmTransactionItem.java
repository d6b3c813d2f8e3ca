/*
 * Describes one alarm-level row of the transaction log, for both querying it and showing it in a
 * grid. The class annotations build the SQL. Rows of ELE_TRANSACTION are joined to device event
 * definitions, kept only when the event level is 2, and sorted newest first. Fields with @Column
 * name a selected column, and, as the list-valued areaNameIn shows, they can also carry a filter
 * operator. Fields with only @Condition add WHERE fragments; the department filter among them also
 * lets through rows whose DEPT_CODE is null or empty. @GridColumn settings decide the label,
 * width, visibility and export of each grid column, and setters return the item itself so a filter
 * can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * The subquery pairs each event number with its device and level. The WHERE clause then requires
 * s.EVENT_LEVEL = 2 and t.DEV_ID = s.DEV_ID, so a transaction with no matching event row gets null
 * s columns, fails both tests and is dropped. The LEFT JOIN therefore acts like an inner join on
 * event number plus device. The ELE_DEVICE join inside the subquery adds no selected column.
 */
@From(after = "ELE_TRANSACTION t LEFT JOIN ( SELECT ade.EVENT_NO, ade.DEV_ID, ade.EVENT_LEVEL FROM ELE_DEVICE_EVENT ade LEFT JOIN ELE_DEVICE ad ON ad.ID = ade.DEV_ID) s ON t.EVENT_NO = s.EVENT_NO")
@Where(after = "AND s.EVENT_LEVEL = 2 "
        + "AND t.DEV_ID = s.DEV_ID")
@OrderBy(after = "t.EVENT_TIME DESC ")
@GridConfig(
        operate = false,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates = {
                @GridOperate(type = "edit", permission = "ele:transaction:edit", url = "/eleTransaction.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "ele:transaction:del", url = "/eleTransaction.do?del", label = "common_op_del")
        })
public class EleAlarmTransactionItem extends BaseItem {

    // Primary key, named as idField in the grid config; its grid column has zero width and is
    // hidden.
    @Column(name = "t.ID")
    @GridColumn(width = "0", sortNo = 0, show = false)
    private String id;

    @Column(name = "t.UNIQUE_KEY")
    @GridColumn(label = "ele_transaction_uniqueKey", show = false)
    private String uniqueKey;

    @Column(name = "t.LOG_ID")
    @GridColumn(label = "ele_transaction_logId", show = false)
    private Integer logId;

    // Event time is both a shown column and the target of the startTime and endTime range
    // conditions further down.
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time", width = "125", i18n = true)
    private Timestamp eventTime;

    @Column(name = "t.DEV_ID")
    @GridColumn(label = "ele_transaction_devId", show = false)
    private String devId;

    @Column(name = "t.DEV_SN")
    @GridColumn(label = "common_dev_sn", show = false)
    private String devSn;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "125")
    private String devAlias;

    @Column(name = "t.EVENT_NO")
    @GridColumn(label = "ele_transaction_eventNo", show = false)
    private Short eventNo;

    @Column(name = "t.EVENT_POINT_TYPE")
    @GridColumn(label = "ele_transaction_eventPointType", show = false)
    private Short eventPointType;

    @Column(name = "t.EVENT_POINT_ID")
    @GridColumn(label = "ele_transaction_eventPointId", show = false)
    private String eventPointId;

    @Column(name = "t.EVENT_POINT_NAME")
    @GridColumn(label = "common_eventPoint", width = "150")
    private String eventPointName;

    // equalTag "in" makes this field filter by a set of event names rather than one value; the
    // shown name is marked for translation through i18n.
    @Column(name = "t.EVENT_NAME", equalTag = "in")
    @GridColumn(label = "common_eventDescription", width = "150", i18n = true)
    private String eventName;

    // Hidden in the grid and left out of Excel export through isExportExcel = false.
    @Column(name = "t.VID_LINKAGE_HANDLE")
    @GridColumn(label = "common_mediaFile", show = false, width = "100", isExportExcel = false)
    private String vidLinkageHandle;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;

    // Shown only while the showExpression holds, that is when the language is not zh_CN.
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private String lastName;

    // Read from the query but given no grid column, like siteCode below.
    @Column(name = "t.BIT_COUNT")
    private Integer bitCount; // 卡格式

    @Column(name = "t.SITE_CODE")
    private String siteCode; // 站点编号

    // Has a grid column but no @Column, so no query column fills it; it stays null until
    // setShowCardNo is called, while the stored number arrives in cardNo below.
    @GridColumn(label = "pers_card_cardNo", width = "100")
    private String showCardNo;

    @Column(name = "t.CARD_NO")
    private String cardNo;

    @Column(name = "t.DEPT_CODE")
    @GridColumn(label = "pers_dept_deptNo")
    private String deptCode;

    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_entity", width = "100")
    private String deptName;

    @Column(name = "t.READER_NAME")
    @GridColumn(label = "ele_reader_name", width = "100")
    private String readerName;

    @Column(name = "t.VERIFY_MODE_NO")
    @GridColumn(label = "ele_transaction_verifyModeNo", show = false)
    private Short verifyModeNo;

    // Filters by an IN list like eventName, and the grid renders it as a custom column through the
    // converter named eleConvertVerifyModeName.
    @Column(name = "t.VERIFY_MODE_NAME", equalTag = "in")
    @GridColumn(label = "common_verifyMode_entiy", width = "100", columnType = "custom", i18n = true, convert = "eleConvertVerifyModeName")
    private String verifyModeName;

    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_entity", width = "100")//权限区域名称
    private String areaName;

    @Column(name = "t.TRIGGER_COND")
    @GridColumn(label = "ele_transaction_triggerCond", show = false)
    private Short triggerCond;

    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "common_remark")
    private String description;

    // startTime and endTime are both inclusive. With a start of 00:00:00 and an end of 23:59:59 on
    // one day, events stamped exactly at either bound still match.
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    // Lower-casing both sides and wrapping the value in % gives a case-insensitive substring
    // match, so likeName "an" matches NAME "Ann" and "Jordan".
    @Condition("LOWER(t.NAME) LIKE LOWER(''%{0}%'')")
    private String likeName;

    // The same case-insensitive substring match, applied to LAST_NAME.
    @Condition("LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'')")
    private String likeLastName;

    //权限区域
    @Column(name = "t.AREA_NAME", equalTag = "in")
    private String areaNameIn;
    //数据权限
    @Condition(value="(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
    private String deptCodeIn;

    public EleAlarmTransactionItem() {
        super();
    }

    // Passes the flag through to BaseItem unchanged.
    public EleAlarmTransactionItem(Boolean equals) {
        super(equals);
    }

    // Sets only id and passes true to BaseItem, the same flag the Boolean constructor forwards.
    public EleAlarmTransactionItem(String id) {
        super(true);
        this.id = id;
    }

    // Parameters come in a different order from the field declarations, and many share a type
    // (String, Short), so a swapped argument still compiles; callers must follow this exact list.
    // deptCode, bitCount, siteCode, showCardNo and every filter field stay null.
    public EleAlarmTransactionItem(String id, String uniqueKey, Integer logId, Timestamp eventTime, String pin, String name, String lastName, String deptName, String areaName, String cardNo,
                                   String devId, String devSn, String devAlias,
                                   Short verifyModeNo, String verifyModeName, Short eventNo, String eventName,
                                   Short eventPointType, String eventPointId, String eventPointName,
                                   String readerName, Short triggerCond, String description, String vidLinkageHandle) {
        super();
        this.id = id;
        this.uniqueKey = uniqueKey;
        this.logId = logId;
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

    public Timestamp getEventTime() {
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

    public String getEventName() {
        return eventName;
    }

    public String getVidLinkageHandle() {
        return vidLinkageHandle;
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

    public Integer getBitCount() {
        return bitCount;
    }

    public String getSiteCode() {
        return siteCode;
    }

    // Returns null unless setShowCardNo was called, since the field has no column mapping.
    public String getShowCardNo() {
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

    public String getLikeName() {
        return likeName;
    }

    public String getLikeLastName() {
        return likeLastName;
    }

    public String getAreaNameIn() {
        return areaNameIn;
    }

    public String getDeptCodeIn() {
        return deptCodeIn;
    }

    // Every setter in this class assigns one field and returns this, which allows chains such as
    // new EleAlarmTransactionItem().setStartTime(a).setEndTime(b).
    public EleAlarmTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleAlarmTransactionItem setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public EleAlarmTransactionItem setLogId(Integer logId) {
        this.logId = logId;
        return this;
    }

    public EleAlarmTransactionItem setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EleAlarmTransactionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public EleAlarmTransactionItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public EleAlarmTransactionItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public EleAlarmTransactionItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public EleAlarmTransactionItem setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
        return this;
    }

    public EleAlarmTransactionItem setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
        return this;
    }

    public EleAlarmTransactionItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public EleAlarmTransactionItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public EleAlarmTransactionItem setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
        return this;
    }

    public EleAlarmTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EleAlarmTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleAlarmTransactionItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public EleAlarmTransactionItem setBitCount(Integer bitCount) {
        this.bitCount = bitCount;
        return this;
    }

    public EleAlarmTransactionItem setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    // Fills the display-only card number, which no query column populates.
    public EleAlarmTransactionItem setShowCardNo(String showCardNo) {
        this.showCardNo = showCardNo;
        return this;
    }

    public EleAlarmTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public EleAlarmTransactionItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public EleAlarmTransactionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EleAlarmTransactionItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public EleAlarmTransactionItem setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    public EleAlarmTransactionItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public EleAlarmTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EleAlarmTransactionItem setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public EleAlarmTransactionItem setDescription(String description) {
        this.description = description;
        return this;
    }

    // Sets the inclusive lower bound on t.EVENT_TIME.
    public EleAlarmTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    // Sets the inclusive upper bound on t.EVENT_TIME.
    public EleAlarmTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public EleAlarmTransactionItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public EleAlarmTransactionItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }

    // The value becomes the IN list on t.AREA_NAME, separate from areaName, which maps the same
    // column.
    public EleAlarmTransactionItem setAreaNameIn(String areaNameIn) {
        this.areaNameIn = areaNameIn;
        return this;
    }

    // The value is placed at %s with quote formatting, and rows with a null or empty DEPT_CODE
    // still pass the condition.
    public EleAlarmTransactionItem setDeptCodeIn(String deptCodeIn) {
        this.deptCodeIn = deptCodeIn;
        return this;
    }
}
