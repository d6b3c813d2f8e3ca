/*
 * Holds the form input of a mobile-side tenant password change: the old password, the new one and
 * its repetition, plus the person number, lock id and URL info of the request. It is a plain bean
 * with no checks of its own, so comparing pwd with confirmPwd or checking oldPwd is left to the
 * code that reads it.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

public class ApartmentMobileChangeTenantPwdItem {
    // 旧密码
    private String oldPwd;
    // 新密码
    private String pwd;
    // 确认新密码
    private String confirmPwd;
    // 人员编号
    private String personPin;
    // 门锁id
    private String lockId;
    // 网址信息
    private String tinyUrl;

    /**
     * Setters here return void, unlike the chainable setters of the grid items.
     */
    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public void setTinyUrl(String tinyUrl) {
        this.tinyUrl = tinyUrl;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public String getPwd() {
        return pwd;
    }

    public String getConfirmPwd() {
        return confirmPwd;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getLockId() {
        return lockId;
    }

    public String getTinyUrl() {
        return tinyUrl;
    }
}
