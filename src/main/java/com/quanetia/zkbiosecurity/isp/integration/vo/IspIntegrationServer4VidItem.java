/*
 * Describes both a database query and a display grid for server records through annotations. @From
 * left-joins ISP_INTEGRATION_SERVER (alias t) to ISP_INTEGRATION_PLATFORM (alias p) on the
 * platform id, and @OrderBy puts the newest CREATE_TIME first. Each @Column maps a field to a
 * selected column, each @Condition field adds a WHERE fragment, and @GridColumn controls display.
 * The grid, keyed by the id field, offers a single row operation, edit, opening
 * /ispIntegrationServer.do?edit in an 800 by 550 window.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 
 * 菜单"视频集成服务管理"需要的字段
 * 
 *
 */
@From(after="ISP_INTEGRATION_SERVER t  left join ISP_INTEGRATION_PLATFORM p on t.ISP_INTEGRATION_PLATFORM_ID=p.id")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 550, winWidth = 800,
		operates = { 
		@GridOperate(type = "edit", url = "/ispIntegrationServer.do?edit", label = "common_op_edit")})
public class IspIntegrationServer4VidItem extends BaseItem{
	
	// Selects t.ID and shows it as the checkbox column at sortNo 0, so rows are picked by server
	// id.
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id; //主键id
	
	// Not a selected column; its value is quoted and placed into the %s of t.ID IN (%s) to narrow
	// the rows to the given ids.
	@Condition(value="t.ID IN (%s)", formatType="quote")
	private String idIn;
	
	@Column(name="t.SERVER_NAME")
	@GridColumn(label="ispIntegration_server_name", width="250", sortNo=2)
    private String serverName;     //服务名称         
    // Selected but given no @GridColumn, so it is loaded without a column of its own; areaIdIn
    // filters on the same database column.
    @Column(name="t.AUTH_AREA_ID")
    private String authAreaId; //允许访问的区域ID                  
    @Column(name="t.ISP_INTEGRATION_PLATFORM_ID")
    private String ispIntegrationPlatformId; //外围视频服务器所属厂商                   
    @Column(name="t.SERVER_CODE")
    private String serverCode; //外围视频集成服务编码                  
    
    // Taken from the joined platform row; because the join is a left join, a server whose platform
    // id matches no platform row still appears, with platformName and platformCode null.
    @Column(name="p.NAME")
    @GridColumn(label="ispIntegration_server_type", width="250", sortNo=2)
    private String platformName; //对应平台名字 
    @Column(name="p.PLATFORM_CODE")
    @GridColumn(show=false)
    private String platformCode; //平台code
    // Maps the same column as platformCode but with equalTag set to in, so the two fields can
    // filter p.PLATFORM_CODE in different ways; both are hidden in the grid.
    @Column(name="p.PLATFORM_CODE",equalTag="in")
    @GridColumn(show=false)
    private String platformCodeIn;
    
    // Rendered through the custom convertToIcon converter, so the grid shows an icon for the
    // Boolean instead of its text.
    @Column(name="t.ENABLED")
    @GridColumn(label="common_enable", sortNo=4,columnType="custom",convert="convertToIcon")
    private Boolean enabled;   
    
    @Column(name="t.SERVER_DESCRIPTION")
    @GridColumn(label="ispIntegration_server_description", width="250", sortNo=5)
    private String serverDescription; //描述    
    
    // Works like idIn, quoting the value into t.AUTH_AREA_ID IN (%s) so only servers for the
    // listed area ids are returned.
    @Condition(value="t.AUTH_AREA_ID IN (%s)", formatType="quote")
	private String areaIdIn;

	public String getId() {
		return id;
	}

	public String getIdIn() {
		return idIn;
	}

	public String getServerName() {
		return serverName;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getIspIntegrationPlatformId() {
		return ispIntegrationPlatformId;
	}

	public String getServerCode() {
		return serverCode;
	}

	public String getPlatformName() {
		return platformName;
	}

	public String getPlatformCode() {
		return platformCode;
	}

	public String getPlatformCodeIn() {
		return platformCodeIn;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getServerDescription() {
		return serverDescription;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdIn(String idIn) {
		this.idIn = idIn;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
	}

	public void setIspIntegrationPlatformId(String ispIntegrationPlatformId) {
		this.ispIntegrationPlatformId = ispIntegrationPlatformId;
	}

	public void setServerCode(String serverCode) {
		this.serverCode = serverCode;
	}

	public void setPlatformName(String platformName) {
		this.platformName = platformName;
	}

	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}

	public void setPlatformCodeIn(String platformCodeIn) {
		this.platformCodeIn = platformCodeIn;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public void setServerDescription(String serverDescription) {
		this.serverDescription = serverDescription;
	}

	public void setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
	}

	
}
