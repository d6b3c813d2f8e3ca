/*
 * Describes one row of a person's latest recorded passage event, read from the PSG_PERSON_LASTADDR
 * table, and also carries the filter values used to query it. Fields marked @Column name their
 * source column, and @GridColumn sets how each appears as a grid column. Fields marked @Condition
 * hold search criteria rather than displayed data, and each supplies an SQL fragment built around
 * its value. The remaining unannotated fields only carry values through their getters and setters.
 * Every setter returns the same instance, so an item can be filled in one chained expression.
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

import java.io.Serializable;
import java.util.Date;

/**
 * The query reads table PSG_PERSON_LASTADDR under alias t, which every "t."-prefixed column and
 * condition below refers to. It sorts rows by EVENT_TIME descending, so the most recent event
 * comes first.
 */
@From(after = "PSG_PERSON_LASTADDR t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class PsgPersonLastAddrItem extends BaseItem implements Serializable {
    
    /**
     * Row key read from t.ID. Its grid column has width 0 and show false, so it travels with each
     * row without being displayed.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", sortNo = 0, show = false)
    private String id;
    
    /**
     * Person number from t.PIN, tagged for desensitizing with the PIN type. The name and lastName
     * fields below are tagged the same way with the FIRSTNAME and LASTNAME types.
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
     * The showExpression is false when #language equals 'zh_CN', so under that locale this column
     * is hidden while the name column stays visible.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'")
    private String lastName;
    
    /**
     * Read from CARD_NO with encryptConverter set to true, the only column in this class with that
     * flag.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.CARDNUMBER)
    @Column(name = "CARD_NO", encryptConverter = true)
    @GridColumn(label = "pers_card_cardNo", width = "100")
    private String cardNo;
    
    /**
     * The same t.EVENT_TIME column drives the class-level sort order and the startTime/endTime
     * range filters further down.
     */
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time", width = "150")
    private Date eventTime;
    
    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "t.DEPT_CODE")
    @GridColumn(label = "pers_dept_deptNo")
    private String deptCode;
    
    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "100")
    private String deptName;
    
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "120")
    private String devAlias;
  
    @Column(name = "t.EVENT_POINT_NAME")
    @GridColumn(label = "common_eventPoint", width = "140")
    private String eventPointName;
    
    /**
     * Stored as a small code and rendered through the format list. Codes 1, 2 and 3 map to the
     * three gate-type message keys, while 0 maps to an empty label, so a row with gateType 0 shows
     * a blank cell.
     */
    @Column(name = "t.GATE_TYPE")
    @GridColumn(label = "psg_device_gateType", format = "0=,1=psg_device_threeRollerGate,2=psg_device_wingGate,3=psg_device_swingGate", width = "125")
    private Short gateType;
    
    @Column(name = "t.PASSAGE_NAME")
    @GridColumn(label = "psg_passage_name", width = "125")
    private String passageName;
    
    /**
     * equalTag "in" marks this column for in-list matching when it is used as a filter, and i18n =
     * true flags the stored value for translation. verifyModeName below is set up the same way.
     */
    @Column(name = "t.EVENT_NAME", equalTag = "in")
    @GridColumn(label = "common_eventDescription", width = "125", i18n = true)
    private String eventName;
    
    @Column(name = "t.READER_NAME")
    @GridColumn(label = "psg_readerDefine_readerName", width = "100")
    private String readerName;
    
    @Column(name = "t.VERIFY_MODE_NAME", equalTag = "in")
    @GridColumn(label = "common_verifyMode_entiy", width = "100", i18n = true)
    private String verifyModeName;
    
    @Column(name = "AREA_NAME")
    @GridColumn(label = "base_area_name")
    private String areaName;
    
    @Column(name = "DESCRIPTION")
    @GridColumn(label = "common_remark", width = "50")
    private String description;
    
    /**
     * startTime and endTime bound t.EVENT_TIME inclusively with >= and <=. With startTime 08:00
     * and endTime 18:00, an event at exactly 18:00 still matches.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;
    
    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;
    
    /**
     * Filters t.AREA_NAME against a list of area names, using the same "in" tag as eventName.
     */
    @Condition(value = "t.AREA_NAME", equalTag = "in")
    private String areaNameIn;
    
    /**
     * The %s slot takes the department codes, formatted with the quote format type. The fragment
     * also matches rows whose DEPT_CODE is null or empty, so such rows are never excluded by this
     * condition. If codes A1 and B2 are quoted as 'A1','B2', the text becomes (t.DEPT_CODE in
     * ('A1','B2') or t.DEPT_CODE is null or t.DEPT_CODE = '').
     */
    @Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
    private String deptCodeIn;
    
    /**
     * Case-insensitive substring match on t.NAME. The doubled single quotes and {0} are
     * java.text.MessageFormat syntax. Formatted that way, likeName "Ann" yields LOWER(t.NAME) LIKE
     * LOWER('%Ann%'), which matches both "Joanne" and "ANN".
     */
    @Condition("LOWER(t.NAME) LIKE LOWER(''%{0}%'')")
    private String likeName;
    
    /**
     * Same pattern as likeName, applied to t.LAST_NAME.
     */
    @Condition("LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'')")
    private String likeLastName;
    
    private String devId;
    
    private String devSn;
    
    private Short verifyModeNo;
    
    private Short eventNo;
    
    private Short eventPointType;
    
    private String eventPointId;
    
    private Short readerState;
    
    private Short triggerCond;
    
    private String vidLinkageHandle;

    /**
     * Getters return the stored field as is, including null when nothing was set. toString reads
     * every field through them.
     */
    public String getId() {
        return this.id;
    }

    public String getPin() {
        return this.pin;
    }

    public String getName() {
        return this.name;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public Date getEventTime() {
        return this.eventTime;
    }

    public String getDeptCode() {
        return this.deptCode;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getDevAlias() {
        return this.devAlias;
    }

    public String getEventPointName() {
        return this.eventPointName;
    }

    public Short getGateType() {
        return this.gateType;
    }

    public String getPassageName() {
        return this.passageName;
    }

    public String getEventName() {
        return this.eventName;
    }

    public String getReaderName() {
        return this.readerName;
    }

    public String getVerifyModeName() {
        return this.verifyModeName;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getDescription() {
        return this.description;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public String getAreaNameIn() {
        return this.areaNameIn;
    }

    public String getDeptCodeIn() {
        return this.deptCodeIn;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getLikeLastName() {
        return this.likeLastName;
    }

    public String getDevId() {
        return this.devId;
    }

    public String getDevSn() {
        return this.devSn;
    }

    public Short getVerifyModeNo() {
        return this.verifyModeNo;
    }

    public Short getEventNo() {
        return this.eventNo;
    }

    public Short getEventPointType() {
        return this.eventPointType;
    }

    public String getEventPointId() {
        return this.eventPointId;
    }

    public Short getReaderState() {
        return this.readerState;
    }

    public Short getTriggerCond() {
        return this.triggerCond;
    }

    public String getVidLinkageHandle() {
        return this.vidLinkageHandle;
    }

    /**
     * Each setter stores its argument unchanged and returns this, so calls chain, for example new
     * PsgPersonLastAddrItem().setPin("1001").setStartTime(from).setEndTime(to).
     */
    public PsgPersonLastAddrItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgPersonLastAddrItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PsgPersonLastAddrItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgPersonLastAddrItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PsgPersonLastAddrItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PsgPersonLastAddrItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public PsgPersonLastAddrItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PsgPersonLastAddrItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PsgPersonLastAddrItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public PsgPersonLastAddrItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public PsgPersonLastAddrItem setGateType(Short gateType) {
        this.gateType = gateType;
        return this;
    }

    public PsgPersonLastAddrItem setPassageName(String passageName) {
        this.passageName = passageName;
        return this;
    }

    public PsgPersonLastAddrItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public PsgPersonLastAddrItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public PsgPersonLastAddrItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public PsgPersonLastAddrItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public PsgPersonLastAddrItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public PsgPersonLastAddrItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public PsgPersonLastAddrItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public PsgPersonLastAddrItem setAreaNameIn(String areaNameIn) {
        this.areaNameIn = areaNameIn;
        return this;
    }

    public PsgPersonLastAddrItem setDeptCodeIn(String deptCodeIn) {
        this.deptCodeIn = deptCodeIn;
        return this;
    }

    public PsgPersonLastAddrItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PsgPersonLastAddrItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }

    public PsgPersonLastAddrItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public PsgPersonLastAddrItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PsgPersonLastAddrItem setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    public PsgPersonLastAddrItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public PsgPersonLastAddrItem setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
        return this;
    }

    public PsgPersonLastAddrItem setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
        return this;
    }

    public PsgPersonLastAddrItem setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }

    public PsgPersonLastAddrItem setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public PsgPersonLastAddrItem setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
        return this;
    }

    /**
     * Lists all 32 fields in declaration order through their getters. String concatenation prints
     * an unset field as "null" and a Date through Date.toString.
     */
    public String toString() {
        return "PsgPersonLastAddrItem(id=" + getId() + ", pin=" + getPin() + ", name=" + getName() + ", lastName=" + getLastName() + ", cardNo=" + getCardNo() + ", eventTime=" + getEventTime() + ", deptCode=" + getDeptCode() + ", deptName=" + getDeptName() + ", devAlias=" + getDevAlias() + ", eventPointName=" + getEventPointName() + ", gateType=" + getGateType() + ", passageName=" + getPassageName() + ", eventName=" + getEventName() + ", readerName=" + getReaderName() + ", verifyModeName=" + getVerifyModeName() + ", areaName=" + getAreaName() + ", description=" + getDescription() + ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + ", areaNameIn=" + getAreaNameIn() + ", deptCodeIn=" + getDeptCodeIn() + ", likeName=" + getLikeName() + ", likeLastName=" + getLikeLastName() + ", devId=" + getDevId() + ", devSn=" + getDevSn() + ", verifyModeNo=" + getVerifyModeNo() + ", eventNo=" + getEventNo() + ", eventPointType=" + getEventPointType() + ", eventPointId=" + getEventPointId() + ", readerState=" + getReaderState() + ", triggerCond=" + getTriggerCond() + ", vidLinkageHandle=" + getVidLinkageHandle() + ")";
    }
}
