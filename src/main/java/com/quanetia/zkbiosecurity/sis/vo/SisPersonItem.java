/*
 * Describes one row of SIS_PERSON, aliased t, for list queries and grid display. Each @Column
 * field names the column it is paired with. The @GridColumn fields define the visible grid columns
 * with their label keys, widths and sortNo positions. The @Condition field adds a filter rather
 * than a value. The class annotations give the source table and a newest-first order on
 * t.CREATE_TIME, and the grid uses id as its row key with operations enabled. Every setter returns
 * this, so a query item can be built in one chained expression such as new
 * SisPersonItem().setPersonPin(pin).setDisabled(false).
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate=true,idField="id")
@From(after="SIS_PERSON t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class SisPersonItem extends BaseItem{
	@Column(name="t.ID")
	@GridColumn(checkbox = true,width="40",sort="na")
	private String id;
	@Column(name="t.PERSON_ID")
	private String personId;
    /**
     * Unlike the t.-prefixed fields, PERSON_PIN and the person and department columns below carry
     * no table alias, so they appear as bare column names next to SIS_PERSON t.
     */
    @Column(name = "PERSON_PIN")
    @GridColumn(label = "sis_perception_per_pin", width = "120", sortNo = 1)
	private String personPin;
    @Column(name="PERSON_NAME")
    @GridColumn(label = "sis_perception_per_name", width = "120", sortNo = 2)
	private String personName;
    @Column(name="PERS_PERSON_LASTNAME")
	private String personLastName;
	@Column(name="AUTH_DEPT_ID")
	private String deptId;
    @Column(name="AUTH_DEPT_CODE")
	private String deptCode;
    @Column(name="AUTH_DEPT_NAME")
	private String deptName;
	@Column(name="t.ROLE")
	private String role;
	@Column(name="t.REMARK")
	private String remark;
    /**
     * Boxed Boolean, so an unset value stays null and is kept apart from an explicit false.
     */
    @Column(name="t.DISABLED") //是否禁用
	private Boolean disabled;
	@Column(name="t.DEV_SN")
	private String devSn;
	@Column(name="t.PERS_TYPE")
	private String persType;
	/**
	 * Like the person fields, this column has no table alias, and its template data is held as one
	 * String rather than a parsed structure.
	 */
	@Column(name="BIO_TEMPLATE_JSON")
	private String bioTmeplateJson;
    @Column(name = "t.ID_CARD")
    @GridColumn(label = "sis_assess_startTime", width = "120", sortNo = 4)
	private String idCard;
    @Column(name="t.START_TIME")
    @GridColumn(label = "sis_assess_endTime", width = "120", sortNo = 5)
	private String startTime;
    @Column(name="t.END_TIME")
	private String endTime;
    @Column(name="t.SET_VALID_TIME")
	private String setValidTime;
	
	 
	/**
	 * Carries no annotation, so nothing in this class pairs it with a column or condition; it is
	 * only read back through getLikeName.
	 */
	private String likeName;
	
	/**
	 * Exclusion filter, declared as a 'not in' condition on t.PERSON_ID, the same column that
	 * personId and inPersonId are paired with.
	 */
	@Condition(value = "t.PERSON_ID", equalTag = "not in")
	private String notInPersonId;
	 
	@Column(name = "t.PERSON_ID", equalTag = "in")
	private String inPersonId;
	
	/**
	 * One String value for the plural-named AREA_IDS column, held the same way as the id-list
	 * fields above.
	 */
	@Column(name="AREA_IDS")
	private String areaIds;
	/**
	 * Fluent setters: each assigns its field and returns this for chaining.
	 */
	public SisPersonItem setId(String id) {
		this.id = id;
		return this;
	}
	public SisPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}
	public SisPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}
	public SisPersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}
	
	public SisPersonItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}
	
	public SisPersonItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	public SisPersonItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	public SisPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	public SisPersonItem setRole(String role) {
		this.role = role;
		return this;
	}
	public SisPersonItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}
	public SisPersonItem setDisabled(Boolean disabled) {
		this.disabled = disabled;
		return this;
	}
	public SisPersonItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}
	public SisPersonItem setPersType(String persType) {
		this.persType = persType;
		return this;
	}
	public SisPersonItem setBioTmeplateJson(String bioTmeplateJson) {
		this.bioTmeplateJson = bioTmeplateJson;
		return this;
	}
	public SisPersonItem setIdCard(String idCard) {
		this.idCard = idCard;
		return this;
	}
	public SisPersonItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}
	public SisPersonItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}
	public SisPersonItem setSetValidTime(String setValidTime) {
		this.setValidTime = setValidTime;
		return this;
	}
	public SisPersonItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}
	public SisPersonItem setNotInPersonId(String notInPersonId) {
		this.notInPersonId = notInPersonId;
		return this;
	}
	public SisPersonItem setInPersonId(String inPersonId) {
		this.inPersonId = inPersonId;
		return this;
	}
	public SisPersonItem setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}
	/**
	 * Plain getters with no defaults, so any field that was never set reads as null.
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
	public String getDeptId() {
		return deptId;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public String getDeptName() {
		return deptName;
	}
	public String getRole() {
		return role;
	}
	public String getRemark() {
		return remark;
	}
	public Boolean getDisabled() {
		return disabled;
	}
	public String getDevSn() {
		return devSn;
	}
	public String getPersType() {
		return persType;
	}
	public String getBioTmeplateJson() {
		return bioTmeplateJson;
	}
	public String getIdCard() {
		return idCard;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getSetValidTime() {
		return setValidTime;
	}
	public String getLikeName() {
		return likeName;
	}
	public String getNotInPersonId() {
		return notInPersonId;
	}
	public String getInPersonId() {
		return inPersonId;
	}
	public String getAreaIds() {
		return areaIds;
	}
}
