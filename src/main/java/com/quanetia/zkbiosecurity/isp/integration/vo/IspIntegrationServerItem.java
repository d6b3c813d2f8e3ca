/*
 * Maps one row of ISP_INTEGRATION_SERVER, with fields from its platform row, for a framework that
 * builds queries, filters and a management grid from the annotations. Fields with @Column are
 * filled from the joined query. @Condition fields only hold filter values that are put into SQL
 * templates. Unannotated fields such as the parameter list, vidmaps, session and token are held in
 * memory only, so callers must fill them. The delete operation names delShowConvertor, which reads
 * the mapped initFlag.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The left join keeps servers that have no matching platform row; for those, every p.* field comes
 * back null.
 */
@From(after = "ISP_INTEGRATION_SERVER t  left join ISP_INTEGRATION_PLATFORM p on t.ISP_INTEGRATION_PLATFORM_ID=p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 650, winWidth = 800, operates = { @GridOperate(type = "edit", url = "/ispIntegrationServer.do?edit", label = "common_op_edit", permission = "ispIntegration:server:edit"), @GridOperate(type = "del", url = "/ispIntegrationServer.do?del", label = "common_op_del", permission = "ispIntegration:server:del",showConvertor ="delShowConvertor" )})
public class IspIntegrationServerItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	// Filter-only field: its text goes into %s of the IN clause with the "quote" format type, so
	// it holds several ids rather than matching a single one.
	@Condition(value = "t.ID IN (%s)", formatType = "quote")
	private String idIn;

	@Column(name = "t.SERVER_NAME")
	@GridColumn(label = "ispIntegration_server_name", width = "250", sortNo = 2)
	private String serverName;

	// Maps the same column as serverName but with equalTag "=", so it gives a separate exact-match
	// filter on the name.
	@Column(name = "t.SERVER_NAME", equalTag = "=")
	private String serverNameEqual;

	// Filter on the same column as authAreaId, but as an IN list of area ids.
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;

	@Column(name = "t.AUTH_AREA_ID")
	private String authAreaId;

	@Column(name = "t.ISP_INTEGRATION_PLATFORM_ID")
	private String ispIntegrationPlatformId;

	@Column(name = "t.SERVER_CODE")
	private String serverCode;

	// Comes from the joined platform table and shares sortNo 2 with serverName.
	@Column(name = "p.NAME")
	@GridColumn(label = "ispIntegration_server_type", width = "250", sortNo = 2)
	private String platformName;

	@Column(name = "p.PLATFORM_CODE")
	@GridColumn(show = false)
	private String platformCode;

	// Same column as platformCode with equalTag "in", so it filters by a set of codes; hidden in
	// the grid like the other platform fields.
	@Column(name = "p.PLATFORM_CODE", equalTag = "in")
	@GridColumn(show = false)
	private String platformCodeIn;

	@Column(name = "p.PLATFORM_GROUP")
	@GridColumn(show = false)
	private String platformGroup;

	// Shown as a custom column through the convertToIcon converter instead of the raw Boolean.
	@Column(name = "t.ENABLED")
	@GridColumn(label = "common_enable", sortNo = 4, columnType = "custom", convert = "convertToIcon")
	private Boolean enabled;

	@Column(name = "t.SERVER_DESCRIPTION")
	@GridColumn(label = "ispIntegration_server_description", width = "250", sortNo = 5)
	private String serverDescription;
	
	@Column(name = "t.FAILURE_COUNT")
	private Integer failureCount;
	
	// Has no @Column, so a query never fills it; it stays null until a caller sets the list of
	// IspIntegrationServerParamItem rows.
	private List<IspIntegrationServerParamItem> ispIntegrationServerParam;
	
	// Starts as an empty map, so getVidmaps is non-null on a new item, but setVidmaps can still
	// replace it with null.
	private Map<String,String> vidmaps = new HashMap<String,String>();
	
	// Not column-mapped; like authToken, it only lives on this in-memory item.
	private String ispSession;
	
	private String authToken;
	@Column(name = "t.INIT_FLAG")
	private Boolean initFlag;
	// Returns true unless initFlag is TRUE: null gives true, false gives true, true gives false.
	public boolean delShowConvertor() {
		return initFlag==null?true:!initFlag;
	}

	public String getId() {
		return id;
	}

	public String getIdIn() {
		return idIn;
	}

	public String getServerName() {
		return serverName;
	}

	public String getServerNameEqual() {
		return serverNameEqual;
	}

	public String getAreaIdIn() {
		return areaIdIn;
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

	public String getPlatformGroup() {
		return platformGroup;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getServerDescription() {
		return serverDescription;
	}

	public Integer getFailureCount() {
		return failureCount;
	}

	public List<IspIntegrationServerParamItem> getIspIntegrationServerParam() {
		return ispIntegrationServerParam;
	}

	// Returns the held map itself, so a caller's put or remove changes this item's vidmaps.
	public Map<String, String> getVidmaps() {
		return vidmaps;
	}

	public String getIspSession() {
		return ispSession;
	}

	public String getAuthToken() {
		return authToken;
	}

	public Boolean getInitFlag() {
		return initFlag;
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

	public void setServerNameEqual(String serverNameEqual) {
		this.serverNameEqual = serverNameEqual;
	}

	public void setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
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

	public void setPlatformGroup(String platformGroup) {
		this.platformGroup = platformGroup;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public void setServerDescription(String serverDescription) {
		this.serverDescription = serverDescription;
	}

	public void setFailureCount(Integer failureCount) {
		this.failureCount = failureCount;
	}

	public void setIspIntegrationServerParam(List<IspIntegrationServerParamItem> ispIntegrationServerParam) {
		this.ispIntegrationServerParam = ispIntegrationServerParam;
	}

	public void setVidmaps(Map<String, String> vidmaps) {
		this.vidmaps = vidmaps;
	}

	public void setIspSession(String ispSession) {
		this.ispSession = ispSession;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public void setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
	}

}
