/*
 * Serializable holder for a person pin, a refundSolde amount and a refundType code. Its getters
 * and setters are plain, the setters return void, and every field stays null until set.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

public class PosIDRefundItem implements Serializable {
    private String personPin;
    private Integer refundSolde;
    private Integer refundType;

    public String getPersonPin() {
        return this.personPin;
    }

    public Integer getRefundSolde() {
        return this.refundSolde;
    }

    public Integer getRefundType() {
        return this.refundType;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setRefundSolde(Integer refundSolde) {
        this.refundSolde = refundSolde;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }
}
