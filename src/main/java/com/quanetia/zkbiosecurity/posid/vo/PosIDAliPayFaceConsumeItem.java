/*
 * Holds the inputs of one consume request, posMode, money, sn, terminalParams, verifyType, userId,
 * authCode and metaInfo, with plain getters, void setters and no checks on any value.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

public class PosIDAliPayFaceConsumeItem implements Serializable {
    /**
     * posMode is a primitive int, so an unset item reports mode 0. money is an Integer that stays
     * null until set, so unboxing it unchecked throws NullPointerException.
     */
    private int posMode;
    private Integer money;
//    普通消费是终端号
    private String sn;
    private String terminalParams;
    private String verifyType;
    private String userId;
//    消费码
    private String authCode;
    private String metaInfo;

    public int getPosMode() {
        return posMode;
    }

    public Integer getMoney() {
        return money;
    }

    public String getSn() {
        return sn;
    }

    public String getTerminalParams() {
        return terminalParams;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public String getUserId() {
        return userId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getMetaInfo() {
        return metaInfo;
    }

    public void setPosMode(int posMode) {
        this.posMode = posMode;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTerminalParams(String terminalParams) {
        this.terminalParams = terminalParams;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
    }

    /**
     * Prints every field through the getters, authCode included; unset string fields appear as
     * null and posMode as 0.
     */
    @Override
    public String toString() {
        return "PosIDAliPayFaceConsumeItem(posMode=" + this.getPosMode() + ", money=" + this.getMoney() + ", sn=" + this.getSn() + ", terminalParams=" + this.getTerminalParams() + ", verifyType=" + this.getVerifyType() + ", userId=" + this.getUserId() + ", authCode=" + this.getAuthCode() + ", metaInfo=" + this.getMetaInfo() + ")";
    }
}
