/*
 * Serves as both the row and the filter for a grid listing persons who can be added to an area.
 * The FROM clause starts from PERS_PERSON (PP) and left-joins the person's department (AD) and the
 * cards (PC) whose CARD_STATE is 1. @Column fields read from those aliases, and each @Condition
 * field narrows the list when set. The linkId condition drops persons already assigned to the
 * given area in INS_AREA_PERSON, the table that InsAreaPersonItem lists.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The CARD_STATE test sits in the ON clause, so a person without such a card still appears, with a
 * null cardNo. A person with two matching cards appears twice.
 */
@From(after = "PERS_PERSON PP LEFT JOIN AUTH_DEPARTMENT AD ON PP.AUTH_DEPT_ID = AD.ID " +
        "LEFT JOIN PERS_CARD PC ON PC.PERSON_ID = PP.ID AND PC.CARD_STATE = 1")
@GridConfig
public class InsAreaSelectPersonItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	/**
	 * id and personId both read PP.ID; only id carries the checkbox column.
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
	@GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", width = "100")
	private String personLastName;

	/**
	 * The only column here flagged with encryptConverter.
	 */
	@Column(name = "PC.CARD_NO",encryptConverter = true)
	@GridColumn(label = "pers_card_cardNo",width = "100")
	private String cardNo;

	@Column(name = "PP.GENDER")
	@GridColumn(label = "common_gender", columnType = "dic", key = "sex", width = "60")
	private String gender;

	@Column(name = "AD.ID")
	private String deptId;

	/**
	 * inDeptId filters on AD.ID with IN, while userId below filters through PP.AUTH_DEPT_ID; both
	 * restrict by department.
	 */
	@Condition(value = "AD.ID", equalTag = "in")
	private String inDeptId;

	@Column(name = "AD.CODE")
	private String deptCode;

	@Column(name = "AD.NAME")
	@GridColumn(label = "pers_dept_entity", width = "*", sort = "na")
	private String deptName;

	/**
	 * The same case-insensitive substring match as likeName in InsAreaPersonItem, but over PP.NAME
	 * and PP.LAST_NAME.
	 */
	@Condition("(LOWER (PP.NAME) LIKE LOWER (''%{0}%'') OR LOWER (PP.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	/**
	 * Keeps only persons whose department is linked to the given user in AUTH_USER_DEPT. A user
	 * with no such rows gets an empty list, because IN over an empty subquery matches nothing.
	 */
	@Condition("PP.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	//已经关联的人 不显示
	@Condition("PP.ID NOT IN (SELECT ISP.PERS_PERSON_ID FROM INS_AREA_PERSON ISP WHERE ISP.AUTH_AREA_ID = ''{0}'')")
	private String linkId;

	/**
	 * type and isIncludeLower have no annotation, so setting them changes neither the query nor
	 * the grid through this class.
	 */
	private String type;

	/**
	 * Excludes the person IDs in the value with NOT IN, the opposite of the IN filters elsewhere
	 * in this package.
	 */
	@Condition(value = "PP.ID",equalTag = "not in")
	private String selectId;

	private String isIncludeLower;

	public InsAreaSelectPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public InsAreaSelectPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public InsAreaSelectPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public InsAreaSelectPersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public InsAreaSelectPersonItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public InsAreaSelectPersonItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public InsAreaSelectPersonItem setGender(String gender) {
		this.gender = gender;
		return this;
	}

	public InsAreaSelectPersonItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public InsAreaSelectPersonItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public InsAreaSelectPersonItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public InsAreaSelectPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public InsAreaSelectPersonItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public InsAreaSelectPersonItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public InsAreaSelectPersonItem setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}

	public InsAreaSelectPersonItem setType(String type) {
		this.type = type;
		return this;
	}

	public InsAreaSelectPersonItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public InsAreaSelectPersonItem setIsIncludeLower(String isIncludeLower) {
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
