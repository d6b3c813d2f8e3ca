/*
 * Describes the person-picker grid and its filters over PERS_PERSON PP, left-joined to
 * AUTH_DEPARTMENT AD on the person's department. @Column fields read PP and AD columns. @Condition
 * fields hold SQL fragments whose {0} is the slot for the field's value; they narrow rows by name,
 * by the departments linked to a user, by area membership or by excluded ids. Because the join is
 * a left join, a person whose AUTH_DEPT_ID has no AD row still appears, with the AD columns null.
 * Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 选择用户Item
 */
@From(after = "PERS_PERSON PP LEFT JOIN AUTH_DEPARTMENT AD ON PP.AUTH_DEPT_ID = AD.ID")
@GridConfig()
public class AttPersonSelectItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	/**
	 * Both id and personId map to PP.ID, so rows read through these mappings carry the same value
	 * in both; only id is shown, as the checkbox column.
	 */
	@Column(name = "PP.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	@Column(name = "PP.ID")
	private String personId;
	@Column(name = "PP.PIN")
	@GridColumn(label = "att_person_pin", width = "100")
	private String personPin;
	@Column(name = "PP.NAME")
	@GridColumn(label = "att_person_name", width = "100")
	private String personName;
	@Column(name = "PP.LAST_NAME")
	@GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width = "100")
	private String personLastName;
	@GridColumn(label = "att_person_internalCard", width = "100")
	private String cardNo;
	/**
	 * The format maps F and M to label keys and an empty value to ---. For example, "F" shows the
	 * pers_person_female text and "" shows ---.
	 */
	@Column(name = "PP.GENDER")
	@GridColumn(label = "common_gender", format = "F=pers_person_female,M=pers_person_male,=---", width = "60")
	private String gender;
	@Column(name = "AD.ID")
	private String deptId;
	/**
	 * Builds an AD.ID "in" condition from this value. deptId maps the same column but adds no
	 * filter.
	 */
	@Condition(value = "AD.ID", equalTag = "in")
	private String inDeptId;
	@Column(name = "AD.CODE")
	private String deptCode;
	@Column(name = "AD.NAME")
	@GridColumn(label = "pers_dept_entity", width = "*", sort = "na")
	private String deptName;
	/**
	 * Matches the text anywhere in the first or last name, with LOWER on both sides so case does
	 * not matter. For example, "ann" matches a NAME of "Joanna".
	 */
	@Condition("(LOWER (PP.NAME) LIKE LOWER (''%{0}%'') OR LOWER (PP.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;
	/**
	 * Keeps only persons whose department is linked to the given user id in AUTH_USER_DEPT.
	 */
	@Condition("PP.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'')")
	private String userId;
	/**
	 * Drops persons already listed in ATT_AREA_PERSON for the given area id, so only people not
	 * yet in that area remain.
	 */
	@Condition("PP.ID NOT IN (SELECT AAP.PERS_PERSON_ID FROM ATT_AREA_PERSON AAP WHERE AAP.AUTH_AREA_ID = ''{0}'')")
	private String linkId;
	/**
	 * type carries no mapping or condition; it is only stored and returned.
	 */
	private String type;
	/**
	 * Builds a PP.ID "not in" condition, so the given ids are left out of the list.
	 */
	@Condition(value = "PP.ID", equalTag = "not in")
	private String selectId;
	
	/**
	 * isIncludeLower has no annotation; in this class only its setter and getter touch it.
	 */
	private String isIncludeLower;
	
	/**
	 * Every setter returns this and stores its argument without checking for null or blank values.
	 */
	public AttPersonSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttPersonSelectItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public AttPersonSelectItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AttPersonSelectItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public AttPersonSelectItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public AttPersonSelectItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public AttPersonSelectItem setGender(String gender) {
		this.gender = gender;
		return this;
	}

	public AttPersonSelectItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttPersonSelectItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public AttPersonSelectItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AttPersonSelectItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AttPersonSelectItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public AttPersonSelectItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public AttPersonSelectItem setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}

	public AttPersonSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public AttPersonSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public AttPersonSelectItem setIsIncludeLower(String isIncludeLower) {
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

	public String getCardNo() {
		return cardNo;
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
