/*
 * Holds one subsidy log row from the table aliased t, for a grid that lists rows newest first by
 * ALLOW_TIME. Each field maps to one t column and one grid column with a fixed Chinese label:
 * device serial number, system ID, card number, card serial number, subsidy batch, subsidy time,
 * subsidy amount, balance, subsidy type, subsidy base batch and machine serial number. Values
 * arrive through the twelve-argument constructor or the chained setters.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ADMS_POS_ALLOW_LOG t ")
@OrderBy(after = "t.ALLOW_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AdmsPosAllowLogItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The id column is hidden and has no checkbox, though idField still names it as the row key.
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

    @Column(name = "t.CARD_REC_ID")
    @GridColumn(label = "卡流水号")
    private String cardRecId;

    @Column(name = "t.BATCH")
    @GridColumn(label = "补贴批次")
    private String batch;

    /**
     * allowTime is held as a String exactly as read, and it is the same column the grid sorts on.
     */
    @Column(name = "t.ALLOW_TIME")
    @GridColumn(label = "补贴时间", width = "150")
    private String allowTime;

    /**
     * Amounts are Doubles and may be null; allowMoney and balance are adjacent Double parameters
     * in the constructor, so passing them in swapped order still compiles.
     */
    @Column(name = "t.ALLOW_MONEY")
    @GridColumn(label = "补贴金额")
    private Double allowMoney;

    @Column(name = "t.BALANCE")
    @GridColumn(label = "余额")
    private Double balance;

    /**
     * state is shown under the label 补贴类型 (subsidy type), and its stored value is passed through
     * unchanged.
     */
    @Column(name = "t.STATE")
    @GridColumn(label = "补贴类型")
    private String state;

    @Column(name = "t.BASE_BATCH")
    @GridColumn(label = "补贴基次")
    private String baseBatch;

    @Column(name = "t.REC_NO")
    @GridColumn(label = "机器流水号")
    private String recNo;

    public AdmsPosAllowLogItem() {
    }

    /**
     * Parameters follow the field order exactly, from id to recNo, and no field is derived or
     * checked.
     */
    public AdmsPosAllowLogItem(String id, String sn, String sysId, String cardNo, String cardRecId,
                               String batch, String allowTime, Double allowMoney, Double balance, String state,
                               String baseBatch, String recNo) {
        this.id = id;
        this.sn = sn;
        this.sysId = sysId;
        this.cardNo = cardNo;
        this.cardRecId = cardRecId;
        this.batch = batch;
        this.allowTime = allowTime;
        this.allowMoney = allowMoney;
        this.balance = balance;
        this.state = state;
        this.baseBatch = baseBatch;
        this.recNo = recNo;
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

    public String getCardRecId() {
        return cardRecId;
    }

    public String getBatch() {
        return batch;
    }

    public String getAllowTime() {
        return allowTime;
    }

    public Double getAllowMoney() {
        return allowMoney;
    }

    public Double getBalance() {
        return balance;
    }

    public String getState() {
        return state;
    }

    public String getBaseBatch() {
        return baseBatch;
    }

    public String getRecNo() {
        return recNo;
    }

    /**
     * Each setter assigns and returns this, e.g. new
     * AdmsPosAllowLogItem().setSn(sn).setCardNo(cardNo) yields one item with both values set.
     */
    public AdmsPosAllowLogItem setId(String id) {
        this.id = id;
        return this;
    }

    public AdmsPosAllowLogItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsPosAllowLogItem setSysId(String sysId) {
        this.sysId = sysId;
        return this;
    }

    public AdmsPosAllowLogItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AdmsPosAllowLogItem setCardRecId(String cardRecId) {
        this.cardRecId = cardRecId;
        return this;
    }

    public AdmsPosAllowLogItem setBatch(String batch) {
        this.batch = batch;
        return this;
    }

    public AdmsPosAllowLogItem setAllowTime(String allowTime) {
        this.allowTime = allowTime;
        return this;
    }

    public AdmsPosAllowLogItem setAllowMoney(Double allowMoney) {
        this.allowMoney = allowMoney;
        return this;
    }

    public AdmsPosAllowLogItem setBalance(Double balance) {
        this.balance = balance;
        return this;
    }

    public AdmsPosAllowLogItem setState(String state) {
        this.state = state;
        return this;
    }

    public AdmsPosAllowLogItem setBaseBatch(String baseBatch) {
        this.baseBatch = baseBatch;
        return this;
    }

    public AdmsPosAllowLogItem setRecNo(String recNo) {
        this.recNo = recNo;
        return this;
    }
}
