/*
 * Holds one row of the shared work booth grid. It reads OFFICE_SHARED_WORKBOOTH with LEFT JOINs to
 * area, access device and door tables, ordered by o.code ascending. Annotations map fields to
 * columns, declare ID-list filters and define five row operations: edit and delete by URL, plus
 * repair, review and repair-completed buttons. Each of those three buttons names a show*Convertor
 * method that reads only repairsStatus. Several fields have no @Column and are filled through
 * their setters, and unlike the other items the setters return void.
 */
package com.quanetia.zkbiosecurity.office.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 描述： OfficeSharedWorkBoothItem 工位设置item
 */
@GridConfig(operate = true, idField = "id", winHeight = 420, winWidth = 450, operates = {
		@GridOperate(type = "edit", permission = "office:workbooth:edit", url = "/officeSharedWorkBooth"
				+ ".do?sharedWorkBoothEditView", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "office:workbooth:del", url = "/officeSharedWorkBooth"
				+ ".do?del", label = "common_op_del"),
		@GridOperate(type = "custom", showConvertor = "showRepairConvertor", permission = "office:workbooth:repairWorkOrderView",
				click = "repairEvent", label = "office_repairs_button_repair"),
		@GridOperate(type = "custom", showConvertor = "showReviewConvertor", permission = "office:workbooth:reviewWorkOrderView",
				click = "reviewEvent", label = "office_repairs_button_review"),
		@GridOperate(type = "custom", showConvertor = "showRepairCompletedConvertor",
				permission = "office:workbooth:repairCompletedWorkOrderView", click = "repairCompletedEvent", label =
				"office_repairs_button_repairCompleted") })
@From(after = "OFFICE_SHARED_WORKBOOTH o " + "LEFT JOIN auth_area area on o.AREA_ID=area.id "
		+ "LEFT JOIN acc_device d on o.acc_device_id=d.id " + "LEFT JOIN acc_door r on o.ACC_DOOR_ID=r.id ")
@OrderBy(after = "o.code ASC")
public class OfficeSharedWorkBoothItem extends BaseItem {

	// Fixed version identifier for Java serialization of this item.
	private static final long serialVersionUID = 1L;

	// ---------表格字段-----------------
	/**
	 * 主键
	 */
	@Column(name = "o.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/**
	 * 主键集合
	 */
	@Condition(value = "o.ID IN (%s)", formatType = "quote")
	private String idIn;

	/**
	 * 创建时间
	 */
	@Column(name = "o.create_time")
	private java.util.Date createTime;

	/**
	 * 门禁名称
	 */
	@Column(name = "d.dev_alias")
	@GridColumn(label = "office_device_access", width = "190", sortNo = 6)
	private String accDeviceName;

	/**
	 * 门锁名称
	 */
	@Column(name = "r.NAME")
	@GridColumn(label = "acc_door_name", width = "150", sortNo = 7)
	private String doorName;

	/**
	 * 名称
	 */
	@Column(name = "o.NAME")
	@GridColumn(label = "office_shared_workbooth", width = "180", sortNo = 4)
	private String name;

	/**
	 * 代码
	 */
	@Column(name = "o.CODE")
	@GridColumn(label = "office_workbooth_code", width = "180", sortNo = 3)
	private Integer code;

	/**
	 * 门禁设备id
	 */
	@Column(name = "o.ACC_DEVICE_ID")
	private String accDeviceId;

	/**
	 * 门禁设备id集合
	 */
	@Condition(value = "o.ACC_DEVICE_ID IN (%s)", formatType = "quote")
	private String accDeviceIdIn;

	/**
	 * 门锁id
	 */
	@Column(name = "o.ACC_DOOR_ID")
	private String accDoorId;

	/**
	 * 权限区域id
	 */
	@Column(name = "o.AREA_ID")
	private String areaId;

	/**
	 * 权限区域id集合
	 */
	@Condition(value = "o.AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;

	/**
	 * 负责管理员
	 */
	@GridColumn(label = "auth_area_manager", width = "160", sortNo = 2)
	private String authAreaManagerNames;

	/**
	 * 所属区域名称
	 */
	@Column(name = "area.NAME")
	@GridColumn(label = "base_area_entity", width = "160", sortNo = 1)
	private String areaName;

	/**
	 * 维修状态
	 */
	@Column(name = "o.REPAIRS_STATUS")
	@GridColumn(label = "office_repairs_status", width = "80", sortNo = 8, columnType = "custom",
			convert = "convertToStatus")
	private Integer repairsStatus;

	/**
	 * 使用状态
	 */
	@Column(name = "o.USE_STATUS")
	private Integer useStatus;

	/**
	 * 使用人当前访客
	 */
	private Integer useCurrentVisitor;

	// occupancyAndUseType, useCurrentVisitor and workboothQuantity carry no annotations, so no
	// column, filter or grid column is declared for them.
	private Integer occupancyAndUseType;

	// ------------参数----------
	private Integer workboothQuantity;

	// Visibility hook for the repair button. It returns true when repairsStatus is null or 1 and
	// false otherwise, so a row with no status yet still passes.
	public Boolean showRepairConvertor() {
		// The null check must come first, because calling shortValue on a null Integer throws
		// NullPointerException.
		if (null == repairsStatus) {
			return true;
		}
		// shortValue keeps only the low 16 bits, so 65537 also matches 1 here; the checks for 2
		// and 3 below behave the same way.
		if (repairsStatus.shortValue() == 1) {
			return true;
		}
		return false;
	}

	// Review button hook, true only for status 2. With status 2, the repair and repair-completed
	// hooks both return false, so exactly one of the three passes.
	public Boolean showReviewConvertor() {
		if (null == repairsStatus) {
			return false;
		} else if (repairsStatus.shortValue() == 2) {
			return true;
		} else {
			return false;
		}
	}

	// Repair-completed hook, true only for status 3. For a status outside 1 to 3, such as 0 or 4,
	// all three hooks return false.
	public Boolean showRepairCompletedConvertor() {
		if (null == repairsStatus) {
			return false;
		} else if (repairsStatus.shortValue() == 3) {
			return true;
		} else {
			return false;
		}
	}

	// id maps to o.ID and is both the grid's checkbox column and its idField.
	public String getId() {
		return this.id;
	}

	// idIn is a filter only: its value goes into o.ID IN (%s) with formatType "quote", and no
	// @Column maps it.
	public String getIdIn() {
		return this.idIn;
	}

	public java.util.Date getCreateTime() {
		return this.createTime;
	}

	// accDeviceName comes from d.dev_alias and doorName from r.NAME. Because of the LEFT JOINs, a
	// booth with no matching device or door still yields a row, with these names null.
	public String getAccDeviceName() {
		return this.accDeviceName;
	}

	public String getDoorName() {
		return this.doorName;
	}

	public String getName() {
		return this.name;
	}

	// code drives the default ordering (o.code ASC) and is also shown as a grid column with sortNo
	// 3.
	public Integer getCode() {
		return this.code;
	}

	public String getAccDeviceId() {
		return this.accDeviceId;
	}

	// The singular fields accDeviceId and areaId map to columns, while accDeviceIdIn and areaIdIn
	// only supply lists for their IN (%s) conditions.
	public String getAccDeviceIdIn() {
		return this.accDeviceIdIn;
	}

	public String getAccDoorId() {
		return this.accDoorId;
	}

	public String getAreaId() {
		return this.areaId;
	}

	public String getAreaIdIn() {
		return this.areaIdIn;
	}

	// authAreaManagerNames has a grid column (sortNo 2) but no @Column names a source for it, so
	// its value comes through setAuthAreaManagerNames.
	public String getAuthAreaManagerNames() {
		return this.authAreaManagerNames;
	}

	// areaName is read from area.NAME through the LEFT JOIN on o.AREA_ID, so it is null when no
	// area row matches.
	public String getAreaName() {
		return this.areaName;
	}

	// repairsStatus feeds both the custom status column (convert "convertToStatus") and the three
	// button hooks above. A null status makes only the repair hook return true.
	public Integer getRepairsStatus() {
		return this.repairsStatus;
	}

	// useStatus maps to o.USE_STATUS but has no grid column.
	public Integer getUseStatus() {
		return this.useStatus;
	}

	public Integer getUseCurrentVisitor() {
		return this.useCurrentVisitor;
	}

	public Integer getOccupancyAndUseType() {
		return this.occupancyAndUseType;
	}

	public Integer getWorkboothQuantity() {
		return this.workboothQuantity;
	}

	// Setters here return void, so they cannot be chained like those of the other items.
	public void setId(String id) {
		this.id = id;
	}

	public void setIdIn(String idIn) {
		this.idIn = idIn;
	}

	public void setCreateTime(java.util.Date createTime) {
		this.createTime = createTime;
	}

	public void setAccDeviceName(String accDeviceName) {
		this.accDeviceName = accDeviceName;
	}

	public void setDoorName(String doorName) {
		this.doorName = doorName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setAccDeviceId(String accDeviceId) {
		this.accDeviceId = accDeviceId;
	}

	public void setAccDeviceIdIn(String accDeviceIdIn) {
		this.accDeviceIdIn = accDeviceIdIn;
	}

	public void setAccDoorId(String accDoorId) {
		this.accDoorId = accDoorId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
	}

	public void setAuthAreaManagerNames(String authAreaManagerNames) {
		this.authAreaManagerNames = authAreaManagerNames;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setRepairsStatus(Integer repairsStatus) {
		this.repairsStatus = repairsStatus;
	}

	public void setUseStatus(Integer useStatus) {
		this.useStatus = useStatus;
	}

	public void setUseCurrentVisitor(Integer useCurrentVisitor) {
		this.useCurrentVisitor = useCurrentVisitor;
	}

	public void setOccupancyAndUseType(Integer occupancyAndUseType) {
		this.occupancyAndUseType = occupancyAndUseType;
	}

	public void setWorkboothQuantity(Integer workboothQuantity) {
		this.workboothQuantity = workboothQuantity;
	}
}
