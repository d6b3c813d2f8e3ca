/*
 * Describes one row of ELE_DEVICE_OPTION, aliased t, for both queries and the paging grid. Each
 * annotated field names the column it reads and the grid label it is shown under, and rows are
 * listed newest CREATE_TIME first. The grid offers edit and delete, each guarded by its own
 * permission string and sent to an eleDeviceOption.do URL. Fields marked with @Condition only
 * narrow the query. Setters return this, so a query item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * ele_device_option item
 *
 */
@From(after = "ELE_DEVICE_OPTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "edit", permission = "ele:deviceOption:edit", url = "/eleDeviceOption.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "ele:deviceOption:del", url = "/eleDeviceOption.do?del", label = "common_op_del")
})
public class EleDeviceOptionItem extends BaseItem {

	// Row key: the grid shows it as a 40-wide checkbox column, and GridConfig names it as idField.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	@Column(name = "t.DEV_ID")
	@GridColumn(label = "ele_deviceOption_device")
	private String deviceId;
	@Column(name = "t.OPTION_NAME")
	@GridColumn(label = "ele_deviceOption_name")
	private String name;
	@Column(name = "t.OPTION_VALUE")
	@GridColumn(label = "ele_deviceOption_value")

	private String value;
	@Column(name = "t.OPTION_TYPE")
	@GridColumn(label = "ele_deviceOption_type")
	private Short type;
	//sn
	private String deviceSn;

	//设备列表
	@Condition(value = "t.DEV_ID IN (%s)", formatType = "quote")
	private String deviceIdIn;
	
	// Leaves every field null, so a query built from this item sets no column match until setters
	// are called.
	public EleDeviceOptionItem() {
		super();
	}

	// Hands the init flag straight to BaseItem, which decides what it turns on.
	public EleDeviceOptionItem(Boolean init) {
        super(init);
    }

    // Keys the item by id alone and calls super(true), unlike the four-argument constructor below,
    // which falls back to the implicit no-argument super().
    public EleDeviceOptionItem(String id) {
	    super(true);
        this.id = id;
    }

    // Fills id, name, value and type but not deviceId, deviceSn or deviceIdIn, which stay null.
    public EleDeviceOptionItem(String id, String name, String value, Short type) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getId() {
		return this.id;
	}
	
	public String getDeviceId() {
		return this.deviceId;
	}
	
	public String getName() {
		return this.name;
	}
	
	public String getValue() {
		return this.value;
	}
	
	public Short getType() {
		return this.type;
	}
	
	// deviceSn has no @Column or @GridColumn, so it is not one of the fields mapped to
	// ELE_DEVICE_OPTION columns.
	public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceIdIn() {
        return deviceIdIn;
    }

    // Setters return this so calls chain, e.g. new
    // EleDeviceOptionItem().setDeviceId(a).setName(b).
    public EleDeviceOptionItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public EleDeviceOptionItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	
	public EleDeviceOptionItem setName(String name) {
		this.name = name;
		return this;
	}
	
	public EleDeviceOptionItem setValue(String value) {
		this.value = value;
		return this;
	}
	
	public EleDeviceOptionItem setType(Short type) {
		this.type = type;
		return this;
	}
	
	public EleDeviceOptionItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    // Takes a comma-separated list of device ids; the @Condition template puts it at %s inside
    // t.DEV_ID IN (...), and formatType quote sets how the ids are quoted.
    public EleDeviceOptionItem setDeviceIdIn(String deviceIdIn) {
        this.deviceIdIn = deviceIdIn;
        return this;
    }

}
