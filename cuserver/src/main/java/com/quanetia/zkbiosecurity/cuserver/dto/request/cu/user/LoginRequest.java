/*
 * Carries login input: a user name and password, an app language, type and version, an iamUserName
 * value, a client type, a login type and a first-login flag. All fields except the flag are
 * strings. Nothing here validates or masks them.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user;

public class LoginRequest {
    private String userName;
    private String password;

    private String appLan;

    /**
     * Defaults to 0 when the request does not set it, so getIsFirstLogin returns 0 rather than
     * null unless setIsFirstLogin is called with null.
     */
    private Integer isFirstLogin = 0;
    private String appType;
    private String appVersion;
    private String iamUserName;
    private String clientType;
    private String loginType;

    // Getter 方法
    public String getUserName() {
        return userName;
    }

    /**
     * Returns the password exactly as it was set, with no hashing or trimming here.
     */
    public String getPassword() {
        return password;
    }

    public String getAppLan() {
        return appLan;
    }

    public Integer getIsFirstLogin() {
        return isFirstLogin;
    }

    public String getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getIamUserName() {
        return iamUserName;
    }

    public String getClientType() {
        return clientType;
    }

    public String getLoginType() {
        return loginType;
    }

    // Setter 方法
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAppLan(String appLan) {
        this.appLan = appLan;
    }

    public void setIsFirstLogin(Integer isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setIamUserName(String iamUserName) {
        this.iamUserName = iamUserName;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
