/*
 * Holds the filter for a spending total: consumTotal maps to SUM(t.money) over
 * POSID_TRANSACTIONCARD rows (alias t), and the other fields each add a @Condition on a column of
 * t. Most conditions are exact =. The exceptions are the inclusive CREATE_TIME range and inType's
 * in list. Unlike PosIDTransactionCardSumItem, no value is escaped and there are no template
 * conditions, so every setter stores its argument as given.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 *  消费统计
 */
@From(after = "POSID_TRANSACTIONCARD t")
public class PosIDTransactionCardSummaryItem extends BaseItem {
    @GridColumn(show = false)
    private String id;
    /**
     * 消费汇总(金额)
     */
    @Column(name = "SUM(t.money)")
    private Integer consumTotal;
    /**
     * 人员pin(人员编号)
     */
    @Condition(value = "t.PERSON_PIN", equalTag = "=")
    private String personPin;
    /**
     * 现金或钱包
     */
    @Condition(value = "t.CASH_TYPE", equalTag = "=")
    private Integer cashType;
    /**
     * 账户(账户类型id)
     */
    @Condition(value = "t.ALLOW_TYPE", equalTag = "=")
    private Integer allowType;
    /**
     * 交易类型
     */
    @Condition(value = "t.TYPE", equalTag = "=")
    private Integer type;
    /**
     * 日志(是否日志)
     */
    @Condition(value = "t.LOG_FLAG", equalTag = "=")
    private Integer logFlag;
    /**
     * 开始时间
     */
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;
    /**
     * 结束时间
     */
    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;
    /**
     * 交易类型in
     */
    @Condition(value = "t.TYPE", equalTag = "in")
    private String inType;
    /**
     * 人员pin
     */
    @Condition(value="t.PERSON_PIN",equalTag= "=")
    private String eqlPersonPin;


    /**
     * The only constructor takes no arguments; filters are applied through the chained setters.
     */
    public PosIDTransactionCardSummaryItem() {
    }

    public String getId() {
        return this.id;
    }

    /**
     * Holds the SUM(t.money) result. In SQL, SUM over zero matching rows yields NULL, so expect
     * null here and not 0.
     */
    public Integer getConsumTotal() {
        return this.consumTotal;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public Integer getCashType() {
        return this.cashType;
    }

    public Integer getAllowType() {
        return this.allowType;
    }

    /**
     * type is an Integer compared with =, while inType filters the same TYPE column with in.
     */
    public Integer getType() {
        return this.type;
    }

    public Integer getLogFlag() {
        return this.logFlag;
    }

    public String getOpTimeBegin() {
        return this.opTimeBegin;
    }

    public String getOpTimeEnd() {
        return this.opTimeEnd;
    }

    public String getInType() {
        return this.inType;
    }

    public String getEqlPersonPin() {
        return this.eqlPersonPin;
    }

    public PosIDTransactionCardSummaryItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDTransactionCardSummaryItem setConsumTotal(Integer consumTotal) {
        this.consumTotal = consumTotal;
        return this;
    }

    public PosIDTransactionCardSummaryItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDTransactionCardSummaryItem setCashType(Integer cashType) {
        this.cashType = cashType;
        return this;
    }

    public PosIDTransactionCardSummaryItem setAllowType(Integer allowType) {
        this.allowType = allowType;
        return this;
    }

    public PosIDTransactionCardSummaryItem setType(Integer type) {
        this.type = type;
        return this;
    }

    public PosIDTransactionCardSummaryItem setLogFlag(Integer logFlag) {
        this.logFlag = logFlag;
        return this;
    }

    /**
     * Together with opTimeEnd, this bounds CREATE_TIME inclusively. Both bounds are marked toDate.
     */
    public PosIDTransactionCardSummaryItem setOpTimeBegin(String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIDTransactionCardSummaryItem setOpTimeEnd(String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    /**
     * inType is a String because its condition uses in. It filters the same TYPE column that type
     * compares with =.
     */
    public PosIDTransactionCardSummaryItem setInType(String inType) {
        this.inType = inType;
        return this;
    }

    /**
     * Like personPin, this applies = to PERSON_PIN; the two fields map to the same column.
     */
    public PosIDTransactionCardSummaryItem setEqlPersonPin(String eqlPersonPin) {
        this.eqlPersonPin = eqlPersonPin;
        return this;
    }

    @Override
    public String toString() {
        // Built from the getters and lists every field, including consumTotal.
        return "PosIDTransactionCardSummaryItem(id=" + this.getId() + ", consumTotal=" + this.getConsumTotal() + ", personPin=" + this.getPersonPin() + ", cashType=" + this.getCashType() + ", allowType=" + this.getAllowType() + ", type=" + this.getType() + ", logFlag=" + this.getLogFlag() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", inType=" + this.getInType() + ", eqlPersonPin=" + this.getEqlPersonPin() + ")";
    }
}
