/*
 * Carries one set of mini-program parameters for a wechatId: whether customization is on, which
 * content code may be customized, a parameter type, a filter flag, and the name, logo, background,
 * color and banners values. Every setter returns this, so an item can be built in one chained
 * expression. toString reads each field through its getter.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import java.io.Serializable;

/**
 * A wxApi's params fetch.
 *
 */
public class WeChatApiParamsItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String wechatId;
    /**
     * A boxed Boolean, so it can be null as well as true or false; code that unboxes it must
     * handle null first.
     */
    private Boolean customization;//是否支持定制化
    /**
     * The range 1-4 in the note matches the four MINI_PROGRAM_CUSTOMIZED_CONTENT_* codes in
     * WechatPersonalizationConstant.
     */
    private String customizedContent;//可定制化内容 1-4
    private String paramType;//参数类型
    private Boolean filter;
    /**
     * These five fields line up with the five miniProgram.* keys in WechatPersonalizationConstant.
     * Name, logo, background and color match the personalization keys, and banners matches the
     * customization key.
     */
    private String name; //minaName app name
	private String logo; //minaLogo logo
	private String background; //background 背景
	private String color;
	private String banners;//轮播图

    public String getWechatId() {
        return wechatId;
    }

    public Boolean getCustomization() {
        return customization;
    }

    public String getCustomizedContent() {
        return customizedContent;
    }

    public String getParamType() {
        return paramType;
    }

    public Boolean getFilter() {
        return filter;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getBackground() {
        return background;
    }

    public String getColor() {
        return color;
    }

    public String getBanners() {
        return banners;
    }

    /**
     * This setter returns this instead of void, so calls chain, for example new
     * WeChatApiParamsItem().setWechatId(id).setColor(c).setBanners(b).
     */
    public WeChatApiParamsItem setWechatId(String wechatId) {
        this.wechatId = wechatId;
        return this;
    }

    public WeChatApiParamsItem setCustomization(Boolean customization) {
        this.customization = customization;
        return this;
    }

    public WeChatApiParamsItem setCustomizedContent(String customizedContent) {
        this.customizedContent = customizedContent;
        return this;
    }

    public WeChatApiParamsItem setParamType(String paramType) {
        this.paramType = paramType;
        return this;
    }

    public WeChatApiParamsItem setFilter(Boolean filter) {
        this.filter = filter;
        return this;
    }

    public WeChatApiParamsItem setName(String name) {
        this.name = name;
        return this;
    }

    public WeChatApiParamsItem setLogo(String logo) {
        this.logo = logo;
        return this;
    }

    public WeChatApiParamsItem setBackground(String background) {
        this.background = background;
        return this;
    }

    public WeChatApiParamsItem setColor(String color) {
        this.color = color;
        return this;
    }

    public WeChatApiParamsItem setBanners(String banners) {
        this.banners = banners;
        return this;
    }

    @Override
    public String toString() {
        return "WeChatApiParamsItem(" +
                "wechatId=" + this.getWechatId() +
                ", customization=" + this.getCustomization() +
                ", customizedContent=" + this.getCustomizedContent() +
                ", paramType=" + this.getParamType() +
                ", filter=" + this.getFilter() +
                ", name=" + this.getName() +
                ", logo=" + this.getLogo() +
                ", background=" + this.getBackground() +
                ", color=" + this.getColor() +
                ", banners=" + this.getBanners() +
                ")";
    }
}
