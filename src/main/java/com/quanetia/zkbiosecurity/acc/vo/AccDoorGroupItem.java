/*
 * Describes a door group row of ACC_DOOR_GROUP for a grid with edit, delete and add-door
 * operations, each tied to its own permission string. It also keeps the group's member doors as a
 * list of AccDoorGroupDoorItem. Only id, name and remark map to table columns; nothing in the
 * annotations fills doorCount or doorItems.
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

import java.util.ArrayList;

@From(after = "ACC_DOOR_GROUP t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 350, winWidth = 450, operates = {
		@GridOperate(type = "edit", permission = "acc:doorGroup:edit", url = "/accDoorGroup.do?edit", label = "common_op_edit"),
		@GridOperate(type = "custom", click = "delAccDoorGroupForRow", permission = "acc:doorGroup:del", label = "common_op_del", iconShow = true, iconUrl = "#comm_del"),
		@GridOperate(type = "custom", click = "accDoorGroupAddDoor", permission = "acc:doorGroup:addDoor", label = "acc_map_addDoor", iconShow = true, iconUrl = "#comm_add_door"),
})
public class AccDoorGroupItem extends BaseItem {
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	@Column(name = "t.NAME")
	@GridColumn(label = "acc_common_groupName", width = "200", sortNo = 1, columnType = "edit", editPermission = "acc:doorGroup:edit", editUrl = "/accDoorGroup.do?edit")
	private String name;
	// Has a grid column but no @Column, so the query maps nothing into it; it stays null until
	// setDoorCount is called, and it holds a String, not a number.
	@GridColumn(label = "acc_quickPassMode_doorCount", width = "200", sortNo = 2)
	private String doorCount;
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "200", sortNo = 3)
	private String remark;
	// A filter rather than a mapped column; the listed group ids are excluded with NOT IN on t.ID.
	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	// doors belonging to this group
	private ArrayList<AccDoorGroupDoorItem> doorItems = new ArrayList<AccDoorGroupDoorItem>();

	public AccDoorGroupItem() {
		super();
	}

	public AccDoorGroupItem(Boolean equals) {
		super(equals);
	}

	public AccDoorGroupItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDoorCount() {
		return doorCount;
	}

	public String getRemark() {
		return remark;
	}

	public String getNotInId() {
		return notInId;
	}

	// Returns the live list, not a copy. It starts as an empty ArrayList, so adding to it changes
	// this item, and it reads null only after setDoorItems(null).
	public ArrayList<AccDoorGroupDoorItem> getDoorItems() {
		return doorItems;
	}

	public AccDoorGroupItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccDoorGroupItem setName(String name) {
		this.name = name;
		return this;
	}

	public AccDoorGroupItem setDoorCount(String doorCount) {
		this.doorCount = doorCount;
		return this;
	}

	public AccDoorGroupItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public AccDoorGroupItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	// Replaces the list reference without copying, so later changes the caller makes to that list
	// show up here.
	public AccDoorGroupItem setDoorItems(ArrayList<AccDoorGroupDoorItem> doorItems) {
		this.doorItems = doorItems;
		return this;
	}

}
