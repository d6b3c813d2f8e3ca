/*
 * Describes one row of the person-schedule grid and the filters for its query. The class
 * annotations left-join PERS_PERSON to its department and to its ATT_PERSON row, with the most
 * recently created person first. Each field does one of three things: it maps a selected column
 * through @Column, it adds a WHERE fragment through @Condition, or it carries a plain value. The
 * fluent setters return the same instance, so a caller can build a filter in one chain. Nothing in
 * this class binds the unannotated fields to SQL.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Both joins are LEFT JOINs, so a person with no department or no ATT_PERSON row still appears,
 * with those columns null. When the groupId condition is set, it drops such a person, because a
 * null AP.GROUP_ID never equals a value.
 */
@From(after = "PERS_PERSON PP LEFT JOIN AUTH_DEPARTMENT AD ON PP.AUTH_DEPT_ID = AD.ID LEFT JOIN ATT_PERSON AP ON AP.PERS_PERSON_ID = PP.ID")
@OrderBy(after = "PP.CREATE_TIME DESC")
@GridConfig(operate = false,
        idField = "id",
        winHeight = 710,
        winWidth = 800,
        operates = @GridOperate(type = "edit",
                url = "attPersonSch.do?info",
                label = "att_personSch_showSchInfo"
        ))
public class AttAllPersonSchItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * id and personId read the same column, PP.ID, so both hold the person's id. Only id is marked
     * as the checkbox column and named as the grid's idField.
     */
    @Column(name = "PP.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "PP.ID")
    private String personId;

    /**
     * Each name and PIN column pairs an encryptMode placeholder with a permission string, so how
     * it is shown depends on configuration resolved outside this class.
     */
    @Column(name = "PP.PIN")
    @GridColumn(label = "att_person_pin", width = "100", sortNo = 1, encryptMode = "${pers.pin.encryptMode}", permission = "att:pin:encryptProp")
    private String personPin;

    @Column(name = "PP.NAME")
    @GridColumn(label = "att_person_name", width = "100", sortNo = 2, encryptMode = "${pers.name.encryptMode}", permission = "att:name:encryptProp")
    private String personName;

    /**
     * showExpression hides the last-name column when the language is zh_CN.
     */
    @Column(name = "PP.LAST_NAME")
    @GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width = "100", sortNo = 3, encryptMode = "${pers.lastName.encryptMode}", permission = "att:name:encryptProp")
    private String personLastName;

    @Column(name = "AD.ID")
    private String deptId;

    /**
     * This is a filter only, separate from deptId: equalTag "in" turns it into a membership test
     * on AD.ID, so it can hold several department ids.
     */
    @Condition(value = "AD.ID", equalTag = "in")
    private String inDeptId;

    @Column(name = "AD.CODE")
    private String deptCode;

    @Column(name = "AD.NAME")
    @GridColumn(label = "pers_dept_entity", width = "*", sort = "na", sortNo = 4)
    private String deptName;

    /**
     * The doubled single quotes follow MessageFormat quoting, where two quotes yield one, so {0}
     * lands inside a quoted %…% pattern. Both sides are lower-cased, so "an" matches a first name
     * "Anna" or a last name "Dean".
     */
    @Condition(value = "(LOWER (PP.NAME) LIKE LOWER (''%{0}%'') OR LOWER (PP.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * The department restriction uses an IN subquery rather than a join, so a person whose
     * department has several matching AUTH_USER_DEPT rows still appears only once.
     */
    @Condition("PP.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    @Condition(value = "AP.GROUP_ID", equalTag = "=")
    private String groupId;

    /**
     * The pattern is just {0}, so the whole string becomes the condition text and must itself be a
     * complete SQL predicate.
     */
    @Condition("{0}")
    private String orSqlCondition;

    /**
     * Starts as an empty HashMap, so getMap on a new item returns a map rather than null. The
     * dynamicColumn name links its entries to the grid's dynamic columns.
     */
    @GridColumn(dynamicColumn = "attPersonSchDynamicColumn", sortNo = 99)
    private Map<String, Object> map = new HashMap<String, Object>();
    //包含下级
    private String isIncludeLower;
    /**
     * startDate, endDate, scheduleType and scheduleId carry no column or condition annotation, so
     * nothing here ties them to the query.
     */
    private Date startDate;
    private Date endDate;
    private Short scheduleType;
    private String scheduleId;
    //月份
    private String searchMonth;
    //处理状态
    private String schStatus;

    public AttAllPersonSchItem() {
    }

    /**
     * Passes the flag straight to the BaseItem constructor.
     */
    public AttAllPersonSchItem(Boolean equals) {
        super(equals);
    }

    /**
     * Calls super(true) before setting id, which gives the same base setup as the Boolean
     * constructor called with true.
     */
    public AttAllPersonSchItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Calls the no-argument BaseItem constructor implicitly rather than super(true), so apart from
     * these four fields it starts like the default constructor.
     */
    public AttAllPersonSchItem(String id, Date startDate, Date endDate, Short scheduleType) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.scheduleType = scheduleType;
    }

    /**
     * Each setter assigns and returns this, so calls chain, e.g. new
     * AttAllPersonSchItem().setGroupId(g).setLikeName("an").
     */
    public AttAllPersonSchItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttAllPersonSchItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttAllPersonSchItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttAllPersonSchItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttAllPersonSchItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttAllPersonSchItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    /**
     * Fills only the IN filter; deptId is left unchanged.
     */
    public AttAllPersonSchItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public AttAllPersonSchItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttAllPersonSchItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttAllPersonSchItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public AttAllPersonSchItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AttAllPersonSchItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * The string passed here becomes raw condition text through the {0} pattern.
     */
    public AttAllPersonSchItem setOrSqlCondition(String orSqlCondition) {
        this.orSqlCondition = orSqlCondition;
        return this;
    }

    /**
     * Passing null replaces the default empty map, and getMap then returns null.
     */
    public AttAllPersonSchItem setMap(Map<String, Object> map) {
        this.map = map;
        return this;
    }

    public AttAllPersonSchItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
    }

    public AttAllPersonSchItem setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public AttAllPersonSchItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public AttAllPersonSchItem setScheduleType(Short scheduleType) {
        this.scheduleType = scheduleType;
        return this;
    }

    public AttAllPersonSchItem setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
        return this;
    }

    public AttAllPersonSchItem setSearchMonth(String searchMonth) {
        this.searchMonth = searchMonth;
        return this;
    }

    public AttAllPersonSchItem setSchStatus(String schStatus) {
        this.schStatus = schStatus;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getUserId() {
        return userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOrSqlCondition() {
        return orSqlCondition;
    }

    /**
     * Returns the field itself, so entries added through the returned map change this item.
     */
    public Map<String, Object> getMap() {
        return map;
    }

    public String getIsIncludeLower() {
        return isIncludeLower;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Short getScheduleType() {
        return scheduleType;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getSearchMonth() {
        return searchMonth;
    }

    public String getSchStatus() {
        return schStatus;
    }

}
