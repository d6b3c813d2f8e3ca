/*
 * Describes one patrol record row read from PATROL_TRANSACTION aliased t, newest CREATE_TIME
 * first, together with the filters a query over those rows can take. Fields with @GridColumn also
 * declare grid display settings such as label key and width. Fields with only @Column are carried
 * with the row but have no grid settings. eventTimeBegin, eventTimeEnd and likeName are query
 * criteria, not row data. The pin, name, lastName and cardNo grid settings carry encryptMode
 * property placeholders and permission strings, and cardNo's column also sets encryptConverter.
 * Rows are built with the long positional constructor, lookups with the id constructor, and the
 * chained setters return this.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * 
 * 巡更记录
 *
 */
@From(after = "PATROL_TRANSACTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class PatrolTransactionItem extends BaseItem implements Serializable {

    /**
     * Fixed at 1L; changing it breaks deserialization of instances written under the old value.
     */
    private static final long  serialVersionUID = 1L;

    /** id */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, show = false)
    private String             id;

    /** 巡更时间 */
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time", width = "125")
    private Date               eventTime;

    /** 巡更设备 */
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "100")
    private String             devAlias;

    /** 人员 PIN */
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "patrol:pin:encryptProp")
    private String             pin;

    /** 姓名 */
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "patrol:name:encryptProp")
    private String             name;

    /** lastName */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", width = "100", encryptMode = "${pers.lastName.encryptMode}", permission = "patrol:name:encryptProp")
    private String             lastName;

    /** 卡号 */
    @Column(name = "t.CARD_NO", encryptConverter = true)
    @GridColumn(label = "pers_card_cardNo", width = "100", encryptMode = "${pers.cardNo.encryptMode}", permission = "patrol:cardNo:encryptProp")
    private String             cardNo;

    /** 设备所属模块 */
    @Column(name = "t.DEV_MODULE")
    @GridColumn(label = "patrol_point_devModule", width = "110", format = "acc=patrol_point_accmodel")
    private String             devModule;

    /** 巡更路线 */
    @Column(name = "t.ROUTE_NAME")
    @GridColumn(label = "patrol_route_name", width = "100")
    private String             routeName;

    /** 巡更点 */
    @Column(name = "t.PATROL_POINT_NAME")
    @GridColumn(label = "patrol_point_name", width = "100")
    private String             patrolPointName;

    /** 验证方式 */
    @Column(name = "t.VERIFY_MODE_NAME")
    @GridColumn(label = "common_verifyMode_entiy", width = "140", i18n = true)
    private String             verifyModeName;

    /** 区域名 */
    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name", width = "100")
    private String             areaName;

    /** 备注 */
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "common_remark", width = "100")
    private String             description;

    /** 设备唯一标识 */
    @Column(name = "t.UNIQUE_KEY")
    private String             uniqueKey;

    /** 设备SN/编号 */
    @Column(name = "t.DEV_SN")
    private String             devSn;

    /** 设备ID */
    @Column(name = "t.DEV_ID")
    private String             devId;

    /** 巡更点验证方式 */
    @Column(name = "t.VERIFY_MODE_NO")
    private Short              verifyModeNo;

    /** 巡更点 ID */
    @Column(name = "t.PATROL_POINT_ID")
    private String             patrolPointId;

    /** 巡更路线 ID */
    @Column(name = "t.ROUTE_ID")
    private String             routeId;

    /** 部门ID */
    @Column(name = "t.GROUP_ID")
    private String             groupId;

    /** 部门名 */
    @Column(name = "t.GROUP_NAME")
    private String             groupName;

    /** 巡更点状态 */
    @Column(name = "t.PATROL_POINT_STATUS")
    private Short              patrolPointStatus;

    /** 巡更时间开始 */
    @Column(name = "t.EVENT_TIME", equalTag = ">=")
    private Date               eventTimeBegin;

    /** 巡更时间结束 */
    @Column(name = "t.EVENT_TIME", equalTag = "<=")
    private Date               eventTimeEnd;

    /**
     * Both {0} slots take the same likeName value. Lowering both sides makes the match
     * case-insensitive, and the % on each side makes it a substring match. For example, likeName
     * "an" matches a row whose NAME is "Ann" or whose LAST_NAME is "Duran". A row matches when
     * either column matches.
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String             likeName;

    /**
     * Leaves every field null, so an instance built this way and passed as a query object sets no
     * filter.
     */
    public PatrolTransactionItem() {}

    /**
     * Passes the flag to the BaseItem constructor unchanged; this class does not read it.
     */
    public PatrolTransactionItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem, as new PatrolTransactionItem(Boolean.TRUE) does, and sets only the
     * id, so id is the only field with a value.
     */
    public PatrolTransactionItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * The parameter order differs from the field order: id, uniqueKey, devSn, devId, devAlias,
     * devModule, areaName, then the person fields, eventTime, and so on. Callers must follow this
     * exact order. Many adjacent parameters are Strings, so swapping two of them still compiles
     * and silently puts values in the wrong fields. eventTimeBegin, eventTimeEnd and likeName are
     * not parameters and stay null.
     */
    public PatrolTransactionItem(String id, String uniqueKey, String devSn, String devId,
                                 String devAlias, String devModule, String areaName, String pin,
                                 String name, String lastName, String cardNo, Timestamp eventTime,
                                 Short verifyModeNo, String verifyModeName, String patrolPointId,
                                 String patrolPointName, String routeId, String routeName,
                                 String description, String groupId, String groupName,
                                 Short patrolPointStatus) {
        this.id = id;
        this.uniqueKey = uniqueKey;
        this.devSn = devSn;
        this.devId = devId;
        this.devAlias = devAlias;
        this.devModule = devModule;
        this.areaName = areaName;
        this.pin = pin;
        this.name = name;
        this.lastName = lastName;
        this.cardNo = cardNo;
        // A java.sql.Timestamp is a Date subclass, so it is stored as is. The object kept is still
        // a Timestamp, and getEventTime returns that same instance.
        this.eventTime = eventTime;
        this.verifyModeNo = verifyModeNo;
        this.verifyModeName = verifyModeName;
        this.patrolPointId = patrolPointId;
        this.patrolPointName = patrolPointName;
        this.routeId = routeId;
        this.routeName = routeName;
        this.description = description;
        this.groupId = groupId;
        this.groupName = groupName;
        this.patrolPointStatus = patrolPointStatus;
    }

    public String getId() {
        return id;
    }

    /**
     * Maps the same t.EVENT_TIME column that eventTimeBegin and eventTimeEnd filter on.
     */
    public Date getEventTime() {
        return eventTime;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    /**
     * The grid column for lastName has showExpression #language!='zh_CN', so the grid hides it
     * when the language is zh_CN. It shares the patrol:name:encryptProp permission string with
     * name.
     */
    public String getLastName() {
        return lastName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDevModule() {
        return devModule;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getPatrolPointName() {
        return patrolPointName;
    }

    /**
     * verifyModeName's grid column sets i18n = true, unlike the other name columns. The numeric
     * verifyModeNo beside it has no grid column.
     */
    public String getVerifyModeName() {
        return verifyModeName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDescription() {
        return description;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevId() {
        return devId;
    }

    public Short getVerifyModeNo() {
        return verifyModeNo;
    }

    /**
     * patrolPointId and routeId are id columns with no grid settings; the grid shows
     * patrolPointName and routeName instead.
     */
    public String getPatrolPointId() {
        return patrolPointId;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Short getPatrolPointStatus() {
        return patrolPointStatus;
    }

    /**
     * eventTimeBegin and eventTimeEnd both name t.EVENT_TIME, with equalTag ">=" and "<=". With
     * those tags both bounds are inclusive: begin 08:00 and end 18:00 keep an event at exactly
     * 18:00. Either bound may be left null alone.
     */
    public Date getEventTimeBegin() {
        return eventTimeBegin;
    }

    public Date getEventTimeEnd() {
        return eventTimeEnd;
    }

    public String getLikeName() {
        return likeName;
    }

    /**
     * Every setter assigns the argument, null included, and returns this, so calls chain, e.g. new
     * PatrolTransactionItem().setPin(p).setEventTimeBegin(from).setEventTimeEnd(to).
     */
    public PatrolTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public PatrolTransactionItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public PatrolTransactionItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public PatrolTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PatrolTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public PatrolTransactionItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PatrolTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PatrolTransactionItem setDevModule(String devModule) {
        this.devModule = devModule;
        return this;
    }

    public PatrolTransactionItem setRouteName(String routeName) {
        this.routeName = routeName;
        return this;
    }

    public PatrolTransactionItem setPatrolPointName(String patrolPointName) {
        this.patrolPointName = patrolPointName;
        return this;
    }

    public PatrolTransactionItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public PatrolTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public PatrolTransactionItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public PatrolTransactionItem setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public PatrolTransactionItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PatrolTransactionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public PatrolTransactionItem setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
        return this;
    }

    public PatrolTransactionItem setPatrolPointId(String patrolPointId) {
        this.patrolPointId = patrolPointId;
        return this;
    }

    public PatrolTransactionItem setRouteId(String routeId) {
        this.routeId = routeId;
        return this;
    }

    public PatrolTransactionItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public PatrolTransactionItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public PatrolTransactionItem setPatrolPointStatus(Short patrolPointStatus) {
        this.patrolPointStatus = patrolPointStatus;
        return this;
    }

    /**
     * Sets only the lower bound; the upper bound is set separately through setEventTimeEnd.
     */
    public PatrolTransactionItem setEventTimeBegin(Date eventTimeBegin) {
        this.eventTimeBegin = eventTimeBegin;
        return this;
    }

    public PatrolTransactionItem setEventTimeEnd(Date eventTimeEnd) {
        this.eventTimeEnd = eventTimeEnd;
        return this;
    }

    public PatrolTransactionItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    @Override
    public String toString() {
        // Prints all 25 fields of this class, including the three query criteria, through their
        // getters. Values appear as held, with null printed as "null", and BaseItem state is left
        // out.
        return "PatrolTransactionItem(id=" + this.getId() + ", eventTime=" + this.getEventTime()
               + ", devAlias=" + this.getDevAlias() + ", pin=" + this.getPin() + ", name="
               + this.getName() + ", lastName=" + this.getLastName() + ", cardNo="
               + this.getCardNo() + ", devModule=" + this.getDevModule() + ", routeName="
               + this.getRouteName() + ", patrolPointName=" + this.getPatrolPointName()
               + ", verifyModeName=" + this.getVerifyModeName() + ", areaName="
               + this.getAreaName() + ", description=" + this.getDescription() + ", uniqueKey="
               + this.getUniqueKey() + ", devSn=" + this.getDevSn() + ", devId=" + this.getDevId()
               + ", verifyModeNo=" + this.getVerifyModeNo() + ", patrolPointId="
               + this.getPatrolPointId() + ", routeId=" + this.getRouteId() + ", groupId="
               + this.getGroupId() + ", groupName=" + this.getGroupName() + ", patrolPointStatus="
               + this.getPatrolPointStatus() + ", eventTimeBegin=" + this.getEventTimeBegin()
               + ", eventTimeEnd=" + this.getEventTimeEnd() + ", likeName=" + this.getLikeName()
               + ")";
    }
}
