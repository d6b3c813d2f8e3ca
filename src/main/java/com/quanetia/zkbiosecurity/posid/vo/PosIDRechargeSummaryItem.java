/*
 * Builds the recharge summary: each instance is one date bucket from POSID_TRANSACTIONCARD, with
 * counts and amounts computed in SQL by conditional sums over t.TYPE and t.MONEY. The same %s
 * placeholder appears in @GroupBy, in @OrderBy and in the createDate @Column. One date expression
 * must therefore be put into all three before the query runs, so that each group yields one row,
 * with the newest bucket first. The opTimeBegin, opTimeEnd, inDeptId and userId fields narrow the
 * rows through @Condition, while deptId and isIncludeLower carry no condition. Amounts stay
 * integers and are shown through convertFen2Yuan.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

/**
 * 充值汇总表Item, %s 占位符为日期分组表达式
 *
 */
@From(after = "POSID_TRANSACTIONCARD t")
@GroupBy(after = "%s")
@OrderBy(after = "%s DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDRechargeSummaryItem extends BaseItem {

	@GridColumn(show = false)
	private String id = UUID.randomUUID().toString();

	/** 日期 **/
	@Column(name = "%s")
	@GridColumn(label = "common_date", width = "200", i18n = true)
	private String createDate;

	/** 充值总次数(次) **/
	@Column(name = "(sum(case t.TYPE when 1 then 1 else 0 end)"
			+ "+sum(case t.TYPE when 11 then 1 else 0 end))")
	@GridColumn(label = "posid_countTable_total_count", width = "120")
	private Integer topUpCount;

	/** 充值总金额(分) **/
	@Column(name = "(sum(case t.TYPE when 1 then t.MONEY else 0 end)"
			+ "+sum(case t.TYPE when 11 then t.MONEY else 0 end))")
	@GridColumn(label = "posid_countTable_total_money", width = "150", columnType = "custom", convert = "convertFen2Yuan")
	private Integer topUpTotal;

	/** 补助次数 **/
	@Column(name = "sum(case when t.TYPE = 4 then 1 else 0 end)")
	@GridColumn(label = "posid_countTable_allowanceTimes", width = "120")
	private Integer allowanceCount;

	/** 补助总金额(分) **/
	@Column(name = "sum(case when t.TYPE = 4 then t.MONEY else 0 end)")
	@GridColumn(label = "posid_incomeExpendConsume_subsidyTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
	private Integer allowanceTotal;

	/** 退款次数 **/
	@Column(name = "sum(case t.TYPE when 5 then 1 else 0 end)")
	@GridColumn(label = "posid_incomeExpendConsume_refundTimes", width = "120")
	private Integer refundtimes;

	/** 退款总金额(分) **/
	@Column(name = "sum(case t.TYPE when 5 then t.MONEY else 0 end)")
	@GridColumn(label = "posid_incomeExpendConsume_refundTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
	private Integer refundTotal;

	/** 收支合计(分) **/
	@Column(name = "(SUM(CASE t.TYPE WHEN 2 THEN t.MONEY"
			+ " WHEN 1 THEN t.MONEY"
			+ " WHEN 3 THEN t.MONEY"
			+ " WHEN 12 THEN t.MONEY"
			+ " WHEN 18 THEN t.MONEY"
			+ " WHEN 11 THEN t.MONEY"
			+ " ELSE 0 END)"
			+ "-SUM(CASE t.TYPE WHEN 5 THEN t.MONEY ELSE 0 END))")
	@GridColumn(label = "posid_incomeExpendConsume_incomeExpendTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
	private Integer incomeExpendTotal;
	/**
	 * Both bounds on t.CREATE_TIME are inclusive, >= for the begin and <= for the end, so a row
	 * stamped exactly at either bound is counted.
	 */
	@Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
	private String opTimeBegin;
	@Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
	private String opTimeEnd;
	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;
	/**
	 * Limits rows to departments that AUTH_USER_DEPT links to the given user id, through a
	 * subquery on t.DEPT_ID.
	 */
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	/** 数据部门ID,无条件 **/
	private String deptId;
	/** 是否包含下级,无条件 **/
	private String isIncludeLower;

	public String getId() {
		return id;
	}

	/**
	 * Holds whatever the substituted date expression yields, read as a String, so its format
	 * follows that expression.
	 */
	public String getCreateDate() {
		return createDate;
	}

	/**
	 * topUpCount adds the row counts for TYPE 1 and TYPE 11; in a bucket whose rows have types 1,
	 * 1, 11 and 4 it is 3, and allowanceCount, which counts TYPE 4 only, is 1.
	 */
	public Integer getTopUpCount() {
		return topUpCount;
	}

	/**
	 * topUpTotal sums MONEY over TYPE 1 and TYPE 11 rows, e.g. a type 1 row at 2000 and a type 11
	 * row at 500 give 2500. Because every CASE falls back to 0, a bucket with no such rows reports
	 * 0 rather than null.
	 */
	public Integer getTopUpTotal() {
		return topUpTotal;
	}

	public Integer getAllowanceCount() {
		return allowanceCount;
	}

	public Integer getAllowanceTotal() {
		return allowanceTotal;
	}

	/**
	 * refundtimes and refundTotal count and sum TYPE 5 rows only, and those same rows are
	 * subtracted in incomeExpendTotal.
	 */
	public Integer getRefundtimes() {
		return refundtimes;
	}

	public Integer getRefundTotal() {
		return refundTotal;
	}

	/**
	 * incomeExpendTotal sums MONEY for TYPE 1, 2, 3, 11, 12 and 18, then subtracts the TYPE 5 sum,
	 * e.g. type 1 at 1000, type 2 at 500 and type 5 at 300 give 1200; TYPE 4 rows are left out of
	 * this total.
	 */
	public Integer getIncomeExpendTotal() {
		return incomeExpendTotal;
	}

	public String getOpTimeBegin() {
		return opTimeBegin;
	}

	public String getOpTimeEnd() {
		return opTimeEnd;
	}

	public String getInDeptId() {
		return inDeptId;
	}

	public String getUserId() {
		return userId;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getIsIncludeLower() {
		return isIncludeLower;
	}

	public PosIDRechargeSummaryItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDRechargeSummaryItem setCreateDate(String createDate) {
		this.createDate = createDate;
		return this;
	}

	public PosIDRechargeSummaryItem setTopUpCount(Integer topUpCount) {
		this.topUpCount = topUpCount;
		return this;
	}

	public PosIDRechargeSummaryItem setTopUpTotal(Integer topUpTotal) {
		this.topUpTotal = topUpTotal;
		return this;
	}

	public PosIDRechargeSummaryItem setAllowanceCount(Integer allowanceCount) {
		this.allowanceCount = allowanceCount;
		return this;
	}

	public PosIDRechargeSummaryItem setAllowanceTotal(Integer allowanceTotal) {
		this.allowanceTotal = allowanceTotal;
		return this;
	}

	public PosIDRechargeSummaryItem setRefundtimes(Integer refundtimes) {
		this.refundtimes = refundtimes;
		return this;
	}

	public PosIDRechargeSummaryItem setRefundTotal(Integer refundTotal) {
		this.refundTotal = refundTotal;
		return this;
	}

	public PosIDRechargeSummaryItem setIncomeExpendTotal(Integer incomeExpendTotal) {
		this.incomeExpendTotal = incomeExpendTotal;
		return this;
	}

	public PosIDRechargeSummaryItem setOpTimeBegin(String opTimeBegin) {
		this.opTimeBegin = opTimeBegin;
		return this;
	}

	public PosIDRechargeSummaryItem setOpTimeEnd(String opTimeEnd) {
		this.opTimeEnd = opTimeEnd;
		return this;
	}

	public PosIDRechargeSummaryItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public PosIDRechargeSummaryItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public PosIDRechargeSummaryItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public PosIDRechargeSummaryItem setIsIncludeLower(String isIncludeLower) {
		this.isIncludeLower = isIncludeLower;
		return this;
	}

	/**
	 * Prints every field, the filter fields included, in declaration order.
	 */
	@Override
	public String toString() {
		return "PosIDRechargeSummaryItem(id=" + this.getId() + ", createDate=" + this.getCreateDate() + ", topUpCount="
				+ this.getTopUpCount() + ", topUpTotal=" + this.getTopUpTotal() + ", allowanceCount="
				+ this.getAllowanceCount() + ", allowanceTotal=" + this.getAllowanceTotal() + ", refundtimes="
				+ this.getRefundtimes() + ", refundTotal=" + this.getRefundTotal() + ", incomeExpendTotal="
				+ this.getIncomeExpendTotal() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd="
				+ this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", userId=" + this.getUserId()
				+ ", deptId=" + this.getDeptId() + ", isIncludeLower=" + this.getIsIncludeLower() + ")";
	}
}
