/*
 * Describes one row of a floor grid and the query criteria behind it. The @From string joins each
 * ELE_FLOOR row to its building and to two ELE_TIMESEG rows, and the @OrderBy string sorts the
 * rows by floor number. Fields tagged @Column are read from those joined tables, and fields tagged
 * @GridColumn also become visible grid columns. areaIdIn and idIn narrow which floors are
 * selected. All setters return the same instance, so values can be set in one chained expression.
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
 * The joins are LEFT JOINs, so a floor with no building or no time segment is still listed and the
 * joined names come back null. The same ELE_TIMESEG table is joined twice under the aliases at and
 * pt because a floor points to two different time segments.
 */
@From(after = "ELE_FLOOR t " +
		"LEFT JOIN ELE_BUILDING b ON b.ID = t.BUILDING_ID " +
		"LEFT JOIN ELE_TIMESEG at ON at.ID = t.ACTIVE_TIMESEG_ID " +
		"LEFT JOIN ELE_TIMESEG pt ON pt.ID = t.PASSMODE_TIMESEG_ID ")
@OrderBy(after = " t.FLOOR_NO ASC")
@GridConfig(operate = true, idField = "id", winHeight=400, winWidth=430,
		operates = @GridOperate(type = "edit", permission = "ele:floor:edit", url = "/eleFloorExt.do?edit", label = "common_op_edit"))
public class EleFloorExtItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	/**
	 * Rendered as the grid's checkbox column, and GridConfig names this field as the row id.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	@Column(name = "t.FLOOR_NO")
	@GridColumn(label = "ele_floor_number", width = "150")
	private Short floorNo;
	/**
	 * The name cell is edited inline through the same URL and permission as the row's edit
	 * operation, so a change to one of them should be matched in the other.
	 */
	@Column(name = "t.NAME")
	@GridColumn(label = "ele_floor_name", width = "150", 
			columnType = "edit", editUrl = "/eleFloorExt.do?edit", editPermission = "ele:floor:edit")
	private String name;

	@Column(name = "at.ID")
	private String activeTimeSegId;
	@Column(name = "at.NAME")
	@GridColumn(label = "ele_floor_activeTimeZone", width = "150")
	private String activeTimeSeg;

	@Column(name = "pt.ID")
	private String passModeTimeSegId;
	@Column(name = "pt.NAME")
	private String passModeTimeSeg;

	@Column(name = "t.LOCK_DELAY")
	private Short lockDelay;

	/**
	 * Filters by the building's AUTH_AREA_ID, not by the floor's own columns. The value of
	 * areaIdIn is put into the %s of the IN list.
	 */
	@Condition(value = "b.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;
	
	private String deviceSn;
	
	@Column(name = "t.building_ID")
    private String buildingId;
	
	@GridColumn(label = "eleExt_building_name", width = "250")
    @Column(name = "b.NAME")
    private String buildingName;
	
	@Column(name = "t.OPEN_TYPE")
    private Short openType;
	
	/**
	 * Maps to the same t.ID column as id, but with equalTag "in", so it matches a set of ids
	 * instead of a single one.
	 */
	@Column(name = "t.ID", equalTag="in")
	private String idIn;
	

	/**
	 * Set only through setAreaId. The full constructor leaves it null.
	 */
	private String areaId;

	public EleFloorExtItem() {
	}
	
	/**
	 * Passes true to BaseItem, as the Boolean constructor does with whatever it is given.
	 */
	public EleFloorExtItem(String id) {
		super(true);
		this.id = id;
	}

	
	public EleFloorExtItem(Boolean equals) {
		super(equals);
	}
	
	/**
	 * Fills twelve fields but leaves buildingName, idIn and areaId null. Those three can be set
	 * afterwards through their chained setters.
	 */
	public EleFloorExtItem(String id, Short floorNo, String name,
			String activeTimeSegId, String activeTimeSeg,
			String passModeTimeSegId, String passModeTimeSeg, Short lockDelay,
			String areaIdIn, String deviceSn, String buildingId,
			Short openType) {
		super();
		this.id = id;
		this.floorNo = floorNo;
		this.name = name;
		this.activeTimeSegId = activeTimeSegId;
		this.activeTimeSeg = activeTimeSeg;
		this.passModeTimeSegId = passModeTimeSegId;
		this.passModeTimeSeg = passModeTimeSeg;
		this.lockDelay = lockDelay;
		this.areaIdIn = areaIdIn;
		this.deviceSn = deviceSn;
		this.buildingId = buildingId;
		this.openType = openType;
	}

	public String getId() {
		return id;
	}

	public Short getFloorNo() {
		return floorNo;
	}

	public String getName() {
		return name;
	}


	public String getActiveTimeSegId() {
		return activeTimeSegId;
	}

	public String getActiveTimeSeg() {
		return activeTimeSeg;
	}

	public String getPassModeTimeSegId() {
		return passModeTimeSegId;
	}

	public String getPassModeTimeSeg() {
		return passModeTimeSeg;
	}

	public Short getLockDelay() {
		return lockDelay;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getDeviceSn()
	{
		return deviceSn;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public Short getOpenType() {
		return openType;
	}

	public String getIdIn() {
		return idIn;
	}

	public String getAreaId() {
		return areaId;
	}

	public EleFloorExtItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleFloorExtItem setFloorNo(Short floorNo) {
		this.floorNo = floorNo;
		return this;
	}

	public EleFloorExtItem setName(String name) {
		this.name = name;
		return this;
	}


	public EleFloorExtItem setActiveTimeSegId(String activeTimeSegId) {
		this.activeTimeSegId = activeTimeSegId;
		return this;
	}

	public EleFloorExtItem setActiveTimeSeg(String activeTimeSeg) {
		this.activeTimeSeg = activeTimeSeg;
		return this;
	}

	public EleFloorExtItem setPassModeTimeSegId(String passModeTimeSegId) {
		this.passModeTimeSegId = passModeTimeSegId;
		return this;
	}

	public EleFloorExtItem setPassModeTimeSeg(String passModeTimeSeg) {
		this.passModeTimeSeg = passModeTimeSeg;
		return this;
	}

	public EleFloorExtItem setLockDelay(Short lockDelay) {
		this.lockDelay = lockDelay;
		return this;
	}

	public EleFloorExtItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public EleFloorExtItem setDeviceSn(String deviceSn)
	{
		this.deviceSn = deviceSn;
		return this;
	}

	public EleFloorExtItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}

	public EleFloorExtItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}

	public EleFloorExtItem setOpenType(Short openType) {
		this.openType = openType;
		return this;
	}

	public EleFloorExtItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}

	public EleFloorExtItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}
	
}
