/*
 * Holds one card transaction detail as a plain mutable bean: an order id, integer amounts for
 * money, balance and the two wallets, a POS timestamp and several integer codes. Values come in
 * through the setters or through Jackson and Spring binding, and go out through the getters. The
 * equals, hashCode and toString methods also read every field through those getters. Equality is
 * by value over all eleven fields, and the canEqual check keeps it symmetric for subclasses.
 * hashCode folds in the same eleven fields, so equal items hash alike.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class PosIDTransactionCardDetailItem {

    private String orderId;
    
    private Integer money;
    
    private Integer balance;
    
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss" ,timezone="GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date posTime;
    
    private Integer logFlag;
    
    private Integer allowType;
    
    private String allowBaseBatch;
    
    private Integer moneyWallet;
    
    private Integer allowanceWallet;
    
    private Integer serialNum;
    
    private Integer type;

    public String getOrderId() {
        return orderId;
    }

    public Integer getMoney() {
        return money;
    }

    public Integer getBalance() {
        return balance;
    }

    public Date getPosTime() {
        return posTime;
    }

    public Integer getLogFlag() {
        return logFlag;
    }

    public Integer getAllowType() {
        return allowType;
    }

    public String getAllowBaseBatch() {
        return allowBaseBatch;
    }

    public Integer getMoneyWallet() {
        return moneyWallet;
    }

    public Integer getAllowanceWallet() {
        return allowanceWallet;
    }

    public Integer getSerialNum() {
        return serialNum;
    }

    public Integer getType() {
        return type;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    /**
     * Repeats the field's JSON pattern and zone on the setter, so Jackson parses incoming text the
     * same way when it deserializes through this method.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setPosTime(Date posTime) {
        this.posTime = posTime;
    }

    public void setLogFlag(Integer logFlag) {
        this.logFlag = logFlag;
    }

    public void setAllowType(Integer allowType) {
        this.allowType = allowType;
    }

    public void setAllowBaseBatch(String allowBaseBatch) {
        this.allowBaseBatch = allowBaseBatch;
    }

    public void setMoneyWallet(Integer moneyWallet) {
        this.moneyWallet = moneyWallet;
    }

    public void setAllowanceWallet(Integer allowanceWallet) {
        this.allowanceWallet = allowanceWallet;
    }

    public void setSerialNum(Integer serialNum) {
        this.serialNum = serialNum;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Returns true only when all eleven fields match, each compared with equals. Two nulls count
     * as equal, but a null on one side only makes the items unequal. Example: two items with money
     * 5 and every other field null are equal, while money 5 against money null is not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PosIDTransactionCardDetailItem)) return false;
        final PosIDTransactionCardDetailItem other = (PosIDTransactionCardDetailItem) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type is then refused in both directions, not just one.
        if (!other.canEqual((Object) this)) return false;
        final Object this$money = this.getMoney();
        final Object other$money = other.getMoney();
        if (this$money == null ? other$money != null : !this$money.equals(other$money)) return false;
        final Object this$balance = this.getBalance();
        final Object other$balance = other.getBalance();
        if (this$balance == null ? other$balance != null : !this$balance.equals(other$balance)) return false;
        final Object this$logFlag = this.getLogFlag();
        final Object other$logFlag = other.getLogFlag();
        if (this$logFlag == null ? other$logFlag != null : !this$logFlag.equals(other$logFlag)) return false;
        final Object this$allowType = this.getAllowType();
        final Object other$allowType = other.getAllowType();
        if (this$allowType == null ? other$allowType != null : !this$allowType.equals(other$allowType)) return false;
        final Object this$moneyWallet = this.getMoneyWallet();
        final Object other$moneyWallet = other.getMoneyWallet();
        if (this$moneyWallet == null ? other$moneyWallet != null : !this$moneyWallet.equals(other$moneyWallet))
            return false;
        final Object this$allowanceWallet = this.getAllowanceWallet();
        final Object other$allowanceWallet = other.getAllowanceWallet();
        if (this$allowanceWallet == null ? other$allowanceWallet != null : !this$allowanceWallet.equals(other$allowanceWallet))
            return false;
        final Object this$serialNum = this.getSerialNum();
        final Object other$serialNum = other.getSerialNum();
        if (this$serialNum == null ? other$serialNum != null : !this$serialNum.equals(other$serialNum)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$posTime = this.getPosTime();
        final Object other$posTime = other.getPosTime();
        // Date.equals compares to the millisecond. Two times that print alike under the JSON
        // pattern, which drops milliseconds, can still be unequal here.
        if (this$posTime == null ? other$posTime != null : !this$posTime.equals(other$posTime)) return false;
        final Object this$allowBaseBatch = this.getAllowBaseBatch();
        final Object other$allowBaseBatch = other.getAllowBaseBatch();
        if (this$allowBaseBatch == null ? other$allowBaseBatch != null : !this$allowBaseBatch.equals(other$allowBaseBatch))
            return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass narrows this by overriding it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PosIDTransactionCardDetailItem;
    }

    /**
     * Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 for null,
     * letting int overflow wrap. Example: with money 5 and the rest null, the first step gives
     * 1*59+5 = 64 and the second gives 64*59+43 = 3819. Changing any field while the item is a
     * hash set member or map key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $money = this.getMoney();
        result = result * PRIME + ($money == null ? 43 : $money.hashCode());
        final Object $balance = this.getBalance();
        result = result * PRIME + ($balance == null ? 43 : $balance.hashCode());
        final Object $logFlag = this.getLogFlag();
        result = result * PRIME + ($logFlag == null ? 43 : $logFlag.hashCode());
        final Object $allowType = this.getAllowType();
        result = result * PRIME + ($allowType == null ? 43 : $allowType.hashCode());
        final Object $moneyWallet = this.getMoneyWallet();
        result = result * PRIME + ($moneyWallet == null ? 43 : $moneyWallet.hashCode());
        final Object $allowanceWallet = this.getAllowanceWallet();
        result = result * PRIME + ($allowanceWallet == null ? 43 : $allowanceWallet.hashCode());
        final Object $serialNum = this.getSerialNum();
        result = result * PRIME + ($serialNum == null ? 43 : $serialNum.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $posTime = this.getPosTime();
        result = result * PRIME + ($posTime == null ? 43 : $posTime.hashCode());
        final Object $allowBaseBatch = this.getAllowBaseBatch();
        result = result * PRIME + ($allowBaseBatch == null ? 43 : $allowBaseBatch.hashCode());
        return result;
    }

    /**
     * Prints every field by name; posTime appears in Date's own toString form and default zone,
     * not in the JSON pattern or GMT+8.
     */
    @Override
    public String toString() {
        return "PosIDTransactionCardDetailItem(orderId=" + this.getOrderId() + ", money=" + this.getMoney() + ", balance=" + this.getBalance() + ", posTime=" + this.getPosTime() + ", logFlag=" + this.getLogFlag() + ", allowType=" + this.getAllowType() + ", allowBaseBatch=" + this.getAllowBaseBatch() + ", moneyWallet=" + this.getMoneyWallet() + ", allowanceWallet=" + this.getAllowanceWallet() + ", serialNum=" + this.getSerialNum() + ", type=" + this.getType() + ")";
    }
}
