/*
 * Describes one customization row that links a company to a mini program. WECHAT_CUSTOMIZATION is
 * joined to WECHAT_MINI_PROGRAM to pick up the program's name, and rows are ordered newest first
 * by c.CREATE_TIME. Fields with @Column are read from the query, those with @GridColumn form the
 * grid, and the setters return this. No constructor is declared, so only the implicit no-argument
 * one exists.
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
 * Because of the LEFT JOIN, a customization whose WECHAT_ID matches no mini program still appears,
 * with wechatName null. The edit and delete buttons point at the authorization page and the
 * delete-authorization action, each under its own permission.
 */
@From(after ="WECHAT_CUSTOMIZATION c LEFT JOIN WECHAT_MINI_PROGRAM mp ON mp.ID = c.WECHAT_ID ")
@OrderBy(after ="c.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 240, winWidth = 450, operates = {
		@GridOperate(type = "edit", permission = "wechat:personalization:companyAuth", url = "weChatCustomization.do?authCustomizationPage", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "wechat:personalization:companyDel", url = "weChatCustomization.do?delMiniProgramAuthorization", label = "common_op_del")
	})
public class WeChatCustomizationItem extends BaseItem implements Serializable{
	private static final long serialVersionUID = 1L;

	// The id checkbox column is hidden by show = false, and filtering on id uses = matching.
	@Column(name = "c.ID", equalTag = "=")
	@GridColumn(checkbox = true, width = "40", sortNo = 0,show = false)
	private String id;

	@Column(name = "c.WECHAT_ID", equalTag = "=")
	private String wechatId;

	@Column(name = "mp.NAME")
	@GridColumn(label = "wechat_mini_program_name", width = "200")
	private String wechatName;

	@Column(name = "c.COMPANY_ID", equalTag = "=")
	private String companyId;

	@Column(name = "c.COMPANY_NAME")
	@GridColumn(label = "pers_company_companyName", width = "200")
	private String companyName;
	
	@Column(name = "c.ENABLE")
	private Boolean enable;
	
	// Raw content from the table with no grid column; the grid shows customizedContentText
	// instead.
	@Column(name = "c.CUSTOMIZED_CONTENT")
	private String customizedContent;
	
	// Has no @Column, so no query column fills it; whatever the grid shows here must be set
	// through setCustomizedContentText before display.
	@GridColumn(label = "wechat_personalization_customized_content", width = "200")
	private String customizedContentText;

	// The grid's authorization date is the row's CREATE_TIME, the same column used for ordering.
	@Column(name = "c.CREATE_TIME")
	@GridColumn(label = "wechat_personalization_auth_date", width = "200")
	private Date authDate;

	// Used only as a filter: compared with c.ID using IN, with no column mapped back into it.
	@Condition(value = "c.ID", equalTag = "IN")
	private String idIn;
	
	public String getId() {
		return id;
	}

	public String getWechatId() {
		return wechatId;
	}

	public String getWechatName() {
		return wechatName;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public Boolean getEnable() {
		return enable;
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

	public String getIdIn() {
		return idIn;
	}

	public WeChatCustomizationItem setId(String id) {
		this.id = id;
		return this;
	}

	public WeChatCustomizationItem setWechatId(String wechatId) {
		this.wechatId = wechatId;
		return this;
	}

	public WeChatCustomizationItem setWechatName(String wechatName) {
		this.wechatName = wechatName;
		return this;
	}

	public WeChatCustomizationItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}

	public WeChatCustomizationItem setCompanyName(String companyName) {
		this.companyName = companyName;
		return this;
	}

	public WeChatCustomizationItem setEnable(Boolean enable) {
		this.enable = enable;
		return this;
	}

	public WeChatCustomizationItem setCustomizedContent(String customizedContent) {
		this.customizedContent = customizedContent;
		return this;
	}

	public WeChatCustomizationItem setCustomizedContentText(String customizedContentText) {
		this.customizedContentText = customizedContentText;
		return this;
	}

	public WeChatCustomizationItem setAuthDate(Date authDate) {
		this.authDate = authDate;
		return this;
	}

	public WeChatCustomizationItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}

	@Override
	public String toString() {
		// Concatenates every field; authDate prints through Date.toString, and a null field prints
		// as null.
		return "WeChatCustomizationItem(id=" + this.getId() + ", wechatId=" + this.getWechatId() + ", wechatName=" + this.getWechatName() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", enable=" + this.getEnable() + ", customizedContent=" + this.getCustomizedContent() + ", customizedContentText=" + this.getCustomizedContentText() + ", authDate=" + this.getAuthDate() + ", idIn=" + this.getIdIn() + ")";
	}
}
