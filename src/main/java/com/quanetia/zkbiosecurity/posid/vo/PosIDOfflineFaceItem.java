/*
 * Holds one offline face-payment consumption record. It keeps the amounts charged to the recharge
 * wallet, the allowance wallet and WeChat Pay, plus the payer's identity, balances, discount and
 * an optional meal order. The constructor fixes the payment split and a fresh unique id. All other
 * fields start unset and are filled in afterwards through setters that do no checking.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;
import java.util.UUID;

public class PosIDOfflineFaceItem implements Serializable {
    /**
     * Set to a random UUID string by the constructor, so every new instance gets its own value;
     * setUniqueId can replace it afterwards.
     */
    private String uniqueId;             // 统一id
    private Integer money;               // 原始金额
    /**
     * Computed once in the constructor. setMoneyWallet and setAllowanceWallet do not recompute it,
     * so after changing either wallet, setPlatformMoney must be given the new sum for the two to
     * agree.
     */
    private Integer platformMoney;        // 平台金额 = 充值消费e钱包 + 补贴消费e钱包
    private Integer moneyWallet;      //充值消费e钱包
    private Integer allowanceWallet;   //补贴充值消费e钱包
    private Integer wxPayMoney;          // 微信支付金额
    private String personPin;            // 人员编号
    private String personName;           // 人员名称
    private Integer balance;             // 余额
    private Integer moneyWalletBalance;  // E钱包的余额
    private Integer allowanceWalletBalance;//补贴E钱包的余额
    private String cardNo;               // 卡号
    private Integer discount;            // 折扣
    private String posTime;              // 消费发生时间
    private Integer discountMoney;      //优惠金额
    /**
     * A primitive int, so it reads 0 until setPayStatus is called, whereas the Integer fields here
     * read null until set.
     */
    private int payStatus;                // 支付状态
    private String tradeNo;                //线下交易流水号
    private PosIDOrderProductMealItem orderProductMeal;      // 订餐信息

    /**
     * Both wallet arguments are unboxed for the addition, so passing null for either throws
     * NullPointerException; money and wxPayMoney may be null without harm.
     */
    public PosIDOfflineFaceItem(Integer money, Integer moneyWallet, Integer allowanceWallet,Integer wxPayMoney) {
        this.money = money;
        this.moneyWallet = moneyWallet;
        this.allowanceWallet = allowanceWallet;
        this.wxPayMoney = wxPayMoney;
        // Example: moneyWallet 300 and allowanceWallet 200 give platformMoney 500; money and
        // wxPayMoney take no part in this sum.
        this.platformMoney = moneyWallet + allowanceWallet;
        uniqueId = UUID.randomUUID().toString();
    }

    public String getUniqueId() {
        return uniqueId;
    }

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

    public Integer getWxPayMoney() {
        return wxPayMoney;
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

    public int getPayStatus() {
        return payStatus;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public PosIDOrderProductMealItem getOrderProductMeal() {
        return orderProductMeal;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    /**
     * Stores the value as given, without checking it against moneyWallet plus allowanceWallet.
     */
    public void setPlatformMoney(Integer platformMoney) {
        this.platformMoney = platformMoney;
    }

    public void setMoneyWallet(Integer moneyWallet) {
        this.moneyWallet = moneyWallet;
    }

    public void setAllowanceWallet(Integer allowanceWallet) {
        this.allowanceWallet = allowanceWallet;
    }

    public void setWxPayMoney(Integer wxPayMoney) {
        this.wxPayMoney = wxPayMoney;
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

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setOrderProductMeal(PosIDOrderProductMealItem orderProductMeal) {
        this.orderProductMeal = orderProductMeal;
    }
}
