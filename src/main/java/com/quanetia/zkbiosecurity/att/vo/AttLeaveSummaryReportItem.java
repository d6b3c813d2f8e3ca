/*
 * Describes one row of a per-person leave summary and the search filters that select its source
 * rows. The class annotations read from ATT_LEAVE aliased t, group on t.PERS_PERSON_PIN and sort
 * on it descending, so each grid row gathers the leave records of one person number. Identity and
 * department fields fill the fixed columns. leaveTypeMap feeds the dynamic columns named
 * leaveTypeDyna, and the fields marked with Condition carry the filters. Every setter returns
 * this, so a caller can chain them.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 请假汇总表
 *
 */
@From(after = "ATT_LEAVE t ")
@GroupBy(after = "t.PERS_PERSON_PIN")
@OrderBy(after = "t.PERS_PERSON_PIN DESC")
@GridConfig(winHeight = 400, winWidth = 600)
public class AttLeaveSummaryReportItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	/**
	 * Hidden from the grid and mapped to no column. It is set only by setId or by the Boolean
	 * constructor, so an item built with the no-argument constructor has a null id.
	 */
	@GridColumn(show = false)
	private String id;
	/**
	 * Carries no column, condition or grid annotation, so it is neither read through the query
	 * mapping nor shown; it holds only what setPersonId stores.
	 */
	private String personId;//人员ID
	/**
	 * The only field mapped to a query column, and the same column the class groups and orders on,
	 * so it is the key of each summary row.
	 */
	@Column(name = "t.PERS_PERSON_PIN")
	@GridColumn(label = "att_person_pin", width = "120", sortNo = 1, encryptMode = "${pers.pin.encryptMode}", encryptProp="${pers.pin.encryptProp}")
	private String personPin;
	@GridColumn(label = "att_person_name", width = "120", sortNo = 2, encryptMode = "${pers.name.encryptMode}", encryptProp="${pers.name.encryptProp}")
	private String personName;
	/**
	 * Shown only when the language expression is not zh_CN, and, like pin and name, it carries
	 * encryption placeholders taken from the pers.lastName settings.
	 */
	@GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width = "100", sortNo = 3, encryptMode = "${pers.lastName.encryptMode}", encryptProp="${pers.lastName.encryptProp}")
	private String personLastName;//员工姓
	/**
	 * Equality filter on the department column; inDeptId filters the same column with an in list.
	 */
	@Condition("t.AUTH_DEPT_ID")
	private String deptId;
	@GridColumn(label = "pers_dept_deptNo", width = "120", show = false, sortNo = 4)
	private String deptCode;
	@GridColumn(label = "pers_dept_deptName", width = "120", sortNo = 5)
	private String deptName;
	/**
	 * Starts as an empty HashMap, so getLeaveTypeMap returns null only if null was passed to
	 * setLeaveTypeMap. Its entries back the leaveTypeDyna dynamic columns.
	 */
	@GridColumn(dynamicColumn = "leaveTypeDyna", sortNo = 6)
	private Map<String, Object> leaveTypeMap = new HashMap<String, Object>();
	/**
	 * The two dates compare opposite ends of a leave, which selects every leave that overlaps the
	 * window rather than only those inside it. For example, a leave from the 1st to the 5th
	 * matches a window from the 3rd to the 10th, since its end (5th) is >= 3rd and its start (1st)
	 * is <= 10th.
	 */
	@Condition(value = "t.END_DATETIME", equalTag = ">=")
	private Date startApplyDateTime;//开始时间
	@Condition(value = "t.START_DATETIME", equalTag = "<=")
	private Date endApplyDateTime;//结束时间
	@Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
	private String inDeptId;
	@Condition(value = "t.PERS_PERSON_PIN", equalTag = "in")
	private String inPersonPin;//人员编号
	/**
	 * Has no Condition annotation, unlike the other search fields, so its value is not turned into
	 * a filter by the annotations.
	 */
	private String likeName;
	/**
	 * Equality filter on t.FLOW_STATUS, used together with the date, department and person-number
	 * filters above.
	 */
	@Condition(value = "t.FLOW_STATUS", equalTag = "=")
	private String flowStatus;
	
	public AttLeaveSummaryReportItem(){
		
	}
	
	/**
	 * Passes equals on to BaseItem and gives the item a fresh random UUID as its id; the
	 * no-argument constructor leaves id null.
	 */
	public AttLeaveSummaryReportItem(Boolean equals) {
		super(equals);
		this.id = UUID.randomUUID().toString();
	}
	
	public AttLeaveSummaryReportItem setId(String id){
		this.id = id;
		return this;
	}
	
	public AttLeaveSummaryReportItem setPersonId(String personId){
		this.personId = personId;
		return this;
	}
	
	public AttLeaveSummaryReportItem setPersonPin(String personPin){
		this.personPin = personPin;
		return this;
	}
	
	public AttLeaveSummaryReportItem setPersonName(String personName){
		this.personName = personName;
		return this;
	}
	
	public AttLeaveSummaryReportItem setPersonLastName(String personLastName){
		this.personLastName = personLastName;
		return this;
	}
	
	public AttLeaveSummaryReportItem setDeptId(String deptId){
		this.deptId = deptId;
		return this;
	}
	
	public AttLeaveSummaryReportItem setDeptCode(String deptCode){
		this.deptCode = deptCode;
		return this;
	}
	
	public AttLeaveSummaryReportItem setDeptName(String deptName){
		this.deptName = deptName;
		return this;
	}
	/**
	 * Stores the caller's map itself rather than a copy, so later changes to that map show up in
	 * this item.
	 */
	public AttLeaveSummaryReportItem setLeaveTypeMap(Map<String, Object> leaveTypeMap) {
		this.leaveTypeMap = leaveTypeMap;
		return this;
	}
	
	public AttLeaveSummaryReportItem setStartApplyDateTime(Date startApplyDateTime){
		this.startApplyDateTime = startApplyDateTime;
		return this;
	}
	
	public AttLeaveSummaryReportItem setEndApplyDateTime(Date endApplyDateTime){
		this.endApplyDateTime = endApplyDateTime;
		return this;
	}
	
	public AttLeaveSummaryReportItem setInDeptId(String inDeptId){
		this.inDeptId = inDeptId;
		return this;
	}
	public AttLeaveSummaryReportItem setInPersonPin(String inPersonPin) {
		this.inPersonPin = inPersonPin;
		return this;
	}
	public AttLeaveSummaryReportItem setLikeName(String likeName){
		this.likeName = likeName;
		return this;
	}
	public AttLeaveSummaryReportItem setFlowStatus(String flowStatus){
		this.flowStatus = flowStatus;
		return this;
	}
	
	/** 
	 * 获取 id <br>
	 * @return String id
	 */
	public String getId() {
		return id;
	}
	/** 
	 * 获取 personId <br>
	 * @return String personId
	 */
	public String getPersonId() {
		return personId;
	}
	/** 
	 * 获取 personPin <br>
	 * @return String personPin
	 */
	public String getPersonPin() {
		return personPin;
	}
	/** 
	 * 获取 personName <br>
	 * @return String personName
	 */
	public String getPersonName() {
		return personName;
	}
	
	public String getPersonLastName() {
		return personLastName;
	}
	
	/** 
	 * 获取 deptId <br>
	 * @return String deptId
	 */
	public String getDeptId() {
		return deptId;
	}
	/** 
	 * 获取 deptCode <br>
	 * @return String deptCode
	 */
	public String getDeptCode() {
		return deptCode;
	}
	/** 
	 * 获取 deptName <br>
	 * @return String deptName
	 */
	public String getDeptName() {
		return deptName;
	}
	/** 
	 * 获取 leaveTypeMap <br>
	 * @return Map leaveTypeMap
	 */
	public Map<String, Object> getLeaveTypeMap() {
		return leaveTypeMap;
	}
	/** 
	 * 获取 startApplyDateTime <br>
	 * @return Date startApplyDateTime
	 */
	public Date getStartApplyDateTime() {
		return startApplyDateTime;
	}
	/** 
	 * 获取 endApplyDateTime <br>
	 * @return Date endApplyDateTime
	 */
	public Date getEndApplyDateTime() {
		return endApplyDateTime;
	}
	/** 
	 * 获取 inDeptId <br>
	 * @return String inDeptId
	 */
	public String getInDeptId() {
		return inDeptId;
	}
	/** 
	 * 获取 inPersonPin <br>
	 * @return String inPersonPin
	 */
	public String getInPersonPin() {
		return inPersonPin;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getFlowStatus() {
		return flowStatus;
	}
}
