/*
 * Carries the data of one offline face payment: total, platform and per-wallet amounts, the person
 * and card, balances, discount figures and the transaction time string. It holds either an error
 * message or Alipay enterprise and order details. Setters return void, so after one of the four
 * constructors the remaining values are assigned one statement at a time. Each constructor fills a
 * different subset of fields, and every field it skips stays null because all fields are object
 * types.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

public class PosIDAliOfflineFaceItem implements Serializable {
    /**
     * 消费总金额
     */
    private Integer money;
    /**
     * 平台消费钱包总金额
     */
    private Integer platformMoney;
    /**
     * 现金钱包
     */
    private Integer moneyWallet;
    /**
     * 补助钱包
     */
    private Integer allowanceWallet;
    /**
     * 支付宝钱包
     */
    private Integer aliPayMoney;
    /**
     * No constructor takes personPin or personName; only their setters assign them.
     */
    private String personPin;
    private String personName;
    /**
     * 总余额
     */
    private Integer balance;
    /**
     * 现金钱包余额
     */
    private Integer moneyWalletBalance;
    /**
     * 补助钱包余额
     */
    private Integer allowanceWalletBalance;
    /**
     * This class sets no unit or format for cardNo or discount; the last two constructors set
     * discount together with money and discountMoney.
     */
    private String cardNo;
    private Integer discount;
    /**
     * 离线消费的交易时间
     */
    private String posTime;
    /**
     * 实际支付金额
     */
    private Integer discountMoney;
    /**
     * 错误信息
     */
    private String errorMsg;
    /**
     * 签约的支付宝企业号
     */
    private String aliPayEnterprise;
    /**
     * 支付宝交易订单
     */
    private Integer consumeOrder;
    /**
     * signStatus is a free string that no constructor sets.
     */
    private String signStatus;

    public PosIDAliOfflineFaceItem() {
    }

    /**
     * This constructor is for errors: every amount, person and order field stays null, so code
     * that unboxes an amount from such an item without a null check throws NullPointerException.
     */
    public PosIDAliOfflineFaceItem(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * The parameters run money, discount, discountMoney, posTime, which differs from the
     * assignment order below. Assignment is by name, so a call with (1000, 5, 900, t) stores 900
     * in discountMoney.
     */
    public PosIDAliOfflineFaceItem(Integer money, Integer discount, Integer discountMoney, String posTime) {
        this.money = money;
        this.discount = discount;
        this.posTime = posTime;
        this.discountMoney = discountMoney;
    }

    /**
     * Sets the same fields as the four-argument constructor plus aliPayEnterprise and
     * consumeOrder; the wallet split, balances, person and card fields stay null until their
     * setters run.
     */
    public PosIDAliOfflineFaceItem(Integer money, Integer discount, Integer discountMoney, String posTime, String aliPayEnterprise, Integer consumeOrder) {
        this.money = money;
        this.discount = discount;
        this.posTime = posTime;
        this.discountMoney = discountMoney;
        this.aliPayEnterprise = aliPayEnterprise;
        this.consumeOrder = consumeOrder;
    }

    /**
     * Each getter returns the stored object as is, so any of them can return null.
     */
    public Integer getMoney() {
        return money;
    }

    public Integer getPlatformMoney() {
        return platformMoney;
    }

    public Integer getMoneyWallet() {
        return moneyWallet;
    }

    public Integer getAllowanceWallet() {
        return allowanceWallet;
    }

    public Integer getAliPayMoney() {
        return aliPayMoney;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public Integer getBalance() {
        return balance;
    }

    public Integer getMoneyWalletBalance() {
        return moneyWalletBalance;
    }

    public Integer getAllowanceWalletBalance() {
        return allowanceWalletBalance;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Integer getDiscount() {
        return discount;
    }

    public String getPosTime() {
        return posTime;
    }

    public Integer getDiscountMoney() {
        return discountMoney;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getAliPayEnterprise() {
        return aliPayEnterprise;
    }

    public Integer getConsumeOrder() {
        return consumeOrder;
    }

    public String getSignStatus() {
        return signStatus;
    }

    /**
     * Setters only assign. The class never derives or checks one amount from another, so totals,
     * wallet parts and balances agree only if callers set them that way.
     */
    public void setMoney(Integer money) {
        this.money = money;
    }

    public void setPlatformMoney(Integer platformMoney) {
        this.platformMoney = platformMoney;
    }

    public void setMoneyWallet(Integer moneyWallet) {
        this.moneyWallet = moneyWallet;
    }

    public void setAllowanceWallet(Integer allowanceWallet) {
        this.allowanceWallet = allowanceWallet;
    }

    public void setAliPayMoney(Integer aliPayMoney) {
        this.aliPayMoney = aliPayMoney;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public void setMoneyWalletBalance(Integer moneyWalletBalance) {
        this.moneyWalletBalance = moneyWalletBalance;
    }

    public void setAllowanceWalletBalance(Integer allowanceWalletBalance) {
        this.allowanceWalletBalance = allowanceWalletBalance;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setPosTime(String posTime) {
        this.posTime = posTime;
    }

    public void setDiscountMoney(Integer discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setAliPayEnterprise(String aliPayEnterprise) {
        this.aliPayEnterprise = aliPayEnterprise;
    }

    public void setConsumeOrder(Integer consumeOrder) {
        this.consumeOrder = consumeOrder;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    /**
     * Lists all eighteen fields through their getters; unset fields print as null.
     */
    @Override
    public String toString() {
        return "PosIDAliOfflineFaceItem(money=" + this.getMoney() + ", platformMoney=" + this.getPlatformMoney() + ", moneyWallet=" + this.getMoneyWallet() + ", allowanceWallet=" + this.getAllowanceWallet() + ", aliPayMoney=" + this.getAliPayMoney() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", balance=" + this.getBalance() + ", moneyWalletBalance=" + this.getMoneyWalletBalance() + ", allowanceWalletBalance=" + this.getAllowanceWalletBalance() + ", cardNo=" + this.getCardNo() + ", discount=" + this.getDiscount() + ", posTime=" + this.getPosTime() + ", discountMoney=" + this.getDiscountMoney() + ", errorMsg=" + this.getErrorMsg() + ", aliPayEnterprise=" + this.getAliPayEnterprise() + ", consumeOrder=" + this.getConsumeOrder() + ", signStatus=" + this.getSignStatus() + ")";
    }
}
