/*
 * Describes one row of the ISP_INTEGRATION_SECONDARY_SERVER table for a grid listing, with rows
 * ordered newest first by creation time. Fields marked with Column are filled from table columns;
 * only some of them also carry GridColumn and appear as grid columns, in sortNo order. Status is
 * shown through a custom converter rather than read from a column. Two Condition fields hold
 * site-code filters for the query. Every setter returns the same object so calls can be chained.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Every Column and Condition name below uses the alias t given to the table here.
 */
@From(after = "ISP_INTEGRATION_SECONDARY_SERVER t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true)
public class IspIntegrationSecondaryServerItem extends BaseItem{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Backs the unlabeled 40-wide checkbox column.
	 */
	@Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
	private String id;

	@Column(name = "t.SERVER_ID")
    @GridColumn(label = "ispIntegration_multiServer_serverId",width = "300", sortNo = 1)
	private String serverId;
	
	@Column(name = "t.SERVER_SITE_CODE")
    @GridColumn(label = "ispIntegration_multiServer_siteCode",width = "150", sortNo = 2)
	private String siteCode;
	
	@Column(name = "t.SERVER_NAME")
    @GridColumn(label = "ispIntegration_multiServer_serverName",width = "150", sortNo = 3)
	private String serverName;
	
	@Column(name = "t.SERVER_VERSION")
    @GridColumn(label = "ispIntegration_multiServer_serverVersion",width = "150", sortNo = 4)
	private String serverVersion;
	
	/**
	 * Loaded from its column but has no GridColumn, so it is not shown in the grid.
	 */
	@Column(name = "t.ZONE_ID")
	private String zoneId;
	
    /**
     * Has no Column annotation, so no table column fills it; the grid draws this column through
     * the convertConnectState converter.
     */
    @GridColumn(label = "common_status", width = "150", sortNo = 5, columnType = "custom", convert = "convertConnectState")
    private String status;

	/**
	 * Read from the table but, like zoneId, not shown in the grid.
	 */
	@Column(name = "t.ENABLE_STATUS")
	private Boolean enableStatus;
	
	/**
	 * A query filter rather than a grid value: it matches rows whose SERVER_SITE_CODE is in the
	 * given value.
	 */
	@Condition(value = "t.SERVER_SITE_CODE",equalTag = "in")
	private String inSiteCode;
	
	/**
	 * The opposite filter to inSiteCode: it matches rows whose SERVER_SITE_CODE is not in the
	 * given value.
	 */
	@Condition(value = "t.SERVER_SITE_CODE",equalTag = "not in")
	private String notInSiteCode;
	
	/**
	 * Carries no annotation, so it holds only what setConnectState stores.
	 */
	private String connectState;

	public String getId() {
		return id;
	}

	public String getServerId() {
		return serverId;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public String getServerName() {
		return serverName;
	}

	public String getServerVersion() {
		return serverVersion;
	}

	public String getZoneId() {
		return zoneId;
	}

	public String getStatus() {
		return status;
	}

	public Boolean getEnableStatus() {
		return enableStatus;
	}

	public String getInSiteCode() {
		return inSiteCode;
	}

	public String getNotInSiteCode() {
		return notInSiteCode;
	}

	public String getConnectState() {
		return connectState;
	}

	/**
	 * Returns this, so for example setServerId(a).setSiteCode(b) fills both fields on one object.
	 */
	public IspIntegrationSecondaryServerItem setId(String id) {
		this.id = id;
		return this;
	}

	public IspIntegrationSecondaryServerItem setServerId(String serverId) {
		this.serverId = serverId;
		return this;
	}

	public IspIntegrationSecondaryServerItem setSiteCode(String siteCode) {
		this.siteCode = siteCode;
		return this;
	}

	public IspIntegrationSecondaryServerItem setServerName(String serverName) {
		this.serverName = serverName;
		return this;
	}

	public IspIntegrationSecondaryServerItem setServerVersion(String serverVersion) {
		this.serverVersion = serverVersion;
		return this;
	}

	public IspIntegrationSecondaryServerItem setZoneId(String zoneId) {
		this.zoneId = zoneId;
		return this;
	}

	public IspIntegrationSecondaryServerItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public IspIntegrationSecondaryServerItem setEnableStatus(Boolean enableStatus) {
		this.enableStatus = enableStatus;
		return this;
	}

	public IspIntegrationSecondaryServerItem setInSiteCode(String inSiteCode) {
		this.inSiteCode = inSiteCode;
		return this;
	}

	public IspIntegrationSecondaryServerItem setNotInSiteCode(String notInSiteCode) {
		this.notInSiteCode = notInSiteCode;
		return this;
	}

	public IspIntegrationSecondaryServerItem setConnectState(String connectState) {
		this.connectState = connectState;
		return this;
	}
	
	

}
