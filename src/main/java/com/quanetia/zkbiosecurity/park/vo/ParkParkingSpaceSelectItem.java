/*
 * Lists the parking spaces that can be picked for an authorization, joined to their area as in
 * ParkParkingSpaceItem. A @Where fragment drops every space already referenced by a PARK_AUTHORIZE
 * row. Results sort by area id first and by SORT_NO ascending within each area. The type and
 * currEditParkingSpaceIds fields are unmapped values carried alongside the query fields.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PARK_PARKINGSPACE t LEFT JOIN PARK_PARKING_AREA a ON t.AREA_ID = a.ID")
// 定义主表
@Where(after = " AND t.ID NOT IN(SELECT space.ID FROM PARK_AUTHORIZE auth INNER JOIN PARK_PARKINGSPACE space ON space.ID = auth.PARKINGSPACE_ID GROUP BY space.ID)")
@OrderBy(after = "t.AREA_ID, t.SORT_NO ASC")
@GridConfig(operate = false,idField = "id",winHeight = 900,winWidth = 650)
public class ParkParkingSpaceSelectItem extends BaseItem {
	/**
	 * 授权车位（选择车位使用）
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name = "t.SPACE_NAME")
	@GridColumn(label = "park_parkingSpace_spaceName", sortNo = 1, width = "150")
	private String spaceName;

	@Column(name = "a.ID")
	private String parkingAreaId;

	@Column(name = "a.NAME")
	@GridColumn(label = "park_entranceArea_parkingArea", sortNo = 2, width = "*")
	private String parkingAreaName;

	private String type; // 类型

	/**
	 * Maps the same t.ID column as id, but with equalTag set to not in. A value set here therefore
	 * filters rows out instead of matching one. id and selectId are separate fields, so setting
	 * one leaves the other unchanged.
	 */
	@Column(name = "t.ID", equalTag = "not in")
	private String selectId; // 需要排除掉的车位

	private String currEditParkingSpaceIds; // 当前授权车所拥有车位

	public String getId() {
		return this.id;
	}

	public String getSpaceName() {
		return this.spaceName;
	}

	public String getParkingAreaId() {
		return this.parkingAreaId;
	}

	public String getParkingAreaName() {
		return this.parkingAreaName;
	}

	public String getType() {
		return this.type;
	}

	public String getSelectId() {
		return this.selectId;
	}

	public String getCurrEditParkingSpaceIds() {
		return this.currEditParkingSpaceIds;
	}

	public ParkParkingSpaceSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkParkingSpaceSelectItem setSpaceName(String spaceName) {
		this.spaceName = spaceName;
		return this;
	}

	public ParkParkingSpaceSelectItem setParkingAreaId(String parkingAreaId) {
		this.parkingAreaId = parkingAreaId;
		return this;
	}

	public ParkParkingSpaceSelectItem setParkingAreaName(String parkingAreaName) {
		this.parkingAreaName = parkingAreaName;
		return this;
	}

	public ParkParkingSpaceSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public ParkParkingSpaceSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public ParkParkingSpaceSelectItem setCurrEditParkingSpaceIds(
			String currEditParkingSpaceIds) {
		this.currEditParkingSpaceIds = currEditParkingSpaceIds;
		return this;
	}

	/**
	 * Builds the text through the getters. Null fields print as null.
	 */
	@Override
	public String toString() {
		return "ParkParkingSpaceSelectItem(id=" + this.getId()
				+ ", spaceName=" + this.getSpaceName() + ", parkingAreaId="
				+ this.getParkingAreaId() + ", parkingAreaName="
				+ this.getParkingAreaName() + ", type=" + this.getType()
				+ ", selectId=" + this.getSelectId()
				+ ", currEditParkingSpaceIds=" + this.getCurrEditParkingSpaceIds()
				+ ")";
	}

}
