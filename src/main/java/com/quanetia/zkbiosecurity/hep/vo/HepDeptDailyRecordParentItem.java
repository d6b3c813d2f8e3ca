/*
 * Reduces HEP_TRANSACTION to one row per department code, event date and pin, carrying the highest
 * temperature and a ranked status for that group. Fields with @Column become selected, grouped
 * expressions, while the @Condition fields restrict the raw transactions before they are
 * summarised. Field names use the far prefix, matching the t.far* columns that
 * HepDeptDailyRecordItem reads from its inner query.
 */
package com.quanetia.zkbiosecurity.hep.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 * HEP_TRANSACTION表父对象，用于查询部门日常统计
 *
 */
@From(after = "HEP_TRANSACTION f")
@GroupBy(after = "f.DEPT_CODE,f.EVENT_DATE,f.pin")
public class HepDeptDailyRecordParentItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A fresh random UUID per instance, since grouped rows have no key of their own.
	 */
	private String id = UUID.randomUUID().toString();
	
	@Column(name = "f.DEPT_CODE")
	@Condition(value = "f.DEPT_CODE", equalTag = "notNull")
	private String farDeptCode;

	@Column(name = "f.pin")
	private String farPin;
	
	@Column(name = "f.EVENT_DATE")
	private String farEventDate;
	
	/**
	 * SQL MAX skips nulls, so this is null only when no transaction in the group has a
	 * temperature.
	 */
	@Column(name = "MAX(f.temperature)")
	private Double farMaxTemperature;
	
	/**
	 * Ranks '1' as 2, '0' as 1 and '2' as 0, and MAX keeps the highest rank; for a group with
	 * statuses '2' and '0' the values 0 and 1 give 1. Other status values map to NULL and are
	 * ignored by MAX, so a group containing only such values yields null.
	 */
	@Column(name = "MAX(CASE WHEN f.status = '1' THEN 2 WHEN f.status = '2' THEN 0 WHEN f.status = '0' THEN 1 END)")
	private String status;
	
	/**
	 * Together with endDate this bounds EVENT_TIME inclusively at both ends.
	 */
	@Condition(value = "f.EVENT_TIME", equalTag = ">=")
	private Date beginDate;
	
	@Condition(value = "f.EVENT_TIME", equalTag = "<=")
	private Date endDate;
	
	/**
	 * Exact match on one department code; inDeptCode below matches against a list instead.
	 */
	@Condition(value = "f.DEPT_CODE", equalTag = "=")
	private String deptCodeEq;
	
	@Condition(value = "f.DEPT_CODE", equalTag = "in")
	private String inDeptCode;
	
	/**
	 * The clause has no placeholder, so the field's content never appears in the SQL; the fixed
	 * text excludes the 'vis' department code.
	 */
	@Condition(value = "f.DEPT_CODE != 'vis'")
	private String visFilter;
	
	public HepDeptDailyRecordParentItem(){}

	public HepDeptDailyRecordParentItem (String id) {
		this.id=id;
	}
	
	public HepDeptDailyRecordParentItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public HepDeptDailyRecordParentItem setFarDeptCode(String farDeptCode) {
		this.farDeptCode = farDeptCode;
		return this;
	}
	
	public HepDeptDailyRecordParentItem setFarPin(String farPin) {
		this.farPin = farPin;
		return this;
	}
	
	public HepDeptDailyRecordParentItem setFarEventDate(String farEventDate) {
		this.farEventDate = farEventDate;
		return this;
	}
	
	public HepDeptDailyRecordParentItem setFarMaxTemperature(Double farMaxTemperature) {
		this.farMaxTemperature = farMaxTemperature;
		return this;
	}
	
	public HepDeptDailyRecordParentItem setStatus(String status) {
		this.status = status;
		return this;
	}
	
	public HepDeptDailyRecordParentItem setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
		return this;
	}
	
	public HepDeptDailyRecordParentItem setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}
	
	public HepDeptDailyRecordParentItem setDeptCodeEq(String deptCodeEq) {
		this.deptCodeEq = deptCodeEq;
		return this;
	}
	
	public HepDeptDailyRecordParentItem setInDeptCode(String inDeptCode) {
		this.inDeptCode = inDeptCode;
		return this;
	}
	
	public HepDeptDailyRecordParentItem setVisFilter(String visFilter) {
		this.visFilter = visFilter;
		return this;
	}
	
	public String getId() {
		return id;
	}

	public String getFarDeptCode() {
		return farDeptCode;
	}

	public String getFarPin() {
		return farPin;
	}

	public String getFarEventDate() {
		return farEventDate;
	}

	public Double getFarMaxTemperature() {
		return farMaxTemperature;
	}

	public String getStatus() {
		return status;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getDeptCodeEq() {
		return deptCodeEq;
	}

	public String getInDeptCode() {
		return inDeptCode;
	}

	public String getVisFilter() {
		return visFilter;
	}

}
