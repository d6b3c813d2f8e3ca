/*
 * Describes one row of the attendance area-person grid and the filters for its query. Each
 * ATT_AREA_PERSON row is left-joined to its person, then to that person's department, and to its
 * area, with the latest t.CREATE_TIME first. @Column fields map selected columns, @Condition
 * fields add WHERE fragments, and @GridColumn fields are what the grid shows. cardNo,
 * bioTemplateCount, rowNum and isIncludeLower have no annotations, so only callers set them.
 * Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * All joins are LEFT JOINs, so a link row whose person, department or area is missing still
 * appears, with those columns null. The department is reached through the person, not through the
 * link row.
 */
@From(after = "ATT_AREA_PERSON t " +
        "LEFT JOIN PERS_PERSON pp ON pp.ID=t.PERS_PERSON_ID " +
        "LEFT JOIN AUTH_DEPARTMENT ad ON ad.ID = pp.AUTH_DEPT_ID " +
        "LEFT JOIN AUTH_AREA aa ON aa.ID=t.AUTH_AREA_ID")
@GridConfig(operate = true, idField = "id")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AttAreaPersonItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * id is the key of the area-person link row; the person's id is held separately in personId.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "pp.PIN")
    @GridColumn(label = "att_person_pin", width = "150", sort = "na", encryptMode = "${pers.pin.encryptMode}", permission = "att:pin:encryptProp")
    private String pin;

    @Column(name = "pp.NAME")
    @GridColumn(label = "att_person_name", width = "150", sort = "na", encryptMode = "${pers.name.encryptMode}", permission = "att:name:encryptProp")
    private String name;

    /**
     * Among the shown columns, only last name lacks sort = "na"; showExpression hides it when the
     * language is zh_CN.
     */
    @Column(name = "pp.LAST_NAME")
    @GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width = "150", encryptMode = "${pers.lastName.encryptMode}", permission = "att:name:encryptProp")
    private String lastName;

    @Column(name = "ad.ID")
    private String deptId;

    @Column(name = "ad.CODE")
    @GridColumn(label = "auth_dept_deptNo", width = "150", sort = "na")
    private String deptCode;

    @Column(name = "ad.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "150", sort = "na")
    private String deptName;

    /**
     * areaId and inAreaId name the same column, t.AUTH_AREA_ID. areaId maps the selected value,
     * while inAreaId is an IN filter.
     */
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;

    @Column(name = "aa.CODE")
    @GridColumn(label = "base_area_code", width = "150", sort = "na")
    private String authAreaNo;

    @Column(name = "aa.NAME")
    @GridColumn(label = "base_area_name", width = "150", sort = "na")
    private String authAreaName;

    /**
     * cardNo and bioTemplateCount have no annotation, so the query does not fill them. They are
     * Strings, including the count.
     */
    private String cardNo;

    private String bioTemplateCount;

    /**
     * Maps t.PERS_PERSON_ID, the same column that inPersPersonId filters on.
     */
    @Column(name = "t.PERS_PERSON_ID")
    private String personId;

    /**
     * No column maps rowNum, so it stays null unless setRowNum is called.
     */
    private Integer rowNum;

    /**
     * equalTag "in" turns each of these three fields into a membership test, so one item can
     * restrict by several persons, areas or departments.
     */
    @Condition(value = "t.PERS_PERSON_ID", equalTag = "in")
    private String inPersPersonId;
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String inAreaId;
    @Condition(value = "ad.ID", equalTag = "in")
    private String inDeptId;

    /**
     * Lower-cases both sides, so the name search ignores case and matches either first or last
     * name.
     */
    @Condition("(LOWER (pp.NAME) LIKE LOWER (''%{0}%'') OR LOWER (pp.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;
    //包含下级
    private String isIncludeLower;

    public AttAreaPersonItem() {
    }

    /**
     * Passes the flag straight to the BaseItem constructor.
     */
    public AttAreaPersonItem(Boolean equals) {
        super(equals);
    }

    /**
     * Calls super(true) before setting id.
     */
    public AttAreaPersonItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Each setter assigns and returns this, e.g. new
     * AttAreaPersonItem().setInAreaId(a).setLikeName("an").
     */
    public AttAreaPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttAreaPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AttAreaPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public AttAreaPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AttAreaPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttAreaPersonItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttAreaPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttAreaPersonItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public AttAreaPersonItem setAuthAreaNo(String authAreaNo) {
        this.authAreaNo = authAreaNo;
        return this;
    }

    public AttAreaPersonItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public AttAreaPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AttAreaPersonItem setBioTemplateCount(String bioTemplateCount) {
        this.bioTemplateCount = bioTemplateCount;
        return this;
    }

    public AttAreaPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttAreaPersonItem setRowNum(Integer rowNum) {
        this.rowNum = rowNum;
        return this;
    }

    /**
     * Sets only the IN filter; personId is left unchanged.
     */
    public AttAreaPersonItem setInPersPersonId(String inPersPersonId) {
        this.inPersPersonId = inPersPersonId;
        return this;
    }

    public AttAreaPersonItem setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }

    public AttAreaPersonItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public AttAreaPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public AttAreaPersonItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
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

    public String getDeptId() {
        return deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAuthAreaNo() {
        return authAreaNo;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBioTemplateCount() {
        return bioTemplateCount;
    }

    public String getPersonId() {
        return personId;
    }

    public Integer getRowNum() {
        return rowNum;
    }

    public String getInPersPersonId() {
        return inPersPersonId;
    }

    public String getInAreaId() {
        return inAreaId;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getLikeName() {
        return likeName;
    }

    /**
     * Returns the raw string; nothing in this class interprets its value.
     */
    public String getIsIncludeLower() {
        return isIncludeLower;
    }
}
