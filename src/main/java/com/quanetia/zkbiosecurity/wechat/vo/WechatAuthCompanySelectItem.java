/*
 * A grid row for choosing a company together with its application. Only applicationId is tied to a
 * table column (t.APPLICATION_ID); the other fields are display-only grid columns. Accessors are
 * written by hand, with setters that return this for chaining.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.NoArgsConstructor;

import java.io.Serializable;

@GridConfig
@NoArgsConstructor
public class WechatAuthCompanySelectItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@GridColumn(checkbox=true, width="40", sort="na")
	private String id;

	@GridColumn(columnType="ra", checkbox=false, width="40", align="center")
	private String ra;
	
	@GridColumn(label="auth_company_companyName", width="200")
	private String companyName;
	
	@GridColumn(label="auth_app_name", width="100")
	private String appName;
	
	@Column(name="t.APPLICATION_ID")
	@GridColumn(label="auth_app_applicationId", width="220")
	private String applicationId;
	
	public WechatAuthCompanySelectItem(String id) {
		this.id = id;
	}
	
	public WechatAuthCompanySelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public WechatAuthCompanySelectItem setRa(String ra) {
		this.ra = ra;
		return this;
	}

	public WechatAuthCompanySelectItem setCompanyName(String companyName) {
		this.companyName = companyName;
		return this;
	}

	public WechatAuthCompanySelectItem setAppName(String appName) {
		this.appName = appName;
		return this;
	}

	public WechatAuthCompanySelectItem setApplicationId(String applicationId) {
		this.applicationId = applicationId;
		return this;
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

}
