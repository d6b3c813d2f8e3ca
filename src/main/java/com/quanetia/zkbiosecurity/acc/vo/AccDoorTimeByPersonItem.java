/*
 * Row, filter and form model for a grid of per-person door open times read from
 * ACC_DOOR_TIME_BYPERSON, most recently updated first. Only id, openTime, doorId and personId are
 * mapped to table columns by @Column. The person and door display fields carry @GridColumn but no
 * @Column, so their values come from the setters, and the @Condition fields hold "in" filters on
 * door and person ids. @GridConfig adds an edit and a delete action per row, each behind its own
 * permission, and setters return this so a row can be filled in one chain.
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

@From(after = "ACC_DOOR_TIME_BYPERSON t ")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = true,idField="id",winHeight=345,winWidth=700,operates = {@GridOperate(type = "edit", permission = "acc:doorTimeByPerson:edit", url = "accDoorTimeByPerson.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "acc:doorTimeByPerson:del", url ="accDoorTimeByPerson.do?del&ids=(id)" , label = "common_op_del")})
public class AccDoorTimeByPersonItem extends BaseItem {
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	// The pin column is of edit type and is gated by the same edit permission as the edit action.
	@GridColumn(columnType = "edit",label = "pers_person_pin", width = "110", sortNo = 1,editPermission="acc:doorTimeByPerson:edit")
	private String pin;
	@GridColumn(label = "pers_person_name", width = "120", sortNo = 2)
	private String name;
	// This column is shown only when its showExpression holds, that is when the language is not
	// zh_CN.
	@GridColumn(label = "pers_person_lastName", width = "110", showExpression="#language!='zh_CN'", sortNo = 3)
	private String lastName;
	@GridColumn(label = "acc_door_name", width = "200", sortNo = 4)
	private String doorName;
	@GridColumn(label = "acc_door_number", width = "100", sortNo = 5)
	private String doorNo;
	@GridColumn(label = "common_dev_name", width = "200", sortNo = 6)
	private String deviceAlias;	
	// Besides id, this is the only grid column mapped by @Column, so it is read straight from
	// t.OPEN_TIME.
	@Column(name = "t.OPEN_TIME")
	@GridColumn(label = "acc_Lock_drive_duration", width = "100", sortNo = 7,sort="na")
	private Long openTime;
	
	@Column(name = "t.DOOR_ID")
	private String doorId;
	// This field holds the door ids for the "in" condition on t.DOOR_ID, while doorId maps the
	// single column.
	@Condition(value="t.DOOR_ID",equalTag="in")
	private String doorIdsIn;	
	private String deviceSn;
	@Column(name = "t.PERSON_ID")
	private String personId;
	@Condition(value="t.PERSON_ID",equalTag="in")
	private String personIdIn;
	// personRepeat, personDoorStr and sessionId carry no annotations, so they are plain values set
	// and read through their accessors.
	private String personRepeat;
	private String personDoorStr;
	private String sessionId;

	public AccDoorTimeByPersonItem() {

	}

	// Passes the flag straight to the BaseItem constructor.
	public AccDoorTimeByPersonItem(Boolean equals) {
		super(equals);
	}

	// Sets the id and passes true to BaseItem, as the Boolean constructor does when called with
	// true.
	public AccDoorTimeByPersonItem(String id) {
		super(true);
		this.id = id;	
	}

	// Sets id and name but uses the no-argument BaseItem constructor, unlike the id-only
	// constructor, so the two differ in the base flag.
	public AccDoorTimeByPersonItem(String id, String name) {
		this.id = id;
		this.name = name;	
	}

	public String getId() {
		return id;
	}

	public String getPin() {
		return pin;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	

	public String getDoorName() {
		return doorName;
	}

	public String getDoorNo() {
		return doorNo;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public Long getOpenTime() {
		return openTime;
	}
	
	public String getDoorId() {
		return doorId;
	}

	public String getDoorIdsIn() {
		return doorIdsIn;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	
	
	public String getPersonId() {
		return personId;
	}

	
	
	public String getPersonIdIn() {
		return personIdIn;
	}

	public String getPersonRepeat() {
		return personRepeat;
	}

	public String getPersonDoorStr() {
		return personDoorStr;
	}

	
	
	public String getSessionId() {
		return sessionId;
	}

	public AccDoorTimeByPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccDoorTimeByPersonItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public AccDoorTimeByPersonItem setName(String name) {
		this.name = name;
		return this;
	}

	public AccDoorTimeByPersonItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	

	public AccDoorTimeByPersonItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}

	public AccDoorTimeByPersonItem setDoorNo(String doorNo) {
		this.doorNo = doorNo;
		return this;
	}

	public AccDoorTimeByPersonItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public AccDoorTimeByPersonItem setOpenTime(Long openTime) {
		this.openTime = openTime;
		return this;
	}

	public AccDoorTimeByPersonItem setDoorId(String doorId) {
		this.doorId = doorId;
		return this;
	}

	public AccDoorTimeByPersonItem setDoorIdsIn(String doorIdsIn) {
		this.doorIdsIn = doorIdsIn;
		return this;
	}

	public AccDoorTimeByPersonItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public AccDoorTimeByPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public AccDoorTimeByPersonItem setPersonIdIn(String personIdIn) {
		this.personIdIn = personIdIn;
		return this;
	}

	public AccDoorTimeByPersonItem setPersonRepeat(String personRepeat) {
		this.personRepeat = personRepeat;
		return this;
	}

	public AccDoorTimeByPersonItem setPersonDoorStr(String personDoorStr) {
		this.personDoorStr = personDoorStr;
		return this;
	}

	public AccDoorTimeByPersonItem setSessionId(String sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	
}
