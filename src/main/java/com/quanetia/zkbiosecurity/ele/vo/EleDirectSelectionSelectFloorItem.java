/*
 * Describes one floor row offered for selection: ELE_FLOOR rows joined to their device, with grid
 * columns for floor number, floor entity and name. Filters narrow the candidates by an id list to
 * keep or to drop, by area (either an area id list or the areas linked to a user), by one floor
 * number to leave out, and by the enabled flag. type and selectId have no mapping and only carry
 * values through.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Ordered by device creation time, then by floor number within each device, so a device's floors
 * appear together in ascending order. The LEFT JOIN keeps floors with no matching device, and
 * their d columns are null.
 */
@From(after = "ELE_FLOOR t LEFT JOIN ELE_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "d.CREATE_TIME ASC, t.FLOOR_NO ASC")
@GridConfig(idField = "id", operate=false)
public class EleDirectSelectionSelectFloorItem extends BaseItem {
	
	/**
	 * sortNo fixes the grid column order: checkbox 0, number 1, entity 2, name 3.
	 */
	@Column(name = "t.ID")
	@GridColumn(width = "40", sortNo = 0, checkbox = true)
	private String id;
	
	@Column(name = "t.FLOOR_NO")
	@GridColumn(label = "ele_floor_number", width = "120", sortNo = 1)
	private Short floorNo;
	
	@Column(name = "t.FLOOR_NO_EX")
	@GridColumn(label = "ele_floor_entity", width = "120", sortNo = 2)
	private String floorNoEx;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "ele_floor_name", sortNo = 3, width = "*")
    private String floorName;
	
	/**
	 * The device columns below are selected for filtering and data but have no grid column.
	 */
	@Column(name = "d.DEV_ALIAS")
    private String deviceAlias;
    
    @Column(name = "d.SN")
    private String deviceSn;
	
    @Column(name = "d.ID")
    private String deviceId;
    
    @Column(name = "d.AUTH_AREA_ID")
    private String areaId;
    
    private String type;
    
    private String selectId;
    
    /**
     * Two fields map to t.ID with opposite tags: this one keeps only the listed floors, and
     * selectFloorIdsNotIn drops them.
     */
    @Column(name = "t.ID", equalTag="in")
	private String selectFloorIdsIn;
    
    @Column(name = "t.ID", equalTag="not in")
	private String selectFloorIdsNotIn;
    
    /**
     * Keeps floors whose device lies in any of the listed areas.
     */
    @Condition(value = "d.AUTH_AREA_ID", equalTag="in")
	private String areaIds;

    /**
     * Keeps floors whose device area is linked to the user in AUTH_USER_AREA. {0} takes the user
     * id, and each doubled quote is one literal quote in MessageFormat syntax.
     */
    @Condition("d.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
	
	/**
	 * Leaves out one floor number, placed into the NOT IN list through %s with quote formatting.
	 * For example, a value of 3 drops the row whose FLOOR_NO is 3.
	 */
	@Condition(value = "t.FLOOR_NO NOT IN (%s)", formatType = "quote")
	private Short filterDirectFloorNo;

	@Column(name = "t.ENABLED")
	private Boolean enabled;

	public String getId() {
		return id;
	}

	public Short getFloorNo() {
		return floorNo;
	}

	public String getFloorNoEx() {
		return floorNoEx;
	}

	public String getFloorName() {
		return floorName;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getSelectFloorIdsIn() {
		return selectFloorIdsIn;
	}

	public String getSelectFloorIdsNotIn() {
		return selectFloorIdsNotIn;
	}

	public String getAreaIds() {
		return areaIds;
	}

	public String getUserId() {
		return userId;
	}

	public Short getFilterDirectFloorNo() {
		return filterDirectFloorNo;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	/**
	 * Setters return this for chaining.
	 */
	public EleDirectSelectionSelectFloorItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setFloorNo(Short floorNo) {
		this.floorNo = floorNo;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setFloorNoEx(String floorNoEx) {
		this.floorNoEx = floorNoEx;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setType(String type) {
		this.type = type;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setSelectFloorIdsIn(String selectFloorIdsIn) {
		this.selectFloorIdsIn = selectFloorIdsIn;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setSelectFloorIdsNotIn(String selectFloorIdsNotIn) {
		this.selectFloorIdsNotIn = selectFloorIdsNotIn;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setFilterDirectFloorNo(Short filterDirectFloorNo) {
		this.filterDirectFloorNo = filterDirectFloorNo;
		return this;
	}

	public EleDirectSelectionSelectFloorItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
}
