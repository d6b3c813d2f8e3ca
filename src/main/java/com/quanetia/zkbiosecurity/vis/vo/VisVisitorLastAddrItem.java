/*
 * Describes one last-known-location row per event from VIS_VISITOR_LASTADDR, newest creation time
 * first, for a plain grid with no row operations. Most of its columns come straight from the
 * table. stayTime is shown but has no @Column, so its value comes only from the 13-argument
 * constructor or its setter. Time bounds, a name search and an area list act as filters. The
 * device and event code fields carry no annotations and are filled only by callers. Setters return
 * the instance for chaining.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * 这里属性区分数据库表列属性，和与gridtable表格属性
 * 数据库的表列名由划线连接字符村成，
 * 但表格的标签属性则为首字母小写的驼峰命名。
 *
 */
@From(after = "VIS_VISITOR_LASTADDR t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class VisVisitorLastAddrItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public VisVisitorLastAddrItem() {}

    /**
     * Read with the row but hidden, with zero width, so it never appears as a visible column.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", sortNo = 0, show = false)
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "vis_emp_pin", width = "100", sortNo = 0)
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${vis.name.encryptMode}", permission = "vis:name:encryptProp")
    private String name;

    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'", encryptMode = "${vis.lastName.encryptMode}", permission = "vis:name:encryptProp")
    private String lastName;

    /**
     * Encrypted through the converter and given no grid column.
     */
    @Column(name = "t.CARD_NO", encryptConverter = true)
    private String cardNo;

    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "vis_common_eventTime", width = "125")
    private Date eventTime;

    @Column(name = "t.ENTER_TIME")
    @GridColumn(label = "vis_emp_enterTime", width = "120")
    private Date enterTime;

    @Column(name = "t.DEV_ALIAS")
    private String devAlias;

    @Column(name = "t.EVENT_POINT_NAME")
    @GridColumn(label = "common_eventPoint", width = "140")
    private String eventPointName;

    /**
     * Both the event name and the verify mode name are shown through i18n, so the stored text is
     * treated as a message key.
     */
    @Column(name = "t.EVENT_NAME")
    @GridColumn(label = "common_eventDescription", width = "140", i18n = true)
    private String eventName;

    @Column(name = "t.READER_NAME")
    @GridColumn(label = "vis_level_readerName", width = "120")
    private String readerName;

    @Column(name = "t.VERIFY_MODE_NAME")
    @GridColumn(label = "common_verifyMode_entiy", width = "120", i18n = true)
    private String verifyModeName;

    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_entity", width = "70")
    private String areaName;

    /**
     * Shown with sorting set to "na" and bound to no column. It stays null unless the constructor
     * or setStayTime supplies it.
     */
    @GridColumn(label = "vis_common_stayTime", width = "120", sort = "na")
    private String stayTime;

    /**
     * Together with endTime this keeps events inside an inclusive range on EVENT_TIME: with bounds
     * of 08:00 and 18:00, an event at exactly 18:00 still matches because the tag is "<=".
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    @Column(name = "t.Zone_ID")
    private String zoneId;

    /**
     * This field and the event and reader codes below have no annotations, so only callers set
     * them.
     */
    private String devId;

    private String devSn;

    private String eventPointId;

    private Short eventNo;

    private Short eventPointType;

    private Short readerState;

    private Short verifyModeNo;

    /**
     * Matches first or last name case-insensitively with a single term, in the same way the
     * visitor item does.
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    @Column(name = "t.AREA_NAME", equalTag = "in")
    private String areaNameIn;

    /**
     * Sets the 13 display fields in order from pin to stayTime. id, zoneId, readerId and every
     * filter field stay null.
     */
    public VisVisitorLastAddrItem(String pin, String name, String lastName, String cardNo, Date eventTime, Date enterTime, String devAlias, String eventPointName, String eventName, String readerName, String verifyModeName, String areaName, String stayTime) {
        this.pin = pin;
        this.name = name;
        this.lastName = lastName;
        this.cardNo = cardNo;
        this.eventTime = eventTime;
        this.enterTime = enterTime;
        this.devAlias = devAlias;
        this.eventPointName = eventPointName;
        this.eventName = eventName;
        this.readerName = readerName;
        this.verifyModeName = verifyModeName;
        this.areaName = areaName;
        this.stayTime = stayTime;
    }

    /**
     * Declared after the constructor and not set by it, with no annotation.
     */
    private String readerId;

    /**
     * Setters return this so a row or a query can be built in one chained expression.
     */
    public VisVisitorLastAddrItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisVisitorLastAddrItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VisVisitorLastAddrItem setName(String name) {
        this.name = name;
        return this;
    }

    public VisVisitorLastAddrItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public VisVisitorLastAddrItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public VisVisitorLastAddrItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public VisVisitorLastAddrItem setEnterTime(Date enterTime) {
        this.enterTime = enterTime;
        return this;
    }

    public VisVisitorLastAddrItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public VisVisitorLastAddrItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public VisVisitorLastAddrItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public VisVisitorLastAddrItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public VisVisitorLastAddrItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public VisVisitorLastAddrItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public VisVisitorLastAddrItem setStayTime(String stayTime) {
        this.stayTime = stayTime;
        return this;
    }

    public VisVisitorLastAddrItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public VisVisitorLastAddrItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public VisVisitorLastAddrItem setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }

    public VisVisitorLastAddrItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public VisVisitorLastAddrItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public VisVisitorLastAddrItem setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
        return this;
    }

    public VisVisitorLastAddrItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public VisVisitorLastAddrItem setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
        return this;
    }

    public VisVisitorLastAddrItem setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }

    public VisVisitorLastAddrItem setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    public VisVisitorLastAddrItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public VisVisitorLastAddrItem setAreaNameIn(String areaNameIn) {
        this.areaNameIn = areaNameIn;
        return this;
    }

    public VisVisitorLastAddrItem setReaderId(String readerId) {
        this.readerId = readerId;
        return this;
    }

    public String getId() {
        return id;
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

    public Date getEventTime() {
        return eventTime;
    }

    public Date getEnterTime() {
        return enterTime;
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

    public String getReaderName() {
        return readerName;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Returns only what the constructor or setter put here, since no query column fills it.
     */
    public String getStayTime() {
        return stayTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getEventPointId() {
        return eventPointId;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public Short getEventPointType() {
        return eventPointType;
    }

    public Short getReaderState() {
        return readerState;
    }

    public Short getVerifyModeNo() {
        return verifyModeNo;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getAreaNameIn() {
        return areaNameIn;
    }

    public String getReaderId() {
        return readerId;
    }
}
