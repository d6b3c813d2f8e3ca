/*
 * Holds one row of a per-department, per-day tally of measurement records, together with the
 * filters used to request it. The query wraps an inner result set as "t" and groups it by
 * t.farDeptCode and t.farEventDate, so each output row counts the inner rows for one department on
 * one date. The t.far* names it reads match the field names of HepDeptDailyRecordParentItem, which
 * builds one row per department, date and pin. Only fields with @Column become selected
 * expressions; the others either feed a @Condition or carry request values with no SQL binding
 * here.
 */
package com.quanetia.zkbiosecurity.hep.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

@From(after = "(%s) t ")
@GroupBy(after = "t.farDeptCode, t.farEventDate")
@OrderBy(after = "t.farEventDate DESC")
@GridConfig(operate = true, idField = "id", operates = {
})
public class HepDeptDailyRecordItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	// Aggregated rows have no natural key, so each instance gets a fresh random UUID to serve as
	// the hidden grid id.
	@GridColumn(show = false)
	private String id = UUID.randomUUID().toString();
	
	@Column(name = "t.farDeptCode")
	@GridColumn(label = "pers_dept_deptNo", width = "80")
	private String deptCode;
	
	// Carries no annotation here, so it adds no condition on the outer query.
	private String deptCodeEq;
	
	// Has no @Column, so it is not among the selected expressions and stays null unless set by
	// code.
	@GridColumn(label = "pers_dept_deptName", width = "120")
	private String deptName;
	
	@Column(name = "t.farEventDate")
	@GridColumn(label = "hep_transaction_event_date", width = "110")
	private String eventDate;
	
	// Each inner row adds 1 when its status is '1' and 0 otherwise; for inner statuses 1, 1 and 2
	// this gives 2.
	@Column(name = "SUM (CASE WHEN t.status = '1' THEN 1 ELSE 0 END)")
	@GridColumn(label = "hep_normalCount", width = "100")
	private Integer normalCount;
	
	// Same pattern for status '2'; with inner statuses 1, 1 and 2 this gives 1.
	@Column(name = "SUM(CASE WHEN t.status = '2' THEN 1 ELSE 0 END)")
	@GridColumn(label = "hep_abnormalCount", width = "100")
	private Integer abnormalCount;
	
	// Counts inner rows whose maximum temperature is null, meaning no temperature value was found
	// for that row's group.
	@Column(name = "SUM(CASE WHEN t.farMaxTemperature IS NULL THEN 1 ELSE 0 END)")
	@GridColumn(label = "hep_unmeasuredCount", width = "100")
	private Integer unmeasuredCount;
	
	// A pin is counted once per department and date even if it appears in several inner rows.
	@Column(name = "count(DISTINCT t.farPin)")
	@GridColumn(label = "hep_measureCount", width = "100")
	private Integer measureCount;
	
	// This field and the four below carry no annotation in this class, so they add nothing to the
	// generated SQL by themselves.
	private String deptId;
	
	private Date beginDate;
	
	private Date endDate;
	
	private String inDeptCode;
	
	private String isIncludeLower;
	
	// formatType "quote" puts the value into the %s list; rows whose department code is null or
	// empty pass this filter whatever the list holds.
	@Condition(value = "(t.farDeptCode in (%s) or t.farDeptCode is null or t.farDeptCode = '')", formatType = "quote")
	private String deptCodeIn;
	
	// Leaves the randomly generated id in place.
	public HepDeptDailyRecordItem(){}

	// Replaces the random id with the given one.
	public HepDeptDailyRecordItem (String id) {
		this.id=id;
	}
	
	// Every setter returns this, so calls can be chained.
	public HepDeptDailyRecordItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public HepDeptDailyRecordItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	
	public HepDeptDailyRecordItem setDeptCodeEq(String deptCodeEq) {
		this.deptCodeEq = deptCodeEq;
		return this;
	}
	
	public HepDeptDailyRecordItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	
	public HepDeptDailyRecordItem setEventDate(String eventDate) {
		this.eventDate = eventDate;
		return this;
	}
	
	public HepDeptDailyRecordItem setNormalCount(Integer normalCount) {
		this.normalCount = normalCount;
		return this;
	}
	
	public HepDeptDailyRecordItem setAbnormalCount(Integer abnormalCount) {
		this.abnormalCount = abnormalCount;
		return this;
	}
	
	public HepDeptDailyRecordItem setUnmeasuredCount(Integer unmeasuredCount) {
		this.unmeasuredCount = unmeasuredCount;
		return this;
	}
	
	public HepDeptDailyRecordItem setMeasureCount(Integer measureCount) {
		this.measureCount = measureCount;
		return this;
	}
	
	public HepDeptDailyRecordItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}
	
	public HepDeptDailyRecordItem setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
		return this;
	}
	
	public HepDeptDailyRecordItem setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}
	
	public HepDeptDailyRecordItem setInDeptCode(String inDeptCode) {
		this.inDeptCode = inDeptCode;
		return this;
	}
	
	public HepDeptDailyRecordItem setIsIncludeLower(String isIncludeLower) {
		this.isIncludeLower = isIncludeLower;
		return this;
	}
	
	public HepDeptDailyRecordItem setDeptCodeIn(String deptCodeIn) {
		this.deptCodeIn = deptCodeIn;
		return this;
	}
	
	public String getId() {
		return id;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptCodeEq() {
		return deptCodeEq;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getEventDate() {
		return eventDate;
	}

	public Integer getNormalCount() {
		return normalCount;
	}

	public Integer getAbnormalCount() {
		return abnormalCount;
	}

	public Integer getUnmeasuredCount() {
		return unmeasuredCount;
	}

	public Integer getMeasureCount() {
		return measureCount;
	}

	public String getDeptId() {
		return deptId;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getInDeptCode() {
		return inDeptCode;
	}

	public String getIsIncludeLower() {
		return isIncludeLower;
	}

	public String getDeptCodeIn() {
		return deptCodeIn;
	}

}
