/*
 * Describes one mini program together with its personalization record, read through a LEFT JOIN
 * from WECHAT_MINI_PROGRAM (mp) to WECHAT_PERSONALIZATION (p) on mp.ID = p.WECHAT_ID. Every mini
 * program therefore yields a row, and the p columns are null where no personalization row joins.
 * The grid annotations lay these rows out with an edit link and a delete action. The @Condition
 * fields filter by creator, by id lists, or by whether a personalization row exists. Setters
 * return the item, so a filter can be built in one chained expression.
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
import java.util.Date;

/**
 * Edit opens weChatPersonalization.do?authPersonalizationPage under wechat:personalization:auth.
 * Delete is a custom action calling showDeleteConfirmPage under wechat:personalization:del. Rows
 * with no p row have a null CREATE_TIME, and where they fall in the descending order depends on
 * how the database sorts nulls.
 */
@From(after = "WECHAT_MINI_PROGRAM mp" +
        " LEFT JOIN WECHAT_PERSONALIZATION p" +
        " ON mp.ID = p.WECHAT_ID")
@OrderBy(
        after = "p.CREATE_TIME DESC"
)
@GridConfig(operate = true, winWidth = 450, winHeight = 240,
        operates = {
                @GridOperate(type = "edit", permission = "wechat:personalization:auth",
                        url = "weChatPersonalization.do?authPersonalizationPage", label = "common_op_edit"),
                @GridOperate(type = "custom", permission = "wechat:personalization:del",
                        click = "showDeleteConfirmPage", label = "common_op_del")
        })
public class WeChatPersonalizationItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;
    // Comes from the p side of the join, so it is null for a mini program with no personalization
    // row; the grid keeps it as a hidden checkbox column.
    @Column(name = "p.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, show = false)
    private String id;
    // Read from mp.ID rather than p.WECHAT_ID, so it is filled even for unmatched mini programs.
    // On matched rows the two are equal by the join condition.
    @Column(name = "mp.ID", equalTag = "=")
    private String wechatId;
    // The company comes from the mini program, not from the personalization row.
    @Column(name = "mp.COMPANY_ID", equalTag = "=")
    private String companyId;
    @Column(name = "mp.NAME")
    @GridColumn(label = "wechat_mini_program_name", width = "200")
    private String miniProgramName;
    // 小程序类型，0：普通小程序，1：公园中心小程序，2：访客中心小程序，3：私有化小程序
    @Column(name = "mp.MINI_PROGRAM_APP_TYPE")
    @GridColumn(label = "wechat_mini_program_mini_program_app_type", width = "100",
            format = "0=wechat_mini_program_normal_mini_program_app," +
                    "1=wechat_mini_program_park_central_mini_program_app," +
                    "2=wechat_mini_program_vis_central_mini_program_app," +
                    "3=wechat_mini_program_privatization_mini_program_app")
    private Integer miniProgramAppType;
    // Has no grid column; read from p, so it is null on unmatched rows.
    @Column(name = "p.ENABLE")
    private Boolean enable;
    // Shown through the format keys true and false, mapped to the yes and no labels.
    @Column(name = "p.CUSTOMIZATION")
    @GridColumn(label = "wechat_personalization_customization", width = "200",
            format = "true=common_yes,false=common_no" )
    private Boolean customization;
    // Read from the table but not shown; the grid shows customizedContentText instead.
    @Column(name = "p.CUSTOMIZED_CONTENT")
    private String customizedContent;
    // Has a grid column but no @Column mapping; this class sets it only through
    // setCustomizedContentText.
    @GridColumn(label = "wechat_personalization_customized_content", width = "200")
    private String customizedContentText;

    // The personalization row's CREATE_TIME serves as the authorization date, and the same column
    // orders the list.
    @Column(name = "p.CREATE_TIME")
    @GridColumn(label = "wechat_personalization_auth_date", width = "200")
    private Date authDate;
    // A boolean SQL expression rather than a plain column. It is true when a personalization row
    // joined and false for a bare mini program.
    @Column(name = "p.WECHAT_ID IS NOT NULL")
    private Boolean isAuthorized;
    // Compared by equality with the mini program's ORIGINAL_ACCOUNTID.
    @Column(name = "mp.ORIGINAL_ACCOUNTID", equalTag = "=")
    private String originalId;

    // Restricts to mini programs whose mp.CREATER_ID is in the value given.
    @Condition(value = "mp.CREATER_ID", equalTag = "IN")
    private String creatorIdIn;
    // authorized and unauthorized carry fixed clauses with no value slot. The first keeps mini
    // programs that have a personalization row, the second keeps those without one.
    @Condition("p.WECHAT_ID IS NOT NULL")
    private String authorized;
    @Condition("p.WECHAT_ID IS NULL")
    private String unauthorized;
    // idIn filters on personalization ids and wechatIdIn on mini program ids. An unmatched row has
    // a null p.ID, which never satisfies IN, so idIn drops it.
    @Condition(value = "p.ID", equalTag = "IN")
    private String idIn;
    @Condition(value = "mp.ID", equalTag = "IN")
    private String wechatIdIn;

    public String getId() {
        return id;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getMiniProgramName() {
        return miniProgramName;
    }

    public Integer getMiniProgramAppType() {
        return miniProgramAppType;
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

    public String getCustomizedContentText() {
        return customizedContentText;
    }

    public Date getAuthDate() {
        return authDate;
    }

    public Boolean getIsAuthorized() {
        return isAuthorized;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getCreatorIdIn() {
        return creatorIdIn;
    }

    public String getAuthorized() {
        return authorized;
    }

    public String getUnauthorized() {
        return unauthorized;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getWechatIdIn() {
        return wechatIdIn;
    }

    // Every setter returns this, so a filter such as new
    // WeChatPersonalizationItem().setCreatorIdIn(ids).setAuthorized(x) can be built in one chain.
    public WeChatPersonalizationItem setId(String id) {
        this.id = id;
        return this;
    }

    public WeChatPersonalizationItem setWechatId(String wechatId) {
        this.wechatId = wechatId;
        return this;
    }

    public WeChatPersonalizationItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public WeChatPersonalizationItem setMiniProgramName(String miniProgramName) {
        this.miniProgramName = miniProgramName;
        return this;
    }

    public WeChatPersonalizationItem setMiniProgramAppType(Integer miniProgramAppType) {
        this.miniProgramAppType = miniProgramAppType;
        return this;
    }

    public WeChatPersonalizationItem setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    public WeChatPersonalizationItem setCustomization(Boolean customization) {
        this.customization = customization;
        return this;
    }

    public WeChatPersonalizationItem setCustomizedContent(String customizedContent) {
        this.customizedContent = customizedContent;
        return this;
    }

    public WeChatPersonalizationItem setCustomizedContentText(String customizedContentText) {
        this.customizedContentText = customizedContentText;
        return this;
    }

    public WeChatPersonalizationItem setAuthDate(Date authDate) {
        this.authDate = authDate;
        return this;
    }

    public WeChatPersonalizationItem setIsAuthorized(Boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
        return this;
    }

    public WeChatPersonalizationItem setOriginalId(String originalId) {
        this.originalId = originalId;
        return this;
    }

    public WeChatPersonalizationItem setCreatorIdIn(String creatorIdIn) {
        this.creatorIdIn = creatorIdIn;
        return this;
    }

    public WeChatPersonalizationItem setAuthorized(String authorized) {
        this.authorized = authorized;
        return this;
    }

    public WeChatPersonalizationItem setUnauthorized(String unauthorized) {
        this.unauthorized = unauthorized;
        return this;
    }

    public WeChatPersonalizationItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public WeChatPersonalizationItem setWechatIdIn(String wechatIdIn) {
        this.wechatIdIn = wechatIdIn;
        return this;
    }

    @Override
    public String toString() {
        // Lists all seventeen fields through their getters; unset fields print as null.
        return "WeChatPersonalizationItem(id=" + this.getId() + ", wechatId=" + this.getWechatId() + ", companyId=" + this.getCompanyId() + ", miniProgramName=" + this.getMiniProgramName() + ", miniProgramAppType=" + this.getMiniProgramAppType() + ", enable=" + this.getEnable() + ", customization=" + this.getCustomization() + ", customizedContent=" + this.getCustomizedContent() + ", customizedContentText=" + this.getCustomizedContentText() + ", authDate=" + this.getAuthDate() + ", isAuthorized=" + this.getIsAuthorized() + ", originalId=" + this.getOriginalId() + ", creatorIdIn=" + this.getCreatorIdIn() + ", authorized=" + this.getAuthorized() + ", unauthorized=" + this.getUnauthorized() + ", idIn=" + this.getIdIn() + ", wechatIdIn=" + this.getWechatIdIn() + ")";
    }
}
