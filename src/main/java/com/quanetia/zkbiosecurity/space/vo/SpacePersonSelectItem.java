/*
 * Feeds a person picker: it reads PERS_PERSON, LEFT JOINed to its department, so persons without a
 * department still appear with null department fields. @Condition fields narrow the list. They
 * keep persons in given departments or in departments linked to a user, drop those already linked
 * to an area or already picked, and search first and last names. The card number column has no SQL
 * source here, and type and isIncludeLower play no part in the query. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @Desc 对应表PERS_PERSON的javabean
 **/
@From(after = "PERS_PERSON PP LEFT JOIN AUTH_DEPARTMENT AD ON PP.AUTH_DEPT_ID = AD.ID")
@GridConfig
public class SpacePersonSelectItem extends BaseItem {

	/**
	 * Fixed serialization version, so serialized instances stay readable after recompiles that do
	 * not change the class shape.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Read from the same PP.ID column as personId below, so both always hold the same value; this
	 * copy backs the grid's checkbox column.
	 */
	@Column(name = "PP.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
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
	@GridColumn(label = "pers_person_lastname", showExpression = "#language!='zh_CN'", width = "100")
	private String personLastName;
	
	@GridColumn(label = "pers_card_cardNo", width = "100")
	private String cardNo;
	
	@Column(name = "AD.ID")
	private String deptId;

	/**
	 * An in-list on AD.ID; once set, persons without a department (null AD.ID) are excluded.
	 */
	@Condition(value = "AD.ID", equalTag = "in")
	private String inDeptId;

	@Column(name = "AD.CODE")
	private String deptCode;

	@Column(name = "AD.NAME")
	@GridColumn(label = "pers_dept_entity", width = "*", sort = "na")
	private String deptName;

	/**
	 * Case-insensitive substring search on first or last name; for example "an" matches both
	 * "Anna" and "Tran".
	 */
	@Condition("(LOWER (PP.NAME) LIKE LOWER (''%{0}%'') OR LOWER (PP.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	// 仅查询该用户有权限的部门下的人员
	@Condition("PP.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'')")
	private String userId;

	/**
	 * Drops persons already linked in SPACE_AREA_PERSON to the area whose id is given, so the
	 * picker offers only new members; for example, with linkId set to area A, a person linked only
	 * to area B still appears.
	 */
	@Condition("PP.ID NOT IN (SELECT SAP.PERS_PERSON_ID FROM SPACE_AREA_PERSON SAP WHERE SAP.AUTH_AREA_ID = ''{0}'')")
	private String linkId;

	/**
	 * Carries no annotation, so it takes no part in the query.
	 */
	private String type;

	// 排除已选中的人员
	@Condition(value = "PP.ID", equalTag = "not in")
	private String selectId;

	/**
	 * Like type, it is carried on the item but adds nothing to the SQL.
	 */
	private String isIncludeLower;

	/**
	 * Chained setters; each stores its value and returns this.
	 */
	public SpacePersonSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public SpacePersonSelectItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public SpacePersonSelectItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public SpacePersonSelectItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public SpacePersonSelectItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}
	
	public SpacePersonSelectItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

	public SpacePersonSelectItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public SpacePersonSelectItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public SpacePersonSelectItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public SpacePersonSelectItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public SpacePersonSelectItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public SpacePersonSelectItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public SpacePersonSelectItem setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}

	public SpacePersonSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public SpacePersonSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public SpacePersonSelectItem setIsIncludeLower(String isIncludeLower) {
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

	   /**
	    * Returns only a value set through setCardNo, since no column mapping fills it.
	    */
	   public String getCardNo() {
		    return cardNo;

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
