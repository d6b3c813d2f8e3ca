/*
 * Joins PERS_PERSON (PP) to AUTH_DEPARTMENT (AD) and INS_AREA_PERSON (ISP) with LEFT JOINs. A
 * person with no department or no area link still yields a row, with the AD or ISP fields null,
 * and a person linked to two areas yields two rows. id and authAreaId come from the area link,
 * while personId, pin and names come from the person. Several fields are filter inputs rather than
 * values: inDeptId and selectId are "in" and "not in" conditions, likeName and userId fill SQL
 * templates, and type and isIncludeLower have no mapping. No sort order is declared.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 区域人员item
 */
@From(after="PERS_PERSON PP LEFT JOIN AUTH_DEPARTMENT AD ON PP.AUTH_DEPT_ID = AD.ID LEFT JOIN INS_AREA_PERSON ISP ON ISP.PERS_PERSON_ID = PP.ID")
@GridConfig
public class InsPersonInAreaItem extends BaseItem {
	
	/**
	 * Fixed at 1; changing it breaks reading serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * id is ISP.ID, so for a person with no area link the checkbox value is null even though the
	 * person row is present.
	 */
	@Column(name = "ISP.ID")
	@GridColumn(checkbox = true, width = "40",sort="na")
	private String id;
	
	@Column(name = "ISP.AUTH_AREA_ID")
	private String authAreaId;
	
	@Column(name = "PP.ID")
	private String personId;
	
	/**
	 * The pin and name columns take their encryptMode from configuration properties and are tied
	 * to the ins:pin and ins:name encryptProp permissions.
	 */
	@Column(name = "PP.PIN")
	@GridColumn(label = "pers_person_pin", width = "100",encryptMode="${pers.pin.encryptMode}",permission="ins:pin:encryptProp")
	private String personPin;
	
	@Column(name = "PP.NAME")
	@GridColumn(label = "pers_person_name", width = "100",encryptMode="${pers.name.encryptMode}",permission="ins:name:encryptProp")
	private String personName;
	
	/**
	 * Shown only when the showExpression holds, that is when the language is not zh_CN; it shares
	 * the ins:name:encryptProp permission with the first name.
	 */
	@Column(name = "PP.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", showExpression="#language!='zh_CN'", width = "100",encryptMode="${pers.lastName.encryptMode}",permission="ins:name:encryptProp")
	private String personLastName;
	
	@Column(name = "AD.ID")
	private String deptId;
	
	/**
	 * A filter input on AD.ID with the "in" tag, separate from deptId, which is only the value
	 * read back.
	 */
	@Condition(value="AD.ID",equalTag="in")
	private String inDeptId;
	
	@Column(name = "AD.CODE")
	private String deptCode;
	
	@Column(name = "AD.NAME")
	@GridColumn(label = "pers_dept_entity", width = "*",sort="na")
	private String deptName;
	
	/**
	 * The value fills both {0} slots and both sides are lowercased, so the match ignores case
	 * across first and last name. For example, "an" matches NAME "Ann" or LAST_NAME "Logan".
	 */
	@Condition("(LOWER (PP.NAME) LIKE LOWER (''%{0}%'') OR LOWER (PP.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;
	
	/**
	 * Keeps only persons whose AUTH_DEPT_ID appears in AUTH_USER_DEPT for the given user id; it is
	 * a filter and is never read back.
	 */
	@Condition("PP.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	
	private String type;
	
	/**
	 * A filter on PP.ID with the "not in" tag, matched against the person id rather than the
	 * ISP.ID held in id.
	 */
	@Condition(value="PP.ID",equalTag="not in")
	private String selectId;
	
	private String isIncludeLower;//是否包含子部门
	
	/**
	 * Only a no-arg constructor is declared, so every field starts null and is filled through the
	 * chained setters.
	 */
	public InsPersonInAreaItem() {
	}

	public InsPersonInAreaItem setId(String id) {
		this.id = id;
		return this;
	}

	public InsPersonInAreaItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public InsPersonInAreaItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public InsPersonInAreaItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public InsPersonInAreaItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public InsPersonInAreaItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public InsPersonInAreaItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public InsPersonInAreaItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public InsPersonInAreaItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public InsPersonInAreaItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public InsPersonInAreaItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public InsPersonInAreaItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public InsPersonInAreaItem setType(String type) {
		this.type = type;
		return this;
	}

	public InsPersonInAreaItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public InsPersonInAreaItem setIsIncludeLower(String isIncludeLower) {
		this.isIncludeLower = isIncludeLower;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getAuthAreaId() {
		return authAreaId;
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
