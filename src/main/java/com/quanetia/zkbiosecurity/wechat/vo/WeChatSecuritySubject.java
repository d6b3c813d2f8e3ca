/*
 * Carries a WeChat user's identity and profile as plain strings, with getters and chained setters.
 * Unlike the query items in this package, it has no column or grid annotations. configId and
 * authCompanyId are the only fields that point at other records. authCompanyId is left out of the
 * full constructor and can be set only through its setter.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>
 * 身份认证用户Subject
 * </p>
 */
public class WeChatSecuritySubject extends BaseItem {
    private static final long serialVersionUID = 1L;
    /**
     * Every field, sex included, is a String, so nothing here checks or parses a value.
     */
    private String id;
    private String openId;
    private String headimgurl;
    private String nickName;
    private String sex;
    private String phone;
    private String province;
    private String city;
    private String country;
    private String configId;
    private String authCompanyId;

    public WeChatSecuritySubject() {
    }

    /**
     * Passes the flag straight to the BaseItem constructor and sets no field of this class.
     */
    public WeChatSecuritySubject(Boolean equals) {
        super(equals);
    }

    /**
     * Sets ten of the eleven fields in parameter order. authCompanyId stays null until
     * setAuthCompanyId is called, so code that needs it must set it after construction.
     */
    public WeChatSecuritySubject(String id, String openId, String headimgurl, String nickName, String sex, String phone, String province, String city, String country, String configId) {
        this.id = id;
        this.openId = openId;
        this.headimgurl = headimgurl;
        this.nickName = nickName;
        this.sex = sex;
        this.phone = phone;
        this.province = province;
        this.city = city;
        this.country = country;
        this.configId = configId;
    }

    public String getId() {
        return id;
    }

    public String getOpenId() {
        return openId;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getConfigId() {
        return configId;
    }

    public String getAuthCompanyId() {
        return authCompanyId;
    }

    /**
     * Setters return this so profile fields can be filled in one chain.
     */
    public WeChatSecuritySubject setId(String id) {
        this.id = id;
        return this;
    }

    public WeChatSecuritySubject setOpenId(String openId) {
        this.openId = openId;
        return this;
    }

    public WeChatSecuritySubject setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
        return this;
    }

    public WeChatSecuritySubject setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public WeChatSecuritySubject setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public WeChatSecuritySubject setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public WeChatSecuritySubject setProvince(String province) {
        this.province = province;
        return this;
    }

    public WeChatSecuritySubject setCity(String city) {
        this.city = city;
        return this;
    }

    public WeChatSecuritySubject setCountry(String country) {
        this.country = country;
        return this;
    }

    public WeChatSecuritySubject setConfigId(String configId) {
        this.configId = configId;
        return this;
    }

    public WeChatSecuritySubject setAuthCompanyId(String authCompanyId) {
        this.authCompanyId = authCompanyId;
        return this;
    }

    @Override
    public String toString() {
        // Prints all eleven fields through the getters; unset ones show as null.
        return "WeChatSecuritySubject(id=" + this.getId() + ", openId=" + this.getOpenId() + ", headimgurl=" + this.getHeadimgurl() + ", nickName=" + this.getNickName() + ", sex=" + this.getSex() + ", phone=" + this.getPhone() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", country=" + this.getCountry() + ", configId=" + this.getConfigId() + ", authCompanyId=" + this.getAuthCompanyId() + ")";
    }
}
