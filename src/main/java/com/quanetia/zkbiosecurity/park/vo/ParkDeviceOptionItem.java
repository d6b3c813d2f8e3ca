/*
 * Holds one device option row from PARK_DEVICE_OPTION, aliased t: an option name, value and type
 * attached to a park device, ordered by CREATE_TIME, newest first. The grid config turns row
 * operations off. Each mapped field is a grid column, with sortNo running 0 to 4. Setters return
 * the item so calls chain.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @要实现的功能： 设备选项配置
 */
@From(after = "PARK_DEVICE_OPTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class ParkDeviceOptionItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;							/* ID */
	@Column(name = "t.OPTION_NAME")
	@GridColumn(label = "park_deviceOption_optionName", sortNo = 1)
	private String optionName;						/* 属性名 */
	@Column(name = "t.OPTION_VALUE")
	@GridColumn(label = "park_deviceOption_optionValue", sortNo = 2)
	private String optionValue;						/* 属性值 */
	@Column(name = "t.OPTION_TYPE")
	@GridColumn(label = "park_deviceOption_optionType", sortNo = 3)
	private Short optionType;						/* 属性类型 */
	/**
	 * Typed as a whole ParkDeviceItem, though it is mapped to the single DEV_ID column.
	 */
	@Column(name = "t.DEV_ID")
	@GridColumn(label = "park_deviceOption_parkDevice", sortNo = 4)
	private ParkDeviceItem parkDevice;					/* 车场设备 */
	private String deviceId;						/* 车场设备ID */

	public ParkDeviceOptionItem() {
	}

	public ParkDeviceOptionItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Passes true to BaseItem and then fills only id.
	 */
	public ParkDeviceOptionItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Calls the no-argument BaseItem constructor instead of passing a flag. It leaves parkDevice
	 * and deviceId null.
	 */
	public ParkDeviceOptionItem(String id, String optionName, String optionValue, Short optionType) {
		super();
		this.id = id;
		this.optionName = optionName;
		this.optionValue = optionValue;
		this.optionType = optionType;
	}

	public String getId() {
		return id;
	}

	public String getOptionName() {
		return optionName;
	}

	public String getOptionValue() {
		return optionValue;
	}

	public Short getOptionType() {
		return optionType;
	}

	public ParkDeviceItem getParkDevice() {
		return parkDevice;
	}

	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Setters return this so several can be chained on one item.
	 */
	public ParkDeviceOptionItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkDeviceOptionItem setOptionName(String optionName) {
		this.optionName = optionName;
		return this;
	}

	public ParkDeviceOptionItem setOptionValue(String optionValue) {
		this.optionValue = optionValue;
		return this;
	}

	public ParkDeviceOptionItem setOptionType(Short optionType) {
		this.optionType = optionType;
		return this;
	}

	public ParkDeviceOptionItem setParkDevice(ParkDeviceItem parkDevice) {
		this.parkDevice = parkDevice;
		return this;
	}

	public ParkDeviceOptionItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	@Override
	public String toString() {
		// Prints parkDevice through its own toString and the other fields as their plain values.
		return "ParkDeviceOptionItem(id=" + getId() + ", optionName=" + getOptionName() + ", optionValue=" + getOptionValue() + ", optionType=" + getOptionType() + ", parkDevice=" + getParkDevice() + ", deviceId=" + getDeviceId() + ")";
	}
}
