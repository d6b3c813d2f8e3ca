/*
 * Describes one row per person in the work-time report, built from table ATT_RECORD with grouping
 * and ordering on t.PERS_PERSON_PIN. The constructor gives each instance a random UUID id for the
 * grid, while the PIN is the only mapped column and appears twice: once as personPin and once as
 * personPinEx. Per-period values live in workTimeDetailMap, which a dynamic grid column named
 * attWorkTimeDetailDyna renders. @Condition fields filter on t.ATT_DATE, t.AUTH_DEPT_ID and the
 * PIN. The setters chain.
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

@From(after = "ATT_RECORD t ")
@GroupBy(after = "t.PERS_PERSON_PIN")
@OrderBy(after = "t.PERS_PERSON_PIN DESC")
@GridConfig
@SuppressWarnings({ "rawtypes", "unchecked" })
public class AttWorkTimeReportItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * 前台标志唯一id
     */
    @GridColumn(show=false,sortNo=0)
    private String id;
    /**
     * 人员编号
     */
    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label="pers_person_pin",width="110",sortNo=1)
    private String personPin;
    /**
     * 人员名称
     */
    @GridColumn(label="pers_person_name",width="110",sortNo=2)
    private String personName;
    /**
     * 人员姓氏
     */
    @GridColumn(label = "pers_person_lastName",showExpression="#language!='zh_CN'",width = "110",sortNo=3)
    private String personLastName;
    /**
     * 部门id
     */
    private String deptId;
    /**
     * 部门编号
     */
    @GridColumn(label = "pers_dept_deptNo", width = "110",sortNo=4)
    private String deptCode;
    /**
     * 部门名称
     */
    @GridColumn(label = "pers_dept_deptName", width = "110",sortNo=5)
    private String deptName;
    /**
     * 时间详情
     */
    @GridColumn( dynamicColumn = "attWorkTimeDetailDyna",sortNo=10)
    private Map<String, Object> workTimeDetailMap = new HashMap<>();
    /**
     * 总时长
     */
    @GridColumn(label = "att_workTimeReport_total", width = "110" ,sortNo=999)
    private String workTimeTotal;

    // personPinEx maps the same t.PERS_PERSON_PIN as personPin. Its sortNo of 1000 is the highest
    // in the class, one above workTimeTotal at 999, and it reuses the label key pers_person_pin.
    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label="pers_person_pin",width="110",sortNo=1000)
    private String personPinEx;

    /**
     * 起始开始时间
     */
    @Condition(value = "t.ATT_DATE", equalTag = ">=" )
    private Date startDatetimeBegin;
    /**
     * 起始结束时间
     */
    @Condition(value = "t.ATT_DATE", equalTag = "<=" )
    private Date startDatetimeEnd;
    
    // A single String feeds an "in" condition on t.AUTH_DEPT_ID. deptId is unrelated to it, since
    // deptId has no annotation.
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in" )
    private String inDeptId;
    
    // likeName has no annotation, so nothing in this class links it to a column.
    private String likeName;
    
    // This "in" filter applies to the same PIN column as the grouping key.
    @Condition(value = "t.PERS_PERSON_PIN", equalTag = "in" )
    private String inPersonPin;

    // Each new instance gets a fresh random UUID string, so two rows built for the same PIN still
    // have distinct ids. setId can overwrite it.
    public AttWorkTimeReportItem() {
        this.id = UUID.randomUUID().toString();
    }

    public AttWorkTimeReportItem setId(String id) {
		this.id = id;
		return this;
	}


	public AttWorkTimeReportItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}


	public AttWorkTimeReportItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}


	public AttWorkTimeReportItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}


	// deptId carries neither @Column nor @GridColumn, so it appears in no grid column.
	public AttWorkTimeReportItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}


	public AttWorkTimeReportItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}


	public AttWorkTimeReportItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}


	// The field replaces the map that was created empty at construction. Passing null leaves
	// getWorkTimeDetailMap returning null.
	public AttWorkTimeReportItem setWorkTimeDetailMap(Map<String, Object> workTimeDetailMap) {
		this.workTimeDetailMap = workTimeDetailMap;
		return this;
	}


	// The total is stored as a String, and its sortNo of 999 places it after the details column at
	// sortNo 10.
	public AttWorkTimeReportItem setWorkTimeTotal(String workTimeTotal) {
		this.workTimeTotal = workTimeTotal;
		return this;
	}


	public AttWorkTimeReportItem setPersonPinEx(String personPinEx) {
		this.personPinEx = personPinEx;
		return this;
	}


	// Despite its name, this value bounds t.ATT_DATE with ">="; paired with startDatetimeEnd
	// ("<=") the range is inclusive at both ends.
	public AttWorkTimeReportItem setStartDatetimeBegin(Date startDatetimeBegin) {
		this.startDatetimeBegin = startDatetimeBegin;
		return this;
	}


	public AttWorkTimeReportItem setStartDatetimeEnd(Date startDatetimeEnd) {
		this.startDatetimeEnd = startDatetimeEnd;
		return this;
	}


	public AttWorkTimeReportItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}
	public AttWorkTimeReportItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}
	public AttWorkTimeReportItem setInPersonPin(String inPersonPin) {
		this.inPersonPin = inPersonPin;
		return this;
	}
	public String getId() {
		return this.id;
	}
	public String getPersonPin() {
		return this.personPin;
	}
	public String getPersonName() {
		return this.personName;
	}
	public String getPersonLastName() {
		return this.personLastName;
	}
	public String getDeptId() {
		return this.deptId;
	}
	public String getDeptCode() {
		return this.deptCode;
	}
	public String getDeptName() {
		return this.deptName;
	}
	// The getter returns the stored map itself, so entries a caller adds show up in this item.
	public Map<String, Object> getWorkTimeDetailMap() {
		return this.workTimeDetailMap;
	}
	public String getWorkTimeTotal() {
		return this.workTimeTotal;
	}
	public String getPersonPinEx() {
		return this.personPinEx;
	}
	public Date getStartDatetimeBegin() {
		return this.startDatetimeBegin;
	}
	public Date getStartDatetimeEnd() {
		return this.startDatetimeEnd;
	}
	public String getInDeptId() {
		return this.inDeptId;
	}
	public String getLikeName() {
		return this.likeName;
	}
	public String getInPersonPin() {
		return this.inPersonPin;
	}
}
