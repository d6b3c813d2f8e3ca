/*
 * Plain mutable holder with no annotations, logic, Serializable marker or toString. Every field
 * starts null and is set only through its void setter.
 */
package com.quanetia.zkbiosecurity.posid.vo;

public class PosIDConfirmPosItem {

    /**
     * success is a String, not a Boolean, so callers compare text rather than test a flag.
     */
    private String success;
    /**
     * Amounts are Integer, so each one can be null and none holds a fractional part. Their unit is
     * not fixed here.
     */
    private Integer balance;
    private Integer money;
    private String pin;
    private String name;
    private String message;

    /**
     * The two wallet figures sit beside balance, and nothing here keeps balance equal to their
     * sum.
     */
    private Integer moneyWallet;
    private Integer allowanceWallet;

    private Integer accountMember;

    /**
     * Kept as a String with no format check.
     */
    private String transactionId;

    public String getSuccess() {
        return success;
    }

    public Integer getBalance() {
        return balance;
    }

    public Integer getMoney() {
        return money;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMoneyWallet() {
        return moneyWallet;
    }

    public Integer getAllowanceWallet() {
        return allowanceWallet;
    }

    public Integer getAccountMember() {
        return accountMember;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMoneyWallet(Integer moneyWallet) {
        this.moneyWallet = moneyWallet;
    }

    public void setAllowanceWallet(Integer allowanceWallet) {
        this.allowanceWallet = allowanceWallet;
    }

    public void setAccountMember(Integer accountMember) {
        this.accountMember = accountMember;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
