/*
 * Describes a dual-device settings row. The row links an access device, an access door, an area
 * and a park device, and it serves both as a grid row and as a query filter. The @From string left
 * joins PARK_DUAL_DEVICE_SETTINGS (t) to auth_area, acc_device, acc_door and park_device, so a
 * link with no matching row gives null for the joined names. Rows are sorted by t.CREATE_TIME,
 * newest first, and edit and delete go to /parkDualDeviceSettings.do under park:dualDeviceSettings
 * permissions. Each id can be filtered by a single @Column value or by an IN-list @Condition
 * template.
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

/**
 * 车辆双显类
 */
@From(after = "PARK_DUAL_DEVICE_SETTINGS t " +
		"LEFT JOIN auth_area area on t.AREA_ID=area.id " +
		"LEFT JOIN acc_device d on t.acc_device_id=d.id " +
		"LEFT JOIN acc_door r on t.acc_door_id=r.id " +
		"LEFT JOIN park_device p on t.park_device_id=p.id "
)
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField="id",
		winHeight = 280, winWidth = 400,
		operates = {
				@GridOperate(type = "edit", permission = "park:dualDeviceSettings:edit",
						url="/parkDualDeviceSettings.do?edit",
						label="common_op_edit"),
				@GridOperate(type = "del", permission = "park:dualDeviceSettings:del",
						url="/parkDualDeviceSettings.do?del&names=(name)",
						label="common_op_del")
		})
public class ParkDualDeviceSettingsItem extends BaseItem {
	
	// Fixed at 1L so Java serialization keeps one version for this class, whatever changes are
	// made to its fields.
	private static final long serialVersionUID = 1L;

	/** 
	 * PARK_DUAL_DEVICE_SETTINGS.ID
	 */
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",sortNo=0)
	private String id;

	// The %s in the template takes this string, with formatType quote, so a single field can
	// filter by several settings ids where id holds one.
	@Condition(value="t.ID IN (%s)",formatType="quote")
	private String idIn;
	
	/** 
	 * acc_device.device_name
	 */
	@Column(name="d.DEVICE_NAME")
	private String accDeviceName;
	
	/** 
	 * acc_device.dev_alias
	 */
	@Column(name="d.DEV_ALIAS")
	@GridColumn(label = "park_dualDeviceSettings_accDevice",width="175",sortNo=6)
	private String accDeviceAlias;
	
	/** 
	 * ACC_DOOR.NAME
	 */
	@Column(name="r.NAME")
	@GridColumn(label = "acc_door_name",width="150",sortNo=6)
    private String doorName;
	
	/** 
	 * PARK_DUAL_DEVICE_SETTINGS.ACC_DEVICE_ID
	 */
	@Column(name="t.ACC_DEVICE_ID")
	private String accDeviceId;

	// Same IN-list pattern as idIn, applied to t.ACC_DEVICE_ID; the single-value form is
	// accDeviceId.
	@Condition(value="t.ACC_DEVICE_ID IN (%s)",formatType="quote")
	private String accDeviceIdIn;
	
	/** 
	 * PARK_DUAL_DEVICE_SETTINGS.ACC_DOOR_ID
	 */
	@Column(name="t.ACC_DOOR_ID")
	private String accDoorId;

	/** 
	 * PARK_DUAL_DEVICE_SETTINGS.AREA_ID
	 */
	@Column(name="t.AREA_ID")
	private String areaId;

	// Same IN-list pattern, applied to t.AREA_ID; areaId is the single-value counterpart, and
	// areaName comes from the joined area.
	@Condition(value="t.AREA_ID IN (%s)",formatType="quote")
	private String areaIdIn;
	
	/** 
	 * auth_area.NAME
	 */
	@Column(name="area.NAME")
	private String areaName;
	
	/** 
	 * PARK_DUAL_DEVICE_SETTINGS.PARK_DEVICE_ID
	 */
	@Column(name="t.PARK_DEVICE_ID")
	private String parkDeviceId;

	// Same IN-list pattern, applied to t.PARK_DEVICE_ID; the joined park device also supplies
	// parkDeviceName and parkVendorsType.
	@Condition(value="t.PARK_DEVICE_ID IN (%s)",formatType="quote")
	private String parkDeviceIdIn;
	
	/** 
	 * PARK_DEVICE.NAME
	 */
	@Column(name="p.NAME")
	@GridColumn(label = "park_dualDeviceSettings_parkDevice",width="150",sortNo=6)
	private String parkDeviceName;
	
	/** 
	 * PARK_DEVICE.DEVICE_TYPE
	 */
	@Column(name="p.DEVICE_TYPE")
	@GridColumn(label = "park_device_type",width="150",sortNo=6,format = "1=park_lprc,3=park_carid")
	private String parkVendorsType;

	// Leaves every field null, so neither a column value nor a filter is set.
	public ParkDualDeviceSettingsItem() {
	}

	// Passes true to BaseItem, as ParkDuakDeviceItem's id constructor does, and stores the given
	// settings id.
	public ParkDualDeviceSettingsItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getIdIn() {
		return idIn;
	}

	// d.DEVICE_NAME is selected but has no grid column; the grid shows d.DEV_ALIAS through
	// accDeviceAlias instead.
	public String getAccDeviceName() {
		return accDeviceName;
	}

	public String getAccDeviceAlias() {
		return accDeviceAlias;
	}

	// The access device alias, door name, park device name and device type columns all use sortNo
	// 6, so sortNo does not order them among themselves.
	public String getDoorName() {
		return doorName;
	}

	public String getAccDeviceId() {
		return accDeviceId;
	}

	public String getAccDeviceIdIn() {
		return accDeviceIdIn;
	}

	public String getAccDoorId() {
		return accDoorId;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getParkDeviceId() {
		return parkDeviceId;
	}

	public String getParkDeviceIdIn() {
		return parkDeviceIdIn;
	}

	public String getParkDeviceName() {
		return parkDeviceName;
	}

	// Despite the field name, this holds p.DEVICE_TYPE as a String, and its grid column uses the
	// same code-to-label format as ParkDuakDeviceItem's Short deviceType.
	public String getParkVendorsType() {
		return parkVendorsType;
	}

	// Each setter stores its argument and returns this, so settings criteria can be chained in one
	// expression.
	public ParkDualDeviceSettingsItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkDualDeviceSettingsItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}

	public ParkDualDeviceSettingsItem setAccDeviceName(String accDeviceName) {
		this.accDeviceName = accDeviceName;
		return this;
	}

	public ParkDualDeviceSettingsItem setAccDeviceAlias(String accDeviceAlias) {
		this.accDeviceAlias = accDeviceAlias;
		return this;
	}

	public ParkDualDeviceSettingsItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}

	public ParkDualDeviceSettingsItem setAccDeviceId(String accDeviceId) {
		this.accDeviceId = accDeviceId;
		return this;
	}

	public ParkDualDeviceSettingsItem setAccDeviceIdIn(String accDeviceIdIn) {
		this.accDeviceIdIn = accDeviceIdIn;
		return this;
	}

	public ParkDualDeviceSettingsItem setAccDoorId(String accDoorId) {
		this.accDoorId = accDoorId;
		return this;
	}

	public ParkDualDeviceSettingsItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public ParkDualDeviceSettingsItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public ParkDualDeviceSettingsItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public ParkDualDeviceSettingsItem setParkDeviceId(String parkDeviceId) {
		this.parkDeviceId = parkDeviceId;
		return this;
	}

	public ParkDualDeviceSettingsItem setParkDeviceIdIn(String parkDeviceIdIn) {
		this.parkDeviceIdIn = parkDeviceIdIn;
		return this;
	}

	public ParkDualDeviceSettingsItem setParkDeviceName(String parkDeviceName) {
		this.parkDeviceName = parkDeviceName;
		return this;
	}

	public ParkDualDeviceSettingsItem setParkVendorsType(String parkVendorsType) {
		this.parkVendorsType = parkVendorsType;
		return this;
	}

	// Joins every field, read through its getter, in declaration order; unset or unmatched values
	// print as null.
	public String toString() {
		return "ParkDualDeviceSettingsItem(id=" + this.getId() + ", idIn=" + this.getIdIn() + ", accDeviceName=" + this.getAccDeviceName() + ", accDeviceAlias=" + this.getAccDeviceAlias() + ", doorName=" + this.getDoorName() + ", accDeviceId=" + this.getAccDeviceId() + ", accDeviceIdIn=" + this.getAccDeviceIdIn() + ", accDoorId=" + this.getAccDoorId() + ", areaId=" + this.getAreaId() + ", areaIdIn=" + this.getAreaIdIn() + ", areaName=" + this.getAreaName() + ", parkDeviceId=" + this.getParkDeviceId() + ", parkDeviceIdIn=" + this.getParkDeviceIdIn() + ", parkDeviceName=" + this.getParkDeviceName() + ", parkVendorsType=" + this.getParkVendorsType() + ")";
	}
}
