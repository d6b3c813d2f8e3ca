/*
 * Describes rows for choosing persons: each person (t) is joined to at most one card and to the
 * department (d), newest person first. Grid fields show PIN, names, gender and department. The
 * @Condition fields exclude ids already selected, match names, limit to the current user's
 * departments, and drop persons already attached to a given global anti-passback or global
 * linkage. personId, beginPin, endPin, type, linkId and modelType carry no annotations. Each
 * setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The card join picks only the card with the smallest ID for each person, so a person with three
 * cards still yields one row. A person with no card gets null card columns, and a person with no
 * department gets a null department name.
 */
@From(after = "PERS_PERSON t LEFT JOIN PERS_CARD pc ON t.ID = pc.PERSON_ID AND pc.ID = (SELECT MIN(pc2.ID) FROM PERS_CARD pc2 WHERE pc2.PERSON_ID = t.ID) LEFT JOIN AUTH_DEPARTMENT d ON t.auth_dept_id = d.id")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=false,idField="id")
public class PsgGlobalSelectPersonItem extends BaseItem {
	
	@GridColumn(sortNo=0,checkbox=true,width="40")
	@Column(name = "t.ID")
	private String id;
	
	private String personId;
	
	@GridColumn(label="pers_person_pin",sortNo=1,width="90")
	@Column(name = "t.PIN")
	private String personPin;
	
	@GridColumn(label="pers_person_name",sortNo=2,width="90")
	@Column(name = "t.NAME")
	private String personName;
	
	/**
	 * Shown only when the language is not zh_CN.
	 */
	@GridColumn(label="pers_person_lastName",sortNo=3,width="90",showExpression="#language!='zh_CN'")
	@Column(name = "t.LAST_NAME")
	private String personLastName;
	
	/**
	 * The card column is hidden (show=false) and flagged with encryptConverter.
	 */
	@GridColumn(label="pers_card_cardNo",sort="na",width="65",sortNo=4,show=false)
	@Column(name = "pc.CARD_NO",encryptConverter=true)
	private String cardNo;
	
	/**
	 * Maps F, M and U to label keys, and an empty value to "---". For example, "M" shows
	 * pers_person_male.
	 */
	@GridColumn(label="pers_person_gender",format="F=pers_person_female,M=pers_person_male,U=common_unknown,=---",sort="na",sortNo=5,width="60")
	@Column(name = "t.GENDER")
	private String gender;
	
	@GridColumn(sort="na",label="pers_dept_entity",sortNo=6)
	@Column(name = "d.NAME")
	private String deptName;
	
	private String beginPin;
	
	private String endPin;
	
	private String type;
	
	/**
	 * Excludes the ids placed in this value through a "not in" condition on t.ID.
	 */
	@Condition(value = "t.ID",equalTag="not in")
	private String selectId;
	
	private String linkId;
	
	private String modelType;
	/**
	 * 员工名称(或姓名)模糊查询
	 */
	@Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;
	/**
	 * 当前登录用户
	 */
	@Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	
	/**
	 * 全局反潜ID
	 */
	@Condition("t.ID NOT IN (SELECT agp.PERS_PERSON_ID FROM PSG_GLOBALAPB_PERSON agp WHERE agp.PSG_GLOBALAPB_ID=''{0}'')")
	private String globalApbId;
	
	/**
	 * Excludes persons already listed in PSG_GLOBALLINKAGE_PERSON under the linkage id given here.
	 */
	@Condition("t.ID NOT IN (SELECT agp.PERS_PERSON_ID FROM PSG_GLOBALLINKAGE_PERSON agp WHERE agp.LINKAGE_ID=''{0}'')")
	private String globalLinkId;
	
	/**
	 * 允许设置权限凭证的人员
	 */
	@Column(name = "t.ENABLED_CREDENTIAL")
	private Boolean enabledCredential;

	/**
	 * Getters return the stored values unchanged.
	 */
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

	public String getDeptName() {
		return deptName;
	}

	public String getBeginPin() {
		return beginPin;
	}

	public String getEndPin() {
		return endPin;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getLinkId() {
		return linkId;
	}

	public String getModelType() {
		return modelType;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getUserId() {
		return userId;
	}

	public String getGlobalApbId() {
		return globalApbId;
	}

	public String getGlobalLinkId() {
		return globalLinkId;
	}

	public Boolean getEnabledCredential() {
		return enabledCredential;
	}

	/**
	 * Returns this so setters chain.
	 */
	public PsgGlobalSelectPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgGlobalSelectPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PsgGlobalSelectPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PsgGlobalSelectPersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PsgGlobalSelectPersonItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public PsgGlobalSelectPersonItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public PsgGlobalSelectPersonItem setGender(String gender) {
		this.gender = gender;
		return this;
	}

	public PsgGlobalSelectPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PsgGlobalSelectPersonItem setBeginPin(String beginPin) {
		this.beginPin = beginPin;
		return this;
	}

	public PsgGlobalSelectPersonItem setEndPin(String endPin) {
		this.endPin = endPin;
		return this;
	}

	public PsgGlobalSelectPersonItem setType(String type) {
		this.type = type;
		return this;
	}

	public PsgGlobalSelectPersonItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public PsgGlobalSelectPersonItem setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}

	public PsgGlobalSelectPersonItem setModelType(String modelType) {
		this.modelType = modelType;
		return this;
	}

	public PsgGlobalSelectPersonItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public PsgGlobalSelectPersonItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public PsgGlobalSelectPersonItem setGlobalApbId(String globalApbId) {
		this.globalApbId = globalApbId;
		return this;
	}

	public PsgGlobalSelectPersonItem setGlobalLinkId(String globalLinkId) {
		this.globalLinkId = globalLinkId;
		return this;
	}

	public PsgGlobalSelectPersonItem setEnabledCredential(Boolean enabledCredential) {
		this.enabledCredential = enabledCredential;
		return this;
	}
}
