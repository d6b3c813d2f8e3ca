/*
 * Describes one company row for a grid: the annotations supply the FROM, ORDER BY and column
 * expressions, the fields hold each selected value, and the setters return the same object so
 * calls can be chained. Columns prefixed t. come from WECHAT_COMPANY and those prefixed c. come
 * from the joined WECHAT_CONFIG row.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps companies whose CONFIG_ID matches no config, and for those rows configName
 * and configId stay null. Rows are ordered newest first by t.CREATE_TIME, and the edit and delete
 * buttons each have their own permission string.
 */
@From(after = "WECHAT_COMPANY t LEFT JOIN WECHAT_CONFIG c ON t.CONFIG_ID = c.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400, operates = { @GridOperate(type = "edit", permission = "wechat:weChatCompany:edit", url = "weChatCompany.do?edit", label = "common_op_edit"),@GridOperate(type = "del", permission = "wechat:weChatCompany:del", url = "weChatCompany.do?del", label = "common_op_del") })
public class WeChatCompanyItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	@Column(name = "t.CLIENT_INFO_ID")
	@GridColumn(show = false)
	private String clientInfoId;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "wechat_company_name", width = "200", sortNo = 1)
	private String name;
	// Read from the joined config table, so this is the config's NAME, shown under the
	// wechat_config_accountNumber label.
	@Column(name = "c.NAME")
	@GridColumn(label = "wechat_config_accountNumber", width = "200", sortNo = 2)
	private String configName;
	@Column(name = "c.ID")
	@GridColumn(show = false)
	private String configId;
	// Mapped but given no @GridColumn, so it is loaded without becoming a grid column.
	@Column(name = "t.AUTH_COMPANY_ID")
	private String authCompanyId;
	
	public WeChatCompanyItem() {}
	
	public WeChatCompanyItem(Boolean equals) {
        super(equals);
    }
	
	public WeChatCompanyItem(String id) {
        super(true);
        this.id = id;
    }

	// Unlike the id-only constructor, this one does not pass true to BaseItem, so the superclass's
	// no-argument constructor runs instead.
	public WeChatCompanyItem(String id,String name) {
		this.id = id;
		this.name = name;
	}
	
	public String getId() {
		return id;
	}

	public String getClientInfoId() {
		return clientInfoId;
	}
	
	public String getName() {
		return name;
	}

	public String getConfigName() {
		return configName;
	}

	public String getConfigId() {
		return configId;
	}

	public String getAuthCompanyId() {
		return authCompanyId;
	}

	public WeChatCompanyItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public WeChatCompanyItem setClientInfoId(String clientInfoId) {
		this.clientInfoId = clientInfoId;
		return this;
	}
	
	public WeChatCompanyItem setName(String name) {
		this.name = name;
		return this;
	}

	public WeChatCompanyItem setConfigName(String configName) {
		this.configName = configName;
		return this;
	}

	public WeChatCompanyItem setConfigId(String configId) {
		this.configId = configId;
		return this;
	}

	public WeChatCompanyItem setAuthCompanyId(String authCompanyId) {
		this.authCompanyId = authCompanyId;
		return this;
	}

	@Override
	public String toString() {
		return "WeChatCompanyItem(id=" + this.getId() + ", clientInfoId=" + this.getClientInfoId() + ", name=" + this.getName() + ", configName=" + this.getConfigName() + ", configId=" + this.getConfigId() + ", authCompanyId=" + this.getAuthCompanyId() + ")";
	}
	
}
