/*
 * Carries the parameters of one code-based payment order as a serializable value: order number,
 * trade type, amount and currency, subject and body text, a code, client address, terminal
 * parameters and enterprise-pay fields. Each setter stores its argument and returns this, so the
 * request can be assembled in one chained expression, and getters return the stored values
 * untouched. No toString, equals or hashCode is declared, so instances compare by identity.
 */
package com.quanetia.zkbiosecurity.posid.api.vo;

import java.io.Serializable;

/**
 * @描述 封装静态二维码支付参数
 */
public class PosIDApiAlipayGroupQrcodeItem implements Serializable {
    private String mchOrderNo;

    private String tradeType;

    private Integer amount;

    private String currency;

    private String subject;

    private String body;

    /**
     * Takes the place of face_code in PosIDApiAlipayGroupFaceCodeItem, and every other field name
     * and type matches that class. The two classes share no supertype, so code that handles both
     * must treat them separately.
     */
    private String code;

    private String clientIp;

    private String terminalParams;

    private String isEnterprisePay;

    /**
     * A boxed Integer kept apart from amount; nothing here ties the two together or checks one
     * against the other.
     */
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

    public String getCode() {
        return code;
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
     * Returns this so a request can be built in one chain. Each setter overwrites its field with
     * whatever is passed, including null.
     */
    public PosIDApiAlipayGroupQrcodeItem setMchOrderNo(String mchOrderNo) {
        this.mchOrderNo = mchOrderNo;
        return this;
    }

    public PosIDApiAlipayGroupQrcodeItem setTradeType(String tradeType) {
        this.tradeType = tradeType;
        return this;
    }

    public PosIDApiAlipayGroupQrcodeItem setAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    public PosIDApiAlipayGroupQrcodeItem setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public PosIDApiAlipayGroupQrcodeItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public PosIDApiAlipayGroupQrcodeItem setBody(String body) {
        this.body = body;
        return this;
    }

    public PosIDApiAlipayGroupQrcodeItem setCode(String code) {
        this.code = code;
        return this;
    }

    public PosIDApiAlipayGroupQrcodeItem setClientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }

    public PosIDApiAlipayGroupQrcodeItem setTerminalParams(String terminalParams) {
        this.terminalParams = terminalParams;
        return this;
    }

    public PosIDApiAlipayGroupQrcodeItem setIsEnterprisePay(String isEnterprisePay) {
        this.isEnterprisePay = isEnterprisePay;
        return this;
    }

    public PosIDApiAlipayGroupQrcodeItem setEnterprisePayAmount(Integer enterprisePayAmount) {
        this.enterprisePayAmount = enterprisePayAmount;
        return this;
    }

    public PosIDApiAlipayGroupQrcodeItem setParam2(String param2) {
        this.param2 = param2;
        return this;
    }
}
