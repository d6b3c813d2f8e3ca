/*
 * Maps PARK_PERSON rows, newest first by CREATE_TIME, for a grid showing a checkbox, pin, name and
 * department name. Person id, pin, names, phone and department are all columns of this table, so
 * no join is needed to read them. Several @Condition fields narrow the query: by car number
 * through a subquery, by partial first or last name, by a department set, and by excluding row ids
 * or person ids.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 
 * <p>Description: 停车人员 </p>
 * @Package com.quanetia.zkbiosecurity.park.vo
 */
@From(after = "PARK_PERSON t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class ParkPersonItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	/**
	 * personId and persPersonId both read t.PERS_PERSON_ID, so a loaded row holds the same value
	 * in each, but setting one does not change the other.
	 */
	@Column(name="t.PERS_PERSON_ID")
	private String personId;
	
	@Column(name="t.PERS_PERSON_ID")
	private String persPersonId;
	
	@Column(name="t.PERS_PERSON_PIN")
	@GridColumn(label = "pers_person_pin", width = "120")
	private String persPersonPin;
	
	@Column(name="t.PERS_PERSON_NAME")
	@GridColumn(label = "pers_person_name", width = "120")
	private String persPersonName;
	
	@Column(name="t.PERS_PERSON_LASTNAME")
	private String persPersonLastName;
	
	/**
	 * The only column flagged with encryptConverter. It has no grid column, but toString still
	 * prints whatever value the field holds.
	 */
	@Column(name="t.PERS_MOBILE_PHONE", encryptConverter = true)
	private String persMobilePhone;
	
	@Column(name="t.AUTH_DEPT_ID")
	private String deptId;
	
	@Column(name="t.AUTH_DEPT_NAME")
	@GridColumn(label = "pers_dept_deptName", width = "120")
	private String deptName;
	
	// 排除的PERSON的ID
	@Condition(value = "t.PERS_PERSON_ID", equalTag = "not in")
	private String notInPersonId;
	
	/**
	 * The main query does not join PARK_CAR_NUMBER, so each person comes back once whatever the
	 * number of cars. This filter tests car numbers
	 * through a subquery instead. {0} is replaced by the value and each '' stands for one literal
	 * quote. It matches any substring, so "A12" finds "XA123".
	 */
	@Condition("t.ID IN (SELECT person.id as personIds FROM PARK_CAR_NUMBER car LEFT JOIN PARK_PERSON person ON person.ID = car.PERSON_ID WHERE car.CAR_NUMBER LIKE ''%{0}%'')")
	private String carNumber;
	
	/**
	 * The parentheses keep the OR as one condition when it is combined with other filters by AND.
	 * For "Li", a row with name "Lina" or last name "Ali" matches.
	 */
	@Condition("(t.PERS_PERSON_NAME LIKE ''%{0}%'' OR t.PERS_PERSON_LASTNAME LIKE ''%{0}%'')")
	private String likeName;
	
	/**
	 * Restricts t.AUTH_DEPT_ID with an in test, so only people whose department is in the given
	 * value return.
	 */
	@Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
	private String deptIdIn;
	
	/**
	 * Excludes by this table's own t.ID. persPersonIdNotIn and notInPersonId instead exclude by
	 * person id, and both of those build the same not in test on t.PERS_PERSON_ID.
	 */
	@Condition(value = "t.ID", equalTag = "not in")
	private String idNotIn;
	
	@Condition(value = "t.PERS_PERSON_ID", equalTag = "not in")
	private String persPersonIdNotIn;
	
	// 人员类别
	@Column(name = "t.PEOPLE_TYPE")
	private Short peopleType;
	
	// 人员状态
	@Column(name = "t.PERS_ENABLED")
	private Short persEnabled;

	public ParkPersonItem() {
		super();
	}

	public ParkPersonItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Passes true to BaseItem and sets only the key.
	 */
	public ParkPersonItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Unlike the id-only constructor, this one does not pass true, so BaseItem's no-argument
	 * constructor runs implicitly before id and peopleType are set.
	 */
	public ParkPersonItem(String id, Short peopleType) {
		this.id = id;
		this.peopleType = peopleType;
	}

	public String getId() {
		return this.id;
	}

	public String getPersonId() {
		return this.personId;
	}

	public String getPersPersonId() {
		return this.persPersonId;
	}

	public String getPersPersonPin() {
		return this.persPersonPin;
	}

	public String getPersPersonName() {
		return this.persPersonName;
	}

	public String getPersPersonLastName() {
		return this.persPersonLastName;
	}

	public String getPersMobilePhone() {
		return this.persMobilePhone;
	}

	public String getDeptId() {
		return this.deptId;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public String getNotInPersonId() {
		return this.notInPersonId;
	}

	public String getCarNumber() {
		return this.carNumber;
	}

	public String getLikeName() {
		return this.likeName;
	}

	public String getDeptIdIn() {
		return this.deptIdIn;
	}

	public String getIdNotIn() {
		return this.idNotIn;
	}

	public String getPersPersonIdNotIn() {
		return this.persPersonIdNotIn;
	}

	public Short getPeopleType() {
		return this.peopleType;
	}

	public Short getPersEnabled() {
		return this.persEnabled;
	}

	/**
	 * Each setter returns this, so filters can be chained, e.g. new
	 * ParkPersonItem().setDeptIdIn(ids).setLikeName(text).
	 */
	public ParkPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public ParkPersonItem setPersPersonId(String persPersonId) {
		this.persPersonId = persPersonId;
		return this;
	}

	public ParkPersonItem setPersPersonPin(String persPersonPin) {
		this.persPersonPin = persPersonPin;
		return this;
	}

	public ParkPersonItem setPersPersonName(String persPersonName) {
		this.persPersonName = persPersonName;
		return this;
	}

	public ParkPersonItem setPersPersonLastName(String persPersonLastName) {
		this.persPersonLastName = persPersonLastName;
		return this;
	}

	public ParkPersonItem setPersMobilePhone(String persMobilePhone) {
		this.persMobilePhone = persMobilePhone;
		return this;
	}

	public ParkPersonItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public ParkPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public ParkPersonItem setNotInPersonId(String notInPersonId) {
		this.notInPersonId = notInPersonId;
		return this;
	}

	public ParkPersonItem setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	public ParkPersonItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public ParkPersonItem setDeptIdIn(String deptIdIn) {
		this.deptIdIn = deptIdIn;
		return this;
	}

	public ParkPersonItem setIdNotIn(String idNotIn) {
		this.idNotIn = idNotIn;
		return this;
	}

	public ParkPersonItem setPersPersonIdNotIn(String persPersonIdNotIn) {
		this.persPersonIdNotIn = persPersonIdNotIn;
		return this;
	}

	public ParkPersonItem setPeopleType(Short peopleType) {
		this.peopleType = peopleType;
		return this;
	}

	public ParkPersonItem setPersEnabled(Short persEnabled) {
		this.persEnabled = persEnabled;
		return this;
	}

	@Override
	public String toString() {
		// Prints every field through its getter, including persMobilePhone and the filter fields,
		// with "null" for any that are unset.
		return "ParkPersonItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", persPersonId=" + this.getPersPersonId() + ", persPersonPin=" + this.getPersPersonPin() + ", persPersonName=" + this.getPersPersonName() + ", persPersonLastName=" + this.getPersPersonLastName() + ", persMobilePhone=" + this.getPersMobilePhone() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", notInPersonId=" + this.getNotInPersonId() + ", carNumber=" + this.getCarNumber() + ", likeName=" + this.getLikeName() + ", deptIdIn=" + this.getDeptIdIn() + ", idNotIn=" + this.getIdNotIn() + ", persPersonIdNotIn=" + this.getPersPersonIdNotIn() + ", peopleType=" + this.getPeopleType() + ", persEnabled=" + this.getPersEnabled() + ")";
	}

}
