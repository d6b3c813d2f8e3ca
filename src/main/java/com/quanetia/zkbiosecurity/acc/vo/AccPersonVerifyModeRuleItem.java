/*
 * Describes a grid query over people bound to verify-mode rules. The class-level annotations give
 * the joined FROM clause and a newest-first order. Each @Column field maps one SQL column to show
 * or filter on. Each @Condition field adds a predicate with its value in place of {0}. Setters
 * return this, so a query can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Rows come from the link table t, with person p and department d left-joined. A link whose person
 * or department row is absent still appears, with null name or department columns.
 */
@GridConfig(operate=false,idField="id")
@From(after="ACC_PERSON_VERIFYMODERULE t LEFT JOIN ACC_VERIFYMODE_RULE vr ON t.ACC_VERIFYMODERULE_ID = vr.ID "
		+ "Left join PERS_PERSON p on p.id = t.PERS_PERSON_ID "
		+ "LEFT join AUTH_DEPARTMENT d on p.auth_dept_id = d.id")
@OrderBy(after="t.CREATE_TIME DESC")
public class AccPersonVerifyModeRuleItem extends BaseItem{

	/**
	 * This is the person's ID from p, not the link row's, and it backs the grid checkbox through
	 * idField="id".
	 */
	@Column(name="p.ID")
	@GridColumn(width="40",checkbox=true,sortNo = 0)
	private String id;
	
	/**
	 * Showing the PIN is gated by the acc:pin:encryptProp permission and the encrypt mode resolved
	 * from the pers.pin.encryptMode placeholder.
	 */
	@Column(name="p.PIN")
	@GridColumn(width="100",label="pers_person_pin",sortNo = 1,permission="acc:pin:encryptProp",encryptMode="${pers.pin.encryptMode}")
	private String personPin;
	
	@Column(name="p.NAME")
	@GridColumn(label="pers_person_name",sortNo = 2, permission="acc:name:encryptProp",encryptMode="${pers.name.encryptMode}",width="100")
	private String personName;
	
	/**
	 * Shown only when the current language is not zh_CN, per showExpression.
	 */
	@Column(name="p.LAST_NAME")
	@GridColumn(label="pers_person_lastName",showExpression="#language!='zh_CN'",sortNo = 3, permission="acc:name:encryptProp",encryptMode="${pers.lastName.encryptMode}",width="100")
	private String personLastName;
	
	@Column(name="d.NAME")
	@GridColumn(width="*",label="pers_dept_entity",sortNo = 4)
	private String deptName;
	
	/**
	 * linkId and verifyModeRuleId both filter on t.ACC_VERIFYMODERULE_ID, and linkId spells out
	 * equality through equalTag.
	 */
	@Column(name="t.ACC_VERIFYMODERULE_ID",equalTag="=")
	private String linkId;
	
	/**
	 * Case-insensitive substring match on first or last name: for "an", both Anna and a last name
	 * of Dean qualify.
	 */
	@Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	@Column(name="t.ACC_VERIFYMODERULE_ID")
	private String verifyModeRuleId;
	
	/**
	 * Keeps only departments linked to this user in AUTH_USER_DEPT. A person without a department
	 * has a null d.ID, which never satisfies IN, so that person drops out once this is set.
	 */
	@Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	public String getId() {
		return id;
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

	public String getDeptName() {
		return deptName;
	}

	public String getLinkId() {
		return linkId;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getVerifyModeRuleId() {
		return verifyModeRuleId;
	}

	public String getUserId() {
		return userId;
	}

	public AccPersonVerifyModeRuleItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccPersonVerifyModeRuleItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AccPersonVerifyModeRuleItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public AccPersonVerifyModeRuleItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public AccPersonVerifyModeRuleItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AccPersonVerifyModeRuleItem setLinkId(String linkId) {
		this.linkId = linkId;
		return this;
	}

	public AccPersonVerifyModeRuleItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public AccPersonVerifyModeRuleItem setVerifyModeRuleId(String verifyModeRuleId) {
		this.verifyModeRuleId = verifyModeRuleId;
		return this;
	}

	public AccPersonVerifyModeRuleItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}
}
