/*
 * Serializable account details: a user name, a password, and an app language, type and version.
 * Setters return this so values can be chained in one expression, and plain getters read them
 * back.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.io.Serializable;

/**
 * <pre>
 * &0;IvsAcountInfoItem
 * &0;描述 : 账号信息
 * </pre>
 */
public class IvsAcountInfoItem  implements Serializable {

    /**
     * No constructor or validation is declared, so every field starts null and stays null until
     * its setter runs; each getter returns whatever was last set, null included.
     */
    private String userName;
    private String password;
    private String appLan;
    private String appType;
    private String appVersion;

    public IvsAcountInfoItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IvsAcountInfoItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public IvsAcountInfoItem setAppLan(String appLan) {
        this.appLan = appLan;
        return this;
    }

    public IvsAcountInfoItem setAppType(String appType) {
        this.appType = appType;
        return this;
    }

    public IvsAcountInfoItem setAppVersion(String appVersion) {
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
