/*
 * Serializable holder for the values of one consume request: device serial number, an amount in
 * money, the person's pin, card number, two user ids, an auth code, a unique id and the client IP
 * address. It has only plain getters and setters with no checks, so any field may be null except
 * posMode, which is a primitive int.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

public class PosIDWxPayFaceConsumeItem implements Serializable {

    private String sn;

    private String outUserId;

    private String pin;

    /**
     * Boxed Integer, unlike posMode, so a reader must handle null when the amount was never set.
     */
    private Integer money;

    /**
     * Primitive int, so an object whose mode was never set reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int posMode;

    private String cardNo;

    private String userId;

    private String authCode;

    private String uniqueId;

    private String ipAddress;

    public String getSn() {
        return this.sn;
    }

    public String getOutUserId() {
        return this.outUserId;
    }

    public String getPin() {
        return this.pin;
    }

    public Integer getMoney() {
        return this.money;
    }

    public int getPosMode() {
        return this.posMode;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public void setPosMode(int posMode) {
        this.posMode = posMode;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Builds the text from the getters, so every field appears, and unset ones print as null.
     */
    public String toString() {
        return "PosIDWxPayFaceConsumeItem(sn=" + this.getSn() + ", outUserId=" + this.getOutUserId() + ", pin=" + this.getPin() + ", money=" + this.getMoney() + ", posMode=" + this.getPosMode() + ", cardNo=" + this.getCardNo() + ", userId=" + this.getUserId() + ", authCode=" + this.getAuthCode() + ", uniqueId=" + this.getUniqueId() + ", ipAddress=" + this.getIpAddress() + ")";
    }
}
