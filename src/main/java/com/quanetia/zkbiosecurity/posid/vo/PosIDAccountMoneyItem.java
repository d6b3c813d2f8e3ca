/*
 * Plain holder for four integer values (balance, money wallet, allowance wallet and serial number)
 * with chained setters. Unlike the grid items it has no base class and no annotations, so nothing
 * maps it to a table or a grid.
 */
package com.quanetia.zkbiosecurity.posid.vo;

public class PosIDAccountMoneyItem {
    /**
     * All four are boxed Integers, so each stays null until set, and toString prints null for it.
     */
    private Integer balance;
    private Integer moneyWallet;
    private Integer allowanceWallet;
    private Integer serialNum;

    public Integer getBalance() {
        return balance;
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

    public PosIDAccountMoneyItem setBalance(Integer balance) {
        this.balance = balance;
        return this;
    }

    public PosIDAccountMoneyItem setMoneyWallet(Integer moneyWallet) {
        this.moneyWallet = moneyWallet;
        return this;
    }

    public PosIDAccountMoneyItem setAllowanceWallet(Integer allowanceWallet) {
        this.allowanceWallet = allowanceWallet;
        return this;
    }

    public PosIDAccountMoneyItem setSerialNum(Integer serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    @Override
    public String toString() {
        return "PosIDAccountMoneyItem(balance=" + this.getBalance() + ", moneyWallet=" + this.getMoneyWallet() + ", allowanceWallet=" + this.getAllowanceWallet() + ", serialNum=" + this.getSerialNum() + ")";
    }
}
