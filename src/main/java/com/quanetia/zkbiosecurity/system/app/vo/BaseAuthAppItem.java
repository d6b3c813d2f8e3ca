/*
 * Serializable request holder for app login and registration: credentials, a barcode, a
 * verification code, the login type, registration and product codes, and a client id and key.
 * Every setter returns the same instance, so a caller can chain them, e.g. new
 * BaseAuthAppItem().setUsername(u).setPassword(p). Nothing is validated, so any field left unset
 * reads back as null.
 */
package com.quanetia.zkbiosecurity.system.app.vo;

import java.io.Serializable;

public class BaseAuthAppItem implements Serializable {
    /**
     * Fixed at 1, so serialized forms written before a field change are still accepted; added
     * fields come back as null and removed ones are ignored.
     */
    private static final long serialVersionUID = 1L;
    private String username;
    private String password;
    // json字符串条形码
    private String barcode;
    // 验证码
    private String code;
    // 登陆类型
    private String loginType;
    // 注册码
	private String regCode;
	// 产品代码
    private String productCode;
    // 客户端ID
    private String clientUid;
    // 客户端Key
    private String clientKey;

    public String getUsername() {
        return this.username;
    }

    public String getPassword() {
        return this.password;
    }
    public String getBarcode() {
        return this.barcode;
    }

    public String getCode() {
        return this.code;
    }

    public String getLoginType() {
        return this.loginType;
    }

    public String getRegCode() {
        return regCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getClientUid() {
        return clientUid;
    }

    public String getClientKey() {
        return clientKey;
    }

    /**
     * Assigns the field and returns this instance rather than void, the pattern every setter below
     * shares, which is what allows chaining.
     */
    public BaseAuthAppItem setUsername(String username) {
        this.username = username;
        return this;
    }

    public BaseAuthAppItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public BaseAuthAppItem setBarcode(String barcode) {
        this.barcode = barcode;
        return this;
    }

    public BaseAuthAppItem setCode(String code) {
        this.code = code;
        return this;
    }

    public BaseAuthAppItem setLoginType(String loginType) {
        this.loginType = loginType;
        return this;
    }

    public BaseAuthAppItem setRegCode(String regCode) {
        this.regCode = regCode;
        return this;
    }

    public BaseAuthAppItem setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public BaseAuthAppItem setClientUid(String clientUid) {
        this.clientUid = clientUid;
        return this;
    }

    public BaseAuthAppItem setClientKey(String clientKey) {
        this.clientKey = clientKey;
        return this;
    }
}
