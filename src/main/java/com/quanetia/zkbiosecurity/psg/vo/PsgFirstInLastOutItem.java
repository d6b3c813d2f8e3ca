/*
 * Describes one first-in/last-out record read from PSG_FIRSTIN_LASTOUT (alias t), newest
 * CREATE_TIME first, together with the filters that can narrow that query. Fields under @Column
 * map table columns, and fields under @GridColumn set what the list grid shows. Fields under only
 * @Condition hold filter input and no row data. Callers set the filters through the chained
 * setters and read each row back through the getters.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after="PSG_FIRSTIN_LASTOUT t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig
public class PsgFirstInLastOutItem extends BaseItem{

	/**
	 * Mapped so each row keeps its identity, but hidden in the grid with zero width.
	 */
	@Column(name = "t.ID")
	@GridColumn(width="0",show=false)
	private String id;

	@Column(name = "t.AREA_NAME")
	@GridColumn(label="base_area_name",width="120")
	private String areaName;

	@Column(name = "t.PASSAGE_NAME")
	@GridColumn(label="psg_passage_name",width="120")
	private String passageName;

	@Column(name = "t.READER_NAME_IN")
	@GridColumn(label="psg_readerDefine_readerName",width="150")
	private String readerNameIn;

	/**
	 * The grid's only time column shows the first-in time. The last-out reader and time below are
	 * mapped from the table but have no grid column.
	 */
	@Column(name = "t.FIRST_IN_TIME")
    @GridColumn(label="common_time",  width="150")
	private Date firstInTime;
	
	@Column(name = "t.READER_NAME_OUT")
    private String readerNameOut;
	
	@Column(name = "t.LAST_OUT_TIME")
    private Date lastOutTime;

	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "psg:pin:encryptProp")
	private String pin;
	
	@Column(name = "t.NAME")
	private String name;
	
	@Column(name = "t.LAST_NAME")
	private String lastName;
	
	@GridColumn(label = "pers_person_wholeName", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "psg:name:encryptProp")
	private String wholeName;

	/**
	 * equalTag "in" makes this a set filter on VERIFY_MODE_NAME rather than an equality test,
	 * while the grid shows the value with i18n enabled.
	 */
	@Column(name = "t.VERIFY_MODE_NAME",equalTag="in")
	@GridColumn(label="common_verifyMode_entiy",width="100",i18n=true,sort="na")
	private String verifyModeName;

	@Column(name = "t.VERIFY_EVENT")
	@GridColumn(label="psg_inOut_verifyEvent",width="150",i18n=true,sort="na")
	private String verifyEvent;

	@Column(name = "t.GATE_EVENT")
	@GridColumn(label="psg_inOut_gateEvent",width="150",i18n=true,sort="na")
	private String gateEvent;

	@Column(name = "t.PASSAGE_EVENT")
	@GridColumn(label="psg_inOut_passageEvent",width="150",i18n=true,sort="na")
	private String passageEvent;
	
	@Column(name = "t.GATE_ENDEVENT")
	@GridColumn(label="psg_inOut_gateEndEvent",width="150",i18n=true,sort="na")
	private String gateEndEvent;
	
	@Column(name = "t.DEPT_CODE")
	@GridColumn(label="pers_dept_deptNo",width="150")
	private String deptCode;
	
	@Column(name = "t.DEPT_NAME")
	@GridColumn(label="pers_dept_deptName",width="150")
	private String deptName;
	
	@Column(name = "t.EMPLOYMENT_TYPE")
	@GridColumn(label = "pers_employment_type", width = "100", columnType = "dic", key = "persEmploymentType")
	private String employmentType;
	
	
	/**
	 * Case-insensitive substring match on either the first or the last name: a value of "an" keeps
	 * both a NAME of "Anna" and a LAST_NAME of "Tran". The doubled quotes in the pattern become
	 * single SQL quotes around the value once {0} is filled in.
	 */
	@Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;
	
	/**
	 * Together with endTime this forms an inclusive range on FIRST_IN_TIME, not on LAST_OUT_TIME.
	 * With 08:00 and 18:00, a row that first entered at 18:00 is kept even if it left later.
	 */
	@Condition(value="t.FIRST_IN_TIME",equalTag=">=")
	private Date startTime;
	
	@Condition(value="t.FIRST_IN_TIME",equalTag="<=")
	private Date endTime;
	
	/**
	 * Filled with a list of department codes for the %s placeholder, quoted as formatType
	 * requires. Rows with a null or empty DEPT_CODE always pass, so this filter never hides
	 * records that have no department.
	 */
	@Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
	private String deptCodeIn;
	
	/**
	 * Same department scope as deptCodeIn, but the codes come from a subquery over the departments
	 * linked to the given user id in auth_user_dept. Because this pattern uses {0}, each literal
	 * quote is doubled, so the trailing '''' compares with the empty string just like the plain ''
	 * in deptCodeIn.
	 */
	@Condition("(t.DEPT_CODE IN (select ud.code from auth_department ud where ud.id in(select aud.auth_dept_id from auth_user_dept aud where aud.auth_user_id = ''{0}'')) or t.DEPT_CODE is null or t.DEPT_CODE = '''')")
	private String deptCodeInByUserId;
	
	/**
	 * Exact match on PIN, unlike the name filter, which matches substrings.
	 */
	@Condition(value="t.PIN",equalTag="=")
	private String pinEqual;

	public String getId() {
		return id;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getPassageName() {
		return passageName;
	}

	public String getReaderNameIn() {
		return readerNameIn;
	}

	public Date getFirstInTime() {
		return firstInTime;
	}

	public String getReaderNameOut() {
		return readerNameOut;
	}

	public Date getLastOutTime() {
		return lastOutTime;
	}

	public String getPin() {
		return pin;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getWholeName() {
		return wholeName;
	}

	public String getVerifyModeName() {
		return verifyModeName;
	}

	public String getVerifyEvent() {
		return verifyEvent;
	}

	public String getGateEvent() {
		return gateEvent;
	}

	public String getPassageEvent() {
		return passageEvent;
	}

	public String getGateEndEvent() {
		return gateEndEvent;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getEmploymentType() {
		return employmentType;
	}

	public String getLikeName() {
		return likeName;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getDeptCodeIn() {
		return deptCodeIn;
	}

	public String getDeptCodeInByUserId() {
		return deptCodeInByUserId;
	}

	public String getPinEqual() {
		return pinEqual;
	}

	/**
	 * Each setter returns this, so values and filters can be chained in one expression.
	 */
	public PsgFirstInLastOutItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgFirstInLastOutItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public PsgFirstInLastOutItem setPassageName(String passageName) {
		this.passageName = passageName;
		return this;
	}

	public PsgFirstInLastOutItem setReaderNameIn(String readerNameIn) {
		this.readerNameIn = readerNameIn;
		return this;
	}

	public PsgFirstInLastOutItem setFirstInTime(Date firstInTime) {
		this.firstInTime = firstInTime;
		return this;
	}

	public PsgFirstInLastOutItem setReaderNameOut(String readerNameOut) {
		this.readerNameOut = readerNameOut;
		return this;
	}

	public PsgFirstInLastOutItem setLastOutTime(Date lastOutTime) {
		this.lastOutTime = lastOutTime;
		return this;
	}

	public PsgFirstInLastOutItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public PsgFirstInLastOutItem setName(String name) {
		this.name = name;
		return this;
	}

	public PsgFirstInLastOutItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public PsgFirstInLastOutItem setWholeName(String wholeName) {
		this.wholeName = wholeName;
		return this;
	}

	public PsgFirstInLastOutItem setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
		return this;
	}

	public PsgFirstInLastOutItem setVerifyEvent(String verifyEvent) {
		this.verifyEvent = verifyEvent;
		return this;
	}

	public PsgFirstInLastOutItem setGateEvent(String gateEvent) {
		this.gateEvent = gateEvent;
		return this;
	}

	public PsgFirstInLastOutItem setPassageEvent(String passageEvent) {
		this.passageEvent = passageEvent;
		return this;
	}

	public PsgFirstInLastOutItem setGateEndEvent(String gateEndEvent) {
		this.gateEndEvent = gateEndEvent;
		return this;
	}

	public PsgFirstInLastOutItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public PsgFirstInLastOutItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PsgFirstInLastOutItem setEmploymentType(String employmentType) {
		this.employmentType = employmentType;
		return this;
	}

	public PsgFirstInLastOutItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public PsgFirstInLastOutItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public PsgFirstInLastOutItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public PsgFirstInLastOutItem setDeptCodeIn(String deptCodeIn) {
		this.deptCodeIn = deptCodeIn;
		return this;
	}

	public PsgFirstInLastOutItem setDeptCodeInByUserId(String deptCodeInByUserId) {
		this.deptCodeInByUserId = deptCodeInByUserId;
		return this;
	}

	public PsgFirstInLastOutItem setPinEqual(String pinEqual) {
		this.pinEqual = pinEqual;
		return this;
	}

	@Override
	public String toString() {
		// Built from the getters, so it lists the filter fields as well as the row fields, and it
		// prints pin and the names as held in the object.
		return "PsgFirstInLastOutItem(id=" + this.getId() + ", areaName=" + this.getAreaName() + ", passageName=" + this.getPassageName() + ", readerNameIn=" + this.getReaderNameIn() + ", firstInTime=" + this.getFirstInTime() + ", readerNameOut=" + this.getReaderNameOut() + ", lastOutTime=" + this.getLastOutTime() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", wholeName=" + this.getWholeName() + ", verifyModeName=" + this.getVerifyModeName() + ", verifyEvent=" + this.getVerifyEvent() + ", gateEvent=" + this.getGateEvent() + ", passageEvent=" + this.getPassageEvent() + ", gateEndEvent=" + this.getGateEndEvent() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", employmentType=" + this.getEmploymentType() + ", likeName=" + this.getLikeName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", deptCodeIn=" + this.getDeptCodeIn() + ", deptCodeInByUserId=" + this.getDeptCodeInByUserId() + ", pinEqual=" + this.getPinEqual() + ")";
	}
}
