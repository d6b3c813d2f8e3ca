/*
 * Carries a login password and its confirmation as a serializable pair with chaining setters;
 * nothing here compares the two.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

public class AccSetLoginPasswordItem implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 登录密码
     */
    private String loginPassword;
    /**
     * 确认登录密码
     */
    private String confirmPassword;

    /**
     * Setters return this, so both values can be set in one chained expression.
     */
    public AccSetLoginPasswordItem setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
        return this;
    }

    public AccSetLoginPasswordItem setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        return this;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }
}
