/*
 * Holds the figures of one product order: its id, a Boolean deduction type, a total price, a
 * balance, and amounts for a money wallet and an allowance wallet, all boxed so any may be null.
 * Setters return the item, so values can be set in one chained expression.
 */
package com.quanetia.zkbiosecurity.posid.vo;

public class ProductOrderItem {

    private static final long serialVersionUID = 1L;

    private String orderId;

    /**
     * Boxed Boolean, so besides true and false it is null when never set.
     */
    private Boolean deductionType;

    /**
     * The class only stores these amounts; how totalPrice, balance and the two wallet amounts
     * relate is up to the code that sets them.
     */
    private Integer totalPrice;

    private Integer balance;

    private Integer posMoneyWallet;

    private Integer posAllowanceWallet;


    public String getOrderId() {
        return this.orderId;
    }

    public Boolean getDeductionType() {
        return this.deductionType;
    }

    public Integer getTotalPrice() {
        return this.totalPrice;
    }

    public Integer getBalance() {
        return this.balance;
    }

    public Integer getPosMoneyWallet() {
        return this.posMoneyWallet;
    }

    public Integer getPosAllowanceWallet() {
        return this.posAllowanceWallet;
    }

    public ProductOrderItem setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public ProductOrderItem setDeductionType(Boolean deductionType) {
        this.deductionType = deductionType;
        return this;
    }

    public ProductOrderItem setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

    public ProductOrderItem setBalance(Integer balance) {
        this.balance = balance;
        return this;
    }

    public ProductOrderItem setPosMoneyWallet(Integer posMoneyWallet) {
        this.posMoneyWallet = posMoneyWallet;
        return this;
    }

    public ProductOrderItem setPosAllowanceWallet(Integer posAllowanceWallet) {
        this.posAllowanceWallet = posAllowanceWallet;
        return this;
    }

    /**
     * Prints every field through its getter; unset values show as null.
     */
    @Override
    public String toString() {
        return "ProductOrderItem(orderId=" + this.getOrderId() + ", deductionType=" + this.getDeductionType() + ", totalPrice=" + this.getTotalPrice() + ", balance=" + this.getBalance() + ", posMoneyWallet=" + this.getPosMoneyWallet() + ", posAllowanceWallet=" + this.getPosAllowanceWallet() + ")";
    }
}
