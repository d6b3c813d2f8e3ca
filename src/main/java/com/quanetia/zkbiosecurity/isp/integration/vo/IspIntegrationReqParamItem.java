/*
 * Maps one request parameter row, joined to its interface for a display name, to a grid listing.
 * Mapped fields read the request parameter table t, except ispIntegrationInterfaceName, which
 * reads the joined interface table ti. Rows come newest first by CREATE_TIME, and the grid has row
 * operations turned off. Setters return void.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps parameters whose interface id matches no interface; for those rows
 * ispIntegrationInterfaceName is null.
 */
@From(after = "ISP_INTEGRATION_REQUEST_PARAM t LEFT JOIN ISP_INTEGRATION_INTERFACE ti ON ti.id = t.ISP_INTEGRATION_INTERFACE_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 360, winWidth = 470, operates = {})
public class IspIntegrationReqParamItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	// paramCode uses the platform code label key, not a parameter key.
	@Column(name = "t.PARAM_CODE")
	@GridColumn(label = "ispIntegration_platform_code", width = "100", sortNo = 5)
	private String paramCode;
	
	// Link to the parent interface. It has no grid column, and the join matches this key against
	// ti.id.
	@Column(name = "t.ISP_INTEGRATION_INTERFACE_ID")
	private String ispIntegrationInterfaceId;
	
	@Column(name = "ti.INTERFACE_NAME")
	@GridColumn(label = "ispIntegration_interface_name", width = "250", sortNo = 1)
	private String ispIntegrationInterfaceName;
	
	// Stored as a text code and shown through the format map: select, checkbox, radio and text
	// each map to a label key. Other codes have no entry.
	@Column(name = "t.PARAM_TYPE")
	@GridColumn(label = "pers_attribute_controlType", width = "150", format = "select=pers_attrDefini_select,checkbox=pers_attrDefini_check,radio=pers_attrDefini_radio,text=pers_attrDefini_text")
	private String paramType;
	
	// level, parentId and sort are read from the query but have no grid column.
	@Column(name = "t.PARAM_LEVEL")
	private String level;
	
	@Column(name = "t.PARAM_PARENT_ID")
	private String parentId;
	
	@Column(name = "t.SORT")
	private Integer sort;
	
	// paramName, paramValue and description all use sort number 2.
	@Column(name = "t.PARAM_NAME")
	@GridColumn(label = "ispIntegration_serverParam_paramName", width = "250", sortNo = 2)
	private String paramName;
	
	@Column(name = "t.PARAM_VALUE")
	@GridColumn(label = "ispIntegration_serverParam_paramValue", width = "250", sortNo = 2)
	private String paramValue;

	@Column(name = "t.DESCRIPTION")
	@GridColumn(label = "ispIntegration_serverParam_description", width = "250", sortNo = 2)
	private String description;

	
	public IspIntegrationReqParamItem() {
	}

	// Sets only the id; every other field stays null.
	public IspIntegrationReqParamItem(String id) {
		this.id = id;
	}

	// Builds a parameter from caller values and leaves id, paramCode, sort and
	// ispIntegrationInterfaceName null. The interface name comes from the join column or its
	// setter.
	public IspIntegrationReqParamItem(String ispIntegrationInterfaceId, String paramType, String level,
			String parentId, String paramName, String paramValue, String description) {
		this.ispIntegrationInterfaceId = ispIntegrationInterfaceId;
		this.paramType = paramType;
		this.level = level;
		this.parentId = parentId;
		this.paramName = paramName;
		this.paramValue = paramValue;
		this.description = description;
	}

	public String getId() {
		return id;
	}

	public String getParamCode() {
		return paramCode;
	}

	public String getIspIntegrationInterfaceId() {
		return ispIntegrationInterfaceId;
	}

	public String getIspIntegrationInterfaceName() {
		return ispIntegrationInterfaceName;
	}

	public String getParamType() {
		return paramType;
	}

	public String getLevel() {
		return level;
	}

	public String getParentId() {
		return parentId;
	}

	public Integer getSort() {
		return sort;
	}

	public String getParamName() {
		return paramName;
	}

	public String getParamValue() {
		return paramValue;
	}

	public String getDescription() {
		return description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setParamCode(String paramCode) {
		this.paramCode = paramCode;
	}

	public void setIspIntegrationInterfaceId(String ispIntegrationInterfaceId) {
		this.ispIntegrationInterfaceId = ispIntegrationInterfaceId;
	}

	public void setIspIntegrationInterfaceName(String ispIntegrationInterfaceName) {
		this.ispIntegrationInterfaceName = ispIntegrationInterfaceName;
	}

	public void setParamType(String paramType) {
		this.paramType = paramType;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
