/*
 * Holds six login-related values, among them a password, a numeric login type that may be null,
 * and a phone with verification code. Its setters return this so an item can be filled in one
 * expression. It defines no equals or hashCode, so two instances with the same values are still
 * unequal.
 */
package com.quanetia.zkbiosecurity.pers.vo.wx;

public class LoginItem {
    private String code;
    private String accountNo;
    private String password;
    private Integer loginType;
    private String phone;
    private String verificationCode;

    /**
     * Each setter returns this, so calls chain: new LoginItem().setAccountNo(a).setPassword(p)
     * builds and fills an item in one expression.
     */
    public LoginItem setCode(String code) {
        this.code = code;
        return this;
    }

    public LoginItem setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    public LoginItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public LoginItem setLoginType(Integer loginType) {
        this.loginType = loginType;
        return this;
    }

    public LoginItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public LoginItem setVerificationCode(String verificationCode) {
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
     * Only the password is masked: a set password prints as ****, an unset one as null, so logs
     * show whether one was given without its value.
     */
    @Override
    public String toString() {
        return "LoginItem(code=" + this.getCode() + ", accountNo=" + this.getAccountNo() + ", password=" + (this.getPassword() == null ? null : "****") + ", loginType=" + this.getLoginType() + ", phone=" + this.getPhone() + ", verificationCode=" + this.getVerificationCode() + ")";
    }
}
