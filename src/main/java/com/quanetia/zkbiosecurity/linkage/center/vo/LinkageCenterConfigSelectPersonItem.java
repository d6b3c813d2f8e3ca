/*
 * Describes a person who can still be picked for a linkage. It reads PERS_PERSON (t) left-joined
 * to AUTH_DEPARTMENT, newest person first by t.CREATE_TIME. Unlike the linked-person item, the row
 * id is t.ID on the person table itself. The conditions on selectId, userId and linkId trim the
 * list to people not yet picked, who belong to the user's departments and are not already linked.
 * Setters return this, so a query item can be built in one chain.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 可直接选择的联动关联的人员
 *
 */
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@From(after = "PERS_PERSON t LEFT JOIN AUTH_DEPARTMENT d ON t.auth_dept_id = d.id")
public class LinkageCenterConfigSelectPersonItem extends BaseItem {

	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	@Column(name = "t.ID")
	private String id;

	/**
	 * Has no annotation, so it maps to neither a column nor a condition; the beginPin, endPin and
	 * type fields are the same and are carried only through their getters and setters.
	 */
	private String personId;

	@GridColumn(label = "pers_person_pin", sortNo = 1, width = "90")
	@Column(name = "t.PIN")
	private String personPin;

	@GridColumn(label = "pers_person_name", sortNo = 2, width = "90")
	@Column(name = "t.NAME")
	private String personName;

	@GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "90")
	@Column(name = "t.LAST_NAME")
	private String personLastName;

	@GridColumn(label = "pers_dept_entity", sortNo = 6, sort = "na")
	@Column(name = "d.NAME")
	private String deptName;

	private String beginPin;

	private String endPin;

	private String type;

	/**
	 * Case-insensitive match on first or last name; because LOWER is applied to both sides, "AN"
	 * and "an" find the same rows.
	 */
	@Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	/**
	 * Excludes the given person ids with NOT IN, which keeps people already picked out of the
	 * choice list.
	 */
	@Condition(value = "t.ID", equalTag = "not in")
	private String selectId;

	/**
	 * Limits the list to people in departments assigned to the given user in AUTH_USER_DEPT.
	 */
	@Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	/**
	 * Drops everyone already stored against this linkage in LINKAGE_CENTER_CONFIG_PERSON, so the
	 * same person is never offered twice for one configuration.
	 */
	@Condition("t.ID NOT IN (SELECT lccp.PERSON_ID FROM LINKAGE_CENTER_CONFIG_PERSON lccp WHERE lccp.LINKAGE_ID=''{0}'')")
	private String linkId;

	/**
	 * Maps ENABLED_CREDENTIAL with no grid column; because it is the Boolean wrapper, null is a
	 * third value apart from true and false.
	 */
	@Column(name = "t.ENABLED_CREDENTIAL")
	private Boolean enabledCredential;

	public String getId() {
		return this.id;
	}

	public String getPersonId() {
		return this.personId;
	}

	public String getPersonPin() {
		return this.personPin;
	}

	public String getPersonName() {
		return this.personName;
	}

	public String getPersonLastName() {
		return this.personLastName;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public String getBeginPin() {
		return this.beginPin;
	}

	public String getEndPin() {
		return this.endPin;
	}

	public String getType() {
		return this.type;
	}

	public String getLikeName() {
		return this.likeName;
	}

	public String getSelectId() {
		return this.selectId;
	}

	public String getUserId() {
		return this.userId;
	}

	public String getLinkId() {
		return this.linkId;
	}

	public Boolean getEnabledCredential() {
		return enabledCredential;
	}

	public LinkageCenterConfigSelectPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public LinkageCenterConfigSelectPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public LinkageCenterConfigSelectPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public LinkageCenterConfigSelectPersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public LinkageCenterConfigSelectPersonItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public LinkageCenterConfigSelectPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public LinkageCenterConfigSelectPersonItem setBeginPin(String beginPin) {
		this.beginPin = beginPin;
		return this;
	}

	public LinkageCenterConfigSelectPersonItem setEndPin(String endPin) {
		this.endPin = endPin;
		return this;
	}

	public LinkageCenterConfigSelectPersonItem setType(String type) {
		this.type = type;
		return this;
	}

	public LinkageCenterConfigSelectPersonItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public LinkageCenterConfigSelectPersonItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public LinkageCenterConfigSelectPersonItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public LinkageCenterConfigSelectPersonItem setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}

	public LinkageCenterConfigSelectPersonItem setEnabledCredential(Boolean enabledCredential) {
		this.enabledCredential = enabledCredential;
		return this;
	}
}
