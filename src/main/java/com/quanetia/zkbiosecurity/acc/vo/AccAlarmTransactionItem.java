package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Lists a transaction only when its event number is set to level 1 for the same device. The join
 * matches on event number alone, so the device test in the WHERE text is what ties the level to
 * this transaction's device. Without it, an event number set to level 1 on two devices would
 * return the same transaction twice. Because both tests read s, transactions with no matching
 * device event are dropped despite the LEFT JOIN.
 */
@From(after = "ACC_TRANSACTION t LEFT JOIN ( SELECT ade.EVENT_NO, ade.DEV_ID, ade.EVENT_LEVEL FROM ACC_DEVICE_EVENT ade LEFT JOIN ACC_DEVICE ad ON ad.ID = ade.DEV_ID) s ON t.EVENT_NO = s.EVENT_NO")
@Where(after = "AND s.EVENT_LEVEL = 1 AND t.DEV_ID = s.DEV_ID")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class AccAlarmTransactionItem extends BaseItem {
    /**
     * Zero width and show false keep the row key in the grid data without displaying it.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", sortNo = 0, show = false)
    private String id;
    @Column(name = "t.LOG_ID")
    @GridColumn(label = "acc_common_logEventNumber", width = "70", sortNo = 1)
    private Integer logId;
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time", width = "125", sortNo = 2, sort = "na")
    private Date eventTime;
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "110", sortNo = 3)
    private String devAlias;
    @Column(name = "t.EVENT_POINT_NAME")
    @GridColumn(label = "common_eventPoint", width = "125", sortNo = 4)
    private String eventPointName;
    /**
     * equalTag in lets this filter take a list of event names instead of one exact name.
     */
    @Column(name = "t.EVENT_NAME", equalTag = "in")
    @GridColumn(label = "common_eventDescription", width = "125", sortNo = 5, i18n = true)
    private String eventName;
    /**
     * Drawn by the convertAccVidLinkage converter and left out of Excel export, so exported sheets
     * never contain this column.
     */
    @Column(name = "t.VID_LINKAGE_HANDLE")
    @GridColumn(label = "common_mediaFile", width = "100", columnType = "custom", convert = "convertAccVidLinkage", sortNo = 6, isExportExcel = false)
    private String vidLinkageHandle;
    /**
     * Masked by the PIN desensitization type before display. The person, card and department
     * fields below are masked the same way, each with its own type.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100", sortNo = 7)
    private String pin;
    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100", sortNo = 8)
    private String name;
    /**
     * Shown only when the UI language is not zh_CN.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "70", showExpression = "#language!='zh_CN'", sortNo = 9)
    private String lastName;
    /**
     * bitCount and siteCode are read with the card data but have no grid column.
     */
    @Column(name = "t.BIT_COUNT")
    private Integer bitCount;
    @Column(name = "t.SITE_CODE")
    private String siteCode;
    @ZKDesensitized(alias = ZKDesensitizedType.CARDNUMBER)
    @GridColumn(label = "pers_card_cardNo", width = "100", sortNo = 10)
    private String showCardNo;
    @Column(name = "t.CARD_NO")
    private String cardNo;
    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "t.DEPT_CODE")
    @GridColumn(label = "pers_dept_deptNo", width = "120", sortNo = 11)
    private String deptCode;
    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120", sortNo = 12)
    private String deptName;
    @Column(name = "t.READER_NAME")
    @GridColumn(label = "acc_readerDefine_readerName", width = "100", sortNo = 13)
    private String readerName;
    @Column(name = "t.VERIFY_MODE_NAME", equalTag = "in")
    @GridColumn(label = "common_verifyMode_entiy", width = "120", sortNo = 14, i18n = true)
    private String verifyModeName;
    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name", width = "100", sortNo = 15)
    private String areaName;
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "common_remark", width = "50", sortNo = 16)
    private String description;
    /**
     * Fields from here to uniqueKey are loaded from the transaction row but are not shown in the
     * grid.
     */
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
    @Column(name = "t.ACC_ZONE")
    private String accZone;
    @Column(name = "t.EVENT_ADDR")
    private Short eventAddr;
    @Column(name = "t.UNIQUE_KEY")
    private String uniqueKey;
    // 查询条件
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;
    /**
     * Together with startTime above, both bounds are inclusive: an event stamped exactly at
     * endTime is still returned.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;
    /**
     * In MessageFormat-style text two single quotes give one, so likeName "ann" yields
     * LOWER(t.NAME) LIKE LOWER('%ann%'). This is a case-insensitive contains match.
     */
    @Condition(value = "LOWER(t.NAME) LIKE LOWER(''%{0}%'')")
    private String likeName;
    /**
     * Same case-insensitive contains match, on the last name.
     */
    @Condition(value = "LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'')")
    private String likeLastName;
    /**
     * Filters the same column as areaName, but by a list of area names.
     */
    @Column(name = "t.AREA_NAME", equalTag = "in")
    private String areaNameIn;
    /**
     * Rows whose department code is null or empty always pass, so a department restriction never
     * hides transactions without a department. The value fills %s, with formatType quote.
     */
    @Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
    private String deptCodeIn;

    public AccAlarmTransactionItem() {
    }

    /**
     * Sets only the id; every filter field stays null.
     */
    public AccAlarmTransactionItem(String id) {
        this.id = id;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @return the logId
     */
    public Integer getLogId() {
        return logId;
    }

    /**
     * @return the eventTime
     */
    public Date getEventTime() {
        return eventTime;
    }

    /**
     * @return the devAlias
     */
    public String getDevAlias() {
        return devAlias;
    }

    /**
     * @return the eventPointName
     */
    public String getEventPointName() {
        return eventPointName;
    }

    /**
     * @return the eventName
     */
    public String getEventName() {
        return eventName;
    }

    /**
     * @return the vidLinkageHandle
     */
    public String getVidLinkageHandle() {
        return vidLinkageHandle;
    }

    /**
     * @return the pin
     */
    public String getPin() {
        return pin;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @return the bitCount
     */
    public Integer getBitCount() {
        return bitCount;
    }

    /**
     * @return the siteCode
     */
    public String getSiteCode() {
        return siteCode;
    }

    /**
     * @return the showCardNo
     */
    public String getShowCardNo() {
        return showCardNo;
    }

    /**
     * @return the cardNo
     */
    public String getCardNo() {
        return cardNo;
    }

    /**
     * @return the deptCode
     */
    public String getDeptCode() {
        return deptCode;
    }

    /**
     * @return the deptName
     */
    public String getDeptName() {
        return deptName;
    }

    /**
     * @return the readerName
     */
    public String getReaderName() {
        return readerName;
    }

    /**
     * @return the verifyModeName
     */
    public String getVerifyModeName() {
        return verifyModeName;
    }

    /**
     * @return the areaName
     */
    public String getAreaName() {
        return areaName;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return the devId
     */
    public String getDevId() {
        return devId;
    }

    /**
     * @return the devSn
     */
    public String getDevSn() {
        return devSn;
    }

    /**
     * @return the verifyModeNo
     */
    public Short getVerifyModeNo() {
        return verifyModeNo;
    }

    /**
     * @return the eventNo
     */
    public Short getEventNo() {
        return eventNo;
    }

    /**
     * @return the eventPointType
     */
    public Short getEventPointType() {
        return eventPointType;
    }

    /**
     * @return the eventPointId
     */
    public String getEventPointId() {
        return eventPointId;
    }

    /**
     * @return the readerState
     */
    public Short getReaderState() {
        return readerState;
    }

    /**
     * @return the triggerCond
     */
    public Short getTriggerCond() {
        return triggerCond;
    }

    /**
     * @return the accZone
     */
    public String getAccZone() {
        return accZone;
    }

    /**
     * @return the eventAddr
     */
    public Short getEventAddr() {
        return eventAddr;
    }

    /**
     * @return the uniqueKey
     */
    public String getUniqueKey() {
        return uniqueKey;
    }

    /**
     * @return the startTime
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * @return the endTime
     */
    public Date getEndTime() {
        return endTime;
    }

    /**
     * @return the likeName
     */
    public String getLikeName() {
        return likeName;
    }

    /**
     * @return the likeLastName
     */
    public String getLikeLastName() {
        return likeLastName;
    }

    /**
     * @return the areaNameIn
     */
    public String getAreaNameIn() {
        return areaNameIn;
    }

    /**
     * @return the deptCodeIn
     */
    public String getDeptCodeIn() {
        return deptCodeIn;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @param logId the logId to set
     */
    public void setLogId(Integer logId) {
        this.logId = logId;
    }

    /**
     * @param eventTime the eventTime to set
     */
    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    /**
     * @param devAlias the devAlias to set
     */
    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }

    /**
     * @param eventPointName the eventPointName to set
     */
    public void setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
    }

    /**
     * @param eventName the eventName to set
     */
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * @param vidLinkageHandle the vidLinkageHandle to set
     */
    public void setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
    }

    /**
     * @param pin the pin to set
     */
    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param lastName the lastName to set
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * @param bitCount the bitCount to set
     */
    public void setBitCount(Integer bitCount) {
        this.bitCount = bitCount;
    }

    /**
     * @param siteCode the siteCode to set
     */
    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    /**
     * @param showCardNo the showCardNo to set
     */
    public void setShowCardNo(String showCardNo) {
        this.showCardNo = showCardNo;
    }

    /**
     * @param cardNo the cardNo to set
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * @param deptCode the deptCode to set
     */
    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    /**
     * @param deptName the deptName to set
     */
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * @param readerName the readerName to set
     */
    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    /**
     * @param verifyModeName the verifyModeName to set
     */
    public void setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
    }

    /**
     * @param areaName the areaName to set
     */
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param devId the devId to set
     */
    public void setDevId(String devId) {
        this.devId = devId;
    }

    /**
     * @param devSn the devSn to set
     */
    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    /**
     * @param verifyModeNo the verifyModeNo to set
     */
    public void setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
    }

    /**
     * @param eventNo the eventNo to set
     */
    public void setEventNo(Short eventNo) {
        this.eventNo = eventNo;
    }

    /**
     * @param eventPointType the eventPointType to set
     */
    public void setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
    }

    /**
     * @param eventPointId the eventPointId to set
     */
    public void setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
    }

    /**
     * @param readerState the readerState to set
     */
    public void setReaderState(Short readerState) {
        this.readerState = readerState;
    }

    /**
     * @param triggerCond the triggerCond to set
     */
    public void setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
    }

    /**
     * @param accZone the accZone to set
     */
    public void setAccZone(String accZone) {
        this.accZone = accZone;
    }

    /**
     * @param eventAddr the eventAddr to set
     */
    public void setEventAddr(Short eventAddr) {
        this.eventAddr = eventAddr;
    }

    /**
     * @param uniqueKey the uniqueKey to set
     */
    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    /**
     * @param startTime the startTime to set
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * @param endTime the endTime to set
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * @param likeName the likeName to set
     */
    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }

    /**
     * @param likeLastName the likeLastName to set
     */
    public void setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
    }

    /**
     * @param areaNameIn the areaNameIn to set
     */
    public void setAreaNameIn(String areaNameIn) {
        this.areaNameIn = areaNameIn;
    }

    /**
     * @param deptCodeIn the deptCodeIn to set
     */
    public void setDeptCodeIn(String deptCodeIn) {
        this.deptCodeIn = deptCodeIn;
    }

}
