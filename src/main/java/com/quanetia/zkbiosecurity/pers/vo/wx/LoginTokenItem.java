/*
 * Carries the same six login values as LoginItem, with the same chainable setters and masked
 * toString, but is a separate, unrelated type. An instance of one cannot be passed where the other
 * is expected, so values must be copied field by field. Without equals or hashCode, equality is by
 * identity.
 */
package com.quanetia.zkbiosecurity.pers.vo.wx;

public class LoginTokenItem {
    private String code;
    private String accountNo;
    private String password;
    private Integer loginType;
    private String phone;
    private String verificationCode;

    /**
     * Setters return this for chaining; loginType is an Integer, so it stays null when never set,
     * where a primitive int would default to 0.
     */
    public LoginTokenItem setCode(String code) {
        this.code = code;
        return this;
    }

    public LoginTokenItem setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    public LoginTokenItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public LoginTokenItem setLoginType(Integer loginType) {
        this.loginType = loginType;
        return this;
    }

    public LoginTokenItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public LoginTokenItem setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        return this;
    }

    public String getCode() {
        return this.code;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getPassword() {
        return this.password;
    }

    public Integer getLoginType() {
        return this.loginType;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getVerificationCode() {
        return this.verificationCode;
    }

    /**
     * password prints as **** when set and null when not; every other field, verificationCode
     * included, prints as stored.
     */
    @Override
    public String toString() {
        return "LoginTokenItem(code=" + this.getCode() + ", accountNo=" + this.getAccountNo() + ", password=" + (this.getPassword() == null ? null : "****") + ", loginType=" + this.getLoginType() + ", phone=" + this.getPhone() + ", verificationCode=" + this.getVerificationCode() + ")";
    }
}
