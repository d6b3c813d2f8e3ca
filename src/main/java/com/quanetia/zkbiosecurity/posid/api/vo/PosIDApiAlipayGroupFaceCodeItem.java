/*
 * Carries the parameters of one face-payment order as a serializable value: order number, trade
 * type, amount and currency, subject and body text, a face code, client address, terminal
 * parameters and enterprise-pay fields. Each setter stores its argument and returns this, so a
 * caller can build the whole request in one chained expression, and each getter returns its field
 * unchanged. No toString, equals or hashCode is declared, so instances compare by identity.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

/**
 * @描述 封装刷脸支付参数
 */
public class PosIDApiAlipayGroupFaceCodeItem implements Serializable {
    private String mchOrderNo;

    private String tradeType;

    /**
     * Boxed Integer, null until set; nothing here checks its sign or range.
     */
    private Integer amount;

    private String currency;

    private String subject;

    private String body;

    /**
     * This is the only field named with an underscore, and its accessors getFace_code and
     * setFace_code keep that spelling. Bean-based mappers therefore see a property called
     * face_code, not faceCode.
     */
    private String face_code;

    private String clientIp;

    private String terminalParams;

    /**
     * Held as a String rather than a Boolean, so any text value is accepted unchanged.
     */
    private String isEnterprisePay;

    private Integer enterprisePayAmount;

    private String param2;

    public String getMchOrderNo() {
        return mchOrderNo;
    }

    public String getTradeType() {
        return tradeType;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getFace_code() {
        return face_code;
    }

    public String getClientIp() {
        return clientIp;
    }

    public String getTerminalParams() {
        return terminalParams;
    }

    public String getIsEnterprisePay() {
        return isEnterprisePay;
    }

    public Integer getEnterprisePayAmount() {
        return enterprisePayAmount;
    }

    public String getParam2() {
        return param2;
    }

    /**
     * Returns this instead of void so calls can be chained. For example, new
     * PosIDApiAlipayGroupFaceCodeItem().setMchOrderNo(no).setAmount(100) yields one instance with
     * both fields set.
     */
    public PosIDApiAlipayGroupFaceCodeItem setMchOrderNo(String mchOrderNo) {
        this.mchOrderNo = mchOrderNo;
        return this;
    }

    public PosIDApiAlipayGroupFaceCodeItem setTradeType(String tradeType) {
        this.tradeType = tradeType;
        return this;
    }

    public PosIDApiAlipayGroupFaceCodeItem setAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    public PosIDApiAlipayGroupFaceCodeItem setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public PosIDApiAlipayGroupFaceCodeItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public PosIDApiAlipayGroupFaceCodeItem setBody(String body) {
        this.body = body;
        return this;
    }

    public PosIDApiAlipayGroupFaceCodeItem setFace_code(String face_code) {
        this.face_code = face_code;
        return this;
    }

    public PosIDApiAlipayGroupFaceCodeItem setClientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }

    public PosIDApiAlipayGroupFaceCodeItem setTerminalParams(String terminalParams) {
        this.terminalParams = terminalParams;
        return this;
    }

    public PosIDApiAlipayGroupFaceCodeItem setIsEnterprisePay(String isEnterprisePay) {
        this.isEnterprisePay = isEnterprisePay;
        return this;
    }

    public PosIDApiAlipayGroupFaceCodeItem setEnterprisePayAmount(Integer enterprisePayAmount) {
        this.enterprisePayAmount = enterprisePayAmount;
        return this;
    }

    public PosIDApiAlipayGroupFaceCodeItem setParam2(String param2) {
        this.param2 = param2;
        return this;
    }
}
