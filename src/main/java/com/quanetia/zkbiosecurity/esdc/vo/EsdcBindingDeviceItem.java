/*
 * Describes a device binding row, read from the binding table with its passback config
 * left-joined, for a grid whose only row action is delete. Besides plain columns it has "In" twins
 * of the device, config and channel ids whose annotations carry equalTag "in", and two
 * display-only fields that have grid labels but no column. Setters return this so a query object
 * can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * With the LEFT JOIN, a binding whose PASSBACK_CONFIG_ID has no matching p.ID still comes back,
 * and every p column in it is NULL.
 */
@From(after = "ESDC_BINDING_DEVICE t LEFT JOIN ESDC_PASSBACK_CONFIG p ON t.PASSBACK_CONFIG_ID = p.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, operates = {
	@GridOperate(type = "del", permission = "esdc:linkageacc:del", url = "esdcLinkageAcc.do?del", label = "common_op_del")
})
public class EsdcBindingDeviceItem extends BaseItem implements Serializable {
	
	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	// Both deviceId and deviceIdIn name t.DEVICE_ID with equalTag "in"; deviceId also carries a
	// grid column that is set to show = false.
	@Column(name = "t.DEVICE_ID", equalTag = "in")
	@GridColumn(label = "esdc_linkage_acc_output_id", width = "100", show = false)
	private String deviceId;
	@Column(name = "t.DEVICE_ID", equalTag = "in" )
	private String deviceIdIn;
	// deviceAlias and deviceSn have only grid labels and widths; no @Column here names a database
	// column for them.
	@GridColumn(label = "esdc_linkage_door_name", width = "100")
	private String deviceAlias;
	@GridColumn(label = "esdc_linkage_device_sn", width = "100")
	private String deviceSn;
	@Column(name = "t.PASSBACK_CONFIG_ID")
	private String passBackConfigId;
	// Uses @Condition, not @Column, for the same column as passBackConfigId, with equalTag "in".
	@Condition(value = "t.PASSBACK_CONFIG_ID", equalTag = "in")
	private String passBackConfigIdIn;
	// Read from the joined config's DEVICE_ID, so it is NULL for a binding with no matching
	// config, while t.DEVICE_ID above still has a value.
	@Column(name = "p.DEVICE_ID")
	private String passBackChannelId;
	// Condition twin of passBackChannelId on p.DEVICE_ID, with equalTag "in".
	@Condition(equalTag = "in", value = "p.DEVICE_ID")
	private String passBackChannelIdIn;
	@Column(name = "t.SOURCE_MODULE")
	private String sourceModule;

	public EsdcBindingDeviceItem() {
		super();
	}

	// Sets only id; every other field starts null.
	public EsdcBindingDeviceItem(String id) {
		super();
		this.id = id;
	}

	public EsdcBindingDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcBindingDeviceItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EsdcBindingDeviceItem setDeviceIdIn(String deviceIdIn) {
		this.deviceIdIn = deviceIdIn;
		return this;
	}

	public EsdcBindingDeviceItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public EsdcBindingDeviceItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public EsdcBindingDeviceItem setPassBackConfigId(String passBackConfigId) {
		this.passBackConfigId = passBackConfigId;
		return this;
	}

	public EsdcBindingDeviceItem setPassBackConfigIdIn(String passBackConfigIdIn) {
		this.passBackConfigIdIn = passBackConfigIdIn;
		return this;
	}

	public EsdcBindingDeviceItem setPassBackChannelId(String passBackChannelId) {
		this.passBackChannelId = passBackChannelId;
		return this;
	}

	public EsdcBindingDeviceItem setPassBackChannelIdIn(String passBackChannelIdIn) {
		this.passBackChannelIdIn = passBackChannelIdIn;
		return this;
	}

	public EsdcBindingDeviceItem setSourceModule(String sourceModule) {
		this.sourceModule = sourceModule;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceIdIn() {
		return deviceIdIn;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getPassBackConfigId() {
		return passBackConfigId;
	}

	public String getPassBackConfigIdIn() {
		return passBackConfigIdIn;
	}

	public String getPassBackChannelId() {
		return passBackChannelId;
	}

	public String getPassBackChannelIdIn() {
		return passBackChannelIdIn;
	}

	public String getSourceModule() {
		return sourceModule;
	}
}
