/*
 * Holds one row of the ADMS_POS_FULL_LOG table, read under alias t, for display in a grid of
 * top-up records. The class annotations set the source table, sort rows by t.SUP_TIME descending
 * so the newest top-up comes first, and switch off row operations with id as the key field. Each
 * field's Column annotation ties it to one column, and its GridColumn annotation gives the heading
 * and width. Items are filled either through the full constructor or through chained setters.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@SuppressWarnings("serial")
@From(after = "ADMS_POS_FULL_LOG t ")
@OrderBy(after = "t.SUP_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AdmsPosFullLogItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    /**
     * The id is the grid's idField, yet it is hidden and has no checkbox, which matches operate =
     * false on the class.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = false, width = "40", show = false)
    private String id;
    /**
     * The Chinese labels on this and the following columns are shown as written. They are not
     * message keys like those in the product item.
     */
    @Column(name = "t.SN")
    @GridColumn(label = "设备序列号", width = "150")
    private String sn;
    @Column(name = "t.SYS_ID")
    @GridColumn(label = "系统ID")
    private String sysId;
    @Column(name = "t.CARD_NO")
    @GridColumn(label = "卡号")
    private String cardNo;
    /**
     * The time is kept as the String that was read. The newest-first order comes from the SQL
     * ORDER BY on this column, not from anything done in Java.
     */
    @Column(name = "t.SUP_TIME")
    @GridColumn(label = "充值时间", width = "150")
    private String supTime;
    /**
     * Amount and balance are boxed Double values. Either getter returns null when the value was
     * never set, and unboxing that null into a double throws NullPointerException.
     */
    @Column(name = "t.sup_MONEY")
    @GridColumn(label = "充值金额")
    private Double supMoney;
    @Column(name = "t.BALANCE")
    @GridColumn(label = "余额")
    private Double balance;
    @Column(name = "t.LOG_TYPE")
    @GridColumn(label = "出纳类型")
    private String logType;
    @Column(name = "t.REC_NO")
    @GridColumn(label = "机器流水号", width = "150")
    private String recNo;
    @Column(name = "t.OP_ID")
    @GridColumn(label = "操作员ID")
    private String opId;


    /**
     * Lets an item start empty and be filled afterwards through the setters.
     */
    public AdmsPosFullLogItem() {
        super();
    }

    /**
     * The arguments follow the field order. Swapping two String arguments, such as sn and sysId,
     * still compiles but stores each value in the wrong field.
     */
    public AdmsPosFullLogItem(String id, String sn, String sysId, String cardNo, String supTime, Double supMoney, Double balance,
                              String logType, String recNo, String opId) {
        this.id = id;
        this.sn = sn;
        this.sysId = sysId;
        this.cardNo = cardNo;
        this.supTime = supTime;
        this.supMoney = supMoney;
        this.balance = balance;
        this.logType = logType;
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

    public String getSupTime() {
        return supTime;
    }

    public Double getSupMoney() {
        return supMoney;
    }

    public Double getBalance() {
        return balance;
    }

    public String getLogType() {
        return logType;
    }

    public String getRecNo() {
        return recNo;
    }

    public String getOpId() {
        return opId;
    }

    /**
     * Each setter returns this, so calls chain, for example new
     * AdmsPosFullLogItem().setSn(s).setCardNo(c).
     */
    public AdmsPosFullLogItem setId(String id) {
        this.id = id;
        return this;
    }

    public AdmsPosFullLogItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsPosFullLogItem setSysId(String sysId) {
        this.sysId = sysId;
        return this;
    }

    public AdmsPosFullLogItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AdmsPosFullLogItem setSupTime(String supTime) {
        this.supTime = supTime;
        return this;
    }

    public AdmsPosFullLogItem setSupMoney(Double supMoney) {
        this.supMoney = supMoney;
        return this;
    }

    public AdmsPosFullLogItem setBalance(Double balance) {
        this.balance = balance;
        return this;
    }

    public AdmsPosFullLogItem setLogType(String logType) {
        this.logType = logType;
        return this;
    }

    public AdmsPosFullLogItem setRecNo(String recNo) {
        this.recNo = recNo;
        return this;
    }

    public AdmsPosFullLogItem setOpId(String opId) {
        this.opId = opId;
        return this;
    }
}
