/*
 * Describes a device offered for selection: a PARK_DEVICE row, aliased t, left-joined to its
 * channel, that channel's pavilio and the pavilio's entrance area. One item therefore carries
 * device fields together with the channel and area they belong to, ordered by CREATE_TIME, newest
 * first. Besides plain column fields, it holds set filters on t.ID and channel.ID: "in" keeps the
 * listed ids and "not in" drops them. Only id, name and ipAddress are grid columns, and row
 * operations are off. Setters return the item so calls chain.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @要实现的功能： 设备下拉框选择
 */

@From(after = "PARK_DEVICE t LEFT JOIN PARK_CHANNEL channel ON channel.ID=t.CHANNEL_ID  LEFT JOIN PARK_PAVILIO pavilio ON pavilio.ID=channel.PAVILIO_ID  LEFT JOIN PARK_ENTRANCE_AREA entrance ON entrance.ID=pavilio.ENTRANCE_AREA_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class ParkDeviceSelectItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;							/* ID */
	@Condition(value = "t.ID", equalTag = "in")
	private String idIn;							/* ID集合 */
	@Column(name = "t.NAME")
	@GridColumn(label = "park_device_name", sortNo = 1, width = "150")
	private String name;							/* 设备名 */
	@Column(name = "t.IP_ADDRESS")
	@GridColumn(label = "common_ipAddress", sortNo = 2, width = "150")
	private String ipAddress;						/* ip地址 */
	/**
	 * Reached through the first join, channel.ID=t.CHANNEL_ID. Because it is a left join, a device
	 * with no channel still gives a row, with this and the other channel fields empty.
	 */
	@Column(name = "channel.ID")
	private String channelId;						/* 通道ID */
	/**
	 * Set filter on the same channel.ID as channelId, tagged "in", keeping only devices whose
	 * channel is listed.
	 */
	@Condition(value = "channel.ID", equalTag = "in")
	private String channelIdIn;						/* ID集合 */
	@Column(name = "channel.NAME")
	private String channelName;						/* 通道名称 */
	@Column(name = "channel.STATE")
	private Short channelState;						/* 通道状态 */

	/**
	 * Two joins away from the device: t.CHANNEL_ID leads to the channel, its PAVILIO_ID to the
	 * pavilio, and the pavilio's ENTRANCE_AREA_ID to this entrance row.
	 */
	@Column(name = "entrance.ID")
	private String entranceAreaId;					/* 车场区域Id */
	@Column(name = "t.PRIORITIES")
	private Short priorities;						/* 设备优先级 */
	/**
	 * Carries no annotation, so it is tied to no column of the joined tables.
	 */
	private String type;							/* 类型 */
	/**
	 * Tagged "not in" on t.ID, the opposite of idIn, so ids given here are dropped from the result
	 * rather than kept.
	 */
	@Column(name = "t.ID", equalTag = "not in")
	private String selectId;						/* 去除ID集合 */
	/**
	 * Follows the same pattern on channel.ID: channelIdIn keeps the listed channels, and this
	 * field drops them.
	 */
	@Column(name = "channel.ID", equalTag = "not in")
	private String channelSelectId;					/* 去除通道ID集合 */

	public ParkDeviceSelectItem() {
	}

	public ParkDeviceSelectItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Passes true to BaseItem and then fills only id.
	 */
	public ParkDeviceSelectItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getIdIn() {
		return idIn;
	}

	public String getName() {
		return name;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getChannelIdIn() {
		return channelIdIn;
	}

	public String getChannelName() {
		return channelName;
	}

	public Short getChannelState() {
		return channelState;
	}

	public String getEntranceAreaId() {
		return entranceAreaId;
	}

	public Short getPriorities() {
		return priorities;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getChannelSelectId() {
		return channelSelectId;
	}

	/**
	 * Setters return this, so several filters can be set in one chained expression.
	 */
	public ParkDeviceSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkDeviceSelectItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}

	public ParkDeviceSelectItem setName(String name) {
		this.name = name;
		return this;
	}

	public ParkDeviceSelectItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public ParkDeviceSelectItem setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public ParkDeviceSelectItem setChannelIdIn(String channelIdIn) {
		this.channelIdIn = channelIdIn;
		return this;
	}

	public ParkDeviceSelectItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	public ParkDeviceSelectItem setChannelState(Short channelState) {
		this.channelState = channelState;
		return this;
	}

	public ParkDeviceSelectItem setEntranceAreaId(String entranceAreaId) {
		this.entranceAreaId = entranceAreaId;
		return this;
	}

	public ParkDeviceSelectItem setPriorities(Short priorities) {
		this.priorities = priorities;
		return this;
	}

	public ParkDeviceSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public ParkDeviceSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public ParkDeviceSelectItem setChannelSelectId(String channelSelectId) {
		this.channelSelectId = channelSelectId;
		return this;
	}

	@Override
	public String toString() {
		// Lists every field, the filter fields included, through the getters; unset ones print as
		// null.
		return "ParkDeviceSelectItem(id=" + getId() + ", idIn=" + getIdIn() + ", name=" + getName() + ", ipAddress=" + getIpAddress() + ", channelId=" + getChannelId() + ", channelIdIn=" + getChannelIdIn() + ", channelName=" + getChannelName() + ", channelState=" + getChannelState() + ", entranceAreaId=" + getEntranceAreaId() + ", priorities=" + getPriorities() + ", type=" + getType() + ", selectId=" + getSelectId() + ", channelSelectId=" + getChannelSelectId() + ")";
	}
}
