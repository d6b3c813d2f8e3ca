/*
 * Carries the fields of an app login request: phone number and password, a free-text login type, a
 * form id, mini-program identifiers, and a code, encrypted payload and iv that travel together.
 * Every setter returns the same instance, so a request can be built in one chained expression. The
 * getters hand back the stored values as they are, and nothing here validates or derives any
 * field.
 */
package com.quanetia.zkbiosecurity.auth.app.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description app登录实体
 */
@ApiModel
public class AppUserLoginItem {
    @ApiModelProperty(value = "登录用户名", example = "13500000000")
    private String phoneNumber;

    @ApiModelProperty(value = "登录密码", example = "123456")
    private String password;

    /**
     * A plain string rather than an enum. The example matches AppConstant.PSW_LOGIN, whose sibling
     * value is PHONE_CODE_LOGIN, but nothing here rejects any other text.
     */
    @ApiModelProperty(value = "登录方式", example = "PSW_LOGIN")
    private String loginType;

    @ApiModelProperty(value = "表单id", example = "123425345")
    private String fromId;

    @ApiModelProperty(value = "appId, 小程序登录方式要填", example = "123425345")
    private String appId;

    @ApiModelProperty(value = "wxOpenId, 小程序OPENID, 小程序微信快速登录功能必填", example = "123425345")
    private String wxOpenId;

    private String wxOriginalId;

    private String code;
    private String encryptedData;
    private String iv;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getFromId() {
        return fromId;
    }

    public String getAppId() {
        return appId;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public String getWxOriginalId() {
        return wxOriginalId;
    }

    public String getCode() {
        return code;
    }

    public String getEncryptedData() {
        return encryptedData;
    }

    public String getIv() {
        return iv;
    }

    /**
     * Each setter returns this, allowing chains such as new
     * AppUserLoginItem().setPhoneNumber(p).setPassword(s).setLoginType(t).
     */
    public AppUserLoginItem setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public AppUserLoginItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public AppUserLoginItem setLoginType(String loginType) {
        this.loginType = loginType;
        return this;
    }

    public AppUserLoginItem setFromId(String fromId) {
        this.fromId = fromId;
        return this;
    }

    public AppUserLoginItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AppUserLoginItem setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
        return this;
    }

    public AppUserLoginItem setWxOriginalId(String wxOriginalId) {
        this.wxOriginalId = wxOriginalId;
        return this;
    }

    public AppUserLoginItem setCode(String code) {
        this.code = code;
        return this;
    }

    public AppUserLoginItem setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
        return this;
    }

    public AppUserLoginItem setIv(String iv) {
        this.iv = iv;
        return this;
    }
}
