/*
 * Describes one payment entry in a confirm reply: the method name, the amount for that method, and
 * card details such as nickname, brand, registration key and masked number. The confirm Info keeps
 * these entries in a list. Every field is a plain mutable value with no validation, and toString
 * prints all of them through the getters.
 */
package com.quanetia.zkbiosecurity.line.pay.confirm;

import java.io.Serializable;

public class PayInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String method;
    /**
     * Both integer and decimal values fit in a Number; converting it with intValue or longValue
     * drops any fraction.
     */
    private Number amount;
    private String creditCardNickname;
    private String creditCardBrand;
    private String regKey;
    /**
     * The number is held exactly as received, and no masking is applied here.
     */
    private String maskedCreditCardNumber;

    /**
     * @return
     * Payment method
     */
    public String getMethod() {
        return method;
    }

    /**
     * @return
     * Payment amount according to Method
     */
    public Number getAmount() {
        return amount;
    }
    /**
     * @return
     * Credit card nickname
     */
    public String getCreditCardNickname() {
        return creditCardNickname;
    }
    /**
     * @return
     * Card company
     */
    public String getCreditCardBrand() {
        return creditCardBrand;
    }
    /**
     * @return
     * Registration key
     */
    public String getRegKey() {
        return regKey;
    }
    /**
     * @return
     * Masked credit card number
     */
    public String getMaskedCreditCardNumber() {
        return maskedCreditCardNumber;
    }


    public void setMethod(String method) {
        this.method = method;
    }
    public void setAmount(Number amount) {
        this.amount = amount;
    }
    public void setCreditCardNickname(String creditCardNickname) {
        this.creditCardNickname = creditCardNickname;
    }
    public void setCreditCardBrand(String creditCardBrand) {
        this.creditCardBrand = creditCardBrand;
    }
    public void setRegKey(String regKey) {
        this.regKey = regKey;
    }
    public void setMaskedCreditCardNumber(String maskedCreditCardNumber) {
        this.maskedCreditCardNumber = maskedCreditCardNumber;
    }

    @Override
    public String toString() {
        // This prints every field, including regKey and the masked card number, and it is reached
        // from the toString of Info and ConfirmResponse, so logging a whole confirm reply shows
        // these values.
        return "PayInfo(" +
                "method=" + this.getMethod() +
                ", amount=" + this.getAmount() +
                ", creditCardNickname=" + this.getCreditCardNickname() +
                ", creditCardBrand=" + this.getCreditCardBrand() +
                ", regKey=" + this.getRegKey() +
                ", maskedCreditCardNumber=" + this.getMaskedCreditCardNumber() +
                ")";
    }


}
