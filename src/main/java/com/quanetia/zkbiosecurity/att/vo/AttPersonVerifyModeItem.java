/*
 * Describes the grid of each attendance person's verify mode. It reads ATT_PERSON ap, joined to
 * PERS_PERSON pp by PIN and then to AUTH_DEPARTMENT ad, ordered by pp.UPDATE_TIME and then pp.ID,
 * both descending. The single edit operation, guarded by att:personVerifyMode:setting, puts the
 * row's personPin and id into attPerson.do?editVerifyMode as pins and ids. likeName and userId are
 * filter fragments, while attPersonIds and pins carry no annotation. Setters return this for
 * chaining.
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

/**
 * 人员验证方式Item
 */
@From(after = "ATT_PERSON ap LEFT JOIN PERS_PERSON pp ON ap.PERS_PERSON_PIN = pp.PIN LEFT JOIN AUTH_DEPARTMENT ad ON ad.ID = pp.AUTH_DEPT_ID")
@OrderBy(after = "pp.UPDATE_TIME DESC, pp.ID DESC")
@GridConfig(operate = true, idField = "id", winHeight = 250, winWidth = 420, operates = {
		@GridOperate(type = "edit", permission = "att:personVerifyMode:setting", url = "attPerson.do?editVerifyMode&pins=(personPin)&ids=(id)", label = "common_op_edit")
})
public class AttPersonVerifyModeItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	// id is the ATT_PERSON key and differs from personId, the PERS_PERSON key; the edit URL sends
	// id, not personId, as ids.
	@Column(name = "ap.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	@Column(name = "pp.ID")
	private String personId;
	// PIN is the join key between ap and pp. Because the joins are left joins, an ATT_PERSON row
	// whose PIN has no PERS_PERSON match still appears, with the pp and ad columns null.
	@Column(name = "pp.PIN")
	@GridColumn(label = "pers_person_pin", width = "150", encryptMode = "${pers.pin.encryptMode}", permission = "att:pin:encryptProp")
	private String personPin;
	@Column(name = "pp.NAME")
	@GridColumn(label = "pers_person_name", width = "150", encryptMode = "${pers.name.encryptMode}", permission = "att:name:encryptProp")
	private String personName;
	// showExpression hides this column when the language is zh_CN.
	@Column(name = "pp.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", width = "150", encryptMode = "${pers.lastName.encryptMode}", permission = "att:name:encryptProp")
	private String personLastName;
	@Column(name = "ad.NAME")
	@GridColumn(label = "pers_dept_deptName", width = "150")
	private String deptName;
	// The value is held as a Short code; its grid column is typed dic with the key AttVerifyMode.
	// Being boxed, it is null when ap.VERIFY_MODE is not set.
	@Column(name = "ap.VERIFY_MODE")
	@GridColumn(label = "common_verifyMode_entiy", width = "150", columnType = "dic", key = "AttVerifyMode")
	private Short verifyMode;
	// Case-insensitive substring match on first or last name; for example, "li" matches a
	// LAST_NAME of "Oliver".
	@Condition("(lower(pp.NAME) LIKE lower(''%{0}%'') OR lower(pp.LAST_NAME) LIKE lower(''%{0}%''))")
	private String likeName;
	// Keeps only persons whose department is linked to the given user id in AUTH_USER_DEPT.
	@Condition("pp.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	// attPersonIds and pins have no @Column or @Condition, so they take no part in the annotated
	// query; their format is not checked here.
	private String attPersonIds;
	private String pins;

	public AttPersonVerifyModeItem() {

	}

	// Calls BaseItem(true) and sets id; unlike the schedule and export items, this class has no
	// constructor that takes the flag alone.
	public AttPersonVerifyModeItem(String id) {
		super(true);
		this.id = id;
	}

	// Setters return this and store their argument unchanged.
	public AttPersonVerifyModeItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttPersonVerifyModeItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public AttPersonVerifyModeItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AttPersonVerifyModeItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public AttPersonVerifyModeItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public AttPersonVerifyModeItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AttPersonVerifyModeItem setVerifyMode(Short verifyMode) {
		this.verifyMode = verifyMode;
		return this;
	}

	public AttPersonVerifyModeItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public AttPersonVerifyModeItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public AttPersonVerifyModeItem setAttPersonIds(String attPersonIds) {
		this.attPersonIds = attPersonIds;
		return this;
	}

	public AttPersonVerifyModeItem setPins(String pins) {
		this.pins = pins;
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

	public String getDeptName() {
		return deptName;
	}

	public Short getVerifyMode() {
		return verifyMode;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getUserId() {
		return userId;
	}

	public String getAttPersonIds() {
		return attPersonIds;
	}

	public String getPins() {
		return pins;
	}
}
