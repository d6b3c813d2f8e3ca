/*
 * Represents one POS_MEAL_DEVICE row that links a device id to a meal id. Construction, getters
 * and chained setters only copy values, with no checks.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 餐次设备对象
 */
@From(after = "POS_MEAL_DEVICE t")
public class PosMealDeviceItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The id grid column is a hidden checkbox with sorting disabled.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;
    
    @Column(name = "t.DEVICE_ID")
    private String deviceId;
    
    @Column(name = "t.MEAL_ID")
    private String mealId;
    
    
    public PosMealDeviceItem() {
		super();
	}

	/**
	 * Does not check that deviceId or mealId are non-null.
	 */
	public PosMealDeviceItem(String id, String deviceId, String mealId) {
		super();
		this.id = id;
		this.deviceId = deviceId;
		this.mealId = mealId;
	}

	public String getId() {
		return id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getMealId() {
		return mealId;
	}

	public PosMealDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosMealDeviceItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public PosMealDeviceItem setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}

}
