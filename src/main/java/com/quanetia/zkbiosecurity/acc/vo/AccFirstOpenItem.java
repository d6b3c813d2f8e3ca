/*
 * Describes a first-open setting row for the grid. ACC_FIRSTOPEN t is left-joined to its door, the
 * door's device and its time segment, so a row stays listed, with null names, when a joined row is
 * absent. The grid offers an edit action and a select action. The select action opens a person
 * picker whose URL carries the tokens (doorName) and (id) and the model type ACC_FIRSTOPEN.
 * Setters here return void, and the constructors hand an equals flag to BaseItem.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 门禁首卡开门
 */
@From(after = "ACC_FIRSTOPEN t LEFT JOIN ACC_DOOR d ON t.DOOR_ID=d.ID LEFT JOIN ACC_DEVICE e ON "
		+ "d.DEV_ID=e.ID LEFT JOIN ACC_TIMESEG s ON t.TIMESEG_ID=s.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 240, winWidth = 400, operates = {
		@GridOperate(type = "edit", permission = "acc:firstOpen:edit", url = "/accFirstOpen.do?edit", label = "common_op_edit"),
		@GridOperate(type = "select",permission = "acc:firstOpen:addPerson", click = "afterAddFirstOpenPerson", url = "/skip" +
				".do?page=acc_person_accSelectPersonContent&linkName=(doorName)&linkId=(id)" +
				"&modelType=ACC_FIRSTOPEN", label = "pers_common_addPerson", iconShow = true, iconUrl = "#comm_addPerson")})
public class AccFirstOpenItem extends BaseItem {
	// Checkbox column keyed by idField id, placed first at sortNo 0.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	// The door name doubles as an edit link, using the same permission and URL as the edit
	// operate.
	@GridColumn(columnType = "edit", label = "acc_door_name", sortNo = 1, width = "150",
			editPermission = "acc:firstOpen:edit", editUrl = "/accFirstOpen.do?edit")
	@Column(name = "d.NAME")
	private String doorName;
	@Column(name = "e.DEV_ALIAS")
	@GridColumn(label = "common_dev_name", sortNo = 2, width = "120")
	private String deviceAlias;
	// The time segment name is labelled as the passage mode time zone in the grid.
	@Column(name = "s.NAME")
	@GridColumn(label = "acc_door_passageModeTimeZone", sortNo = 3, width = "180")
	private String timeSegName;
	// Has no @Column, so the query does not fill the person count; its grid column is also set to
	// show = false.
	@GridColumn(label = "pers_common_personCount", sortNo = 4, width = "125", sort = "na", show = false)
	private String personCount;
	// doorId and timeSegId come from the joined rows, not from t.DOOR_ID or t.TIMESEG_ID, so they
	// are null when a join finds no match.
	@Column(name = "d.ID")
	private String doorId;
	@Column(name = "s.ID")
	private String timeSegId;
	// Filters on door id with equalTag "in", alongside the area filter below.
	@Condition(value = "d.ID", equalTag = "in")
	private String doorIdsIn;
	// Area scope comes from the joined device's AUTH_AREA_ID, not from the first-open row.
	@Condition(value = "e.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String authAreaIdIn;
	@Column(name = "d.DOOR_NO")
	private String doorNo;
	@Column(name = "e.SN")
	private String deviceSn;
	
	
	public AccFirstOpenItem() {
		super();
	}
	
	// Passes the flag straight to BaseItem, where its meaning is defined.
	public AccFirstOpenItem(Boolean equals) {
		super(equals);
	}
	
	// Sets only the id and passes true to BaseItem, the same as new AccFirstOpenItem(true)
	// followed by setId(id).
	public AccFirstOpenItem(String id) {
		super(true);
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getDoorName() {
		return doorName;
	}
	
	public void setDoorName(String doorName) {
		this.doorName = doorName;
	}
	
	public String getDeviceAlias() {
		return deviceAlias;
	}
	
	public void setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
	}
	
	public String getTimeSegName() {
		return timeSegName;
	}
	
	public void setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
	}
	
	public String getPersonCount() {
		return personCount;
	}
	
	public void setPersonCount(String personCount) {
		this.personCount = personCount;
	}
	
	public String getDoorId() {
		return doorId;
	}
	
	public void setDoorId(String doorId) {
		this.doorId = doorId;
	}
	
	public String getTimeSegId() {
		return timeSegId;
	}
	
	public void setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
	}
	
	public String getDoorIdsIn() {
		return doorIdsIn;
	}
	
	public void setDoorIdsIn(String doorIdsIn) {
		this.doorIdsIn = doorIdsIn;
	}
	
	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}
	
	public void setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
	}
	
	public String getDoorNo() {
		return doorNo;
	}
	
	public void setDoorNo(String doorNo) {
		this.doorNo = doorNo;
	}
	
	public String getDeviceSn() {
		return deviceSn;
	}
	
	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}
}
