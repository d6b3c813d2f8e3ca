/*
 * Maps one row of POSID_MEAL_DEVICE to a link between a meal id and a device id, each link with
 * its own row id. The fields come from the t.ID, t.DEVICE_ID and t.MEAL_ID columns, and the
 * setters return this so that a link can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 餐次与设备映射
 */
@From(after = "POSID_MEAL_DEVICE t")
public class PosIDMealDeviceItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	public PosIDMealDeviceItem() {
	}
	
	/**
	 * Builds a complete link in one call; super() runs BaseItem's no-argument constructor.
	 */
	public PosIDMealDeviceItem(String id, String deviceId,
			String mealId) {
		super();
		this.id = id;
		this.deviceId = deviceId;
		this.mealId = mealId;
	}

	/**
	 * Hidden checkbox column used to select link rows.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na",show = false)
	private String id;
	
	@Column(name = "t.DEVICE_ID")
	private String deviceId;
	
	@Column(name = "t.MEAL_ID")
	private String mealId;

	public String getId() {
		return id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getMealId() {
		return mealId;
	}

	public PosIDMealDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDMealDeviceItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public PosIDMealDeviceItem setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}
	
}
