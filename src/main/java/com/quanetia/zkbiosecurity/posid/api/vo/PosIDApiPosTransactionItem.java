/*
 * Serializable flat record of one point-of-sale transaction, carrying person, account, amount,
 * wallet, discount, department, hall, meal, device and time details. Each field has a plain getter
 * and a void setter with no validation, defaults or derived values. Every value therefore comes
 * back exactly as the caller set it, and any field may be null.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

public class PosIDApiPosTransactionItem implements Serializable {

    private String id;
    private String personPin;
    private String personName;
    /**
     * Stored apart from personName; no full name is built here.
     */
    private String personLastName;
    private String accountNo;
    /**
     * Despite its name, this is an Integer code, not text; this class maps it to no label.
     */
    private Integer typeName;
    /**
     * Amounts are whole Integers, and no unit scaling or rounding happens here, so whoever fills
     * or reads them must agree on the unit.
     */
    private Integer money;
    /**
     * Set independently of the two wallet fields below; nothing keeps balance equal to moneyWallet
     * plus allowanceWallet.
     */
    private Integer balance;
    /**
     * 钱包额度
     */
    private Integer moneyWallet;

    /**
     * 补贴额度
     */
    private Integer allowanceWallet;

    /**
     * An Integer code held as given; this class does not interpret its values.
     */
    private Integer posModel;

    /**
     * discount and discountMoney are independent fields; neither is computed from the other or
     * from money.
     */
    private Integer discount;

    private Integer discountMoney;

    private Integer consumeOrder;

    /**
     * Department, hall and meal each travel as a code and name pair set separately, so nothing
     * stops a code and its name from disagreeing.
     */
    private String deptCode;

    private String deptName;

    private String hallingCode;

    private String hallingName;

    private String mealCode;

    private String mealName;

    private String devSn;

    /**
     * Integer wrapper, null until set; the class assigns no sequence values itself.
     */
    private Integer accountSerial;

    private String cardNo;

    /**
     * posTime and createTime are raw Strings; no date format is enforced or parsed here.
     */
    private String posTime;

    private String createTime;

    private String createrName;

    /**
     * Integer wrapper like the other numeric fields; callers that unbox it must handle null.
     */
    private Integer logFlag;

    /**
     * Getters return the stored values directly, with no copying or formatting.
     */
    public String getId() {
        return id;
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

    public String getAccountNo() {
        return accountNo;
    }

    public Integer getTypeName() {
        return typeName;
    }

    public Integer getMoney() {
        return money;
    }

    public Integer getBalance() {
        return balance;
    }

    public Integer getMoneyWallet() {
        return moneyWallet;
    }

    public Integer getAllowanceWallet() {
        return allowanceWallet;
    }

    public Integer getPosModel() {
        return posModel;
    }

    public Integer getDiscount() {
        return discount;
    }

    public Integer getDiscountMoney() {
        return discountMoney;
    }

    public Integer getConsumeOrder() {
        return consumeOrder;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getHallingCode() {
        return hallingCode;
    }

    public String getHallingName() {
        return hallingName;
    }

    public String getMealCode() {
        return mealCode;
    }

    public String getMealName() {
        return mealName;
    }

    public String getDevSn() {
        return devSn;
    }

    public Integer getAccountSerial() {
        return accountSerial;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPosTime() {
        return posTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterName() {
        return createrName;
    }

    public Integer getLogFlag() {
        return logFlag;
    }

    /**
     * Setters return void, so unlike the chained items elsewhere in this package, they cannot be
     * strung together.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setTypeName(Integer typeName) {
        this.typeName = typeName;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public void setMoneyWallet(Integer moneyWallet) {
        this.moneyWallet = moneyWallet;
    }

    public void setAllowanceWallet(Integer allowanceWallet) {
        this.allowanceWallet = allowanceWallet;
    }

    public void setPosModel(Integer posModel) {
        this.posModel = posModel;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setDiscountMoney(Integer discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setConsumeOrder(Integer consumeOrder) {
        this.consumeOrder = consumeOrder;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setHallingCode(String hallingCode) {
        this.hallingCode = hallingCode;
    }

    public void setHallingName(String hallingName) {
        this.hallingName = hallingName;
    }

    public void setMealCode(String mealCode) {
        this.mealCode = mealCode;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public void setAccountSerial(Integer accountSerial) {
        this.accountSerial = accountSerial;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPosTime(String posTime) {
        this.posTime = posTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setLogFlag(Integer logFlag) {
        this.logFlag = logFlag;
    }
}
