/*
 * Holds the values of a portal login form: an email or a mobile number with its dialing code, the
 * verification code, the auto-login choice and a short-link prefix for rooms. It has no
 * persistence annotations and does not extend BaseItem, and its setters return the same instance
 * for chaining.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

public class ApartmentPortalLoginItem {

    /**
     * 登录用邮箱
     */
    private String email;

    /**
     * 登录用手机号
     */
    private String mobile;
    /**
     * 验证码
     */
    private String verifyCode;
    /**
     * 是否自动登录
     */
    private String isAutoin;

    //房间的短链地址的前缀
    private String tinyUrl;

    /**
     * Stored apart from mobile; nothing in this class joins the two.
     */
    private String dialCode;

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    /**
     * The auto-login choice is a String, not a Boolean, so callers compare its text rather than
     * unbox it.
     */
    public String getIsAutoin() {
        return isAutoin;
    }

    public String getTinyUrl() {
        return tinyUrl;
    }

    public String getDialCode() {
        return dialCode;
    }

    public ApartmentPortalLoginItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public ApartmentPortalLoginItem setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public ApartmentPortalLoginItem setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        return this;
    }

    public ApartmentPortalLoginItem setIsAutoin(String isAutoin) {
        this.isAutoin = isAutoin;
        return this;
    }

    public ApartmentPortalLoginItem setTinyUrl(String tinyUrl) {
        this.tinyUrl = tinyUrl;
        return this;
    }

    public ApartmentPortalLoginItem setDialCode(String dialCode) {
        this.dialCode = dialCode;
        return this;
    }
}
