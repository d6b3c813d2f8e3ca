/*
 * Query shape and grid row for choosing people to add to an area. The @From reads PERS_PERSON with
 * a LEFT JOIN to its department, so people without a department still appear. Fields with @Column
 * fill the grid, and @Condition fields narrow the rows by a department list, name text, a user's
 * departments, the target area and ids to leave out. Unlike EneAreaPersonItem it has no @OrderBy.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 区域添加人员时的人员选择列表
 *
 */
@From(after =
    "PERS_PERSON PP"
    + " LEFT JOIN AUTH_DEPARTMENT AD ON PP.AUTH_DEPT_ID = AD.ID")
@GridConfig
public class EneAreaSelectPersonItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	/**
	 * id and personId both read PP.ID, so a row carries the person id twice: once for the checkbox
	 * and once as a data field.
	 */
	@Column(name = "PP.ID")
	@GridColumn(checkbox = true, sort = "na", width = "40")
	private String id;

	@Column(name = "PP.ID")
    private String personId;

	@Column(name = "PP.PIN")
	@GridColumn(label = "pers_person_pin", width = "100")
    private String personPin;

	@Column(name = "PP.NAME")
	@GridColumn(label = "pers_person_name", width = "100")
    private String personName;

	@Column(name = "PP.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", width = "100")
    private String personLastName;

	/**
	 * Gender is shown through the dictionary keyed sex rather than as the raw stored value.
	 */
	@Column(name = "PP.GENDER")
	@GridColumn(label = "common_gender", columnType = "dic", key = "sex", width = "60")
    private String gender;

	@Column(name = "AD.ID")
    private String deptId;

	/**
	 * The equalTag makes the value a set test on AD.ID, so a value keeps only people in those
	 * departments.
	 */
	@Condition(value = "AD.ID", equalTag = "in")
	private String inDeptId;

	@Column(name = "AD.CODE")
    private String deptCode;

	@Column(name = "AD.NAME")
    @GridColumn(label = "pers_dept_entity", width = "*", sort = "na")
    private String deptName;

	/**
	 * Same name filter as EneAreaPersonItem.likeName: both sides are lowered, and the text may
	 * match either the first or the last name.
	 */
	@Condition("(LOWER (PP.NAME) LIKE LOWER (''%{0}%'') OR LOWER (PP.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	/**
	 * Limits rows to people in departments linked to the given user through AUTH_USER_DEPT.
	 */
	@Condition("PP.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	/** 区域ID */
	@Condition("PP.ID NOT IN (SELECT ISP.PERS_PERSON_ID FROM ENE_AREA_PERSON ISP WHERE ISP.AUTH_AREA_ID = ''{0}'')")
	private String linkId;

	/** 类型 */
	private String type;

	/**
	 * Drops the given person ids from the list. linkId also drops anyone who has an
	 * ENE_AREA_PERSON row for that area. So with linkId set to area A, people already in A are
	 * gone, and selectId then removes the ids the caller gives on top of that.
	 */
	@Condition(value = "PP.ID", equalTag = "not in")
	private String selectId;

	/** 是否包含下级 */
    private String isIncludeLower;

    /**
     * Setters return this so a query object can be built in one chained expression.
     */
    public EneAreaSelectPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public EneAreaSelectPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public EneAreaSelectPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public EneAreaSelectPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public EneAreaSelectPersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public EneAreaSelectPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public EneAreaSelectPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public EneAreaSelectPersonItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public EneAreaSelectPersonItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public EneAreaSelectPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EneAreaSelectPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public EneAreaSelectPersonItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public EneAreaSelectPersonItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }

    public EneAreaSelectPersonItem setType(String type) {
        this.type = type;
        return this;
    }

    public EneAreaSelectPersonItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public EneAreaSelectPersonItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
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

    public String getGender() {
        return gender;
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

    public String getLinkId() {
        return linkId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getIsIncludeLower() {
        return isIncludeLower;
    }

}
