/*
 * Holds one device-channel row for a selection grid. Device serial, device name, channel number
 * and channel name appear in columns ordered by sortNo 1 to 4, after a narrow id column. The grid
 * has no row operations (operate = false). No @From or @Column maps these fields to a query, so
 * their values come in through the chained setters. deviceId, type, selectId and authAreaId have
 * no @GridColumn and are not shown.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id")
public class AttVmsDeviceSelectItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@GridColumn(columnType="ra", width = "40", sort = "na")
	private String id;

	private String deviceId;

	@GridColumn(label = "common_dev_sn", width = "120",sortNo = 1)
	private String deviceSn;

	@GridColumn(label = "common_dev_name", width = "120",sortNo = 2)
	private String deviceName;

	/**
	 * channelNo is a Short, so it can hold values only up to 32767.
	 */
	@GridColumn(label = "vms_channel_num", width = "100",sortNo = 3)
	private Short channelNo;

	@GridColumn(label = "vms_channel_name", width = "100",sortNo = 4)
	private String channelName;
	
	private String type;
	
	private String selectId;
	
	private String authAreaId;

	public AttVmsDeviceSelectItem() {
		super();
	}
	
	public AttVmsDeviceSelectItem(Boolean isAuth) {
		super(isAuth);
	}
	
	/**
	 * Sets the id and passes true to BaseItem's auth flag.
	 */
	public AttVmsDeviceSelectItem(String id) {
		super(true);
		this.id = id;
	}
	

	/**
	 * Setters return this, so several fields can be set in one chained expression.
	 */
	public AttVmsDeviceSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttVmsDeviceSelectItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public AttVmsDeviceSelectItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public AttVmsDeviceSelectItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public AttVmsDeviceSelectItem setChannelNo(Short channelNo) {
		this.channelNo = channelNo;
		return this;
	}

	public AttVmsDeviceSelectItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	public AttVmsDeviceSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public AttVmsDeviceSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public AttVmsDeviceSelectItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public Short getChannelNo() {
		return channelNo;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}


	


}
