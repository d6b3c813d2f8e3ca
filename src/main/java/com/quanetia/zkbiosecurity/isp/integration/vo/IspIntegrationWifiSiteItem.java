/*
 * Holds one row of the ISP_INTEGRATION_WIFI_SITE table, aliased t, for a grid with no operation
 * column and id as its key field. The class annotations name that table and order rows by
 * t.CREATE_TIME newest first, and each field's @Column gives its source column. Each setter
 * returns this, so values can be set in one chained call.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
  * Description wifi整合站点信息vo
  */
@From(after = "ISP_INTEGRATION_WIFI_SITE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id")
public class IspIntegrationWifiSiteItem extends BaseItem {
	
	private static final long serialVersionUID = 1L;
	
	/**id*/
	@Column(name = "t.ID")
    @GridColumn(checkbox=true,width="40")
	private String id;
	/**
	 * Mapped without the t. prefix, unlike id; with only one table in the From clause, the bare
	 * column names still resolve to it.
	 */
	@Column(name="SITE_ID")
	private String siteId;
	/**租户id*/
	@Column(name="TENANT_ID")
	private String tenantId;
	@Column(name="NAME")
	private String name;
	
	@Column(name="DESCRIPTION")
	private String description;
	
	public IspIntegrationWifiSiteItem() {
		super();
	}
	
	public IspIntegrationWifiSiteItem(final Boolean isEdit) {
		super(isEdit);
	}
	
	/**
	 * Passes true to the base constructor, the same flag the Boolean constructor forwards, and
	 * sets only the id, leaving the other fields null.
	 */
	public IspIntegrationWifiSiteItem(final String id) {
		super(true);
		this.id = id;
	}
	
	public String getId() {
		return this.id;
	}

	public String getSiteId() {
		return this.siteId;
	}

	public String getTenantId() {
		return this.tenantId;
	}

	public String getName() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	public IspIntegrationWifiSiteItem setId(String id) {
		this.id = id;
		return this;
	}

	public IspIntegrationWifiSiteItem setSiteId(String siteId) {
		this.siteId = siteId;
		return this;
	}

	public IspIntegrationWifiSiteItem setTenantId(String tenantId) {
		this.tenantId = tenantId;
		return this;
	}

	public IspIntegrationWifiSiteItem setName(String name) {
		this.name = name;
		return this;
	}

	public IspIntegrationWifiSiteItem setDescription(String description) {
		this.description = description;
		return this;
	}
	
	@Override
	public String toString() {
		// Reads each field through its getter, so any field left unset prints as the text null.
		return "IspIntegrationWifiSiteItem(id=" + this.getId() + ", siteId=" + this.getSiteId() + ", tenantId=" + this.getTenantId() + ", name=" + this.getName() + ", description=" + this.getDescription() + ")";
	}
}
