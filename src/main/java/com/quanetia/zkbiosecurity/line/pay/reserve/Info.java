/*
 * Models the info block of a LINE Pay reserve reply: a PaymentUrl pair for web and app, the
 * transaction number and a payment access token. ReserveResponse holds one of these. It shares its
 * simple name with the confirm Info, so the imports decide which one is used.
 */
package com.quanetia.zkbiosecurity.line.pay.reserve;

import java.io.Serializable;

public class Info implements Serializable {

    private static final long serialVersionUID = 1L;

    private PaymentUrl paymentUrl;
    private Number transactionId;
    private String paymentAccessToken;

    /**
     * @return
     * Returns URL to launch LINE Pay payment page
     */
    public PaymentUrl getPaymentUrl() {
        return paymentUrl;
    }
    /**
     * @return
     * LINE Pay payment transaction number
     */
    public Number getTransactionId() {
        return transactionId;
    }
    /**
     * @return
     * LINE Pay payment access key
     */
    public String getPaymentAccessToken() {
        return paymentAccessToken;
    }



    public void setPaymentUrl(PaymentUrl paymentUrl) {
        this.paymentUrl = paymentUrl;
    }
    public void setTransactionId(Number transactionId) {
        this.transactionId = transactionId;
    }
    public void setPaymentAccessToken(String paymentAccessToken) {
        this.paymentAccessToken = paymentAccessToken;
    }


    @Override
    public String toString() {
        // The access token prints in full, and the payment URL is printed through PaymentUrl's own
        // toString.
        return "Info(" +
                "paymentUrl=" + this.getPaymentUrl() +
                ", transactionId=" + this.getTransactionId() +
                ", paymentAccessToken=" + this.getPaymentAccessToken() +
                ")";
    }


}
