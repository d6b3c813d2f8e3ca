/*
 * Describes the access-event grid and its query over ACC_TRANSACTION aliased t, newest event
 * first. Column ties each field to a transaction column, GridColumn orders the visible columns by
 * sortNo from 0 to 16 with label keys and widths, and ZKDesensitized marks pin, both names, the
 * displayed card number and the department name with an alias type. Fields that carry only
 * Condition, such as the time range, the case-insensitive name matches and the department list,
 * narrow the rows without being displayed. Callers fill those filters before the query and read
 * the mapped values from each returned item.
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

/**
 * <p>
 * 门禁事件查询
 * </p>
 *
 */
@From(after = "ACC_TRANSACTION t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class AccTransactionTodayItem extends BaseItem {

    /**
     * Ranked first at sortNo 0 yet hidden with zero width, so the visible columns start with
     * logId.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", sortNo = 0, show = false)
    private String id;

    @Column(name = "t.LOG_ID")
    @GridColumn(label = "acc_common_logEventNumber", width = "70", sortNo = 1)
    private Integer logId;

    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time", width = "125", sortNo = 2, sort="na")
    private Date eventTime;

    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name", width = "100", sortNo = 3)
    private String areaName;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "110", sortNo = 4)
    private String devAlias;

    @Column(name = "t.EVENT_POINT_NAME")
    @GridColumn(label = "common_eventPoint", width = "125", sortNo = 5)
    private String eventPointName;

    /**
     * The in tag lets EVENT_NAME act as a list filter as well as a read column, and i18n marks the
     * stored name for translation before display.
     */
    @Column(name = "t.EVENT_NAME", equalTag = "in")
    @GridColumn(label = "common_eventDescription", width = "125", sortNo = 6, i18n = true)
    private String eventName;

    /**
     * Rendered through the custom converter convertAccVidLinkage instead of as the raw handle, and
     * left out of Excel exports.
     */
    @Column(name = "t.VID_LINKAGE_HANDLE")
    @GridColumn(label = "common_mediaFile", width = "100", columnType = "custom", convert = "convertAccVidLinkage", sortNo = 7, isExportExcel = false)
    private String vidLinkageHandle;

    /**
     * Besides its column mapping, PIN carries a Condition with the notNull tag on t.PIN, and it is
     * shown at sortNo 8 under the PIN alias type.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @Column(name = "t.PIN")
    @Condition(value = "t.PIN", equalTag = "notNull")
    @GridColumn(label = "pers_person_pin", width = "100", sortNo = 8)
    private String pin;

    @ZKDesensitized(alias= ZKDesensitizedType.FIRSTNAME)
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100", sortNo = 9)
    private String name;

    /**
     * Shown only when the language is not zh_CN, so zh_CN grids skip from name straight to person
     * type.
     */
    @ZKDesensitized(alias= ZKDesensitizedType.LASTNAME)
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "70", showExpression = "#language!='zh_CN'", sortNo = 10)
    private String lastName;

    /**
     * The format string maps stored values to label keys: a row holding pers shows the
     * pers_person_employee text and one holding vis shows the pers_person_visitor text.
     */
    @Column(name = "t.PERSON_TYPE")
    @GridColumn(label = "pers_person_type", width = "80", format = "pers=pers_person_employee,vis=pers_person_visitor", sortNo = 11)
    private String personType;

    /**
     * bitCount and siteCode are read from the row but have no grid column and no filter.
     */
    @Column(name = "t.BIT_COUNT")
    private Integer bitCount;

    @Column(name = "t.SITE_CODE")
    private String siteCode;

    /**
     * This field has a grid column and a desensitizing alias but no Column mapping in this class,
     * so the displayed card number must come through setShowCardNo, while cardNo below holds the
     * raw CARD_NO value.
     */
    @ZKDesensitized(alias= ZKDesensitizedType.CARDNUMBER)
    @GridColumn(label = "pers_card_cardNo", width = "100", sortNo = 12)
    private String showCardNo;

    @Column(name = "t.CARD_NO")
    private String cardNo;

    @Column(name = "t.DEPT_CODE")
    @GridColumn(label = "pers_dept_deptNo", width = "120", sortNo = 13)
    private String deptCode;

    @ZKDesensitized(alias= ZKDesensitizedType.DEPTNAME)
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120", sortNo = 14)
    private String deptName;

    @Column(name = "t.READER_NAME")
    @GridColumn(label = "acc_readerDefine_readerName", width = "100", sortNo = 15)
    private String readerName;

    /**
     * Displayed through the convertVerifyModeName converter with i18n, and the in tag lets the
     * field also act as a list filter on VERIFY_MODE_NAME.
     */
    @Column(name = "t.VERIFY_MODE_NAME", equalTag = "in")
    @GridColumn(label = "common_verifyMode_entiy", width = "120", sortNo = 16, i18n = true, columnType = "custom", convert = "convertVerifyModeName")
    private String verifyModeName;

    /**
     * From here to uniqueKey the fields are read from the row only, with no grid column and no
     * filter tag.
     */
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

    @Column(name = "t.ACC_ZONE")
    private String accZone;

    @Column(name = "t.EVENT_ADDR")
    private Short eventAddr;

    @Column(name = "t.UNIQUE_KEY")
    private String uniqueKey;

    /**
     * Inclusive time window: with startTime 08:00 and endTime 09:00, an event at 09:00 stays and
     * one at 09:00:01 drops.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * Under MessageFormat quoting, '' yields one quote and {0} the value, so likeName Ann becomes
     * LOWER(t.NAME) LIKE LOWER('%Ann%') and matches ANNA or Joanne alike.
     */
    @Condition("LOWER(t.NAME) LIKE LOWER(''%{0}%'')")
    private String likeName;

    /**
     * Same case-insensitive substring match as likeName, applied to LAST_NAME.
     */
    @Condition("LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'')")
    private String likeLastName;

    /**
     * An in filter on AREA_NAME, kept apart from areaName, which only reads the column.
     */
    @Column(name = "t.AREA_NAME", equalTag = "in")
    private String areaNameIn;

    /**
     * Department codes go into %s, and rows with a null or empty DEPT_CODE pass regardless, so
     * events without a department stay visible under any department list.
     */
    @Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
    private String deptCodeIn;


    /**
     * Leaves every field null.
     */
    public AccTransactionTodayItem() {
    }


    /**
     * Sets only id, through the implicit no-argument BaseItem constructor; every other field stays
     * null.
     */
    public AccTransactionTodayItem(String id) {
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

    public String getDevAlias() {
        return devAlias;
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
     * Returns only what setShowCardNo stored, never a value derived from cardNo.
     */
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

    public String getAccZone() {
        return accZone;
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
     * Supplies the value for the card column, since nothing in this class copies cardNo into
     * showCardNo.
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public void setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
    }

    public void setEventNo(Short eventNo) {
        this.eventNo = eventNo;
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

    public void setEventAddr(Short eventAddr) {
        this.eventAddr = eventAddr;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    /**
     * startTime must not be later than endTime for any row to match, because both bound EVENT_TIME
     * inclusively.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * The value lands inside a quoted LIKE pattern, so any percent or underscore in it acts as a
     * wildcard.
     */
    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }

    public void setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
    }

    public void setAreaNameIn(String areaNameIn) {
        this.areaNameIn = areaNameIn;
    }

    /**
     * Rows with no department code pass whatever value is set here.
     */
    public void setDeptCodeIn(String deptCodeIn) {
        this.deptCodeIn = deptCodeIn;
    }
}
