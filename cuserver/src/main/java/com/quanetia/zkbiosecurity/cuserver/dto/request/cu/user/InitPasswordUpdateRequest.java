/*
 * Carries a device-side user name, an old and a new password and an identify value, all as plain
 * strings, with getter and setter pairs. Nothing here validates, compares or masks them, and each
 * field is null until its setter runs.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user;

public class InitPasswordUpdateRequest {
    private String devUserName;
    private String devOldPWD;
    private String devNewPWD;
    private String devIdentify;

    public String getDevUserName() {
        return devUserName;
    }

    public String getDevOldPWD() {
        return devOldPWD;
    }

    public String getDevNewPWD() {
        return devNewPWD;
    }

    public String getDevIdentify() {
        return devIdentify;
    }
    public void setDevUserName(String devUserName) {
        this.devUserName = devUserName;
    }
    
    public void setDevOldPWD(String devOldPWD) {
        this.devOldPWD = devOldPWD;
    }
    
    public void setDevNewPWD(String devNewPWD) {
        this.devNewPWD = devNewPWD;
    }

    public void setDevIdentify(String devIdentify) {
        this.devIdentify = devIdentify;
    }
    
    
}
