/*
 * Plain holder for a device credential update: device code, user name, two password values and a
 * module type. No constructor sets defaults and nothing is checked, so each field stays null until
 * its setter runs and is passed on exactly as given.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.device;

public class CameraUpdatePasswordRequestIvs1800 {
    private String devCode;
    private String devUserName;
    private String devPWD;
    private String devRegPWD;
    /**
     * The module type is a free string; nothing here limits its values.
     */
    private String moduleType;

    public String getDevCode() {
        return devCode;
    }

    public String getDevUserName() {
        return devUserName;
    }

    public String getDevPWD() {
        return devPWD;
    }

    public String getDevRegPWD() {
        return devRegPWD;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setDevCode(String devCode) {
        this.devCode = devCode;
    }

    public void setDevUserName(String devUserName) {
        this.devUserName = devUserName;
    }

    public void setDevPWD(String devPWD) {
        this.devPWD = devPWD;
    }

    public void setDevRegPWD(String devRegPWD) {
        this.devRegPWD = devRegPWD;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
