/*
 * Carries the amount and currency for a LINE Pay confirm call as a serializable bean with getters,
 * setters and a readable toString.
 */
package com.quanetia.zkbiosecurity.line.pay.confirm;

import java.io.Serializable;

public class Confirm implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No range or null check is done on the amount here.
     */
    private Number amount;
    private String currency;

    /**
     * @return Payment amount
     */
    public Number getAmount() {
        return amount;
    }
    /**
     * @return Payment currency
     */
    public String getCurrency() {
        return currency;
    }

    public void setAmount(Number amount) {
        this.amount = amount;
    }
    public void setCurrency(String currency) {
        this.currency = currency;
    }


    @Override
    public String toString() {
        // The values are read through the getters, so a field that was never set prints as null.
        return "Confirm(" +
                "amount=" + this.getAmount() +
                ", currency=" + this.getCurrency() +
                ")";
    }


}
