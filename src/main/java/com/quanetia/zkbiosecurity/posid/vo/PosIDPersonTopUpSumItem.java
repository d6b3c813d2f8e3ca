/*
 * Summarises card transactions from POSID_TRANSACTIONCARD into top-up, allowance and refund counts
 * and totals for a statistics grid. Each @Column holds a SQL aggregate. In it, a CASE on t.TYPE
 * turns a row into 1 (for a count) or its MONEY (for a total) when the type code matches, and into
 * 0 otherwise, so one pass over the filtered rows fills every result field. The @Condition fields
 * supply the row filters: time range, department, PIN, name and the user's department rights. No
 * grouping column is declared here, and every money column is shown through the convertFen2Yuan
 * converter.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

/**
 * 联机收费统计汇总
 */
@From(after = "POSID_TRANSACTIONCARD t")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDPersonTopUpSumItem extends BaseItem {

    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();

    //系统充值
    @Column(name = "sum(case t.TYPE when 1 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_sysTopUp_count", width = "120")
    private Integer sysTopUpCount;

    /**
     * Type 1 rows add their MONEY and every other type adds 0, so this total covers exactly the
     * rows counted in sysTopUpCount. For example, rows (type 1, 500), (type 1, 300) and (type 12,
     * 200) give a count of 2 and a total of 800.
     */
    @Column(name = "sum(case t.TYPE when 1 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_sysTopUp_money", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer sysTopUpTotal;

    /**
     * The same count pattern as the system top-up column, but keyed on type 12.
     */
    @Column(name = "sum(case t.TYPE when 12 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_miniTopUp_count", width = "120")
    private Integer miniTopUpCount;

    /**
     * Sums MONEY of type 12 rows only; this pairs with miniTopUpCount.
     */
    @Column(name = "sum(case t.TYPE when 12 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_miniTopUp_money", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer miniTopUpTotal;

    /**
     * The same count pattern, keyed on type 11.
     */
    @Column(name = "sum(case t.TYPE when 11 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_barTopUp_count", width = "120")
    private Integer barTopUpCount;

    /**
     * Sums MONEY of type 11 rows only; this pairs with barTopUpCount.
     */
    @Column(name = "sum(case t.TYPE when 11 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_countTable_barTopUp_money", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer barTopUpTotal;

    //合计充值
    @Column(name = "SUM(CASE t.TYPE WHEN 2 THEN 1 WHEN 1 THEN 1 WHEN 3 THEN 1 WHEN 12 THEN 1 WHEN 18 THEN 1 WHEN 11 THEN 1 ELSE 0 END)")
    @GridColumn(label = "posid_countTable_total_count", width = "120")
    private Integer topUpCount;

    /**
     * Adds the money of types 1, 2, 3, 11, 12 and 18, while the breakdown columns above cover only
     * 1, 12 and 11. This total therefore exceeds their sum by the money of types 2, 3 and 18.
     * Types 4, 5 and 17 are left out. The identical CASE reappears inside actualTopUpTotal, so any
     * change of type codes must be made in both places.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 2 THEN t.MONEY WHEN 1 THEN t.MONEY WHEN 3 THEN t.MONEY WHEN 12 THEN t.MONEY WHEN 18 THEN t.MONEY WHEN 11 THEN t.MONEY ELSE 0 END)")
    @GridColumn(label = "posid_countTable_total_money", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer topUpTotal;

    //补贴发放
    @Column(name = "sum(case when t.TYPE = 4 then 1 else 0 end)")
    @GridColumn(label = "posid_countTable_allowanceTimes", width = "120")
    private Integer allowanceCount;

    /**
     * Type 4 is counted here only and is never part of topUpCount or topUpTotal.
     */
    @Column(name = "sum(case when t.TYPE = 4 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_subsidyTotal", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer allowanceTotal;

    //资金退款
    @Column(name = "sum(case when t.TYPE = 5 then 1 else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_refundTimes", width = "80")
    private Integer refundCount;

    /**
     * Type 5 money is reported here and is also subtracted inside actualTopUpTotal.
     */
    @Column(name = "sum(case when t.TYPE = 5 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_refundTotal", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer refundTotal;

    //补助退款
    @Column(name = "sum(case when t.TYPE = 17 then 1 else 0 end)")
    @GridColumn(label = "posid_allowance_refund_num", width = "100")
    private Integer allowanceRefundCount;

    /**
     * Type 17 money appears only in this column; actualTopUpTotal does not subtract it.
     */
    @Column(name = "sum(case when t.TYPE = 17 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_allowance_refund_total", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer allowanceRefundTotal;

    /**
     * Computes topUpTotal minus the type 5 refund total in one expression. For example, with type
     * 1 at 800, type 12 at 200 and type 5 at 150, the result is 1000 − 150 = 850.
     */
    @Column(name = "(SUM(CASE t.TYPE WHEN 2 THEN t.MONEY WHEN 1 THEN t.MONEY WHEN 3 THEN t.MONEY WHEN 12 THEN t.MONEY WHEN 18 THEN t.MONEY WHEN 11 THEN t.MONEY ELSE 0 END)-SUM(CASE t.TYPE WHEN 5 THEN t.MONEY ELSE 0 END))")
    //实际充值金额
    @GridColumn(label = "posid_countTable_total_actual_money", width = "150", columnType = "custom", convert = "convertFen2Yuan")
    private Integer actualTopUpTotal;

    /**
     * This lower bound and opTimeEnd both use inclusive comparisons on t.CREATE_TIME, and both
     * have the toDate flag set.
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    /**
     * This is the inclusive upper bound on t.CREATE_TIME.
     */
    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    //所属部门
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Filters t.PERSON_PIN with the like comparison, independent of the name filter below.
     */
    @Condition(value = "t.PERSON_PIN", equalTag = "like")
    private String likePersonPin;

    /**
     * The value replaces {0} inside %…%, so it matches anywhere in either PERSON_NAME or
     * PERSON_LAST_NAME. Both sides are lower-cased, so the match ignores case.
     */
    @Condition(value = "(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    //按用户 部门权限适配 本部门
    @Condition(value = "t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;


    /**
     * Returns the random UUID set at construction unless setId has replaced it.
     */
    public String getId() {
        return id;
    }

    /**
     * SQL SUM over zero matching rows yields NULL, so this getter and the other aggregate getters
     * can return null rather than 0 when no rows pass the filters.
     */
    public Integer getSysTopUpCount() {
        return sysTopUpCount;
    }

    public Integer getSysTopUpTotal() {
        return sysTopUpTotal;
    }

    public Integer getMiniTopUpCount() {
        return miniTopUpCount;
    }

    public Integer getMiniTopUpTotal() {
        return miniTopUpTotal;
    }

    public Integer getBarTopUpCount() {
        return barTopUpCount;
    }

    public Integer getBarTopUpTotal() {
        return barTopUpTotal;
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

    public Integer getRefundCount() {
        return refundCount;
    }

    public Integer getRefundTotal() {
        return refundTotal;
    }

    public Integer getAllowanceRefundCount() {
        return allowanceRefundCount;
    }

    public Integer getAllowanceRefundTotal() {
        return allowanceRefundTotal;
    }

    public Integer getActualTopUpTotal() {
        return actualTopUpTotal;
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

    public String getLikePersonPin() {
        return likePersonPin;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Every setter assigns its field and returns this, so calls can be chained.
     */
    public PosIDPersonTopUpSumItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDPersonTopUpSumItem setSysTopUpCount(Integer sysTopUpCount) {
        this.sysTopUpCount = sysTopUpCount;
        return this;
    }

    public PosIDPersonTopUpSumItem setSysTopUpTotal(Integer sysTopUpTotal) {
        this.sysTopUpTotal = sysTopUpTotal;
        return this;
    }

    public PosIDPersonTopUpSumItem setMiniTopUpCount(Integer miniTopUpCount) {
        this.miniTopUpCount = miniTopUpCount;
        return this;
    }

    public PosIDPersonTopUpSumItem setMiniTopUpTotal(Integer miniTopUpTotal) {
        this.miniTopUpTotal = miniTopUpTotal;
        return this;
    }

    public PosIDPersonTopUpSumItem setBarTopUpCount(Integer barTopUpCount) {
        this.barTopUpCount = barTopUpCount;
        return this;
    }

    public PosIDPersonTopUpSumItem setBarTopUpTotal(Integer barTopUpTotal) {
        this.barTopUpTotal = barTopUpTotal;
        return this;
    }

    public PosIDPersonTopUpSumItem setTopUpCount(Integer topUpCount) {
        this.topUpCount = topUpCount;
        return this;
    }

    public PosIDPersonTopUpSumItem setTopUpTotal(Integer topUpTotal) {
        this.topUpTotal = topUpTotal;
        return this;
    }

    public PosIDPersonTopUpSumItem setAllowanceCount(Integer allowanceCount) {
        this.allowanceCount = allowanceCount;
        return this;
    }

    public PosIDPersonTopUpSumItem setAllowanceTotal(Integer allowanceTotal) {
        this.allowanceTotal = allowanceTotal;
        return this;
    }

    public PosIDPersonTopUpSumItem setRefundCount(Integer refundCount) {
        this.refundCount = refundCount;
        return this;
    }

    public PosIDPersonTopUpSumItem setRefundTotal(Integer refundTotal) {
        this.refundTotal = refundTotal;
        return this;
    }

    public PosIDPersonTopUpSumItem setAllowanceRefundCount(Integer allowanceRefundCount) {
        this.allowanceRefundCount = allowanceRefundCount;
        return this;
    }

    public PosIDPersonTopUpSumItem setAllowanceRefundTotal(Integer allowanceRefundTotal) {
        this.allowanceRefundTotal = allowanceRefundTotal;
        return this;
    }

    public PosIDPersonTopUpSumItem setActualTopUpTotal(Integer actualTopUpTotal) {
        this.actualTopUpTotal = actualTopUpTotal;
        return this;
    }

    public PosIDPersonTopUpSumItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIDPersonTopUpSumItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosIDPersonTopUpSumItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDPersonTopUpSumItem setLikePersonPin(String likePersonPin) {
        this.likePersonPin = likePersonPin;
        return this;
    }

    public PosIDPersonTopUpSumItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosIDPersonTopUpSumItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Includes both the aggregate results and the filter fields, reading each through its
        // getter.
        return "PosIDPersonTopUpSumItem(id=" + this.getId() + ", sysTopUpCount=" + this.getSysTopUpCount() + ", sysTopUpTotal=" + this.getSysTopUpTotal() + ", miniTopUpCount=" + this.getMiniTopUpCount() + ", miniTopUpTotal=" + this.getMiniTopUpTotal() + ", barTopUpCount=" + this.getBarTopUpCount() + ", barTopUpTotal=" + this.getBarTopUpTotal() + ", topUpCount=" + this.getTopUpCount() + ", topUpTotal=" + this.getTopUpTotal() + ", allowanceCount=" + this.getAllowanceCount() + ", allowanceTotal=" + this.getAllowanceTotal() + ", refundCount=" + this.getRefundCount() + ", refundTotal=" + this.getRefundTotal() + ", allowanceRefundCount=" + this.getAllowanceRefundCount() + ", allowanceRefundTotal=" + this.getAllowanceRefundTotal() + ", actualTopUpTotal=" + this.getActualTopUpTotal() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", likePersonPin=" + this.getLikePersonPin() + ", likeName=" + this.getLikeName() + ", userId=" + this.getUserId() + ")";
    }
}
