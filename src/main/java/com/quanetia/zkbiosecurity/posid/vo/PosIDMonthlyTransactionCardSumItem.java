/*
 * Describes a single totals row over card transactions, using the same conditional SUMs over
 * t.TYPE as the per-person summary but with no GROUP BY and no person id column, so all rows
 * passing the filters collapse into one aggregate row. Transactions are joined to POSID_ACCOUNT by
 * person id and kept only when a matching account row exists. Filters cover name, department, PIN,
 * creation time and the user's departments, with no person-id filter. Setters chain by returning
 * the instance, and toString prints every field through its getter.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

/**
 * The LEFT JOIN plus the p.PERSON_ID IS NOT NULL test keeps only transactions whose person has an
 * account row, so it acts as an inner join. A transaction matches once for each account row with
 * its person id, so two such rows count it twice in every sum. The Where fragment begins with AND,
 * joining it to the other conditions.
 */
@From(after = "POSID_TRANSACTIONCARD t LEFT JOIN POSID_ACCOUNT p ON p.PERSON_ID = t.PERSON_ID")
@Where(after = "AND p.PERSON_ID IS NOT NULL")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDMonthlyTransactionCardSumItem extends BaseItem {

    /**
     * Each new instance gets a fresh random UUID, hidden in the grid and named as the row key,
     * since a totals row has no natural id.
     */
    @GridColumn(show = false)
    private String id = UUID.randomUUID().toString();

    /**
     * With no grouping the result is one row for all filtered transactions. If no transaction
     * passes the filters, SUM over zero rows returns null, so this and every other Integer here
     * can be null rather than 0.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 1 THEN 1 ELSE 0 END)")
    private Integer topUpCashCount;

    /**
     * Totals t.MONEY over type-1 rows; SUM skips null MONEY values.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 1 THEN t.MONEY ELSE 0 END)")
    private Integer topUpCashMoney;

    /**
     * Counts type-4 rows, whose money is summed in allowanceMoney.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 4 THEN 1 ELSE 0 END)")
    private Integer allowanceCount;

    /**
     * Counts types 2, 3, 11, 12 and 18; keep this set equal to the one in topUpNatMoney.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 2 THEN 1 WHEN 3 THEN 1 WHEN 12 THEN 1 WHEN 11 THEN 1 WHEN 18 THEN 1 ELSE 0 END)")
    private Integer topUpNatCount;

    /**
     * Same type set as topUpNatCount, so count and money describe the same rows.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 2 THEN t.MONEY WHEN 3 THEN t.MONEY WHEN 12 THEN t.MONEY WHEN 18 THEN t.MONEY WHEN 11 THEN t.MONEY ELSE 0 END)")
    private Integer topUpNatMoney;

    /**
     * Type 1 plus the topUpNat set, so this equals topUpCashCount plus topUpNatCount.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 2 THEN 1 WHEN 1 THEN 1 WHEN 3 THEN 1 WHEN 12 THEN 1 WHEN 18 THEN 1 WHEN 11 THEN 1 ELSE 0 END)")
    private Integer topUpSoldeCount;

    /**
     * With no null MONEY this is topUpCashMoney plus topUpNatMoney: type-1 rows of 500 and 700
     * with a type-3 row of 300 give 1200 + 300 = 1500.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 2 THEN t.MONEY WHEN 1 THEN t.MONEY WHEN 3 THEN t.MONEY WHEN 12 THEN t.MONEY WHEN 18 THEN t.MONEY WHEN 11 THEN t.MONEY ELSE 0 END)")
    private Integer topUpSoldeMoney;

    /**
     * Money of type-4 rows, shown through convertFen2Yuan with sort na and added into totalIncome.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 4 THEN t.MONEY ELSE 0 END)")
    @GridColumn(label = "posid_allowance_money", width = "110", columnType = "custom", convert = "convertFen2Yuan", sort = "na")
    private Integer allowanceMoney;

    /**
     * Equals topUpSoldeMoney plus allowanceMoney; with the rows above and type-4 rows of 100 and
     * 150, it is 1500 + 250 = 1750. Types 5 and 17 are reported separately and not subtracted.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 1 THEN t.MONEY WHEN 3 THEN t.MONEY WHEN 12 THEN t.MONEY WHEN 18 THEN t.MONEY WHEN 2 THEN t.MONEY WHEN 11 THEN t.MONEY WHEN 4 THEN t.MONEY ELSE 0 END)")
    @GridColumn(label = "posid_countTable_total_income", width = "110", columnType = "custom", convert = "convertFen2Yuan", sort = "na")
    private Integer totalIncome;

    /**
     * Counts type-5 rows, whose money is summed into refundSolde.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 5 THEN 1 ELSE 0 END)")
    private Integer refundSoldeCount;

    /**
     * Money of type-5 rows as stored, shown through convertFen2Yuan and kept apart from
     * totalIncome.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 5 THEN t.MONEY ELSE 0 END)")
    @GridColumn(label = "posid_card_refundSolde", width = "110", columnType = "custom", convert = "convertFen2Yuan", sort = "na")
    private Integer refundSolde;

    /**
     * Counts type-17 rows; shown as a plain number with no converter.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 17 THEN 1 ELSE 0 END)")
    @GridColumn(label = "posid_allowance_refund_num", width = "100")
    private Integer allowanceRefundCount;

    /**
     * Money of type-17 rows, shown through convertFen2Yuan with no sort value set.
     */
    @Column(name = "SUM(CASE t.TYPE WHEN 17 THEN t.MONEY ELSE 0 END)")
    @GridColumn(label = "posid_allowance_refund_money", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer allowanceRefundTotal;

    /**
     * Case-insensitive substring match on either name column; {0} marks where the value is placed
     * in both LIKE tests.
     */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    /**
     * Like match on the department name stored on the transaction row.
     */
    @Condition(value = "t.DEPT_NAME", equalTag = "like")
    private String liekDeptName;

    /**
     * Like match on the person PIN stored on the transaction row.
     */
    @Condition(value = "t.PERSON_PIN", equalTag = "like")
    private String likePersonPin;

    /**
     * In match on the department id stored on the transaction row.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Inclusive lower bound on t.CREATE_TIME; paired with the inclusive upper bound below.
     */
    @Condition( value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    protected String startDatetimeBegin;

    /**
     * Inclusive upper bound on t.CREATE_TIME, so a row at exactly this time is counted.
     */
    @Condition( value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    protected String startDatetimeEnd;

    /**
     * Keeps only rows whose department is linked to the given user in AUTH_USER_DEPT; a user with
     * no links leaves the totals row with null sums.
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * Getters return fields as stored, so callers must allow for null sums when no row matched.
     */
    public String getId() {
        return id;
    }

    public Integer getTopUpCashCount() {
        return topUpCashCount;
    }

    public Integer getTopUpCashMoney() {
        return topUpCashMoney;
    }

    public Integer getAllowanceCount() {
        return allowanceCount;
    }

    public Integer getTopUpNatCount() {
        return topUpNatCount;
    }

    public Integer getTopUpNatMoney() {
        return topUpNatMoney;
    }

    public Integer getTopUpSoldeCount() {
        return topUpSoldeCount;
    }

    public Integer getTopUpSoldeMoney() {
        return topUpSoldeMoney;
    }

    public Integer getAllowanceMoney() {
        return allowanceMoney;
    }

    public Integer getTotalIncome() {
        return totalIncome;
    }

    public Integer getRefundSoldeCount() {
        return refundSoldeCount;
    }

    public Integer getRefundSolde() {
        return refundSolde;
    }

    public Integer getAllowanceRefundCount() {
        return allowanceRefundCount;
    }

    public Integer getAllowanceRefundTotal() {
        return allowanceRefundTotal;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getLiekDeptName() {
        return liekDeptName;
    }

    public String getLikePersonPin() {
        return likePersonPin;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getStartDatetimeBegin() {
        return startDatetimeBegin;
    }

    public String getStartDatetimeEnd() {
        return startDatetimeEnd;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each setter returns this so calls chain; setId replaces the random UUID from the field
     * initializer.
     */
    public PosIDMonthlyTransactionCardSumItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setTopUpCashCount(Integer topUpCashCount) {
        this.topUpCashCount = topUpCashCount;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setTopUpCashMoney(Integer topUpCashMoney) {
        this.topUpCashMoney = topUpCashMoney;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setAllowanceCount(Integer allowanceCount) {
        this.allowanceCount = allowanceCount;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setTopUpNatCount(Integer topUpNatCount) {
        this.topUpNatCount = topUpNatCount;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setTopUpNatMoney(Integer topUpNatMoney) {
        this.topUpNatMoney = topUpNatMoney;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setTopUpSoldeCount(Integer topUpSoldeCount) {
        this.topUpSoldeCount = topUpSoldeCount;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setTopUpSoldeMoney(Integer topUpSoldeMoney) {
        this.topUpSoldeMoney = topUpSoldeMoney;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setAllowanceMoney(Integer allowanceMoney) {
        this.allowanceMoney = allowanceMoney;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setTotalIncome(Integer totalIncome) {
        this.totalIncome = totalIncome;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setRefundSoldeCount(Integer refundSoldeCount) {
        this.refundSoldeCount = refundSoldeCount;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setRefundSolde(Integer refundSolde) {
        this.refundSolde = refundSolde;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setAllowanceRefundCount(Integer allowanceRefundCount) {
        this.allowanceRefundCount = allowanceRefundCount;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setAllowanceRefundTotal(Integer allowanceRefundTotal) {
        this.allowanceRefundTotal = allowanceRefundTotal;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setLiekDeptName(String liekDeptName) {
        this.liekDeptName = liekDeptName;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setLikePersonPin(String likePersonPin) {
        this.likePersonPin = likePersonPin;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setStartDatetimeBegin(String startDatetimeBegin) {
        this.startDatetimeBegin = startDatetimeBegin;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setStartDatetimeEnd(String startDatetimeEnd) {
        this.startDatetimeEnd = startDatetimeEnd;
        return this;
    }

    public PosIDMonthlyTransactionCardSumItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Lists every field, filters included, through its getter; an empty result prints each sum as
     * null.
     */
    @Override
    public String toString() {
        return "PosIDMonthlyTransactionCardSumItem(id=" + this.getId() + ", topUpCashCount=" + this.getTopUpCashCount() + ", topUpCashMoney=" + this.getTopUpCashMoney() + ", allowanceCount=" + this.getAllowanceCount() + ", topUpNatCount=" + this.getTopUpNatCount() + ", topUpNatMoney=" + this.getTopUpNatMoney() + ", topUpSoldeCount=" + this.getTopUpSoldeCount() + ", topUpSoldeMoney=" + this.getTopUpSoldeMoney() + ", allowanceMoney=" + this.getAllowanceMoney() + ", totalIncome=" + this.getTotalIncome() + ", refundSoldeCount=" + this.getRefundSoldeCount() + ", refundSolde=" + this.getRefundSolde() + ", allowanceRefundCount=" + this.getAllowanceRefundCount() + ", allowanceRefundTotal=" + this.getAllowanceRefundTotal() + ", likeName=" + this.getLikeName() + ", liekDeptName=" + this.getLiekDeptName() + ", likePersonPin=" + this.getLikePersonPin() + ", inDeptId=" + this.getInDeptId() + ", startDatetimeBegin=" + this.getStartDatetimeBegin() + ", startDatetimeEnd=" + this.getStartDatetimeEnd() + ", userId=" + this.getUserId() + ")";
    }
}
