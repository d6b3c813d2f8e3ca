/*
 * Describes one row of a monthly attendance detail report and the filters that select its source
 * records. The class annotations read from ATT_RECORD aliased t, group on t.PERS_PERSON_PIN and
 * sort on it descending, so each grid row gathers one person's records within the chosen date
 * range. Person and department fields fill the fixed columns, and monthDetailMap feeds the
 * monthDetailDyna dynamic columns. Every setter returns this, so calls can be chained.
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
 * 考勤月详情表
 *
 */
@From(after = "ATT_RECORD t ")
@GroupBy(after = "t.PERS_PERSON_PIN")
@OrderBy(after = "t.PERS_PERSON_PIN DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class AttMonthDetailReportItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	/**
	 * Hidden, and filled with a random UUID by the only constructor, so each new item has its own
	 * id until setId replaces it.
	 */
	@GridColumn(show = false, sortNo = 0)
	private String id;
	/**
	 * The only Column-mapped field, and the same column the class groups and sorts on. Its label
	 * att_common_person sits above the att_common_pin second header.
	 */
	@Column(name = "t.PERS_PERSON_PIN")
	@GridColumn(label = "att_common_person", secHeader = "att_common_pin", sortNo = 1, width = "90", encryptMode = "${pers.pin.encryptMode}", encryptProp="${pers.pin.encryptProp}")
	private String pin;
	/**
	 * Uses #cspan as its label with its own second header, as lastName does, placing it next to
	 * pin under the att_common_person label.
	 */
	@GridColumn(label = "#cspan", secHeader = "att_person_name", sortNo = 2, width = "90", encryptMode = "${pers.name.encryptMode}", encryptProp="${pers.name.encryptProp}")
	private String name;
	@GridColumn(label = "#cspan", secHeader = "att_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "90", encryptMode = "${pers.lastName.encryptMode}", encryptProp="${pers.lastName.encryptProp}")
	private String lastName;
	/**
	 * Both a hidden grid column and an equality filter; inDeptId filters the same column with an
	 * in list.
	 */
	@Condition("t.AUTH_DEPT_ID")
	@GridColumn(show = false, sortNo = 4)
	private String deptId;
	@GridColumn(label = "pers_dept_deptNo", sortNo = 6, width = "90", show = false)
	private String deptCode;
	@GridColumn(label = "pers_dept_deptName", sortNo = 7, width = "130")
	private String deptName;
	/**
	 * Starts as an empty HashMap and backs the monthDetailDyna dynamic columns; setMonthDetailMap
	 * stores the caller's map itself, not a copy.
	 */
	@GridColumn(dynamicColumn = "monthDetailDyna", sortNo = 8)
	private Map<String, Object> monthDetailMap = new HashMap<String, Object>();
	/**
	 * Marked deprecated and tied to no condition; the date range comes from monthStart and
	 * monthEnd.
	 */
	@Deprecated
	private String searchMonth;//查询月份
	/**
	 * Both bounds test t.ATT_DATE inclusively, so a range from the 1st to the 31st keeps records
	 * dated on both end days.
	 */
	@Condition(value = "t.ATT_DATE", equalTag = ">=")
	private Date monthStart;//查询开始日期
	@Condition(value = "t.ATT_DATE", equalTag = "<=")
	private Date monthEnd;//查询结束日期
	@Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
	private String inDeptId;
	/**
	 * likeName and leaveDetails have no annotation, so they are neither annotation-driven filters
	 * nor grid columns.
	 */
	private String likeName;
	@Condition(value = "t.PERS_PERSON_PIN", equalTag = "in")
	private String inPersonPin;//人员编号
	private String leaveDetails;
	

	/**
	 * Gives each new item a fresh random UUID as its id, so even an item used only as a filter
	 * carries a non-null id.
	 */
	public AttMonthDetailReportItem(){
		this.id = UUID.randomUUID().toString();
	}
	
	public AttMonthDetailReportItem setId(String id){
		this.id = id;
		return this;
	}
	
	public AttMonthDetailReportItem setPin(String pin){
		this.pin = pin;
		return this;
	}
	
	public AttMonthDetailReportItem setName(String name){
		this.name = name;
		return this;
	}
	
	public AttMonthDetailReportItem setLastName(String lastName){
		this.lastName = lastName;
		return this;
	}
	
	public AttMonthDetailReportItem setDeptId(String deptId){
		this.deptId = deptId;
		return this;
	}
	
	public AttMonthDetailReportItem setDeptCode(String deptCode){
		this.deptCode = deptCode;
		return this;
	}
	
	public AttMonthDetailReportItem setDeptName(String deptName){
		this.deptName = deptName;
		return this;
	}
	
	public AttMonthDetailReportItem setMonthDetailMap(Map<String, Object> monthDetailMap){
		this.monthDetailMap = monthDetailMap;
		return this;
	}
	
	@Deprecated
	public AttMonthDetailReportItem setSearchMonth(String searchMonth){
		this.searchMonth = searchMonth;
		return this;
	}
	
	public AttMonthDetailReportItem setMonthStart(Date monthStart){
		this.monthStart = monthStart;
		return this;
	}
	
	public AttMonthDetailReportItem setMonthEnd(Date monthEnd){
		this.monthEnd = monthEnd;
		return this;
	}
	
	public AttMonthDetailReportItem setInDeptId(String inDeptId){
		this.inDeptId = inDeptId;
		return this;
	}
	
	public AttMonthDetailReportItem setLikeName(String likeName){
		this.likeName = likeName;
		return this;
	}

	public AttMonthDetailReportItem setInPersonPin(String inPersonPin) {
		this.inPersonPin = inPersonPin;
		return this;
	}

	public AttMonthDetailReportItem setLeaveDetails(String leaveDetails) {
		this.leaveDetails = leaveDetails;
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
	 * 获取 pin <br>
	 * @return String pin
	 */
	public String getPin() {
		return pin;
	}

	/** 
	 * 获取 name <br>
	 * @return String name
	 */
	public String getName() {
		return name;
	}

	/** 
	 * 获取 lastName <br>
	 * @return String lastName
	 */
	public String getLastName() {
		return lastName;
	}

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
	 * 获取 monthDetailMap <br>
	 * @return Map monthDetailMap
	 */
	public Map<String, Object> getMonthDetailMap() {
		// Returns the stored map itself, so entries a caller adds become part of this item.
		return monthDetailMap;
	}

	/** 
	 * 获取 searchMonth <br>
	 * @return String searchMonth
	 */
	@Deprecated
	public String getSearchMonth() {
		return searchMonth;
	}

	public Date getMonthStart(){
		return monthStart;
	}
	
	public Date getMonthEnd(){
		return monthEnd;
	}
	
	public String getInDeptId() {
		return inDeptId;
	}

	public String getLikeName(){
		return likeName;
	}

	public String getInPersonPin() {
		return inPersonPin;
	}

	public String getLeaveDetails() {
		return leaveDetails;
	}
}
