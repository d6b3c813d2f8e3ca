/*
 * Maps rows of ISP_INTEGRATION_SERVER_PARAM as name, value and description entries, newest first.
 * Each row points to its server through ispIntegrationServerId. IspIntegrationServerItem carries a
 * list of these. The grid has no operations, so it only lists parameters. The three visible
 * columns all use sortNo 2.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Reads a single table under alias t with no join, so every column must be qualified with t or be
 * unique to this table.
 */
@From(after = "ISP_INTEGRATION_SERVER_PARAM t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 360, winWidth = 470, operates = {})
public class IspIntegrationServerParamItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name = "t.PARAM_NAME")
	@GridColumn(label = "ispIntegration_serverParam_paramName", width = "250", sortNo = 2)
	private String paramName;

	@Column(name = "t.PARAM_VALUE")
	@GridColumn(label = "ispIntegration_serverParam_paramValue", width = "250", sortNo = 2)
	private String paramValue;

	@Column(name = "t.DESCRIPTION")
	@GridColumn(label = "ispIntegration_serverParam_description", width = "250", sortNo = 2)
	private String description;

	// Link to the owning server row. It has no @GridColumn, so it can be filtered or read but is
	// not shown.
	@Column(name = "t.ISP_Integration_Server_id")
	private String ispIntegrationServerId;

	public String getId() {
		return id;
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

	public String getIspIntegrationServerId() {
		return ispIntegrationServerId;
	}

	public void setId(String id) {
		this.id = id;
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

	public void setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
	}

}
