/*
 * Describes one elevator row that serves both as a query result and as a filter. The class-level
 * @From text selects from ELE_ELEVATOR and left-joins three tables: the elevator's group, the
 * devices whose elevator_id points at it, and the group's building. Rows are ordered newest first
 * by t.CREATE_TIME. Fields tagged @Column carry selected columns or equality filters, while
 * @Condition fields supply the value placed into the %s of an IN or NOT IN template. Apart from
 * the last setter, every setter returns the item itself so calls can be chained.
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
 * Devices are joined on ed.elevator_id, so an elevator with two devices yields two rows sharing
 * t.ID, and one with no device yields a row whose deviceId, deviceSn and deviceAlias are null. The
 * building is reached only through the group, so an elevator without a group also gets null
 * buildingId and buildingAreaId. The delete operation's URL takes its (id) from the idField "id".
 */
@From(after = "ELE_ELEVATOR t left join ELE_ELEVATOR_GROUP g on g.ID = t.GROUP_ID " +
		"left join ELE_DEVICE ed on t.id = ed.elevator_id left join ELE_BUILDING eb on g.BUILDING_ID = eb.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 220, winWidth = 430, operates = {
		@GridOperate(type = "edit", permission = "ele:elevatorGroupElevator:edit", url = "/eleElevator.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "ele:elevatorGroupElevator:delete", url = "/eleElevator.do?delete&id=(id)",  label = "common_op_del")
})
public class EleElevatorItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	@GridColumn(show = false)
	@Column(name = "t.GROUP_ID")
	private String groupId;

	@GridColumn(show = false)
	@Column(name = "g.BUILDING_ID")
	private String buildingId;

	@GridColumn(label = "ele_elevator_no", width = "130")
	@Column(name = "t.ELEVATOR_NO")
	private String elevatorNo;

	@GridColumn(label = "ele_elevator_name", width = "130")
	@Column(name = "t.ELEVATOR_NAME")
	private String elevatorName;

	// groupName comes from the joined group and has no @GridColumn, so it is carried in results
	// without its own grid column.
	@Column(name = "g.GROUP_NAME")
	private String groupName;

	// groupIds, idIn and idNotIn each test t.GROUP_ID or t.ID against the value substituted for
	// %s, narrowing by group membership or by an explicit inclusion or exclusion of elevator IDs.
	@Condition(value = "t.GROUP_ID IN (%s)", formatType = "quote")
	private String groupIds;

	@Condition(value = "t.ID IN (%s)", formatType = "quote")
	private String idIn;

	@Condition(value = "t.ID NOT IN (%s)", formatType = "quote")
	private String idNotIn;

	@Column(name = "ed.ID")
	private String deviceId;

	@Column(name = "ed.SN")
	private String deviceSn;

	@Column(name = "ed.DEV_ALIAS")
	private String deviceAlias;

	@Column(name = "eb.AUTH_AREA_ID")
	private String buildingAreaId;

	// areaIdIn tests the device's area (ed), while buildingAreaIdIn tests the building's area
	// (eb). An elevator with no device never passes areaIdIn, because ed.AUTH_AREA_ID is then null
	// and NULL IN (...) is not true.
	@Condition(value = "ed.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;

	@Condition(value = "eb.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String buildingAreaIdIn;

	@Condition(value = "g.BUILDING_ID IN (%s)", formatType = "quote")
	private String buildingIdIn;

	// Maps the same t.ELEVATOR_NAME column as elevatorName but with equalTag like, so exact and
	// partial name filters use separate fields. show=false keeps it out of the grid.
	@GridColumn(show = false)
	@Column(name = "t.ELEVATOR_NAME",equalTag = "like")
	private String likeElevatorName;

	public EleElevatorItem() {
		super();
	}

	public EleElevatorItem(Boolean equals) {
		super(equals);
	}

	// Passes true to the base constructor, while the four-argument constructor below relies on the
	// implicit no-argument super().
	public EleElevatorItem(String id) {
		super(true);
		this.id = id;
	}



	// Sets only the four own columns. Join-derived fields such as groupName, buildingId and the
	// device columns stay null until their setters are called.
	public EleElevatorItem(String id, String groupId, String elevatorNo, String elevatorName) {
		this.id = id;
		this.groupId = groupId;
		this.elevatorNo = elevatorNo;
		this.elevatorName = elevatorName;
	}

	public String getId() {
		return id;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public String getElevatorNo() {
		return elevatorNo;
	}

	public String getElevatorName() {
		return elevatorName;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getGroupIds() {
		return groupIds;
	}

	public String getIdIn() {
		return idIn;
	}

	public String getIdNotIn() {
		return idNotIn;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getBuildingAreaId() {
		return buildingAreaId;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getBuildingAreaIdIn() {
		return buildingAreaIdIn;
	}

	public String getBuildingIdIn() {
		return buildingIdIn;
	}

	public String getLikeElevatorName() {
		return likeElevatorName;
	}

	public EleElevatorItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleElevatorItem setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}

	public EleElevatorItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}

	public EleElevatorItem setElevatorNo(String elevatorNo) {
		this.elevatorNo = elevatorNo;
		return this;
	}

	public EleElevatorItem setElevatorName(String elevatorName) {
		this.elevatorName = elevatorName;
		return this;
	}

	public EleElevatorItem setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	public EleElevatorItem setGroupIds(String groupIds) {
		this.groupIds = groupIds;
		return this;
	}

	public EleElevatorItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}

	public EleElevatorItem setIdNotIn(String idNotIn) {
		this.idNotIn = idNotIn;
		return this;
	}

	public EleElevatorItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EleElevatorItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public EleElevatorItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public EleElevatorItem setBuildingAreaId(String buildingAreaId) {
		this.buildingAreaId = buildingAreaId;
		return this;
	}

	public EleElevatorItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public EleElevatorItem setBuildingAreaIdIn(String buildingAreaIdIn) {
		this.buildingAreaIdIn = buildingAreaIdIn;
		return this;
	}

	public EleElevatorItem setBuildingIdIn(String buildingIdIn) {
		this.buildingIdIn = buildingIdIn;
		return this;
	}

	public EleElevatorItem setLikeElevatorName(String likeElevatorName) {
		this.likeElevatorName = likeElevatorName;
		return this;
	}

	@Override
	public String toString() {
		// Reads every field through its getter except elevatorGroupId, which does not appear in
		// the output.
		return "EleElevatorItem(id=" + this.getId() + ", groupId=" + this.getGroupId() + ", buildingId=" + this.getBuildingId() + ", elevatorNo=" + this.getElevatorNo() + ", elevatorName=" + this.getElevatorName() + ", groupName=" + this.getGroupName() + ", groupIds=" + this.getGroupIds() + ", idIn=" + this.getIdIn() + ", idNotIn=" + this.getIdNotIn() + ", deviceId=" + this.getDeviceId() + ", deviceSn=" + this.getDeviceSn() + ", deviceAlias=" + this.getDeviceAlias() + ", buildingAreaId=" + this.getBuildingAreaId() + ", areaIdIn=" + this.getAreaIdIn() + ", buildingAreaIdIn=" + this.getBuildingAreaIdIn() + ", buildingIdIn=" + this.getBuildingIdIn() + ", likeElevatorName=" + this.getLikeElevatorName() + ")";
	}

	// the group that a new elevator is added to (its form's hidden field)
	private String elevatorGroupId;

	public String getElevatorGroupId() {
		return elevatorGroupId;
	}

	// Returns void rather than this, so unlike the other setters it cannot be chained. Having no
	// @Column or @Condition, the field is not tied to any query column.
	public void setElevatorGroupId(String elevatorGroupId) {
		this.elevatorGroupId = elevatorGroupId;
	}
}
