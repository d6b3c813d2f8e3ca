/*
 * Describes one row of a query that starts from elevators and left-joins each elevator's group,
 * its devices and the group's building. Each field is tied to a column of one of those tables.
 * Some fields have no @Column and carry only a filter condition. Because every join is a left
 * join, an elevator with no group, device or building still gives a row, with those fields null.
 * An elevator with two devices gives two rows. Rows come newest first by creation time, and each
 * setter returns this so calls can chain.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="ELE_ELEVATOR t left join ELE_ELEVATOR_GROUP g on g.ID = t.GROUP_ID left join ELE_DEVICE ed on t.id = ed.elevator_id left join ELE_BUILDING eb on g.BUILDING_ID = eb.id")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id",winHeight=220,winWidth=430)
public class EleElevatorLevelItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	/**
	 * This is the grid's checkbox column, and idField "id" in GridConfig names this field as the
	 * row key.
	 */
	@GridColumn(checkbox=true,width="40")
	@Column(name="t.ID")
	private String id;
	@GridColumn(show =false)
	@Column(name="t.GROUP_ID")
	private String groupId;
	@GridColumn(show =false)
	@Column(name="g.BUILDING_ID")
	private String buildingId;
	@Column(name="t.ELEVATOR_NO")
	private String elevatorNo;
	@GridColumn(label="ele_elevator_name",width="100")
	@Column(name="t.ELEVATOR_NAME")
	private String elevatorName;
	@GridColumn(label="ele_elevator_group_name",width="100")
	@Column(name="g.GROUP_NAME")
	private String groupName;
	@GridColumn(label="eleExt_building_name",width="100")
	@Column(name="eb.NAME")
	private String buildingName;
	
	@Condition(value="t.GROUP_ID IN (%s)",formatType="quote")
	private String groupIds;
	
	@Condition(value="t.ID IN (%s)",formatType="quote")
	private String idIn;
	
	/**
	 * This is the inverse of idIn: it keeps only elevators whose ID is not in the supplied list.
	 */
	@Condition(value="t.ID NOT IN (%s)",formatType="quote")
	private String idNotIn;
	/**
	 * The device fields come from the left join on ed. They are null for an elevator without a
	 * device, and the elevator's other fields repeat once per device.
	 */
	@Column(name="ed.ID")
	private String deviceId;
	@Column(name="ed.SN")
	private String deviceSn;
	@Column(name="ed.DEV_ALIAS")
	private String deviceAlias;
	@Column(name="eb.AUTH_AREA_ID")
	private String buildingAreaId;
	/**
	 * This filters on the device's area, while buildingAreaIdIn filters on the building's area.
	 * Under this filter, elevators with no device drop out, because a null AUTH_AREA_ID never
	 * satisfies an IN list.
	 */
	@Condition(value="ed.AUTH_AREA_ID IN (%s)",formatType="quote")
	private String areaIdIn;
	@Condition(value="eb.AUTH_AREA_ID IN (%s)",formatType="quote")
	private String buildingAreaIdIn;
	/**
	 * This filters on the building of the elevator's group. Elevators with no group have a null
	 * g.BUILDING_ID and so never match.
	 */
	@Condition(value="g.BUILDING_ID IN (%s)",formatType="quote")
	private String buildingIdIn;
	/**
	 * This is mapped to the same column as elevatorName but with equalTag "like", so it is meant
	 * as a partial-name search value rather than an exact match. It is hidden in the grid.
	 */
	@GridColumn(show=false)
	@Column(name="t.ELEVATOR_NAME",equalTag="like")
	private String likeElevatorName;
	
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
	public String getBuildingName() {
		return buildingName;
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
	/**
	 * Every setter returns this, so a query item can be built in one chained expression.
	 */
	public EleElevatorLevelItem setId(String id) {
		this.id = id;
		return this;
	}
	public EleElevatorLevelItem setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}
	public EleElevatorLevelItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}
	public EleElevatorLevelItem setElevatorNo(String elevatorNo) {
		this.elevatorNo = elevatorNo;
		return this;
	}
	public EleElevatorLevelItem setElevatorName(String elevatorName) {
		this.elevatorName = elevatorName;
		return this;
	}
	public EleElevatorLevelItem setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}
	public EleElevatorLevelItem setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		return this;
	}
	public EleElevatorLevelItem setGroupIds(String groupIds) {
		this.groupIds = groupIds;
		return this;
	}
	public EleElevatorLevelItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}
	public EleElevatorLevelItem setIdNotIn(String idNotIn) {
		this.idNotIn = idNotIn;
		return this;
	}
	public EleElevatorLevelItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	public EleElevatorLevelItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}
	public EleElevatorLevelItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}
	public EleElevatorLevelItem setBuildingAreaId(String buildingAreaId) {
		this.buildingAreaId = buildingAreaId;
		return this;
	}
	public EleElevatorLevelItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}
	public EleElevatorLevelItem setBuildingAreaIdIn(String buildingAreaIdIn) {
		this.buildingAreaIdIn = buildingAreaIdIn;
		return this;
	}
	public EleElevatorLevelItem setBuildingIdIn(String buildingIdIn) {
		this.buildingIdIn = buildingIdIn;
		return this;
	}
	public EleElevatorLevelItem setLikeElevatorName(String likeElevatorName) {
		this.likeElevatorName = likeElevatorName;
		return this;
	}
	/**
	 * Reads every field through its getter, including the filter-only ones, so any field left
	 * unset prints as null.
	 */
	@Override
	public String toString() {
		return "EleElevatorLevelItem(id=" + this.getId() + ", groupId=" + this.getGroupId() + ", buildingId="
				+ this.getBuildingId() + ", elevatorNo=" + this.getElevatorNo() + ", elevatorName=" + this.getElevatorName()
				+ ", groupName=" + this.getGroupName() + ", buildingName=" + this.getBuildingName() + ", groupIds="
				+ this.getGroupIds() + ", idIn=" + this.getIdIn() + ", idNotIn=" + this.getIdNotIn() + ", deviceId="
				+ this.getDeviceId() + ", deviceSn=" + this.getDeviceSn() + ", deviceAlias=" + this.getDeviceAlias()
				+ ", buildingAreaId=" + this.getBuildingAreaId() + ", areaIdIn=" + this.getAreaIdIn()
				+ ", buildingAreaIdIn=" + this.getBuildingAreaIdIn() + ", buildingIdIn=" + this.getBuildingIdIn()
				+ ", likeElevatorName=" + this.getLikeElevatorName() + ")";
	}
	
}
