/*
 * Describes one row of WECHAT_SUBSCRIBE, alias t, joined to WECHAT_CONFIG, alias c, so that each
 * template row comes with its linked configuration's name, newest first. The grid shows a
 * checkbox, template name, message type, welcome flag and configuration name. It offers edit,
 * delete, set-welcome and cancel-welcome actions. Fields are filled through the two constructors
 * or the chained setters.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Because the join is a LEFT JOIN, a row whose CONFIG_ID has no match still appears, with
 * weChatName null. The delete, set-welcome and cancel-welcome URLs carry a (templateName) token
 * named after the templateName field, while edit has none. Only the two welcome actions name a
 * click handler.
 */
@From(after = "WECHAT_SUBSCRIBE t"
        + " LEFT JOIN WECHAT_CONFIG c"
        + " ON t.CONFIG_ID = c.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 400, winHeight = 250, operates = {
        @GridOperate(type = "edit", permission = "wechat:subscribe:edit", url = "weChatSubscribe.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "wechat:subscribe:del", url = "weChatSubscribe.do?del&templateName=(templateName)", label = "common_op_del"),
        @GridOperate(type = "custom", permission = "wechat:subscribe:setWelcome", url = "weChatSubscribe.do?setWelcome&templateName=(templateName)", label = "wechat_subscribe_setWelcome", click = "setWelcome"),
        @GridOperate(type = "custom", permission = "wechat:subscribe:cancelWelcome", url = "weChatSubscribe.do?cancelWelcome&templateName=(templateName)", label = "wechat_subscribe_cancelWelcome", click = "cancelWelcome")
})
public class WeChatSubscribeItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;
	// Feeds the checkbox column that the grid's idField points to.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	@Column(name = "t.TEMPLATE_NAME")
	@GridColumn(label = "wechat_subscribe_templateName", width = "150", sortNo = 1)
	private String templateName;
	// templateId and appId are read from the table but have no grid column.
	@Column(name = "t.TEMPLATE_ID")
	private String templateId;
	// Only the stored values text and news have label keys in this format.
	@Column(name = "t.MSG_TYPE")
	@GridColumn(label = "wechat_subscribe_msgType", width = "150", sortNo = 2,
			format = "text=wechat_menu_msgText,news=wechat_menu_msgNews")
	private String msgType;
	// Stored as an Integer, and the format labels only 0 and 1.
	@Column(name = "t.IS_WELCOME")
	@GridColumn(label = "wechat_subscribe_isWelcome", width = "150", sortNo = 3,
			format = "0=wechat_menu_no,1=wechat_menu_yes")
	private Integer isWelcome;
	@Column(name = "t.CONFIG_ID")
	private String configId;
	@Column(name = "c.NAME")
	@GridColumn(label = "wechat_config_selectedConfig", width = "150", sortNo = 4)
	private String weChatName;
	@Column(name = "t.APP_ID")
	private String appId;
	// The only column in this class marked equalTag "=".
	@Column(name = "t.COMPANY_ID", equalTag = "=")
	private String companyId;

	public WeChatSubscribeItem() {
	}

	// Passes true to the BaseItem constructor, then sets id; the no-argument constructor passes
	// nothing.
	public WeChatSubscribeItem(String id) {
		super(true);

		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getTemplateName() {
		return templateName;
	}

	public String getTemplateId() {
		return templateId;
	}

	public String getMsgType() {
		return msgType;
	}

	public Integer getIsWelcome() {
		return isWelcome;
	}

	public String getConfigId() {
		return configId;
	}

	public String getWeChatName() {
		return weChatName;
	}

	public String getAppId() {
		return appId;
	}

	public String getCompanyId() {
		return companyId;
	}

	// Setters return this so a row can be filled in one chain.
	public WeChatSubscribeItem setId(String id) {
		this.id = id;
		return this;
	}

	public WeChatSubscribeItem setTemplateName(String templateName) {
		this.templateName = templateName;
		return this;
	}

	public WeChatSubscribeItem setTemplateId(String templateId) {
		this.templateId = templateId;
		return this;
	}

	public WeChatSubscribeItem setMsgType(String msgType) {
		this.msgType = msgType;
		return this;
	}

	public WeChatSubscribeItem setIsWelcome(Integer isWelcome) {
		this.isWelcome = isWelcome;
		return this;
	}

	public WeChatSubscribeItem setConfigId(String configId) {
		this.configId = configId;
		return this;
	}

	public WeChatSubscribeItem setWeChatName(String weChatName) {
		this.weChatName = weChatName;
		return this;
	}

	public WeChatSubscribeItem setAppId(String appId) {
		this.appId = appId;
		return this;
	}

	public WeChatSubscribeItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}

	@Override
	public String toString() {
		// Prints all nine fields through their getters; unset ones show as null.
		return "WeChatSubscribeItem(id=" + this.getId() + ", templateName=" + this.getTemplateName() + ", templateId=" + this.getTemplateId() + ", msgType=" + this.getMsgType() + ", isWelcome=" + this.getIsWelcome() + ", configId=" + this.getConfigId() + ", weChatName=" + this.getWeChatName() + ", appId=" + this.getAppId() + ", companyId=" + this.getCompanyId() + ")";
	}
}
