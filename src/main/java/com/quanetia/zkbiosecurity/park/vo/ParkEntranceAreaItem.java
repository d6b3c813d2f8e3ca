/*
 * Describes one entrance-area row, read from PARK_ENTRANCE_AREA (alias t) left-joined to
 * PARK_PARKING_AREA (alias a) on the parking-area id, with the newest CREATE_TIME first. Most
 * fields carry row data, while idIn and parkingLotInfIdIn carry in-list values for the entrance id
 * and the parking-lot id. Getters read the fields and the setters return this for chaining.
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

@From(after="PARK_ENTRANCE_AREA t LEFT JOIN PARK_PARKING_AREA a ON T.PARKING_AREA_ID = A.ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id",winHeight=260,winWidth=400,operates= { @GridOperate(type="edit",permission="park:entranceArea:edit",url="parkEntranceArea.do?edit",label="common_op_edit"),
						@GridOperate(type="del",permission="park:entranceArea:del",url="parkEntranceArea.do?del&names=(name)", label="common_op_del")})
public class ParkEntranceAreaItem extends BaseItem{

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	// Maps the same t.ID column as id but with equalTag in, so it holds a set of ids to match
	// rather than a single one.
	@Column(name = "t.ID", equalTag = "in")
	private String idIn;

	@Column(name = "t.NAME")
	@GridColumn(label = "park_entranceArea_name", sortNo = 1,width="150", columnType = "edit",editPermission="park:entranceArea:edit",editUrl="parkEntranceArea.do?edit")
	private String name;

	@Column(name = "a.NAME")
	@GridColumn(label = "park_entranceArea_parkingArea", sortNo = 2,width="150")
	private String areaName;

	@Column(name = "a.ID")
	private String areaId;

	// areaType comes from the joined parking area as a Short; with the LEFT JOIN it is null when
	// the entrance has no matching area.
	@Column(name = "a.AREATYPE")
	private Short areaType;

	@Column(name="t.PARKING_LOTINF_ID")
	private String parkingLotInfId;

	// Has a grid column but no @Column, so the query does not fill it; only setParkingLotInfName
	// gives it a value.
	@GridColumn(label="park_parkingArea_parkingLotName",width="150")
	private String parkingLotInfName;

	// Filters on t.PARKING_LOTINF_ID with an in comparison and is set through
	// setParkingLotInfIdIn.
	@Condition(value="t.PARKING_LOTINF_ID",equalTag="in")
	private String parkingLotInfIdIn;

	public ParkEntranceAreaItem() {
		super();
	}

	public ParkEntranceAreaItem(Boolean getConditionFlag) {
		super(getConditionFlag);
	}
	public ParkEntranceAreaItem(String id) {
		super(true);
		this.id = id;
	}
	// Passes no flag to BaseItem: the implicit no-argument super() runs, unlike the id-only
	// constructor, which passes true.
	public ParkEntranceAreaItem(String id,String name) {
		this.id = id;this.name = name;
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
	public String getAreaName() {
		return areaName;
	}
	public String getAreaId() {
		return areaId;
	}
	public Short getAreaType() {
		return areaType;
	}
	public String getParkingLotInfId() {
		return parkingLotInfId;
	}
	public String getParkingLotInfName() {
		return parkingLotInfName;
	}

	public ParkEntranceAreaItem setId(String id) {
		this.id = id; return this;
	}
	public ParkEntranceAreaItem setIdIn(String idIn) {
		this.idIn = idIn; return this;
	}
	public ParkEntranceAreaItem setName(String name) {
		this.name = name; return this;
	}
	public ParkEntranceAreaItem setAreaName(String areaName) {
		this.areaName = areaName; return this;
	}
	public ParkEntranceAreaItem setAreaId(String areaId) {
		this.areaId = areaId; return this;
	}
	public ParkEntranceAreaItem setAreaType(Short areaType) {
		this.areaType = areaType; return this;
	}
	public ParkEntranceAreaItem setParkingLotInfId(String parkingLotInfId) {
		this.parkingLotInfId = parkingLotInfId; return this;
	}
	public ParkEntranceAreaItem setParkingLotInfName(String parkingLotInfName) {
		this.parkingLotInfName = parkingLotInfName; return this;
	}
	public String getParkingLotInfIdIn() {
		return parkingLotInfIdIn;
	}
	public ParkEntranceAreaItem setParkingLotInfIdIn(String parkingLotInfIdIn) {
		this.parkingLotInfIdIn = parkingLotInfIdIn; return this;
	}
	// Prints the row fields and both in-list values in one line; unset fields appear as null.
	public String toString() {
		return "ParkEntranceAreaItem(id=" + this.getId() + ", idIn=" + this.getIdIn() + ", name=" + this.getName() + ", areaName=" + this.getAreaName() + ", areaId=" + this.getAreaId() + ", areaType=" + this.getAreaType() + ", parkingLotInfId=" + this.getParkingLotInfId() + ", parkingLotInfName=" + this.getParkingLotInfName() + ", parkingLotInfIdIn=" + this.getParkingLotInfIdIn() + ")";
	}
}
