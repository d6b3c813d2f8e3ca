/*
 * Value object for a multi-select door grid over ACC_DOOR aliased t, newest first, with no row
 * operations. It is left-joined to ACC_DEVICE aliased d, so each door row also carries its owning
 * device's alias, serial, id, area and communication type. Every setter returns this, so filters
 * can be chained, as in new AccInterlockSelectDoorItem().setDeviceId(devId).setEnabled(true).
 * Several fields are id lists on t.ID, while type, selectId, interLockId and group carry no
 * mapping.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=false, idField="id")
public class AccInterlockSelectDoorItem extends BaseItem {

	/**
	 * A checkbox column, unlike the radio column of the device picker, so several doors can be
	 * ticked; it is also the idField.
	 */
	@Column(name="t.ID")
	@GridColumn(checkbox=true, width="40", sortNo=0)
	private String id;
	
	@Column(name="t.NAME")
	@GridColumn(label="acc_door_name", sortNo=1, width = "120")
	private String doorName;

	/**
	 * Door number read from t.DOOR_NO; it has no grid column.
	 */
	@Column(name="t.DOOR_NO")
	private Short doorNo;
	
	@Column(name = "d.DEV_ALIAS")
	@GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
	private String deviceAlias;

	@Column(name = "d.SN")
	@GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
	private String deviceSn;

	/**
	 * deviceId and areaId come from the joined device row rather than from the door table.
	 */
	@Column(name = "d.ID")
	private String deviceId;

	@Column(name="d.AUTH_AREA_ID")
	private String areaId;

	/**
	 * inId and selectDoorIdsIn both map t.ID with "in", and notInId and selectDoorIdsNotIn both
	 * map it with "not in", so two pairs of fields address the same id tests.
	 */
	@Column(name="t.ID", equalTag="in")
	private String inId;

	@Column(name="t.ID", equalTag="not in")
	private String notInId;

	/**
	 * type and selectId have no annotation here, whereas the device picker maps its selectId to a
	 * subquery condition.
	 */
	private String type;

	private String selectId;

	@Column(name="t.ID", equalTag="in")
	private String selectDoorIdsIn;
	
	@Column(name="t.ID", equalTag="not in")
	private String selectDoorIdsNotIn;

	/**
	 * Door enabled flag from t.ENABLED, read but not shown in the grid.
	 */
	@Column(name="t.ENABLED")
	private Boolean enabled;

	/**
	 * interLockId and group have no mapping and hold only what callers set.
	 */
	private String interLockId;

	private String group;

	/**
	 * The owning device's COMM_TYPE, the same column the device picker's subquery compares with 4.
	 */
	@Column(name="d.COMM_TYPE")
	private Short commType;
	
	public AccInterlockSelectDoorItem(){
		
	}
	
	/**
	 * Each setter stores its value and returns this instead of void, which is what lets calls
	 * chain.
	 */
	public AccInterlockSelectDoorItem setId(String id) {
		this.id = id;
		return this;
	}
	public AccInterlockSelectDoorItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}
	public AccInterlockSelectDoorItem setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
		return this;
	}
	public AccInterlockSelectDoorItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}
	public AccInterlockSelectDoorItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}
	public AccInterlockSelectDoorItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	public AccInterlockSelectDoorItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}
	public AccInterlockSelectDoorItem setInId(String inId) {
		this.inId = inId;
		return this;
	}
	public AccInterlockSelectDoorItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}
	public AccInterlockSelectDoorItem setType(String type) {
		this.type = type;
		return this;
	}
	public AccInterlockSelectDoorItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}
	public AccInterlockSelectDoorItem setSelectDoorIdsIn(String selectDoorIdsIn) {
		this.selectDoorIdsIn = selectDoorIdsIn;
		return this;
	}
	public AccInterlockSelectDoorItem setSelectDoorIdsNotIn(String selectDoorIdsNotIn) {
		this.selectDoorIdsNotIn = selectDoorIdsNotIn;
		return this;
	}
	public AccInterlockSelectDoorItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	public AccInterlockSelectDoorItem setInterLockId(String interLockId) {
		this.interLockId = interLockId;
		return this;
	}
	public AccInterlockSelectDoorItem setGroup(String group) {
		this.group = group;
		return this;
	}
	public AccInterlockSelectDoorItem setCommType(Short commType) {
		this.commType = commType;
		return this;
	}
	/**
	 * Plain getters, returning the stored fields unchanged.
	 */
	public String getId() {
		return id;
	}
	public String getDoorName() {
		return doorName;
	}
	public Short getDoorNo() {
		return doorNo;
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
	public String getInId() {
		return inId;
	}
	public String getNotInId() {
		return notInId;
	}
	public String getType() {
		return type;
	}
	public String getSelectId() {
		return selectId;
	}
	public String getSelectDoorIdsIn() {
		return selectDoorIdsIn;
	}
	public String getSelectDoorIdsNotIn() {
		return selectDoorIdsNotIn;
	}
	public Boolean getEnabled() {
		return enabled;
	}
	public String getInterLockId() {
		return interLockId;
	}
	public String getGroup() {
		return group;
	}
	public Short getCommType() {
		return commType;
	}
	
}
