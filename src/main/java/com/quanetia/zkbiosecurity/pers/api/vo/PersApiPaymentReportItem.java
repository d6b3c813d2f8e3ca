/*
 * Holds one row of a payment report: an id, a person pin, the amount paid and balance as text, a
 * pay mode, a status and a pay timestamp. It is marked as a Swagger model with no per-field
 * annotations. Unlike the other report rows here, its setters return void, so they cannot be
 * chained.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel
public class PersApiPaymentReportItem  implements Serializable {
    /**
     * Fixed serial version for stable Java serialization across recompiles with compatible fields.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String personPin;
    private String amountPaid;
    private String balanceAmount;
    private String payMode;
    private String status;
    /**
     * Local date-time without zone; readers must know the zone in which it was recorded.
     */
    private LocalDateTime payDay;

    /**
     * Parameter order is id, personPin, amountPaid, balanceAmount, payMode, status, payDay; the
     * six Strings can be swapped without a compile error.
     */
    public PersApiPaymentReportItem(String id, String personPin,String amountPaid, String balanceAmount, String payMode,  String status,LocalDateTime payDay) {
        this.id = id;
        this.personPin = personPin;
        this.amountPaid = amountPaid;
        this.balanceAmount = balanceAmount;
        this.payMode = payMode;
        this.status = status;
        this.payDay = payDay;
    }

    /**
     * Leaves all seven fields null.
     */
    public PersApiPaymentReportItem() {
    }

    public String getId() {
        return id;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getStatus() {
        return status;
    }

    public LocalDateTime getPayDay() {
        return payDay;
    }




    /**
     * Returns nothing, so each assignment needs its own statement rather than a chain.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    /**
     * Status is free text; no set of allowed values is enforced here.
     */
    public void setStatus(String status) {
        this.status = status;
    }



    public void setPayDay(LocalDateTime payDay) {
        this.payDay = payDay;
    }



}
