/*
 * Describes one selectable card account in a grid with no row operations, keyed by the id field.
 * Fields with @GridColumn become columns with the widths given. personId, the pin bounds, type,
 * selectId and likeName have none and are carried only through accessors. Unlike the other items
 * here it has no @From or @Column, so it names no SQL source and its values arrive through the
 * chained setters.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@GridConfig(operate = false,idField= "id")
public class PosIDAccountSelectItem extends BaseItem{

    /**
     * Fixed version id for serialized instances; keeping this value lets the class change without
     * breaking an existing serialized form if the type is serialized.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key column is listed first by sortNo = 0 and typed "ra" rather than checkbox as in the
     * other items.
     */
    @GridColumn(columnType = "ra",width="40",sortNo=0)
    private String id;

    private String personId;

    @GridColumn(label = "pers_person_pin",width = "80")
    private String personPin;

    @GridColumn(label = "pers_person_name",width = "70")
    private String personName;

    @GridColumn(label = "pers_person_lastName",width = "65")
    private String personLastName;

    @GridColumn(label = "posid_card_deptName",width = "80")
    private String deptName;//部门

    /**
     * Stored as an Integer and shown through the custom convertFen2Yuan converter rather than
     * printed raw. posMoneyWallet and posAllowanceWallet below use the same converter, so all
     * three must hold values in the unit that converter expects.
     */
    @GridColumn(label = "posid_card_blance", width = "80",columnType = "custom",convert = "convertFen2Yuan")
    private Integer balance;
    @GridColumn(label = "posid_card_accountNum",width = "80")
    private String sysCardNo;

    @GridColumn(label = "posid_card_cardName",width = "260")
    private String name;

    /**
     * The field starts with a capital letter while its accessors are getSubsidyBatch and
     * setSubsidyBatch; toString prints the label SubsidyBatch.
     */
    @GridColumn(label = "posid_allowance_batch", width = "80")
    private String SubsidyBatch;

    /**
     * Width "*" is used here and on issueDate instead of a pixel count.
     */
    @GridColumn(label = "posid_iccard_id",width = "*")
    private String posCardKindId;// 餐卡类型id

    /**
     * An Integer shown raw, without the converter the money columns use.
     */
    @GridColumn(label = "posid_card_cardSerial",width = "80")
    private Integer cardSerialNum;

    @GridColumn(label = "posid_account_money_wallet",width = "80", columnType = "custom",convert = "convertFen2Yuan")
    private Integer posMoneyWallet;

    @GridColumn(label = "posid_account_allowance_wallet",width = "80", columnType = "custom",convert = "convertFen2Yuan")
    private Integer posAllowanceWallet;

    /**
     * Declared with the full name java.util.Date, the same type that the imported Date in the
     * accessors refers to.
     */
    @GridColumn(label = "posid_card_sendCardDate",width = "*")
    private java.util.Date issueDate;//issuecard

    /**
     * beginPin and endPin are a plain pair of strings with no grid column; nothing in this class
     * checks their order or that both are set.
     */
    private String beginPin;
    private String endPin;

    private String type;//选择卡 单个还是多个  single or multi
    private String selectId;//选择人员任务的id
    private String likeName;//搜索名字的like查询参数

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public Integer getBalance() {
        return balance;
    }

    public String getSysCardNo() {
        return sysCardNo;
    }

    public String getName() {
        return name;
    }

    public String getSubsidyBatch() {
        return SubsidyBatch;
    }

    public String getPosCardKindId() {
        return posCardKindId;
    }

    public Integer getCardSerialNum() {
        return cardSerialNum;
    }

    public Integer getPosMoneyWallet() {
        return posMoneyWallet;
    }

    public Integer getPosAllowanceWallet() {
        return posAllowanceWallet;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public String getBeginPin() {
        return beginPin;
    }

    public String getEndPin() {
        return endPin;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getLikeName() {
        return likeName;
    }

    public PosIDAccountSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDAccountSelectItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PosIDAccountSelectItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PosIDAccountSelectItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PosIDAccountSelectItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public PosIDAccountSelectItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PosIDAccountSelectItem setBalance(Integer balance) {
        this.balance = balance;
        return this;
    }

    public PosIDAccountSelectItem setSysCardNo(String sysCardNo) {
        this.sysCardNo = sysCardNo;
        return this;
    }

    public PosIDAccountSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The parameter differs in case from the field, so the bare assignment sets the field without
     * needing this.
     */
    public PosIDAccountSelectItem setSubsidyBatch(String subsidyBatch) {
        SubsidyBatch = subsidyBatch;
        return this;
    }

    public PosIDAccountSelectItem setPosCardKindId(String posCardKindId) {
        this.posCardKindId = posCardKindId;
        return this;
    }

    public PosIDAccountSelectItem setCardSerialNum(Integer cardSerialNum) {
        this.cardSerialNum = cardSerialNum;
        return this;
    }

    public PosIDAccountSelectItem setPosMoneyWallet(Integer posMoneyWallet) {
        this.posMoneyWallet = posMoneyWallet;
        return this;
    }

    public PosIDAccountSelectItem setPosAllowanceWallet(Integer posAllowanceWallet) {
        this.posAllowanceWallet = posAllowanceWallet;
        return this;
    }

    public PosIDAccountSelectItem setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
        return this;
    }

    public PosIDAccountSelectItem setBeginPin(String beginPin) {
        this.beginPin = beginPin;
        return this;
    }

    public PosIDAccountSelectItem setEndPin(String endPin) {
        this.endPin = endPin;
        return this;
    }

    public PosIDAccountSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public PosIDAccountSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public PosIDAccountSelectItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    /**
     * Concatenates all twenty fields through their getters, with unset ones printed as null.
     */
    @Override
    public String toString() {
        return "PosIDAccountSelectItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptName=" + this.getDeptName() + ", balance=" + this.getBalance() + ", sysCardNo=" + this.getSysCardNo() + ", name=" + this.getName() + ", SubsidyBatch=" + this.getSubsidyBatch() + ", posCardKindId=" + this.getPosCardKindId() + ", cardSerialNum=" + this.getCardSerialNum() + ", posMoneyWallet=" + this.getPosMoneyWallet() + ", posAllowanceWallet=" + this.getPosAllowanceWallet() + ", issueDate=" + this.getIssueDate() + ", beginPin=" + this.getBeginPin() + ", endPin=" + this.getEndPin() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", likeName=" + this.getLikeName() + ")";
    }
}
