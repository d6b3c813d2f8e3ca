/*
 * Holds the fields a client sends to log an app user in: a phone number and password, a login
 * type, WeChat mini program identifiers, and front-end data. Every field is a nullable String with
 * a plain getter and a setter that returns the same instance, so a caller can build a request in
 * one chained expression such as new AppUserLoginItem().setPhoneNumber(p).setPassword(pw). No
 * field is checked or derived here. Whatever a caller or deserializer sets is returned unchanged,
 * and any unset field reads as null.
 */
package com.quanetia.zkbiosecurity.pers.vo.wx;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Serializable works with Java serialization because every field is a String, which is itself
 * serializable.
 */
@ApiModel
public class AppUserLoginItem implements Serializable {

    /**
     * 手机号码
     */
    @ApiModelProperty(value = "登录用户名", example = "13569871547")
    private String phoneNumber;

    /**
     * 密码
     */
    @ApiModelProperty(value = "登录密码", example = "123456")
    private String password;

    /**
     * 登录类型
     */
    @ApiModelProperty(value = "登录方式", example = "PSW_LOGIN")
    private String loginType;

    @ApiModelProperty(value = "表单id", example = "123425345")
    private String fromId;

    /**
     * The API description marks appId as needed for the mini program login type, but nothing in
     * this class enforces that or ties it to loginType.
     */
    @ApiModelProperty(value = "appId, 小程序登录方式要填", example = "123425345")
    private String appId;

    /**
     * 小程序或者微信号OPENID
     */
    @ApiModelProperty(value = "wxOpenId, 小程序OPENID, 小程序微信快速登录功能必填", example = "123425345")
    private String wxOpenId;

    /**
     * companyId, wxOriginalId, code, encryptedData and iv have no ApiModelProperty annotation, so
     * the API docs give them no annotated description or example.
     */
    private String companyId;


    private String wxOriginalId;

    /**
     * code, encryptedData and iv are independent fields, and nothing here requires them to be set
     * together.
     */
    private String code;//前端临时code

    private String encryptedData;//前端EncryptedData

    private String iv;//前端IV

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

    public String getCompanyId() {
        return companyId;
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
     * Setters assign without trimming or validation and return this for chaining. Passing null
     * clears the field.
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

    public AppUserLoginItem setCompanyId(String companyId) {
        this.companyId = companyId;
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
