/*
 * Holds one purchase log row from the table aliased t, for a grid that lists rows newest first by
 * POS_TIME. Each field maps to one t column and one grid column with a fixed Chinese label: device
 * serial number, system ID, card number, purchase time, purchase amount, balance, card serial
 * number, purchase type, meal type, meal date, machine serial number and operator ID. Values
 * arrive through the thirteen-argument constructor or the chained setters.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ADMS_POS_BUY_LOG t ")
@OrderBy(after = "t.POS_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AdmsPosBuyLogItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The id column is hidden and has no checkbox, while idField still names it as the row key.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = false, width = "40", show = false)
    private String id;

    @Column(name = "t.SN")
    @GridColumn(label = "设备序列号", width = "150")
    private String sn;

    @Column(name = "t.SYS_ID")
    @GridColumn(label = "系统ID")
    private String sysId;

    @Column(name = "t.CARD_NO")
    @GridColumn(label = "卡号")
    private String cardNo;

    @Column(name = "t.POS_TIME")
    @GridColumn(label = "消费时间", width = "150")
    private String posTime;

    /**
     * posMoney and balance are Doubles and may be null. They are the fifth and sixth constructor
     * parameters, so passing them in swapped order still compiles.
     */
    @Column(name = "t.POS_MONEY")
    @GridColumn(label = "消费金额")
    private Double posMoney;

    @Column(name = "t.BALANCE")
    @GridColumn(label = "余额")
    private Double balance;

    @Column(name = "t.CARD_REC_ID")
    @GridColumn(label = "卡流水号")
    private String cardRecId;

    /**
     * state is shown under 消费类型 (purchase type), and its stored value is passed through unchanged.
     */
    @Column(name = "t.STATE")
    @GridColumn(label = "消费类型")
    private String state;

    /**
     * The field and its accessors use the spelling mealtype with a lower-case t (getMealtype,
     * setMealtype), unlike mealDate, so code that looks the property up by name must use that
     * spelling.
     */
    @Column(name = "t.MEAL_TYPE")
    @GridColumn(label = "餐别")
    private String mealtype;

    /**
     * mealDate is a separate column from posTime and is held as text exactly as read.
     */
    @Column(name = "t.MEAL_DATE")
    @GridColumn(label = "记餐日期", width = "150")
    private String mealDate;

    @Column(name = "t.REC_NO")
    @GridColumn(label = "机器流水号", width = "150")
    private String recNo;

    /**
     * opId is the last column and the last constructor parameter, shown under the label 操作员ID
     * (operator ID).
     */
    @Column(name = "t.OP_ID")
    @GridColumn(label = "操作员ID")
    private String opId;

    public AdmsPosBuyLogItem() {
    }

    /**
     * Parameters follow the field order exactly, from id to opId, and no field is derived or
     * checked.
     */
    public AdmsPosBuyLogItem(String id, String sn, String sysId, String cardNo, String posTime, Double posMoney,
                             Double balance, String cardRecId, String state, String mealtype, String mealDate,
                             String recNo, String opId) {
        this.id = id;
        this.sn = sn;
        this.sysId = sysId;
        this.cardNo = cardNo;
        this.posTime = posTime;
        this.posMoney = posMoney;
        this.balance = balance;
        this.cardRecId = cardRecId;
        this.state = state;
        this.mealtype = mealtype;
        this.mealDate = mealDate;
        this.recNo = recNo;
        this.opId = opId;
    }

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getSysId() {
        return sysId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPosTime() {
        return posTime;
    }

    public Double getPosMoney() {
        return posMoney;
    }

    public Double getBalance() {
        return balance;
    }

    public String getCardRecId() {
        return cardRecId;
    }

    public String getState() {
        return state;
    }

    public String getMealtype() {
        return mealtype;
    }

    public String getMealDate() {
        return mealDate;
    }

    public String getRecNo() {
        return recNo;
    }

    public String getOpId() {
        return opId;
    }

    /**
     * Each setter assigns and returns this, e.g. new
     * AdmsPosBuyLogItem().setSn(sn).setPosMoney(amount) yields one item with both values set.
     */
    public AdmsPosBuyLogItem setId(String id) {
        this.id = id;
        return this;
    }

    public AdmsPosBuyLogItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsPosBuyLogItem setSysId(String sysId) {
        this.sysId = sysId;
        return this;
    }

    public AdmsPosBuyLogItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AdmsPosBuyLogItem setPosTime(String posTime) {
        this.posTime = posTime;
        return this;
    }

    public AdmsPosBuyLogItem setPosMoney(Double posMoney) {
        this.posMoney = posMoney;
        return this;
    }

    public AdmsPosBuyLogItem setBalance(Double balance) {
        this.balance = balance;
        return this;
    }

    public AdmsPosBuyLogItem setCardRecId(String cardRecId) {
        this.cardRecId = cardRecId;
        return this;
    }

    public AdmsPosBuyLogItem setState(String state) {
        this.state = state;
        return this;
    }

    public AdmsPosBuyLogItem setMealtype(String mealtype) {
        this.mealtype = mealtype;
        return this;
    }

    public AdmsPosBuyLogItem setMealDate(String mealDate) {
        this.mealDate = mealDate;
        return this;
    }

    public AdmsPosBuyLogItem setRecNo(String recNo) {
        this.recNo = recNo;
        return this;
    }

    public AdmsPosBuyLogItem setOpId(String opId) {
        this.opId = opId;
        return this;
    }
}
