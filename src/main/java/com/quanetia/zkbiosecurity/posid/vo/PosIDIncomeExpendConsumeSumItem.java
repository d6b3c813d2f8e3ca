/*
 * Describes one row of an income and expenditure summary built from POSID_TRANSACTIONCARD. The
 * rows are grouped by T.CREATER_CODE, so each row holds one creator code's counts and money sums.
 * Each total is a SQL CASE sum over the transaction TYPE value, and the combined total is
 * recharges minus refunds. Optional conditions narrow the rows before grouping: an inclusive
 * CREATE_TIME range, a department list, and the departments linked to a user. The grid settings
 * hide the id but name it as the row key.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

/**
 * 收支情况消费汇总
 **/
@From(after = "POSID_TRANSACTIONCARD T")
@GroupBy(after = " T.CREATER_CODE")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDIncomeExpendConsumeSumItem extends BaseItem {
    @GridColumn(show = false)
    private String id;

    /**
     * 操作员
     */
    @Column(name = "t.CREATER_CODE")
    @GridColumn(label = "posid_incomeExpendConsume_personName", width = "110", i18n = true)
    private String creatOperator;

    /**
     * 充值次数
     */
    @Column(name = "(sum(case type when 1 then 1 else 0 end))")
    @GridColumn(label = "posid_incomeExpendConsume_rechTimes", width = "100")
    private Integer rechtimes;

    /**
     * 退款次数
     */
    @Column(name = "sum(case type when 5 then 1 else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_refundTimes", width = "95")
    private Integer refundtimes;

    /**
     * 津贴退款次数
     */
    @Column(name = "sum(case when t.TYPE = 17 then 1 else 0 end)")
    @GridColumn(label = "posid_allowance_refund_num", width = "100")
    private Integer allowanceRefundCount;

    /**
     * 发卡次数
     */
    @Column(name = "sum(case type when 0 then 1 else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_hairpinTimes", width = "110")
    private Integer hairpintimes;

    /**
     * 停用退卡次数
     */
    @Column(name = "sum(case type when 7 then 1 else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_disableTotal", width = "115")
    private Integer backcardtimes;

    /**
     * 无人退卡次数
     */
    @Column(name = "sum(case type when 9 then 1 else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_adminTotal", width = "125")
    private Integer nonebackcardtimes;

    /**
     * 补助金额
     */
    @Column(name = "sum(case when type = 4 then money else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_subsidyTotal", width = "90")
    private Integer subsidytotal;

    /**
     * 充值金额
     */
    @Column(name = "(sum(case type when 1 then money else 0 end))")
    @GridColumn(label = "posid_incomeExpendConsume_rechTotal", width = "90")
    private Integer rechTotal;

    /**
     * 折扣金额
     */
    @Column(name = "sum(case type when 1 then money else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_discountTotal", width = "120", show = false)
    private Integer discountTotal;

    /**
     * 退款金额
     */
    @Column(name = "sum(case type when 5 then money else 0 end)")
    @GridColumn(label = "posid_incomeExpendConsume_refundTotal", width = "90")
    private Integer refundTotal;

    /**
     * 津贴退款总计
     */
    @Column(name = "sum(case when t.TYPE = 17 then t.MONEY else 0 end)")
    @GridColumn(label = "posid_allowance_refund_total", width = "120", columnType = "custom", convert = "convertFen2Yuan")
    private Integer allowanceRefundTotal;

    /**
     * 收支总计
     */
    @Column(name = "(sum(case type when 1 then money else 0 end)-sum(case type when 5 then money else 0 end))")
    @GridColumn(label = "posid_incomeExpendConsume_incomeExpendTotal", width = "185")
    private Integer incomeExpendTotal;

    /**
     * 操作开始时间
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    /**
     * 操作结束时间
     */
    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;


    /**
     * 部门列表
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Limits rows to departments linked to the given user in AUTH_USER_DEPT. The {0} placeholder
     * marks where the value is placed, inside quotes, in the subquery.
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    /**
     * Assigns a fresh random UUID because the grouped query supplies no id. This gives each row
     * built this way a distinct grid key.
     */
    public PosIDIncomeExpendConsumeSumItem() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Forwards the flag to BaseItem unchanged and leaves id null.
     */
    public PosIDIncomeExpendConsumeSumItem(Boolean equals) {
        super(equals);
    }

    /**
     * Always passes true to BaseItem and uses the caller's id instead of a random one.
     */
    public PosIDIncomeExpendConsumeSumItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * allowanceRefundCount, nonebackcardtimes and allowanceRefundTotal are not parameters here, so
     * they stay null until their setters are called.
     */
    public PosIDIncomeExpendConsumeSumItem(Boolean equals, String id, String creatOperator,
                                           Integer rechtimes, Integer refundtimes, Integer hairpintimes,
                                           Integer backcardtimes, Integer subsidytotal, Integer discountTotal,
                                           Integer rechTotal, Integer refundTotal, Integer incomeExpendTotal) {
        super(equals);
        this.id = id;
        this.creatOperator = creatOperator;
        this.rechtimes = rechtimes;
        this.refundtimes = refundtimes;
        this.hairpintimes = hairpintimes;
        this.backcardtimes = backcardtimes;
        this.subsidytotal = subsidytotal;
        this.discountTotal = discountTotal;
        this.rechTotal = rechTotal;
        this.refundTotal = refundTotal;
        this.incomeExpendTotal = incomeExpendTotal;
    }

    public String getId() {
        return id;
    }

    public String getCreatOperator() {
        return creatOperator;
    }

    /**
     * Counts grouped rows with type 1. For example, one creator with type 1 rows of money 100 and
     * 200 and one type 5 row of 50 gives rechtimes 2, rechTotal 300, refundtimes 1, refundTotal 50
     * and incomeExpendTotal 250.
     */
    public Integer getRechtimes() {
        return rechtimes;
    }

    public Integer getRefundtimes() {
        return refundtimes;
    }

    public Integer getAllowanceRefundCount() {
        return allowanceRefundCount;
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

    /**
     * Sums money only over type 4 rows. Every CASE falls back to 0 and each group has at least one
     * row, so a filled row has 0 here rather than null when no type 4 rows exist.
     */
    public Integer getSubsidytotal() {
        return subsidytotal;
    }

    public Integer getRechTotal() {
        return rechTotal;
    }

    /**
     * Its column is hidden in the grid. Its expression matches rechTotal's type 1 money sum, so
     * the two read the same amount.
     */
    public Integer getDiscountTotal() {
        return discountTotal;
    }

    public Integer getRefundTotal() {
        return refundTotal;
    }

    /**
     * Sums t.MONEY for TYPE 17. It is the only column declared with columnType custom and the
     * convertFen2Yuan converter.
     */
    public Integer getAllowanceRefundTotal() {
        return allowanceRefundTotal;
    }

    /**
     * Equals the type 1 money sum minus the type 5 money sum. It is negative when a creator's
     * refunds exceed their recharges, for example 100 recharged and 150 refunded gives -50.
     */
    public Integer getIncomeExpendTotal() {
        return incomeExpendTotal;
    }

    /**
     * Applied as t.CREATE_TIME >= this value with toDate set. It is a condition on rows before
     * grouping, not a column of the result.
     */
    public String getOpTimeBegin() {
        return opTimeBegin;
    }

    /**
     * Applied as t.CREATE_TIME <= this value, so together with opTimeBegin both ends of the range
     * are inclusive.
     */
    public String getOpTimeEnd() {
        return opTimeEnd;
    }

    /**
     * Used in an "in" condition on t.DEPT_ID to limit the summarized transactions to the listed
     * departments.
     */
    public String getInDeptId() {
        return inDeptId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each setter returns this, so calls can be chained when building a query or a row.
     */
    public PosIDIncomeExpendConsumeSumItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setCreatOperator(String creatOperator) {
        this.creatOperator = creatOperator;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setRechtimes(Integer rechtimes) {
        this.rechtimes = rechtimes;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setRefundtimes(Integer refundtimes) {
        this.refundtimes = refundtimes;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setAllowanceRefundCount(Integer allowanceRefundCount) {
        this.allowanceRefundCount = allowanceRefundCount;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setHairpintimes(Integer hairpintimes) {
        this.hairpintimes = hairpintimes;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setBackcardtimes(Integer backcardtimes) {
        this.backcardtimes = backcardtimes;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setNonebackcardtimes(Integer nonebackcardtimes) {
        this.nonebackcardtimes = nonebackcardtimes;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setSubsidytotal(Integer subsidytotal) {
        this.subsidytotal = subsidytotal;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setRechTotal(Integer rechTotal) {
        this.rechTotal = rechTotal;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setDiscountTotal(Integer discountTotal) {
        this.discountTotal = discountTotal;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setRefundTotal(Integer refundTotal) {
        this.refundTotal = refundTotal;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setAllowanceRefundTotal(Integer allowanceRefundTotal) {
        this.allowanceRefundTotal = allowanceRefundTotal;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setIncomeExpendTotal(Integer incomeExpendTotal) {
        this.incomeExpendTotal = incomeExpendTotal;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PosIDIncomeExpendConsumeSumItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Reads every field through its getter, including the condition fields, and prints unset
        // values as null.
        return "PosIDIncomeExpendConsumeSumItem(id=" + this.getId() + ", creatOperator=" + this.getCreatOperator() + ", rechtimes=" + this.getRechtimes() + ", refundtimes=" + this.getRefundtimes() + ", allowanceRefundCount=" + this.getAllowanceRefundCount() + ", hairpintimes=" + this.getHairpintimes() + ", backcardtimes=" + this.getBackcardtimes() + ", nonebackcardtimes=" + this.getNonebackcardtimes() + ", subsidytotal=" + this.getSubsidytotal() + ", rechTotal=" + this.getRechTotal() + ", discountTotal=" + this.getDiscountTotal() + ", refundTotal=" + this.getRefundTotal() + ", allowanceRefundTotal=" + this.getAllowanceRefundTotal() + ", incomeExpendTotal=" + this.getIncomeExpendTotal() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inDeptId=" + this.getInDeptId() + ", userId=" + this.getUserId() + ")";
    }
}
