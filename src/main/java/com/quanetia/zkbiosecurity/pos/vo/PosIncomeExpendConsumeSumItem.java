/*
 * Describes one row of a grouped income and expenditure summary over POS_TRANSACTIONCARD, and its
 * annotations rather than Java code define the SQL. Fields with @Condition are filter inputs,
 * fields with @Column are aggregate expressions read back as results, and @GridColumn sets how
 * each result shows in a grid. Rows are grouped by CREATER_CODE and SN_NAME, so each instance
 * holds the counts and money sums for one such pair. Every aggregate picks rows by the numeric
 * value in hide_column, adding 1 per row for counts or money + subMoney for amounts.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

/**
 * The extra WHERE text has two %s slots, one per LIKE test, joined by OR, so a row passes when
 * either CREATER_CODE or SN_NAME matches. The GROUP BY uses the same two columns, so every
 * aggregate below is computed per pair, and a pair with no rows left after filtering yields no
 * item at all.
 */
@From(after = "POS_TRANSACTIONCARD T")
@Where(after = " and (t.CREATER_CODE like %s or t.SN_NAME like %s ) ")
@GroupBy(after = " T.CREATER_CODE, T.SN_NAME")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIncomeExpendConsumeSumItem extends BaseItem {

    @GridColumn(show = false)
    private String id;

    /**
     * Filter input only: it is matched with LIKE against t.CREATER_CODE and is not one of the
     * selected values.
     */
    @Condition(value = "t.CREATER_CODE", equalTag = "like")
    private String creatOperator;

    /**
     * Filter input only: it is matched with LIKE against t.SN_NAME, the second grouping column.
     */
    @Condition(value = "t.SN_NAME", equalTag = "like")
    private String snName;

    /**
     * Counts rows whose hide_column is 1, since each such row adds 1 and every other row adds 0. A
     * group with three such rows and five others yields 3.
     */
    @Column(name = "(sum(case hide_column when 1 then 1 else 0 end))")
    @GridColumn(label = "pos_incomeExpendConsume_rechTimes", width = "90")
    private Integer rechtimes;

    /**
     * Counts rows with hide_column 5, the same rows that refundTotal sums.
     */
    @Column(name = "(sum(case hide_column when 5 then 1 else 0 end))")
    @GridColumn(label = "pos_incomeExpendConsume_refundTimes", width = "90")
    private Integer refundtimes;

    /**
     * Counts rows with hide_column 6, the same rows that tuckmoneytotal sums.
     */
    @Column(name = "(sum(case hide_column when 6 then 1 else 0 end))")
    @GridColumn(label = "pos_incomeExpendConsume_hairpinTimes", width = "90")
    private Integer hairpintimes;

    /**
     * Counts rows with hide_column 15, the same rows that backMoneyTotal sums.
     */
    @Column(name = "(sum(case hide_column when 15 then 1 else 0 end))")
    @GridColumn(label = "pos_incomeExpendConsume_backcardTimes", width = "90")
    private Integer backcardtimes;

    /**
     * Counts rows with hide_column 14, the same rows that nonebackMoneyTotal sums.
     */
    @Column(name = "(sum(case hide_column when 14 then 1 else 0 end))")
    @GridColumn(label = "pos_incomeExpendConsume_nonebackcardTimes", width = "90")
    private Integer nonebackcardtimes;


    /**
     * Sums money + subMoney over rows with hide_column 6 and casts the result to decimal(18,2), so
     * it has two decimal places before it reaches the Double. For example, rows of 10 + 2.5 and 4
     * + 0 give 16.50.
     */
    @Column(name = "cast((sum(case hide_column when 6 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_tuckMoneyTotal", width = "90", format = "0=0.0")
    private Double tuckmoneytotal;

    /**
     * Sums money + subMoney over rows with hide_column 15, cast to two decimal places.
     */
    @Column(name = "cast((sum(case hide_column when 15 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_backMoneyTotal", width = "90", format = "0=0.0")
    private Double backMoneyTotal;

    /**
     * Sums money + subMoney over rows with hide_column 14, cast to two decimal places.
     */
    @Column(name = "cast((sum(case hide_column when 14 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_nonebackMoneyTotal", width = "90", format = "0=0.0")
    private Double nonebackMoneyTotal;

    /**
     * The only total with two tests: a row counts only when hide_column is 2 and allow_type is 0.
     * A hide_column 2 row with any other allow_type adds nothing.
     */
    @Column(name = "cast((sum(case when hide_column = 2 and allow_type = 0 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_subsidyTotal", width = "90", format = "0=0.0")
    private Double subsidytotal;

    /**
     * Sums money + subMoney over rows with hide_column 13. It is the one money column given a
     * wider grid cell.
     */
    @Column(name = "cast((sum(case hide_column when 13 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_discountTotal", width = "120", format = "0=0.0")
    private Double discountTotal;

    /**
     * Sums money + subMoney over rows with hide_column 1, the rows that rechtimes counts.
     */
    @Column(name = "cast((sum(case hide_column when 1 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_rechTotal", width = "90", format = "0=0.0")
    private Double rechTotal;

    /**
     * Sums money + subMoney over rows with hide_column 5.
     */
    @Column(name = "cast((sum(case hide_column when 5 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_refundTotal", width = "90", format = "0=0.0")
    private Double refundTotal;

    /**
     * Sums money + subMoney over rows with hide_column 7.
     */
    @Column(name = "cast((sum(case hide_column when 7 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_hairpinTotal", width = "90", format = "0=0.0")
    private Double hairpinTotal;

    /**
     * Sums money + subMoney over rows with hide_column 11.
     */
    @Column(name = "cast((sum(case hide_column when 11 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_manageTotal", width = "90", format = "0=0.0")
    private Double manageTotal;

    /**
     * Sums money + subMoney over rows with hide_column 4.
     */
    @Column(name = "cast((sum(case hide_column when 4 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_backcardTotal", width = "90", format = "0=0.0")
    private Double backcardTotal;

    /**
     * Net amount: it adds the sums for hide_column 1, 7, 11 and 6, then subtracts the sums for 5,
     * 15, 14 and 4. Rows with hide_column 2 or 13 do not enter it. Example: 1 totals 100, 5 totals
     * 20, 7 totals 10, and the rest are zero, giving 100 - 20 + 10 = 90.00.
     */
    @Column(name = "cast((((sum(case hide_column when 1 then money + subMoney else 0 end)-sum(case hide_column when 5 then money + subMoney else 0 end)+sum(case hide_column when 7 then money + subMoney else 0 end)+sum(case hide_column when 11 then money + subMoney else 0 end)+sum(case hide_column when 6 then money + subMoney else 0 end)-sum(case hide_column when 15 then money + subMoney else 0 end)-sum(case hide_column when 14 then money + subMoney else 0 end)-sum(case hide_column when 4 then money + subMoney else 0 end)))) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_incomeExpendTotal", width = "150", format = "0=0.0")
    private Double incomeExpendTotal;

    /**
     * Both time bounds are inclusive, so a row whose CHECK_TIME equals either bound is kept.
     * Leaving one bound unset gives an open-ended range only if null conditions are skipped.
     */
    @Condition(value = "t.CHECK_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    @Condition(value = "t.CHECK_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    /**
     * Filter input matched with an IN test on t.DEPT_ID.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Keeps only rows whose DEPT_ID appears in AUTH_USER_DEPT for the given user, through a
     * subquery. The field value goes in at the {0} placeholder.
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;

    /**
     * Gives each instance built this way a fresh random UUID, so grid rows get distinct id values
     * without any stored key.
     */
    public PosIncomeExpendConsumeSumItem() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Passes the flag to BaseItem and leaves id null, unlike the no-argument constructor.
     */
    public PosIncomeExpendConsumeSumItem(Boolean equals) {
        super(equals);
    }

    /**
     * Fixes the id and calls BaseItem with true.
     */
    public PosIncomeExpendConsumeSumItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Sets every aggregate except nonebackcardtimes and nonebackMoneyTotal. Those two, snName and
     * all filter fields stay null.
     */
    public PosIncomeExpendConsumeSumItem(Boolean equals, String id, String creatOperator, Integer rechtimes, Integer refundtimes, Integer hairpintimes, Integer backcardtimes, Double tuckmoneytotal, Double backMoneyTotal, Double subsidytotal, Double discountTotal, Double rechTotal, Double refundTotal, Double hairpinTotal, Double manageTotal, Double backcardTotal, Double incomeExpendTotal) {
        super(equals);
        this.id = id;
        this.creatOperator = creatOperator;
        this.rechtimes = rechtimes;
        this.refundtimes = refundtimes;
        this.hairpintimes = hairpintimes;
        this.backcardtimes = backcardtimes;
        this.tuckmoneytotal = tuckmoneytotal;
        this.backMoneyTotal = backMoneyTotal;
        this.subsidytotal = subsidytotal;
        this.discountTotal = discountTotal;
        this.rechTotal = rechTotal;
        this.refundTotal = refundTotal;
        this.hairpinTotal = hairpinTotal;
        this.manageTotal = manageTotal;
        this.backcardTotal = backcardTotal;
        this.incomeExpendTotal = incomeExpendTotal;
    }

    public String getId() {
        return id;
    }

    public String getCreatOperator() {
        return creatOperator;
    }

    public String getSnName() {
        return snName;
    }

    public Integer getRechtimes() {
        return rechtimes;
    }

    public Integer getRefundtimes() {
        return refundtimes;
    }

    public Integer getHairpintimes() {
        return hairpintimes;
    }

    public Integer getBackcardtimes() {
        return backcardtimes;
    }

    public Integer getNonebackcardtimes() {
        return nonebackcardtimes;
    }

    public Double getTuckmoneytotal() {
        return tuckmoneytotal;
    }

    public Double getBackMoneyTotal() {
        return backMoneyTotal;
    }

    public Double getNonebackMoneyTotal() {
        return nonebackMoneyTotal;
    }

    public Double getSubsidytotal() {
        return subsidytotal;
    }

    public Double getDiscountTotal() {
        return discountTotal;
    }

    public Double getRechTotal() {
        return rechTotal;
    }

    public Double getRefundTotal() {
        return refundTotal;
    }

    public Double getHairpinTotal() {
        return hairpinTotal;
    }

    public Double getManageTotal() {
        return manageTotal;
    }

    public Double getBackcardTotal() {
        return backcardTotal;
    }

    public Double getIncomeExpendTotal() {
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
     * Each setter returns this, so a query item can be built in one chained expression.
     */
    public PosIncomeExpendConsumeSumItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setCreatOperator(String creatOperator) {
        this.creatOperator = creatOperator;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setSnName(String snName) {
        this.snName = snName;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setRechtimes(Integer rechtimes) {
        this.rechtimes = rechtimes;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setRefundtimes(Integer refundtimes) {
        this.refundtimes = refundtimes;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setHairpintimes(Integer hairpintimes) {
        this.hairpintimes = hairpintimes;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setBackcardtimes(Integer backcardtimes) {
        this.backcardtimes = backcardtimes;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setNonebackcardtimes(Integer nonebackcardtimes) {
        this.nonebackcardtimes = nonebackcardtimes;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setTuckmoneytotal(Double tuckmoneytotal) {
        this.tuckmoneytotal = tuckmoneytotal;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setBackMoneyTotal(Double backMoneyTotal) {
        this.backMoneyTotal = backMoneyTotal;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setNonebackMoneyTotal(Double nonebackMoneyTotal) {
        this.nonebackMoneyTotal = nonebackMoneyTotal;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setSubsidytotal(Double subsidytotal) {
        this.subsidytotal = subsidytotal;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setDiscountTotal(Double discountTotal) {
        this.discountTotal = discountTotal;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setRechTotal(Double rechTotal) {
        this.rechTotal = rechTotal;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setRefundTotal(Double refundTotal) {
        this.refundTotal = refundTotal;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setHairpinTotal(Double hairpinTotal) {
        this.hairpinTotal = hairpinTotal;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setManageTotal(Double manageTotal) {
        this.manageTotal = manageTotal;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setBackcardTotal(Double backcardTotal) {
        this.backcardTotal = backcardTotal;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setIncomeExpendTotal(Double incomeExpendTotal) {
        this.incomeExpendTotal = incomeExpendTotal;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIncomeExpendConsumeSumItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Reads every field through its getter, including the filter fields, so null filters print as
     * "null".
     */
    public String toString() {
        return "PosIncomeExpendConsumeSumItem(id=" + this.getId() + ", creatOperator=" + this.getCreatOperator() + ", snName=" + this.getSnName() + ", rechtimes=" + this.getRechtimes() + ", refundtimes=" + this.getRefundtimes() + ", hairpintimes=" + this.getHairpintimes() + ", backcardtimes=" + this.getBackcardtimes() + ", nonebackcardtimes=" + this.getNonebackcardtimes() + ", tuckmoneytotal=" + this.getTuckmoneytotal() + ", backMoneyTotal=" + this.getBackMoneyTotal() + ", nonebackMoneyTotal=" + this.getNonebackMoneyTotal() + ", subsidytotal=" + this.getSubsidytotal() + ", discountTotal=" + this.getDiscountTotal() + ", rechTotal=" + this.getRechTotal() + ", refundTotal=" + this.getRefundTotal() + ", hairpinTotal=" + this.getHairpinTotal() + ", manageTotal=" + this.getManageTotal() + ", backcardTotal=" + this.getBackcardTotal() + ", incomeExpendTotal=" + this.getIncomeExpendTotal() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", userId=" + this.getUserId() + ")";
    }
}
