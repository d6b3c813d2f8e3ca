/*
 * Describes one binding between a parking channel and a door, read from
 * PARK_DOUBLEVERIFY_ACCDEVICE (alias t) alone with the newest CREATE_TIME first. With no join, the
 * channel and door names come from columns stored on that same table. @GridConfig names id as the
 * row key and declares edit and delete actions under the park:doubleVerifyAccDevice permissions.
 * Getters read the fields and the setters return this for chaining; no value is checked.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="PARK_DOUBLEVERIFY_ACCDEVICE t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField = "id",winHeight=300,winWidth=400,operates= { @GridOperate(type="edit",permission="park:doubleVerifyAccDevice:edit",url="parkDoubleVerifyAccDevice.do?edit",label="common_op_edit"),
						@GridOperate(type="del",permission="park:doubleVerifyAccDevice:del",url="parkDoubleVerifyAccDevice.do?del&names=(name)", label="common_op_del")})
public class ParkDoubleVerifyAccDeviceItem extends BaseItem {


	private static final long serialVersionUID = 1L;

	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",sortNo=0)
	private String id;

	@Column(name="t.NAME")
	@GridColumn(label="park_doubleVerify_boundName",columnType="edit",width="150",editPermission="park:doubleVerifyAccDevice:edit",editUrl="parkDoubleVerifyAccDevice.do?edit")
	private String name;

	@Column(name="t.BOUND_CHANNEL_NAME")
	@GridColumn(label="park_channel_name",width="150")
	private String boundChannelName;

	// The bound channel, access device and door ids are loaded but have no @GridColumn, so the
	// grid shows only their stored names and the module.
	@Column(name="t.BOUND_CHANNEL_ID")
	private String boundChannelId;

	@Column(name="t.ACC_DEVICE_ID")
	private String accDeviceId;

	@Column(name="t.DOOR_NAME")
	@GridColumn(label="park_device_name",width="150")
	private String doorName;

	@Column(name="t.DOOR_ID")
	private String doorId;

	// The format maps acc to acc_module and park to park_module, so a row stored with park shows
	// the park_module label.
	@Column(name="t.DEVICE_MODULE")
	@GridColumn(label="park_doubleVerify_deviceModule",format = "acc=acc_module,park=park_module",width="150")
	private String deviceModule;

	// A filter, not a read column: @Condition ties it to t.BOUND_CHANNEL_ID with an in comparison,
	// so setting it limits results to rows whose bound channel id is among the given value.
	@Condition(value = "t.BOUND_CHANNEL_ID", equalTag = "in")
	private String boundChannelIdIn;

	// Unlike the display-device items, this class has no Boolean constructor; only the no-argument
	// and id forms exist.
	public ParkDoubleVerifyAccDeviceItem() {
		super();
	}

	// Passes true to BaseItem, then stores the id.
	public ParkDoubleVerifyAccDeviceItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getBoundChannelName() {
		return boundChannelName;
	}

	public String getBoundChannelId() {
		return boundChannelId;
	}

	public String getAccDeviceId() {
		return accDeviceId;
	}

	public String getDoorName() {
		return doorName;
	}

	public String getDoorId() {
		return doorId;
	}

	public String getDeviceModule() {
		return deviceModule;
	}

	public String getBoundChannelIdIn() {
		return boundChannelIdIn;
	}

	public ParkDoubleVerifyAccDeviceItem setId(String id) {
		this.id = id; return this;
	}
	public ParkDoubleVerifyAccDeviceItem setName(String name) {
		this.name = name; return this;
	}
	public ParkDoubleVerifyAccDeviceItem setBoundChannelName(String boundChannelName) {
		this.boundChannelName = boundChannelName; return this;
	}
	public ParkDoubleVerifyAccDeviceItem setBoundChannelId(String boundChannelId) {
		this.boundChannelId = boundChannelId; return this;
	}
	public ParkDoubleVerifyAccDeviceItem setAccDeviceId(String accDeviceId) {
		this.accDeviceId = accDeviceId; return this;
	}
	public ParkDoubleVerifyAccDeviceItem setDoorName(String doorName) {
		this.doorName = doorName; return this;
	}
	public ParkDoubleVerifyAccDeviceItem setDoorId(String doorId) {
		this.doorId = doorId; return this;
	}
	public ParkDoubleVerifyAccDeviceItem setDeviceModule(String deviceModule) {
		this.deviceModule = deviceModule; return this;
	}
	public ParkDoubleVerifyAccDeviceItem setBoundChannelIdIn(String boundChannelIdIn) {
		this.boundChannelIdIn = boundChannelIdIn; return this;
	}

	// boundChannelIdIn is printed as well, so the text shows any filter value next to the row
	// data.
	public String toString() {
		return "ParkDoubleVerifyAccDeviceItem(id=" + this.getId() + ", name=" + this.getName() + ", boundChannelName=" + this.getBoundChannelName() + ", boundChannelId=" + this.getBoundChannelId() + ", accDeviceId=" + this.getAccDeviceId() + ", doorName=" + this.getDoorName() + ", doorId=" + this.getDoorId() + ", deviceModule=" + this.getDeviceModule() + ", boundChannelIdIn=" + this.getBoundChannelIdIn() + ")";
	}
}
