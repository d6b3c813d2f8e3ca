/*
 * Holds six plain string parameters: username, password, barcode, code, login type and
 * registration code. Setters return this so the item can be built in one chain. The class is
 * Serializable so it can be stored or sent as a whole, and no field is checked or derived here.
 */
package com.quanetia.zkbiosecurity.auth.app.vo;

import java.io.Serializable;

/**
 * @Description 扫码地址链接参数item信息
 */
public class AuthAppMessageItem implements Serializable {
    /**
     * An explicit serialVersionUID keeps the stream identity fixed across recompiles, so
     * serialized instances stay readable after compatible field edits.
     */
    private static final long serialVersionUID = 1L;
    private String username;

    private String password;

    private String barcode;

    private String code;

    private String loginType;

    private String regCode;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getCode() {
        return code;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getRegCode() {
        return regCode;
    }

    public AuthAppMessageItem setUsername(String username) {
        this.username = username;
        return this;
    }

    public AuthAppMessageItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public AuthAppMessageItem setBarcode(String barcode) {
        this.barcode = barcode;
        return this;
    }

    public AuthAppMessageItem setCode(String code) {
        this.code = code;
        return this;
    }

    public AuthAppMessageItem setLoginType(String loginType) {
        this.loginType = loginType;
        return this;
    }

    public AuthAppMessageItem setRegCode(String regCode) {
        this.regCode = regCode;
        return this;
    }
}
