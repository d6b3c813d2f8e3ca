/*
 * Carries the fields of one face verification record as strings. Lombok supplies equals, hashCode
 * and toString over all of them, while the getters and setters are written out by hand.
 */
package com.quanetia.zkbiosecurity.adms.distributor.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok skips any accessor that already exists, so the explicit methods below are the ones
 * compiled. With no final fields, the generated required-args constructor takes no arguments.
 */
@Data
@EqualsAndHashCode
@ToString
public class FaceVerifyInfo {

    /**
     * Upper-case field name, matched by the hand-written getSN and setSN.
     */
    private String SN;

    private String time;

    private String threshold;

    private String pin;

    private String cardno;

    private String addrtype;

    private String eventaddr;

    private String event;

    private String intoutstatus;

    private String verifytype;

    /**
     * The generated toString prints every field in full, this one included, so a large value makes
     * the printed text just as large.
     */
    private String facephoto;

    public String getSN() {
        return SN;
    }

    public String getTime() {
        return time;
    }

    public String getThreshold() {
        return threshold;
    }

    public String getPin() {
        return pin;
    }

    public String getCardno() {
        return cardno;
    }

    public String getAddrtype() {
        return addrtype;
    }

    public String getEventaddr() {
        return eventaddr;
    }

    public String getEvent() {
        return event;
    }

    public String getIntoutstatus() {
        return intoutstatus;
    }

    public String getVerifytype() {
        return verifytype;
    }

    public String getFacephoto() {
        return facephoto;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public void setAddrtype(String addrtype) {
        this.addrtype = addrtype;
    }

    public void setEventaddr(String eventaddr) {
        this.eventaddr = eventaddr;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setIntoutstatus(String intoutstatus) {
        this.intoutstatus = intoutstatus;
    }

    public void setVerifytype(String verifytype) {
        this.verifytype = verifytype;
    }

    public void setFacephoto(String facephoto) {
        this.facephoto = facephoto;
    }
}
