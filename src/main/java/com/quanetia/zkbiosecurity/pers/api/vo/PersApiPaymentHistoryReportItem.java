/*
 * Holds one row of a payment history report: an id, a person pin and name, a payment id, a payable
 * and a balance amount as text, a pay mode and a pay timestamp. The timestamp is a LocalDateTime;
 * everything else is a String. Rows come from the empty constructor plus chained setters, or from
 * the nine-argument constructor, whose fourth argument sits between the name and the payment id.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import java.io.Serializable;
import java.time.LocalDateTime;

public class PersApiPaymentHistoryReportItem implements Serializable {
    private static final long serialVersionUid = 1L;
    /**
     * Fixed serial version so serialized rows stay readable after a recompile with compatible
     * fields.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String personPin;
    private String personName;
    private String paymentId;
    private String payableAmount;
    private String balanceAmount;
    private String payMode;
    /**
     * Local date-time without zone or offset; the zone in which it was recorded is not part of the
     * value.
     */
    private LocalDateTime payDay;


    /**
     * Leaves every field null, so each getter returns null until its setter runs.
     */
    public PersApiPaymentHistoryReportItem() {
    }

    /**
     * Callers pass nine values in the order id, personPin, personName, personId, paymentId,
     * payableAmount, balanceAmount, payMode, payDay; the first eight are Strings, so misordering
     * them compiles without warning.
     */
    public PersApiPaymentHistoryReportItem(String id, String personPin, String personName, String personId, String paymentId, String payableAmount, String balanceAmount, String payMode, LocalDateTime payDay) {
        this.id = id;
        this.personPin = personPin;
        this.personName = personName;
        this.paymentId = paymentId;
        this.payableAmount = payableAmount;
        this.balanceAmount = balanceAmount;
        this.payMode = payMode;
        this.payDay = payDay;

    }

    public String getId() {
        return id;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPaymentId() {
        return paymentId;
    }

    /**
     * Amounts are kept as text; to compare or add them, a caller must parse them, and no number
     * format is checked here.
     */
    public String getPayableAmount() {
        return payableAmount;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getPayMode() {
        return payMode;
    }

    public LocalDateTime getPayDay() {
        return payDay;
    }

    /**
     * Returns this, so a row can be filled in one chained expression.
     */
    public PersApiPaymentHistoryReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersApiPaymentHistoryReportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PersApiPaymentHistoryReportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PersApiPaymentHistoryReportItem setPaymentId(String paymentId) {
        this.paymentId = paymentId;
        return this;
    }

    public PersApiPaymentHistoryReportItem setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
        return this;
    }

    public PersApiPaymentHistoryReportItem setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
        return this;
    }

    public PersApiPaymentHistoryReportItem setPayMode(String payMode) {
        this.payMode = payMode;
        return this;
    }

    public PersApiPaymentHistoryReportItem setPayDay(LocalDateTime payDay) {
        this.payDay = payDay;
        return this;
    }
}
