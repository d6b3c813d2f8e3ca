/*
 * Maps one parameter row (name, value and description) of an integration server from a single
 * table aliased t. Rows are listed newest first, and the grid configures no row operations. Unlike
 * the sibling items, this class has only the default constructor and void setters, so values are
 * assigned one statement at a time.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 *  梯控第三方接口集成服务器配置参数表实体vo
 *
 */
@From(after="ISP_INTEGRATION_SERVER_PARAM t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(
		operate = false,
		idField   = "id",
		winHeight = 360,
		winWidth = 470,
		operates = {                }
		)
public class EleIntegrationServerParamItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	// The id is the checkbox column with sortNo 0. It comes ahead of the three labelled columns,
	// which all share sortNo 2.
	@Column(name = "t.ID")
	@GridColumn(checkbox=true, width = "40", sortNo = 0)
	private String id;//ID
	
	@Column(name = "t.PARAM_NAME")
	@GridColumn(label = "ispIntegration_serverParam_paramName",  width = "250", sortNo = 2)
	private String paramName;//参数名称
	
	@Column(name = "t.PARAM_VALUE")
	@GridColumn(label = "ispIntegration_serverParam_paramValue",  width = "250", sortNo = 2)
	private String paramValue;//系统参数值
	
	@Column(name = "t.DESCRIPTION")
	@GridColumn(label = "ispIntegration_serverParam_description",  width = "250", sortNo = 2)
	private String description;//描述
	
	// This links the parameter to its server. It has no GridColumn, so it is not shown in the
	// grid. The column name is used exactly as written, in mixed case.
	@Column(name = "t.ISP_Integration_Server_id")
	private String ispIntegrationServerId;//所属服务器id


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


	// These setters return void, so unlike the other items here they cannot be chained.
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
