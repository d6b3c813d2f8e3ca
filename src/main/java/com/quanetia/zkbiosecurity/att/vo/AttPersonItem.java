/*
 * Holds one attendance person row that joins ATT_PERSON (t) to PERS_PERSON (p) by PIN, then to
 * AUTH_DEPARTMENT (d) through the person's department id. The @Column fields read attendance
 * settings from t and name, department and hire date from p and d. The many @Condition fields are
 * filters only: each pairs a column with "in" or "not in", or a case-insensitive name match.
 * groupName, leaveDate, areaId and annualLeaveDaysFloat have no annotation and only carry values
 * set by callers. The grid has no operation column, and only id is annotated as a grid column.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Both joins are LEFT JOINs, so an ATT_PERSON row with no PERS_PERSON of the same PIN still
 * appears. Its p and d fields (name, last name, dept, hire date) are then NULL. The join key is
 * PIN, not PERS_PERSON_ID.
 */
@From(after="ATT_PERSON t LEFT JOIN PERS_PERSON p ON t.PERS_PERSON_PIN = p.PIN "
		+ "LEFT JOIN AUTH_DEPARTMENT d ON p.AUTH_DEPT_ID = d.ID")
@GridConfig(operate=false)
public class AttPersonItem extends BaseItem{
	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	@GridColumn(checkbox=true, width = "40", sort = "na")
	private String id;
	
	@Column(name="t.IS_ATTENDANCE")
	private Boolean isAttendance;
	
	@Column(name="t.PER_DEV_AUTH")
	private Short perDevAuth;
	
	/**
	 * An equalTag of "=" makes a personId filter an exact match.
	 */
	@Column(name="t.PERS_PERSON_ID", equalTag="=")
	private String personId;
	
	@Column(name="t.GROUP_ID")
	private String groupId;
	
	private String groupName;
	
	@Column(name="t.PERS_PERSON_PIN")
	private String personPin;
	
	@Column(name="p.NAME")
	private String personName;
	
	@Column(name="p.LAST_NAME")
	private String personLastName;
	
	/**
	 * Unlike AttPersonAreaItem, the department id here comes from the joined PERS_PERSON row (p),
	 * not from ATT_PERSON, and inDeptId and notInDeptId filter on that same column.
	 */
	@Column(name="p.AUTH_DEPT_ID")
	private String deptId;
	
	@Column(name="d.CODE")
	private String deptCode;
	
	@Column(name="d.NAME")
	private String deptName;
	
	@Column(name="p.HIRE_DATE")
	private Date hireDate;
	
	/**
	 * annualLeaveDays is an Integer column. annualLeaveDaysFloat further down is a separate
	 * unmapped Float, and setting one does not change the other.
	 */
	@Column(name="t.ANNUAL_LEAVE_DAYS")
	private Integer annualLeaveDays;
	
	@Column(name="t.ANNUAL_ADJUST_DAYS")
	private Integer annualAdjustDays;
	
	@Column(name = "t.ANNUAL_VALID_DATE")
	private Date annualValidDate;
	
	@Column(name = "t.WORK_LONG")
	private String workLong;
	
	@Condition(value="p.AUTH_DEPT_ID",equalTag="in")
	private String inDeptId;
	
	@Condition(value="p.AUTH_DEPT_ID",equalTag="not in")
	private String notInDeptId;
	
	@Condition(value="t.GROUP_ID",equalTag="not in")
	private String notInGroupId;
	
	@Condition(value="t.ID",equalTag="not in")
	private String notInId;
	
	@Condition(value="t.ID",equalTag="in")
	private String inId;
	
	@Condition(value="t.PERS_PERSON_ID",equalTag="not in")
	private String notPersonInId;
	
	@Condition(value="t.PERS_PERSON_ID",equalTag="in")
	private String personIdIn;
	
	@Column(name="t.PERS_PERSON_PIN",equalTag="in")
	private String personPinIn;
	
	/**
	 * Matches the search text against the joined p.NAME and p.LAST_NAME, not ATT_PERSON's own name
	 * columns. lower() on both sides makes the match case-insensitive, e.g. "li" matches "Li" or
	 * "Oliver".
	 */
	@Condition(value="(lower(p.NAME) LIKE lower(''%{0}%'') OR lower(p.LAST_NAME) LIKE lower(''%{0}%''))")
	private String likeName;
	
	@Condition(value="t.PER_DEV_AUTH",equalTag="in")
	private String perDevAuthIn;

	@Column(name = "t.VERIFY_MODE")
	private Short verifyMode;
	
	/**
	 * leaveDate, areaId and annualLeaveDaysFloat have no annotation, so they are set by callers
	 * and not read as columns.
	 */
	private Date leaveDate;
	
	private String areaId;
	
	private Float annualLeaveDaysFloat;
	
	public AttPersonItem() {
		super();
	}

	public AttPersonItem(Boolean edit) {
		super(edit);
	}

	/**
	 * Passes true as BaseItem's edit flag and presets the id.
	 */
	public AttPersonItem(String id) {
		super(true);
		this.id = id;
	}
	/**
	 * Sets id, isAttendance and perDevAuth together. It calls super() without an edit flag, unlike
	 * the single-id constructor above.
	 */
	public AttPersonItem(String id, Boolean isAttendance, Short perDevAuth) {
		super();
		this.id = id;
		this.isAttendance = isAttendance;
		this.perDevAuth = perDevAuth;
	}

	public AttPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttPersonItem setIsAttendance(Boolean isAttendance) {
		this.isAttendance = isAttendance;
		return this;
	}

	public AttPersonItem setPerDevAuth(Short perDevAuth) {
		this.perDevAuth = perDevAuth;
		return this;
	}

	public AttPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}
	
	public AttPersonItem setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}
	
	public AttPersonItem setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}
	
	public AttPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AttPersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}
	
	public AttPersonItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}
	
	public AttPersonItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttPersonItem setDeptCode(String code) {
		this.deptCode = code;
		return this;
	}
	
	public AttPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AttPersonItem setHireDate(Date hireDate) {
		this.hireDate = hireDate;
		return this;
	}

	public AttPersonItem setAnnualLeaveDays(Integer annualLeaveDays) {
		this.annualLeaveDays = annualLeaveDays;
		return this;
	}
	
	public AttPersonItem setAnnualAdjustDays(Integer annualAdjustDays) {
		this.annualAdjustDays = annualAdjustDays;
		return this;
	}
	
	public AttPersonItem setAnnualValidDate(Date annualValidDate) {
		this.annualValidDate = annualValidDate;
		return this;
	}

	public AttPersonItem setWorkLong(String workLong) {
		this.workLong = workLong;
		return this;
	}
	
	public AttPersonItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}
	
	public AttPersonItem setNotInDeptId(String notInDeptId) {
		this.notInDeptId = notInDeptId;
		return this;
	}
	
	public AttPersonItem setNotInGroupId(String notInGroupId) {
		this.notInGroupId = notInGroupId;
		return this;
	}
	
	public AttPersonItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}
	
	public AttPersonItem setInId(String inId) {
		this.inId = inId;
		return this;
	}
	
	public AttPersonItem setNotPersonInId(String notPersonInId) {
		this.notPersonInId = notPersonInId;
		return this;
	}
	
	public AttPersonItem setPersonIdIn(String personIdIn) {
		this.personIdIn = personIdIn;
		return this;
	}
	
	public AttPersonItem setPersonPinIn(String personPinIn) {
		this.personPinIn = personPinIn;
		return this;
	}

	public AttPersonItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}
	
	public AttPersonItem setPerDevAuthIn(String perDevAuthIn) {
		this.perDevAuthIn = perDevAuthIn;
		return this;
	}
	
	public AttPersonItem setVerifyMode(Short verifyMode) {
		this.verifyMode = verifyMode;
		return this;
	}
	
	public AttPersonItem setLeaveDate(Date leaveDate) {
		this.leaveDate = leaveDate;
		return this;
	}
	
	public AttPersonItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public AttPersonItem setAnnualLeaveDaysFloat(Float annualLeaveDaysFloat) {
		this.annualLeaveDaysFloat = annualLeaveDaysFloat;
		return this;
	}

	public String getId() {
		return id;
	}

	public Boolean getIsAttendance() {
		return isAttendance;
	}

	public Short getPerDevAuth() {
		return perDevAuth;
	}

	public String getPersonId() {
		return personId;
	}
	
	public String getGroupId() {
		return groupId;
	}
	
	public String getGroupName() {
		return groupName;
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
	
	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public Date getHireDate() {
		return hireDate;
	}

	public Integer getAnnualLeaveDays() {
		return annualLeaveDays;
	}
	
	public Integer getAnnualAdjustDays() {
		return annualAdjustDays;
	}
	
	public Date getAnnualValidDate() {
		return annualValidDate;
	}

	public String getWorkLong() {
		return workLong;
	}
	
	public String getInDeptId() {
		return inDeptId;
	}
	
	public String getNotInDeptId() {
		return notInDeptId;
	}

	public String getNotInGroupId() {
		return notInGroupId;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getInId() {
		return inId;
	}
	
	public String getNotPersonInId() {
		return notPersonInId;
	}
	
	public String getPersonIdIn() {
		return personIdIn;
	}
	
	public String getPersonPinIn() {
		return personPinIn;
	}

	public String getLikeName() {
		return likeName;
	}
	
	public String getPerDevAuthIn() {
		return perDevAuthIn;
	}
	
	public Short getVerifyMode() {
		return verifyMode;
	}

	public Date getLeaveDate() {
		return leaveDate;
	}

	public String getAreaId() {
		return areaId;
	}

	public Float getAnnualLeaveDaysFloat() {
		return annualLeaveDaysFloat;
	}
}
