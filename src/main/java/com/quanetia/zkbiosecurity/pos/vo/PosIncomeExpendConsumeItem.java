/*
 * Describes one row of a grouped summary over the POS_TRANSACTIONCARD table: the class annotations
 * give the source table, an extra filter and the grouping, and each @Column holds the SQL
 * expression behind a field. Each count and money field is a conditional aggregate keyed on
 * hide_column, so one query yields every per-type figure for a creator code and SN name pair. The
 * @Condition fields hold filter inputs for check time and department rather than result values.
 * Getters and chaining setters expose all fields, and toString prints them.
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

@From(after = "POS_TRANSACTIONCARD T")
@Where(after = " and (t.CREATER_CODE like %s or t.SN_NAME like %s ) ")
@GroupBy(after = " T.CREATER_CODE, T.SN_NAME")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIncomeExpendConsumeItem extends BaseItem {


    @GridColumn(show = false)
    private String id;

    @Column(name = "t.CREATER_CODE")
    @GridColumn(label = "pos_incomeExpendConsume_personName", width = "110", i18n = true)
    private String creatOperator;

    @Column(name = "t.SN_NAME")
    private String snName;

    /**
     * Each CASE gives 1 for a matching row and 0 otherwise, so the SUM counts matches; for rows
     * with hide_column 1, 5, 1 this gives 2. A row whose hide_column is null falls to the ELSE
     * branch and adds 0.
     */
    @Column(name = "(sum(case hide_column when 1 then 1 else 0 end))")
    @GridColumn(label = "pos_incomeExpendConsume_rechTimes", width = "100")
    private Integer rechtimes;

    @Column(name = "(sum(case hide_column when 5 then 1 else 0 end))")
    @GridColumn(label = "pos_incomeExpendConsume_refundTimes", width = "95")
    private Integer refundtimes;

    @Column(name = "(sum(case hide_column when 6 then 1 else 0 end))")
    @GridColumn(label = "pos_incomeExpendConsume_hairpinTimes", width = "110")
    private Integer hairpintimes;

    @Column(name = "(sum(case hide_column when 15 then 1 else 0 end))")
    @GridColumn(label = "pos_incomeExpendConsume_backcardTimes", width = "115")
    private Integer backcardtimes;

    @Column(name = "(sum(case hide_column when 14 then 1 else 0 end))")
    @GridColumn(label = "pos_incomeExpendConsume_nonebackcardTimes", width = "125")
    private Integer nonebackcardtimes;

    /**
     * Adds money plus subMoney for hide_column 6 and casts the sum to decimal(18,2). For rows
     * (10.50, 0.25) and (3.00, 0), the result is 13.75. In standard SQL a null in either operand
     * makes the sum null, and SUM skips null values.
     */
    @Column(name = "cast((sum(case hide_column when 6 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_tuckMoneyTotal", width = "110", format = "0=0.0")
    private Double tuckmoneytotal;

    @Column(name = "cast((sum(case hide_column when 15 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_backMoneyTotal", width = "110", format = "0=0.0")
    private Double backMoneyTotal;

    @Column(name = "cast((sum(case hide_column when 14 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_nonebackMoneyTotal", width = "150", format = "0=0.0")
    private Double nonebackMoneyTotal;

    /**
     * Uses the searched CASE form because two tests must hold: hide_column 2 and allow_type 0. A
     * type-2 row with any other allow_type adds nothing here.
     */
    @Column(name = "cast((sum(case when hide_column = 2 and allow_type = 0 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_subsidyTotal", width = "90", format = "0=0.0")
    private Double subsidytotal;

    @Column(name = "cast((sum(case hide_column when 13 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_discountTotal", width = "120", format = "0=0.0")
    private Double discountTotal;

    @Column(name = "cast((sum(case hide_column when 1 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_rechTotal", width = "90", format = "0=0.0")
    private Double rechTotal;

    @Column(name = "cast((sum(case hide_column when 5 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_refundTotal", width = "90", format = "0=0.0")
    private Double refundTotal;

    /**
     * Sums hide_column 7, while the hairpin count above counts hide_column 6; changing either code
     * touches only its own column.
     */
    @Column(name = "cast((sum(case hide_column when 7 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_hairpinTotal", width = "120", format = "0=0.0")
    private Double hairpinTotal;

    @Column(name = "cast((sum(case hide_column when 11 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_manageTotal", width = "110", format = "0=0.0")
    private Double manageTotal;

    @Column(name = "cast((sum(case hide_column when 4 then money + subMoney else 0 end)) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_backcardTotal", width = "120", format = "0=0.0")
    private Double backcardTotal;

    /**
     * Every sum is written out again because a SELECT list cannot refer to its own aliases. Types
     * 1, 7, 11 and 6 are added; 5, 15, 14 and 4 are subtracted. Types 2 and 13 are left out.
     * Example: 100 − 20 + 0 + 5 + 10 − 8 − 0 − 2 = 85.
     */
    @Column(name = "cast((((sum(case hide_column when 1 then money + subMoney else 0 end)-sum(case hide_column when 5 then money + subMoney else 0 end)+sum(case hide_column when 7 then money + subMoney else 0 end)+sum(case hide_column when 11 then money + subMoney else 0 end)+sum(case hide_column when 6 then money + subMoney else 0 end)-sum(case hide_column when 15 then money + subMoney else 0 end)-sum(case hide_column when 14 then money + subMoney else 0 end)-sum(case hide_column when 4 then money + subMoney else 0 end)))) as decimal(18,2))")
    @GridColumn(label = "pos_incomeExpendConsume_incomeExpendTotal", width = "185", format = "0=0.0")
    private Double incomeExpendTotal;

    /**
     * Together with opTimeEnd it bounds CHECK_TIME inclusively, since both use >= and <=; both are
     * marked toDate.
     */
    @Condition(value = "t.CHECK_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    @Condition(value = "t.CHECK_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    @GridColumn(label = "pos_incomeExpendConsume_conTimeStr", minWidth = "130", width = "170", sort = "na")
    private String posTime;

    /**
     * Feeds an IN test on t.DEPT_ID, so the string holds the department id list for that test.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Limits rows to departments listed for the given user in AUTH_USER_DEPT; the value is placed
     * at {0} inside the quotes of the subquery.
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;

    /**
     * Gives each new item a fresh random UUID as its id. The implicit super() call runs BaseItem's
     * no-argument constructor first.
     */
    public PosIncomeExpendConsumeItem() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Only passes the flag to BaseItem; id stays null.
     */
    public PosIncomeExpendConsumeItem(Boolean equals) {
        super(equals);
    }

    /**
     * Always passes true to BaseItem and keeps the given id instead of generating one.
     */
    public PosIncomeExpendConsumeItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Sets the id, operator and most totals in one call. snName, nonebackcardtimes,
     * nonebackMoneyTotal, posTime and the filter fields are not parameters, so they stay null
     * until set.
     */
    public PosIncomeExpendConsumeItem(Boolean equals, String id, String creatOperator, Integer rechtimes, Integer refundtimes, Integer hairpintimes, Integer backcardtimes, Double tuckmoneytotal, Double backMoneyTotal, Double subsidytotal, Double discountTotal, Double rechTotal, Double refundTotal, Double hairpinTotal, Double manageTotal, Double backcardTotal, Double incomeExpendTotal) {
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
        return this.id;
    }

    public String getCreatOperator() {
        return this.creatOperator;
    }

    public String getSnName() {
        return this.snName;
    }

    public Integer getRechtimes() {
        return this.rechtimes;
    }

    public Integer getRefundtimes() {
        return this.refundtimes;
    }

    public Integer getHairpintimes() {
        return this.hairpintimes;
    }

    public Integer getBackcardtimes() {
        return this.backcardtimes;
    }

    public Integer getNonebackcardtimes() {
        return this.nonebackcardtimes;
    }

    public Double getTuckmoneytotal() {
        return this.tuckmoneytotal;
    }

    public Double getBackMoneyTotal() {
        return this.backMoneyTotal;
    }

    public Double getNonebackMoneyTotal() {
        return this.nonebackMoneyTotal;
    }

    public Double getSubsidytotal() {
        return this.subsidytotal;
    }

    public Double getDiscountTotal() {
        return this.discountTotal;
    }

    public Double getRechTotal() {
        return this.rechTotal;
    }

    public Double getRefundTotal() {
        return this.refundTotal;
    }

    public Double getHairpinTotal() {
        return this.hairpinTotal;
    }

    public Double getManageTotal() {
        return this.manageTotal;
    }

    public Double getBackcardTotal() {
        return this.backcardTotal;
    }

    public Double getIncomeExpendTotal() {
        return this.incomeExpendTotal;
    }

    public String getOpTimeBegin() {
        return this.opTimeBegin;
    }

    public String getOpTimeEnd() {
        return this.opTimeEnd;
    }

    public String getPosTime() {
        return this.posTime;
    }

    public String getInDeptId() {
        return this.inDeptId;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Each setter returns this, so filters and values can be chained in one expression.
     */
    public PosIncomeExpendConsumeItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIncomeExpendConsumeItem setCreatOperator(String creatOperator) {
        this.creatOperator = creatOperator;
        return this;
    }

    public PosIncomeExpendConsumeItem setSnName(String snName) {
        this.snName = snName;
        return this;
    }

    public PosIncomeExpendConsumeItem setRechtimes(Integer rechtimes) {
        this.rechtimes = rechtimes;
        return this;
    }

    public PosIncomeExpendConsumeItem setRefundtimes(Integer refundtimes) {
        this.refundtimes = refundtimes;
        return this;
    }

    public PosIncomeExpendConsumeItem setHairpintimes(Integer hairpintimes) {
        this.hairpintimes = hairpintimes;
        return this;
    }

    public PosIncomeExpendConsumeItem setBackcardtimes(Integer backcardtimes) {
        this.backcardtimes = backcardtimes;
        return this;
    }

    public PosIncomeExpendConsumeItem setNonebackcardtimes(Integer nonebackcardtimes) {
        this.nonebackcardtimes = nonebackcardtimes;
        return this;
    }

    public PosIncomeExpendConsumeItem setTuckmoneytotal(Double tuckmoneytotal) {
        this.tuckmoneytotal = tuckmoneytotal;
        return this;
    }

    public PosIncomeExpendConsumeItem setBackMoneyTotal(Double backMoneyTotal) {
        this.backMoneyTotal = backMoneyTotal;
        return this;
    }

    public PosIncomeExpendConsumeItem setNonebackMoneyTotal(Double nonebackMoneyTotal) {
        this.nonebackMoneyTotal = nonebackMoneyTotal;
        return this;
    }

    public PosIncomeExpendConsumeItem setSubsidytotal(Double subsidytotal) {
        this.subsidytotal = subsidytotal;
        return this;
    }

    public PosIncomeExpendConsumeItem setDiscountTotal(Double discountTotal) {
        this.discountTotal = discountTotal;
        return this;
    }

    public PosIncomeExpendConsumeItem setRechTotal(Double rechTotal) {
        this.rechTotal = rechTotal;
        return this;
    }

    public PosIncomeExpendConsumeItem setRefundTotal(Double refundTotal) {
        this.refundTotal = refundTotal;
        return this;
    }

    public PosIncomeExpendConsumeItem setHairpinTotal(Double hairpinTotal) {
        this.hairpinTotal = hairpinTotal;
        return this;
    }

    public PosIncomeExpendConsumeItem setManageTotal(Double manageTotal) {
        this.manageTotal = manageTotal;
        return this;
    }

    public PosIncomeExpendConsumeItem setBackcardTotal(Double backcardTotal) {
        this.backcardTotal = backcardTotal;
        return this;
    }

    public PosIncomeExpendConsumeItem setIncomeExpendTotal(Double incomeExpendTotal) {
        this.incomeExpendTotal = incomeExpendTotal;
        return this;
    }

    public PosIncomeExpendConsumeItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIncomeExpendConsumeItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosIncomeExpendConsumeItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    public PosIncomeExpendConsumeItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIncomeExpendConsumeItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so it shows only this class's fields and nothing
        // from BaseItem; null fields print as "null".
        return "PosIncomeExpendConsumeItem(id=" + this.getId() + ", creatOperator=" + this.getCreatOperator() + ", snName=" + this.getSnName() + ", rechtimes=" + this.getRechtimes() + ", refundtimes=" + this.getRefundtimes() + ", hairpintimes=" + this.getHairpintimes() + ", backcardtimes=" + this.getBackcardtimes() + ", nonebackcardtimes=" + this.getNonebackcardtimes() + ", tuckmoneytotal=" + this.getTuckmoneytotal() + ", backMoneyTotal=" + this.getBackMoneyTotal() + ", nonebackMoneyTotal=" + this.getNonebackMoneyTotal() + ", subsidytotal=" + this.getSubsidytotal() + ", discountTotal=" + this.getDiscountTotal() + ", rechTotal=" + this.getRechTotal() + ", refundTotal=" + this.getRefundTotal() + ", hairpinTotal=" + this.getHairpinTotal() + ", manageTotal=" + this.getManageTotal() + ", backcardTotal=" + this.getBackcardTotal() + ", incomeExpendTotal=" + this.getIncomeExpendTotal() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", posTime=" + this.getPosTime() + ", inDeptId=" + this.getInDeptId() + ", userId=" + this.getUserId() + ")";
    }
}
