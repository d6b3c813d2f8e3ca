/*
 * Holds one card-punch record as three independent strings: a person pin, a date and a time.
 * Nothing here parses or checks their format.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

public class AttCardTransactionBO {
    /**
     * All three fields start null until their setters are called.
     */
    private String personPin;
    private String attDate;
    private String attTime;

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setAttDate(String attDate) {
        this.attDate = attDate;
    }

    public void setAttTime(String attTime) {
        this.attTime = attTime;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getAttDate() {
        return this.attDate;
    }

    public String getAttTime() {
        return this.attTime;
    }
}
