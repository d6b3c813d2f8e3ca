/*
 * Describes one row of the WECHAT_PARAM table, aliased p, as both a result holder and a query
 * filter. The class annotations name the table and a newest-first order on CREATE_TIME. Each
 * @Column field binds to one p column, and the two @Condition fields add extra filter clauses.
 * Callers build an item through a constructor or the chained setters, which all return the same
 * object. The customization pair has no annotation, so it travels with the item only in memory.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(
        after = "WECHAT_PARAM p"
)
@OrderBy(
        after = "p.CREATE_TIME DESC"
)
@GridConfig
public class WeChatParamItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Columns marked equalTag "=" are compared by equality; paramValue, description and enable set
     * no equalTag.
     */
    @Column(name = "p.ID", equalTag = "=")
    private String id;
    @Column(name = "p.WECHAT_ID", equalTag = "=")
    private String wechatId;
    @Column(name = "p.COMPANY_ID", equalTag = "=")
    private String companyId;
    @Column(name = "p.PARAM_NAME", equalTag = "=")
    private String paramName;
    @Column(name = "p.PARAM_VALUE")
    private String paramValue;
    @Column(name = "p.PARAM_TYPE", equalTag = "=")
    private String paramType;
    @Column(name = "p.DESCRIPTION")
    private String description;
    @Column(name = "p.ENABLE")
    private Boolean enable;
    // 是否启用客户化定制
    private Boolean customization;
    // 自定义内容
    private String customizedContent;
    /**
     * Compared with PARAM_NAME through IN, so one item can select several parameters, while
     * paramName above covers a single name.
     */
    @Condition(value = "p.PARAM_NAME", equalTag = "IN")
    private String paramNameIn;
    /**
     * Keeps rows whose COMPANY_ID is null or equals this value, so rows with no company come back
     * next to one company's own rows. The value fills the %s slot, so c1 gives (p.COMPANY_ID IS
     * NULL OR p.COMPANY_ID = 'c1').
     */
    @Condition(value = "(p.COMPANY_ID IS NULL OR p.COMPANY_ID = '%s')")
    private String companyIdOr;

    public WeChatParamItem() {
    }

    /**
     * Sets only wechatId; every other field stays null.
     */
    public WeChatParamItem(String wechatId) {
        this.wechatId = wechatId;
    }

    /**
     * Fills the three keys wechatId, companyId and paramType. Only the five-argument form below
     * also sets the customization pair.
     */
    public WeChatParamItem(String wechatId, String companyId, String paramType) {
        this.wechatId = wechatId;
        this.companyId = companyId;
        this.paramType = paramType;
    }

    public WeChatParamItem(String wechatId, String companyId, String paramType, Boolean customization, String customizedContent) {
        this.wechatId = wechatId;
        this.companyId = companyId;
        this.paramType = paramType;
        this.customization = customization;
        this.customizedContent = customizedContent;
    }

    public String getId() {
        return id;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getParamType() {
        return paramType;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Boolean getCustomization() {
        return customization;
    }

    public String getCustomizedContent() {
        return customizedContent;
    }

    public String getParamNameIn() {
        return paramNameIn;
    }

    public String getCompanyIdOr() {
        return companyIdOr;
    }

    /**
     * Each setter returns this so calls chain, e.g. new
     * WeChatParamItem().setWechatId(w).setParamName(n). They are not void-returning setters.
     */
    public WeChatParamItem setId(String id) {
        this.id = id;
        return this;
    }

    public WeChatParamItem setWechatId(String wechatId) {
        this.wechatId = wechatId;
        return this;
    }

    public WeChatParamItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public WeChatParamItem setParamName(String paramName) {
        this.paramName = paramName;
        return this;
    }

    public WeChatParamItem setParamValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public WeChatParamItem setParamType(String paramType) {
        this.paramType = paramType;
        return this;
    }

    public WeChatParamItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public WeChatParamItem setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    public WeChatParamItem setCustomization(Boolean customization) {
        this.customization = customization;
        return this;
    }

    public WeChatParamItem setCustomizedContent(String customizedContent) {
        this.customizedContent = customizedContent;
        return this;
    }

    public WeChatParamItem setParamNameIn(String paramNameIn) {
        this.paramNameIn = paramNameIn;
        return this;
    }

    public WeChatParamItem setCompanyIdOr(String companyIdOr) {
        this.companyIdOr = companyIdOr;
        return this;
    }

    @Override
    public String toString() {
        // Reads every field through its getter, so an unset field prints as null.
        return "WeChatParamItem(id=" + this.getId() + ", wechatId=" + this.getWechatId() + ", companyId=" + this.getCompanyId() + ", paramName=" + this.getParamName() + ", paramValue=" + this.getParamValue() + ", paramType=" + this.getParamType() + ", description=" + this.getDescription() + ", enable=" + this.getEnable() + ", customization=" + this.getCustomization() + ", customizedContent=" + this.getCustomizedContent() + ", paramNameIn=" + this.getParamNameIn() + ", companyIdOr=" + this.getCompanyIdOr() + ")";
    }
}
