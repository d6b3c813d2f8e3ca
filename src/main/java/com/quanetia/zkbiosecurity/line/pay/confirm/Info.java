/*
 * Models the info block of a LINE Pay confirm reply: the merchant order ID, the payment
 * transaction number, a capture expiry string and a list of PayInfo entries. Values are stored
 * exactly as given, and nothing is parsed or validated. ConfirmResponse holds one instance, and
 * its toString prints this object's fields in turn.
 */
package com.quanetia.zkbiosecurity.line.pay.confirm;

import java.io.Serializable;
import java.util.List;

public class Info implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderId;
    /**
     * Converting this Number with intValue could truncate a value beyond int range.
     */
    private Number transactionId;
    /**
     * The expiry stays a raw String, and no date parsing happens in this class.
     */
    private String authorizationExpireDate;
    /**
     * The list reference is stored and returned as is, so changes made through getPayInfo show up
     * in this object.
     */
    private List<PayInfo> payInfo;

    /**
     * @return
     * Merchant order number
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * @return
     * Payment number
     */
    public Number getTransactionId() {
        return transactionId;
    }

    /**
     * @return
     * Payment capture expiry date
     */
    public String getAuthorizationExpireDate() {
        return authorizationExpireDate;
    }
    /**
     * @return
     * Payment details
     */
    public List<PayInfo> getPayInfo() {
        return payInfo;
    }



    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public void setTransactionId(Number transactionId) {
        this.transactionId = transactionId;
    }
    public void setAuthorizationExpireDate(String authorizationExpireDate) {
        this.authorizationExpireDate = authorizationExpireDate;
    }
    public void setPayInfo(List<PayInfo> payInfo) {
        this.payInfo = payInfo;
    }

    @Override
    public String toString() {
        return "Info(" +
                "orderId=" + this.getOrderId() +
                ", transactionId=" + this.getTransactionId() +
                ", authorizationExpireDate=" + this.getAuthorizationExpireDate() +
                ", payInfo=" + this.getPayInfo() +
                ")";
    }

}
