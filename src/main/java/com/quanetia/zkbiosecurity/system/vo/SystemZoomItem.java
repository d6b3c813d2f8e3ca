/*
 * Maps rows of the SYSTEM_ZOOM table, aliased t, to a list item whose annotations drive both the
 * query and the grid display. @From and @OrderBy name the table and sort newest first by
 * CREATE_TIME, each @Column ties a field to a t column, and @GridColumn marks the fields given
 * grid settings. Values move in and out through chained setters and plain getters.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Rows get edit and delete operations, each guarded by its own permission string, inside a window
 * 520 wide and 400 high.
 */
@From(after = "SYSTEM_ZOOM t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,winHeight=400,winWidth=520,
		operates= {				
				@GridOperate(type = "edit", permission = "system:zoom:edit", url = "systemZoom.do?edit", label = "common_op_edit"),
				@GridOperate(type = "del", permission = "system:zoom:del", url = "systemZoom.do?del&names=(name)", label = "common_op_del")
		})
public class SystemZoomItem extends BaseItem{
	
	// The id column is set up as a 40-wide checkbox column with sort set to na.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true,width = "40",sort = "na")
	private String id;
	
	@Column(name = "t.NAME")
	@GridColumn(label="common_name",width = "120",columnType = "edit",editPermission = "system:zoom:edit", editUrl = "systemZoom.do?edit")
	private String name;
	
	// The enabled value is given a custom column that uses the convertToIcon conversion rather
	// than raw text.
	@Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable",columnType = "custom", convert = "convertToIcon")
	private Boolean enabled;
	
	@Column(name = "t.REMARK")
    @GridColumn(label="base_system_description",width = "200")
	private String remark;
	
	// email, accountId, clientId and clientSecret are mapped to columns but, unlike the fields
	// above, carry no @GridColumn.
	@Column(name = "t.EMAIL")
	private String email;
	
	@Column(name = "t.ACCOUNT_ID")
	private String accountId;
	
	@Column(name = "t.CLIENT_ID")
	private String clientId;
	
	@Column(name = "t.CLIENT_SECRET")
	private String clientSecret;
	
	// Unlike every other field, accessToken has no @Column mapping, so it only holds what a caller
	// sets.
	private String accessToken;

	public SystemZoomItem() {
	}

	public SystemZoomItem(String id) {
		this.id = id;
	}

	public SystemZoomItem setId(String id) {
		this.id = id;
		return this;
	}

	public SystemZoomItem setName(String name) {
		this.name = name;
		return this;
	}

	public SystemZoomItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public SystemZoomItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public SystemZoomItem setEmail(String email) {
		this.email = email;
		return this;
	}

	public SystemZoomItem setAccountId(String accountId) {
		this.accountId = accountId;
		return this;
	}

	public SystemZoomItem setClientId(String clientId) {
		this.clientId = clientId;
		return this;
	}

	public SystemZoomItem setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
		return this;
	}

	public SystemZoomItem setAccessToken(String accessToken) {
		this.accessToken = accessToken;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getRemark() {
		return remark;
	}

	public String getEmail() {
		return email;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getClientId() {
		return clientId;
	}

	public String getClientSecret() {
		return clientSecret;
	}

	public String getAccessToken() {
		return accessToken;
	}
	

}
