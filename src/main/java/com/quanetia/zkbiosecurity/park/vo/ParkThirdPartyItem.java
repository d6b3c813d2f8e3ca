/*
 * Maps each PARK_THIRD_PARTY row to an app id, a parameter key and value, and a remark, listed
 * newest first by creation time in a grid with no row operations. It declares no constructors, so
 * only the implicit no-arg one exists. The setters chain by returning this.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PARK_THIRD_PARTY t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class ParkThirdPartyItem extends BaseItem {
	
	private static final long serialVersionUID = 1L;
	/**
	 * No GridColumn annotations appear in this class, so its fields carry only the column mapping.
	 */
	@Column(name = "t.ID")
	private String id;
	@Column(name = "t.APP_ID")
	private String appId;
	@Column(name = "t.PARAM_KEY")
	private String paramKey;
	@Column(name = "t.PARAM_VALUE")
	private String paramValue;
	@Column(name = "t.REMARK")
	private String remark;
	/**
	 * Unlike getId in ParkTerminalManageItem, this returns the mapped t.ID value.
	 */
	public String getId() {
		return id;
	}
	public String getAppId() {
		return appId;
	}
	public String getParamKey() {
		return paramKey;
	}
	public String getParamValue() {
		return paramValue;
	}
	public String getRemark() {
		return remark;
	}
	/**
	 * Returns this, so the id and the other fields can be set in one chained expression.
	 */
	public ParkThirdPartyItem setId(String id) {
		this.id = id;
		return this;
	}
	public ParkThirdPartyItem setAppId(String appId) {
		this.appId = appId;
		return this;
	}
	public ParkThirdPartyItem setParamKey(String paramKey) {
		this.paramKey = paramKey;
		return this;
	}
	public ParkThirdPartyItem setParamValue(String paramValue) {
		this.paramValue = paramValue;
		return this;
	}
	public ParkThirdPartyItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}
	/**
	 * The output includes paramValue verbatim, so any value stored there appears wherever this
	 * string is printed.
	 */
	@Override
	public String toString() {
		return "ParkThirdPartyItem(id=" + this.getId() + ", appId=" + this.getAppId() + ", paramKey=" + this.getParamKey() + ", paramValue=" + this.getParamValue() + ", remark=" + this.getRemark() + ")";
	}
	
	

}
