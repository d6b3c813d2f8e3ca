/*
 * Maps one platform row from a single table, with no joins, to a grid listing ordered by
 * CREATE_TIME, newest first. The grid has row operations turned off and an empty operation list.
 * Getters and setters are plain, and setters return void.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ISP_INTEGRATION_PLATFORM t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 360, winWidth = 470, operates = {})
public class IspIntegrationPlatformItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	
	// Row key, shown as a 40-wide checkbox column and named as the grid's idField.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	// platformGroup and platformCode share the same label key and the same sort position, 5, so
	// both columns carry the same heading.
	@Column(name = "t.PLATFORM_GROUP")
	@GridColumn(label = "ispIntegration_platform_code", width = "100", sortNo = 5)
	private String platformGroup;
	
	@Column(name = "t.PLATFORM_CODE")
	@GridColumn(label = "ispIntegration_platform_code", width = "100", sortNo = 5)
	private String platformCode;

	@Column(name = "t.NAME")
	@GridColumn(label = "ispIntegration_platform_name", width = "250", sortNo = 2)
	private String name;

	// The description label key comes from the server set of keys, not a platform one.
	@Column(name = "t.PLATFORM_DESCRIPTION")
	@GridColumn(label = "ispIntegration_server_description", width = "250", sortNo = 5)
	private String platformDescription;
	

	public IspIntegrationPlatformItem() {
	}

	// Sets only the name; id, code, group and description stay null.
	public IspIntegrationPlatformItem(String name) {
		this.name = name;
	}
	
	public String getId() {
		return id;
	}

	public String getPlatformGroup() {
		return platformGroup;
	}

	public String getPlatformCode() {
		return platformCode;
	}

	public String getName() {
		return name;
	}

	public String getPlatformDescription() {
		return platformDescription;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPlatformGroup(String platformGroup) {
		this.platformGroup = platformGroup;
	}

	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPlatformDescription(String platformDescription) {
		this.platformDescription = platformDescription;
	}
}
