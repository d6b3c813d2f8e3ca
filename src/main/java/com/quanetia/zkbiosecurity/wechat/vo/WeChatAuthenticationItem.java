/*
 * Maps rows of WECHAT_AUTHENTICATION, one per WeChat user record, sorted with the newest
 * CREATE_TIME first. Each row holds an openId, profile fields and a phone number, plus the owning
 * company, config and authorizing company. The grid shows an id checkbox and seven labeled
 * columns; headimgurl, country, companyId, configId and authCompanyId are mapped but hidden. Five
 * constructors cover an empty item, a BaseItem flag, an id-only item, and full profiles with or
 * without an id. Setters chain, and toString prints every field.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 模块名称：微信管理模块
 * 功能：<p> WeChatAuthenticationItem 表字段映射模型</p>
 *
 */
@From(after = "WECHAT_AUTHENTICATION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class WeChatAuthenticationItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Checkbox column, placed first in the grid by sortNo 0; the id constructors are the only
     * constructors that fill it.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;//ID

    /**
     * No constructor sets account; only setAccount fills it.
     */
    @Column(name = "t.ACCOUNT")
    @GridColumn(label = "wechat_authentication_account", width = "120", sortNo = 1)
    private String account;//账号

    @Column(name = "t.OPEN_ID")
    @GridColumn(label = "wechat_authentication_openId", width = "120", sortNo = 1)
    private String openId;//openId

    @Column(name = "t.HEADIMGURL")
    private String headimgurl;//头像

    @Column(name = "t.NICK_NAME")
    @GridColumn(label = "wechat_authentication_nickName", width = "120", sortNo = 2)
    private String nickName;//昵称

    /**
     * The format maps stored codes to display text: "1" shows as male, "2" as female and "0" as
     * unknown.
     */
    @Column(name = "t.SEX")
    @GridColumn(label = "wechat_authentication_sex", width = "80", sortNo = 3, format = "1=男,2=女,0=未知")
    private String sex;//性别

    @Column(name = "t.PHONE")
    @GridColumn(label = "wechat_authentication_phone", width = "120", sortNo = 4)
    private String phone;//电话

    @Column(name = "t.PROVINCE")
    @GridColumn(label = "wechat_authentication_province", width = "120", sortNo = 5)
    private String province;//省份

    @Column(name = "t.CITY")
    @GridColumn(label = "wechat_authentication_city", width = "120", sortNo = 6)
    private String city;//城市

    @Column(name = "t.COUNTRY")
    private String country;//国家

    /**
     * No constructor sets companyId or authCompanyId; only their setters fill them.
     */
    @Column(name = "t.COMPANY_ID")
    private String companyId;//公司

    @Column(name = "t.CONFIG_ID")
    private String configId;//微信配置主键

    @Column(name = "t.AUTH_COMPANY_ID")
    private String authCompanyId;//微信授权公司


    public WeChatAuthenticationItem() {}

    /**
     * Passes flag straight to BaseItem's constructor and sets no field here.
     */
    public WeChatAuthenticationItem(Boolean flag) {
        super(flag);
    }

    /**
     * Passes true to BaseItem before setting id. The full-profile constructors below instead call
     * BaseItem's no-arg constructor implicitly.
     */
    public WeChatAuthenticationItem(String id) {
        super(true);
        this.id = id;

    }

    /**
     * The arguments run city before province, the reverse of the field order, so check positions
     * when calling. Account, companyId and authCompanyId stay null.
     */
    public WeChatAuthenticationItem(String id, String openId, String nickName, String sex, String phone, String city, String province, String country, String headimgurl, String configId) {
        this.id = id;
        this.openId = openId;
        this.nickName = nickName;
        this.sex = sex;
        this.phone = phone;
        this.city = city;
        this.province = province;
        this.country = country;
        this.headimgurl = headimgurl;
        this.configId = configId;

    }

    /**
     * Same as the constructor above but without id, so id stays null; the same city-then-province
     * argument order applies.
     */
    public WeChatAuthenticationItem(String openId, String nickName, String sex, String phone, String city, String province, String country, String headimgurl, String configId) {
        this.openId = openId;
        this.nickName = nickName;
        this.sex = sex;
        this.phone = phone;
        this.city = city;
        this.province = province;
        this.country = country;
        this.headimgurl = headimgurl;
        this.configId = configId;
    }

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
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

    public String getCompanyId() {
        return companyId;
    }

    public String getConfigId() {
        return configId;
    }

    public String getAuthCompanyId() {
        return authCompanyId;
    }

    /**
     * Fluent setter that returns this, for chains such as new
     * WeChatAuthenticationItem().setOpenId(o).setConfigId(c).
     */
    public WeChatAuthenticationItem setId(String id) {
        this.id = id;
        return this;
    }

    public WeChatAuthenticationItem setAccount(String account) {
        this.account = account;
        return this;
    }

    public WeChatAuthenticationItem setOpenId(String openId) {
        this.openId = openId;
        return this;
    }

    public WeChatAuthenticationItem setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
        return this;
    }

    public WeChatAuthenticationItem setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public WeChatAuthenticationItem setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public WeChatAuthenticationItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public WeChatAuthenticationItem setProvince(String province) {
        this.province = province;
        return this;
    }

    public WeChatAuthenticationItem setCity(String city) {
        this.city = city;
        return this;
    }

    public WeChatAuthenticationItem setCountry(String country) {
        this.country = country;
        return this;
    }

    public WeChatAuthenticationItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public WeChatAuthenticationItem setConfigId(String configId) {
        this.configId = configId;
        return this;
    }

    public WeChatAuthenticationItem setAuthCompanyId(String authCompanyId) {
        this.authCompanyId = authCompanyId;
        return this;
    }

    /**
     * Concatenates every field through its getter; a null field prints as "null".
     */
    @Override
    public String toString() {
        return "WeChatAuthenticationItem(" +
                "id=" + this.getId() +
                ", account=" + this.getAccount() +
                ", openId=" + this.getOpenId() +
                ", headimgurl=" + this.getHeadimgurl() +
                ", nickName=" + this.getNickName() +
                ", sex=" + this.getSex() +
                ", phone=" + this.getPhone() +
                ", province=" + this.getProvince() +
                ", city=" + this.getCity() +
                ", country=" + this.getCountry() +
                ", companyId=" + this.getCompanyId() +
                ", configId=" + this.getConfigId() +
                ", authCompanyId=" + this.getAuthCompanyId() +
                ")";
    }
}
