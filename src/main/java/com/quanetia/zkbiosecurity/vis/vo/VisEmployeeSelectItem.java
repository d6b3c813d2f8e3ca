/*
 * Maps persons, left-joined to their department, onto a single-choice selection grid ordered
 * newest first by creation time. Some fields are shown columns. Others are pure filters: a name
 * search, a department restriction for a given user and an id exclusion, each adding a condition
 * rather than a selected value. photoPath, type, selectId and photoBase64 carry no annotation and
 * are filled by callers through the setters, which return the instance.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 被访人员选择
 * @format vis_record_{property}
 */
@From(after="PERS_PERSON t LEFT join AUTH_DEPARTMENT d on t.auth_dept_id = d.id")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = false,idField="id",winHeight=400,winWidth=600)
public class VisEmployeeSelectItem extends BaseItem implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * The exact-match tag lets an id value narrow the query to one person.
	 */
	@Column(name="t.ID",equalTag="=")
	@GridColumn(columnType = "ra",width="40",sortNo=0)
	private String id;

	@Column(name="t.PIN")
	@GridColumn(label="vis_record_visitedPin",width="80")
	private String persPin;

	@Column(name="t.NAME")
	@GridColumn(label="vis_record_visitedName",width="100")
	private String persName;

	/**
	 * The grid shows this column only when the language expression holds, that is, for any
	 * language other than zh_CN.
	 */
	@Column(name="t.LAST_NAME")
	@GridColumn(label="vis_record_visitedLastName",width="100",showExpression="#language!='zh_CN'")
	private String persLastName;

	/**
	 * Matched exactly when set and shown through the label keys for M and F; the format lists no
	 * other value.
	 */
	@Column(name="t.GENDER", equalTag="=")
	@GridColumn(label="pers_person_gender",width="60", format="M=pers_person_male,F=pers_person_female")
	private String gender;

	/**
	 * Comes from the department side of the left join, so a person without a department row gets a
	 * null name; deptId below is null in the same case.
	 */
	@Column(name="d.NAME")
	@GridColumn(label = "pers_dept_deptName", width = "123",sort="na")
	private String deptName;

	private String photoPath;

	@Column(name="d.id")
	private String deptId;

	private String type;

	private String selectId;

	/**
	 * The value fills both {0} places, and LOWER on both sides makes the match case-insensitive.
	 * With "li", a NAME of "Li" or a LAST_NAME of "Lim" both qualify.
	 */
	@Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	private String photoBase64;

	/**
	 * Keeps only persons whose department appears in the user-department table for the given user
	 * id; a user with no linked departments matches nobody.
	 */
	@Condition(value="t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	/**
	 * Excludes the given ids through a NOT IN test on t.ID.
	 */
	@Condition(value="t.ID",equalTag="not in")
	private String notInId;

	/**
	 * Mapped but without a grid column, so it is seen only by callers that read the getter.
	 */
	@Column(name="t.ENABLED_CREDENTIAL")
	private Boolean enabledCredential;

	public VisEmployeeSelectItem(){}

	public String getId() {
		return id;
	}

	public String getPersPin() {
		return persPin;
	}

	public String getPersName() {
		return persName;
	}

	public String getPersLastName() {
		return persLastName;
	}

	public String getGender() {
		return gender;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getPhotoBase64() {
		return photoBase64;
	}

	public String getUserId() {
		return userId;
	}

	public String getNotInId() {
		return notInId;
	}

	public Boolean getEnabledCredential() {
		return enabledCredential;
	}

	public VisEmployeeSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public VisEmployeeSelectItem setPersPin(String persPin) {
		this.persPin = persPin;
		return this;
	}

	public VisEmployeeSelectItem setPersName(String persName) {
		this.persName = persName;
		return this;
	}

	public VisEmployeeSelectItem setPersLastName(String persLastName) {
		this.persLastName = persLastName;
		return this;
	}

	public VisEmployeeSelectItem setGender(String gender) {
		this.gender = gender;
		return this;
	}

	public VisEmployeeSelectItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public VisEmployeeSelectItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public VisEmployeeSelectItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public VisEmployeeSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public VisEmployeeSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public VisEmployeeSelectItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public VisEmployeeSelectItem setPhotoBase64(String photoBase64) {
		this.photoBase64 = photoBase64;
		return this;
	}

	public VisEmployeeSelectItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public VisEmployeeSelectItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public VisEmployeeSelectItem setEnabledCredential(Boolean enabledCredential) {
		this.enabledCredential = enabledCredential;
		return this;
	}
}
