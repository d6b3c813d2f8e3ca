/*
 * Aggregates POSID_TRANSACTIONCARD rows into totals for a grid. Each @Column name is a SQL
 * aggregate that either counts rows or adds MONEY for chosen TYPE codes. The @Condition fields
 * narrow the rows first: by an inclusive creation-time range, by a department list, and by the
 * departments assigned to a user in AUTH_USER_DEPT. Money totals are shown through
 * convertFen2Yuan.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

@From(after = "POSID_TRANSACTIONCARD t")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600)
public class PosIDRechargeSummarySumItem extends BaseItem
{
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();

    /**
     * Counts rows of TYPE 1 plus rows of TYPE 11: for rows of TYPE 1, 11, 1 and 5 the result is 2
     * + 1 = 3. When no row passes the conditions at all, SQL SUM yields NULL, so this field and
     * the other sums can be null.
     */
    @Column(name = "(sum(case t.TYPE when 1 then 1 else 0 end)+sum(case t.TYPE when 11 then 1 else 0 end))")
    @GridColumn(label = "posid_countTable_total_count", width = "120")
    private Integer topUpCount;

    /**
     * Adds MONEY over the same two types: MONEY 100 (TYPE 1), 200 (TYPE 11), 50 (TYPE 1) and 30
     * (TYPE 5) give 150 + 200 = 350.
     */
    @Column(name = "(sum(case t.TYPE when 1 then t.MONEY else 0 end)+sum(case t.TYPE when 11 then t.MONEY else 0 end))")
    @GridColumn(
            label = "posid_countTable_total_money",
            width = "150",
            columnType = "custom",
            convert = "convertFen2Yuan")
    private Integer topUpTotal;
    
    @Column(name = "sum(case when t.TYPE = 4 then 1 else 0 end)")
    @GridColumn(
            label = "posid_countTable_allowanceTimes",
            width = "120")
    private Integer allowanceCount;

    /**
     * MONEY summed over the TYPE 4 rows that allowanceCount counts.
     */
    @Column(name = "sum(case when t.TYPE = 4 then t.MONEY else 0 end)")
    @GridColumn(
            label = "posid_incomeExpendConsume_subsidyTotal",
            width = "150",
            columnType = "custom",
            convert = "convertFen2Yuan")
    private Integer allowanceTotal;
    
    @Column(name = "sum(case t.TYPE when 5 then 1 else 0 end)")
    @GridColumn(
            label = "posid_incomeExpendConsume_refundTimes", width = "120")
    private Integer refundtimes;

    /**
     * MONEY over TYPE 5 rows, which is the same amount incomeExpendTotal subtracts.
     */
    @Column(name = "sum(case t.TYPE when 5 then t.MONEY else 0 end)")
    @GridColumn(
            label = "posid_incomeExpendConsume_refundTotal",
            width = "150",
            columnType = "custom",
            convert = "convertFen2Yuan")
    private Integer refundTotal;
    
    /**
     * Adds MONEY over TYPE 1, 2, 3, 11, 12 and 18, then subtracts MONEY over TYPE 5; the rows
     * above plus a TYPE 2 row of 40 give (350 + 40) - 30 = 360. Each CASE falls back to 0, so the
     * result is 0 rather than NULL as long as any row matches.
     */
    @Column(name = "(SUM(CASE t.TYPE WHEN 2 THEN t.MONEY WHEN 1 THEN t.MONEY WHEN 3 THEN t.MONEY WHEN 12 THEN t.MONEY WHEN 18 THEN t.MONEY WHEN 11 THEN t.MONEY ELSE 0 END)-SUM(CASE t.TYPE WHEN 5 THEN t.MONEY ELSE 0 END))")
    @GridColumn(
            label = "posid_incomeExpendConsume_incomeExpendTotal", width = "150",
            columnType = "custom", convert = "convertFen2Yuan")
    private Integer incomeExpendTotal;

    /**
     * Lower bound on t.CREATE_TIME, converted to a date (toDate) and compared with >=; opTimeEnd
     * uses <=, so both ends of the range are included.
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;
    
    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    /**
     * Matched against t.DEPT_ID with an in comparison.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;
    
    //用户授权数据
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    
	public String getId() {
		return id;
	}
	public Integer getTopUpCount() {
		return topUpCount;
	}
	public Integer getTopUpTotal() {
		return topUpTotal;
	}
	public Integer getAllowanceCount() {
		return allowanceCount;
	}
	public Integer getAllowanceTotal() {
		return allowanceTotal;
	}
	public Integer getRefundtimes() {
		return refundtimes;
	}
	public Integer getRefundTotal() {
		return refundTotal;
	}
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
	/**
	 * Setters return this so calls can be chained.
	 */
	public PosIDRechargeSummarySumItem setId(String id) {
		this.id = id;
		return this;
	}
	public PosIDRechargeSummarySumItem setTopUpCount(Integer topUpCount) {
		this.topUpCount = topUpCount;
		return this;
	}
	public PosIDRechargeSummarySumItem setTopUpTotal(Integer topUpTotal) {
		this.topUpTotal = topUpTotal;
		return this;
	}
	public PosIDRechargeSummarySumItem setAllowanceCount(Integer allowanceCount) {
		this.allowanceCount = allowanceCount;
		return this;
	}
	public PosIDRechargeSummarySumItem setAllowanceTotal(Integer allowanceTotal) {
		this.allowanceTotal = allowanceTotal;
		return this;
	}
	public PosIDRechargeSummarySumItem setRefundtimes(Integer refundtimes) {
		this.refundtimes = refundtimes;
		return this;
	}
	public PosIDRechargeSummarySumItem setRefundTotal(Integer refundTotal) {
		this.refundTotal = refundTotal;
		return this;
	}
	public PosIDRechargeSummarySumItem setIncomeExpendTotal(Integer incomeExpendTotal) {
		this.incomeExpendTotal = incomeExpendTotal;
		return this;
	}
	public PosIDRechargeSummarySumItem setOpTimeBegin(String opTimeBegin) {
		this.opTimeBegin = opTimeBegin;
		return this;
	}
	public PosIDRechargeSummarySumItem setOpTimeEnd(String opTimeEnd) {
		this.opTimeEnd = opTimeEnd;
		return this;
	}
	public PosIDRechargeSummarySumItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}
	public PosIDRechargeSummarySumItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}
	@Override
	public String toString() {
		// Builds the text through the getters, covering all twelve fields.
		return "PosIDRechargeSummarySumItem(id=" + getId() + ", topUpCount=" + getTopUpCount() + ", topUpTotal="
				+ getTopUpTotal() + ", allowanceCount=" + getAllowanceCount() + ", allowanceTotal=" + getAllowanceTotal()
				+ ", refundtimes=" + getRefundtimes() + ", refundTotal=" + getRefundTotal() + ", incomeExpendTotal="
				+ getIncomeExpendTotal() + ", opTimeBegin=" + getOpTimeBegin() + ", opTimeEnd=" + getOpTimeEnd()
				+ ", inDeptId=" + getInDeptId() + ", userId=" + getUserId() + ")";
	}
    
}
