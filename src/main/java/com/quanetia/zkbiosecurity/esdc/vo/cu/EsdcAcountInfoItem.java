/*
 * Holds an account's user name and password together with app language, type and version strings.
 * Each is filled through a setter that returns this, so the setters can be chained. No constructor
 * or check sets or validates any field, so unset values stay null.
 */
package com.quanetia.zkbiosecurity.esdc.vo.cu;

import java.io.Serializable;

/**
 * @description sdc账号信息
 */
public class EsdcAcountInfoItem implements Serializable {
    //用户名
    private String userName;
    //密码
    private String password;
    private String appLan;
    private String appType;
    private String appVersion;
    /**
     * Each setter stores the value as given and returns the same instance.
     */
    public EsdcAcountInfoItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public EsdcAcountInfoItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public EsdcAcountInfoItem setAppLan(String appLan) {
        this.appLan = appLan;
        return this;
    }

    public EsdcAcountInfoItem setAppType(String appType) {
        this.appType = appType;
        return this;
    }

    public EsdcAcountInfoItem setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }



    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getAppLan() {
        return appLan;
    }

    public String getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
