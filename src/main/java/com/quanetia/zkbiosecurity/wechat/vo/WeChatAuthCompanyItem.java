/*
 * Maps rows of WECHAT_AUTH_COMPANY, aliased t, to a grid-backed item, with the newest CREATE_TIME
 * first. The grid config turns on edit and delete actions and uses id as the row key. The
 * parenthesized names in the delete URL are the companyName and wechatName field names, so keep
 * them in step if either field is renamed. Field annotations tie each property to a column, choose
 * what the grid shows, and add query conditions, including a pair that together forms one OR
 * clause.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 功能：<p> WeChatAuthCompanyItem.java 表字段映射模型</p>
 *
 */
@From(after = "WECHAT_AUTH_COMPANY t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 400, operates = {
        @GridOperate(type = "edit", permission = "wechat:authcompany:edit", url = "weChatAuthCompany.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "wechat:authcompany:del", url = "weChatAuthCompany.do?del&companyName=(companyName)&wechatName=(wechatName)", label = "common_op_del"),
})
public class WeChatAuthCompanyItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    // Ticked checkbox column, placed first in the grid by sortNo 0; it is also the field named by
    // idField in the grid config.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // Has a grid column but no @Column, so no table column is mapped to it; the grid renders it by
    // its columnType alone.
    @GridColumn(checkbox = false, columnType = "ra", width = "40", align = "center")
    private String ra;

    @Column(name = "t.COMPANY_NAME")
    @GridColumn(label = "pers_company_companyName", width = "200")
    private String companyName;

    // Has no @GridColumn, so it is mapped for queries but hidden in the grid. The same holds for
    // every field below except wechatType and wechatName.
    @Column(name = "t.APP_NAME")
    private String appName;

    // equalTag "=" asks for an exact match on this column. Fields without it, such as companyName
    // and appName, use whatever the annotation defaults to.
    @Column(name = "t.APPLICATION_ID", equalTag = "=")
    private String applicationId;

    // The format string turns the stored code into a label key: "1" shows as wechat_mini_program
    // and "2" as wechat_config_manager.
    @Column(name = "t.WECHAT_TYPE")
    @GridColumn(label = "wechat_authcompany_wechatType", width = "200", format = "1=wechat_mini_program,2=wechat_config_manager")
    private String wechatType;

    @Column(name = "t.WECHAT_NAME")
    @GridColumn(label = "wechat_authcompany_wechatName", width = "200")
    private String wechatName;

    @Column(name = "t.ORIGINAL_ID", equalTag = "=")
    private String originalId;

    @Column(name = "t.WECHAT_ID", equalTag = "=")
    private String wechatId;

    @Column(name = "t.APP_ID", equalTag = "=")
    private String appId;

    @Column(name = "t.COMPANY_ID", equalTag = "=")
    private String companyId;

    @Column(name = "t.AUTH_COMPANY_ID", equalTag = "=")
    private String authCompanyId;

    @Column(name = "t.CREATER_ID", equalTag = "=")
    private String createrId;

    // Takes a set of creator ids for an IN test on CREATER_ID, separate from the single exact
    // match on createrId above.
    @Condition(value = "t.CREATER_ID", equalTag = "IN")
    private String createrIdIn;

    // This condition opens a parenthesis that only the createrIdInOr string closes, and that
    // condition is linked with OR. With both set, the clause reads (t.AUTH_COMPANY_ID IN (a) OR
    // t.CREATER_ID IN (b)). The two strings balance each other's parentheses only as a pair, so
    // set both or neither.
    @Condition(value = "(t.AUTH_COMPANY_ID IN (%s)", formatType = "quote")
    private String authCompanyIdInOr;

    // Closes the parenthesis opened by authCompanyIdInOr; see the note on that field.
    @Condition(value = "t.CREATER_ID IN (%s))", linkTag = "OR", formatType = "quote")
    private String createrIdInOr;


    // Leaves every field null; fill it through the chained setters.
    public WeChatAuthCompanyItem() {
    }

    // Sets only id and leaves every other field null.
    public WeChatAuthCompanyItem(String id) {
        this.id = id;
    }


    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAppName() {
        return appName;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getWechatType() {
        return wechatType;
    }

    public String getWechatName() {
        return wechatName;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getAppId() {
        return appId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getAuthCompanyId() {
        return authCompanyId;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getCreaterIdIn() {
        return createrIdIn;
    }

    public String getAuthCompanyIdInOr() {
        return authCompanyIdInOr;
    }

    public String getCreaterIdInOr() {
        return createrIdInOr;
    }

    // Each setter returns this, so calls chain, for example new
    // WeChatAuthCompanyItem().setCompanyId(c).setWechatType("1").
    public WeChatAuthCompanyItem setId(String id) {
        this.id = id;
        return this;
    }

    public WeChatAuthCompanyItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public WeChatAuthCompanyItem setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public WeChatAuthCompanyItem setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public WeChatAuthCompanyItem setApplicationId(String applicationId) {
        this.applicationId = applicationId;
        return this;
    }

    public WeChatAuthCompanyItem setWechatType(String wechatType) {
        this.wechatType = wechatType;
        return this;
    }

    public WeChatAuthCompanyItem setWechatName(String wechatName) {
        this.wechatName = wechatName;
        return this;
    }

    public WeChatAuthCompanyItem setOriginalId(String originalId) {
        this.originalId = originalId;
        return this;
    }

    public WeChatAuthCompanyItem setWechatId(String wechatId) {
        this.wechatId = wechatId;
        return this;
    }

    public WeChatAuthCompanyItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public WeChatAuthCompanyItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public WeChatAuthCompanyItem setAuthCompanyId(String authCompanyId) {
        this.authCompanyId = authCompanyId;
        return this;
    }

    public WeChatAuthCompanyItem setCreaterId(String createrId) {
        this.createrId = createrId;
        return this;
    }

    public WeChatAuthCompanyItem setCreaterIdIn(String createrIdIn) {
        this.createrIdIn = createrIdIn;
        return this;
    }

    public WeChatAuthCompanyItem setAuthCompanyIdInOr(String authCompanyIdInOr) {
        this.authCompanyIdInOr = authCompanyIdInOr;
        return this;
    }

    public WeChatAuthCompanyItem setCreaterIdInOr(String createrIdInOr) {
        this.createrIdInOr = createrIdInOr;
        return this;
    }

    // Concatenates every field through its getter; a null field prints as "null".
    @Override
    public String toString() {
        return "WeChatAuthCompanyItem(" +
                "id=" + this.getId() +
                ", ra=" + this.getRa() +
                ", companyName=" + this.getCompanyName() +
                ", appName=" + this.getAppName() +
                ", applicationId=" + this.getApplicationId() +
                ", wechatType=" + this.getWechatType() +
                ", wechatName=" + this.getWechatName() +
                ", originalId=" + this.getOriginalId() +
                ", wechatId=" + this.getWechatId() +
                ", appId=" + this.getAppId() +
                ", companyId=" + this.getCompanyId() +
                ", authCompanyId=" + this.getAuthCompanyId() +
                ", createrId=" + this.getCreaterId() +
                ", createrIdIn=" + this.getCreaterIdIn() +
                ", authCompanyIdInOr=" + this.getAuthCompanyIdInOr() +
                ", createrIdInOr=" + this.getCreaterIdInOr() +
                ")";
    }
}
