/*
 * Describes one row of the locker module's person-picker list. Its annotations give the source
 * tables, an order by last update (newest first), the grid columns and the filter templates that
 * become WHERE fragments when their fields are set. Values are carried only through plain getters
 * and setters, and the setters return nothing.
 */
package com.quanetia.zkbiosecurity.locker.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The department join is LEFT, so a person with no matching department still appears, with
 * deptName left null.
 */
@From(after = "PERS_PERSON t LEFT join AUTH_DEPARTMENT d on t.auth_dept_id = d.id")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class LockerSelectPersonItem extends BaseItem{

	/**
	 * The id column is both the grid's checkbox column and the key named in idField, and filters
	 * on it use exact equality.
	 */
	@Column(name = "t.ID",equalTag = "=")
	@GridColumn(checkbox = true,width = "40",sortNo = 0)
	private String id;
	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin",sortNo = 1,width = "90")
	private String personPin;
	@Column(name = "t.NAME")
	@GridColumn(label = "pers_person_name",sortNo = 2,width = "90")
	private String personName;
	@Column(name = "t.LAST_NAME")
	@GridColumn(label = "pers_person_lastName",showExpression = "#language!='zh_CN'",sortNo = 3,width = "90")
	private String personLastName;
	@Column(name = "d.NAME")
	@GridColumn(label = "pers_dept_entity",sortNo = 6,sort = "na")
	private String deptName;

	/**
	 * type, selectId, devId and lockId carry no Column or Condition annotation, so nothing in
	 * these annotations ties them to the query.
	 */
	private String type;

	/**
	 * This is a case-insensitive substring match on first or last name, with {0} as the likeName
	 * value inside a quoted LIKE pattern. For example, likeName Ann matches a stored name JOANNA,
	 * because both sides are lowered before the compare.
	 */
	@Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	private String selectId;

	/**
	 * notInId and inId both test t.ID: the first excludes the listed ids and the second keeps only
	 * them.
	 */
	@Condition(value = "t.ID",equalTag = "not in")
	private String notInId;

	@Condition(value = "t.ID",equalTag = "in")
	private String inId;


	/**
	 * This keeps only persons whose department is linked to the given user id in AUTH_USER_DEPT. A
	 * person whose AUTH_DEPT_ID is null never passes, because a null never matches an IN list.
	 */
	@Condition("t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	private String devId;
	private String lockId;

	@Column(name = "t.ENABLED_CREDENTIAL")
	private Boolean enabledCredential;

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

	public String getType() {
		return type;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getInId() {
		return inId;
	}

	public String getUserId() {
		return userId;
	}

	public String getDevId() {
		return devId;
	}

	public String getLockId() {
		return lockId;
	}

	public Boolean getEnabledCredential() {
		return enabledCredential;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setLikeName(String likeName) {
		this.likeName = likeName;
	}

	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}

	public void setNotInId(String notInId) {
		this.notInId = notInId;
	}

	public void setInId(String inId) {
		this.inId = inId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setDevId(String devId) {
		this.devId = devId;
	}

	public void setLockId(String lockId) {
		this.lockId = lockId;
	}

	public void setEnabledCredential(Boolean enabledCredential) {
		this.enabledCredential = enabledCredential;
	}
}
