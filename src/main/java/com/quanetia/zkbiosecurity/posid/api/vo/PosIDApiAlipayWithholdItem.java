/*
 * Carries a withholding payment request as a serializable value: order number, trade type, amount
 * and currency, subject and body, plus the person's pin and an alipayUid. Unlike the group payment
 * items, it has no client address, terminal or enterprise-pay fields. Setters return this for
 * chaining, and nothing here validates or defaults any field.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

/**
 * @描述 封装代扣参数
 */
public class PosIDApiAlipayWithholdItem implements Serializable {
    private String mchOrderNo;

    private String tradeType;

    /**
     * Boxed Integer that stays null until setAmount is called.
     */
    private Integer amount;

    private String currency;

    private String subject;

    private String body;

    private String pin;

    /**
     * Stored beside pin as an independent string; this class does not check that both refer to the
     * same person or that either one is set.
     */
    private String alipayUid;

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

    public String getPin() {
        return pin;
    }

    public String getAlipayUid() {
        return alipayUid;
    }

    public PosIDApiAlipayWithholdItem setMchOrderNo(String mchOrderNo) {
        this.mchOrderNo = mchOrderNo;
        return this;
    }

    public PosIDApiAlipayWithholdItem setTradeType(String tradeType) {
        this.tradeType = tradeType;
        return this;
    }

    public PosIDApiAlipayWithholdItem setAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    public PosIDApiAlipayWithholdItem setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public PosIDApiAlipayWithholdItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public PosIDApiAlipayWithholdItem setBody(String body) {
        this.body = body;
        return this;
    }

    public PosIDApiAlipayWithholdItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PosIDApiAlipayWithholdItem setAlipayUid(String alipayUid) {
        this.alipayUid = alipayUid;
        return this;
    }
}
