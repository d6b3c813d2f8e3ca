/*
 * Joins each row of ESDC_DEVICE2LIST (alias t) with the PERS_PERSONNAL_LIST row its
 * PERSONNEL_LIST_ID points to (alias p), newest links first. One item therefore carries the link's
 * own ids and the list's name, group id and type. The grid offers a custom addPerson operation on
 * each row, using id as the row key. personCount and personnelListIds have no column mapping, so
 * within this class only their setters fill them. inId narrows the result to chosen link rows.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 门禁设备-名单关联 item
 *
 */
@From(after = "ESDC_DEVICE2LIST t JOIN PERS_PERSONNAL_LIST p ON t.PERSONNEL_LIST_ID = p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = {@GridOperate(type = "custom", click = "addPerson", label = "pers_common_addPerson")})
public class EsdcDevice2ListItem extends BaseItem implements Serializable {

	// Fixed serialization version required by Serializable; changing it breaks reading instances
	// that were serialized earlier.
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40",sort = "na")
	private String id;

	@Column(name = "t.DEVICE_ID")
	private String deviceId;

	@Column(name = "t.PERSONNEL_LIST_ID")
	private String personnelListId;

	// This and the next two mapped fields come from the joined list table p, not from the link
	// row.
	@Column(name = "p.NAME")
	@GridColumn(label = "pers_personnal_list_name", width = "100")
	private String name;

	// Carried in the row but hidden in the grid (show = false).
	@Column(name = "p.GROUP_STR_ID")
	@GridColumn(label = "pers_personnal_list_group_str_id", width = "100", show = false)
	private String groupStrId;

	// The grid shows the stored type through the format map: 2, 3 and 4 become the banned, allow
	// and red list labels. Any other value has no entry in that map.
	@Column(name = "p.TYPE")
	@GridColumn(label = "pers_personnal_list_type", width = "100", format = "2=pers_personnal_bannedList,3=pers_personnal_allowList,4=pers_personnal_redList")
	private String type;
	
	@Column(name = "t.DEV_PERSONNEL_LIST_ID")
	private String devPersonnelListId;
	
	@Column(name = "t.DEVICE_TYPE")
	private String deviceType;
	
	// No @Column, so the query annotations do not fill this count; it is a String that a caller
	// sets through setPersonCount.
	@GridColumn(label = "pers_personnal_list_personCount", width = "100")
	private String personCount;
	
	// Has no annotation of any kind, so it is neither shown in the grid nor used to filter; it
	// only carries a value between setter and getter.
	private String personnelListIds;

	// Filters the link rows by t.ID with an in condition, taking the whole id list as one String.
	@Condition(equalTag = "in", value = "t.ID")
	private String inId;

	public EsdcDevice2ListItem() {
	}

	// Takes the three link ids only. id and the joined p columns (name, group id, type) stay null.
	public EsdcDevice2ListItem(String deviceId, String personnelListId, String devPersonnelListId) {
		this.deviceId = deviceId;
		this.personnelListId = personnelListId;
		this.devPersonnelListId = devPersonnelListId;
	}

	public EsdcDevice2ListItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcDevice2ListItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EsdcDevice2ListItem setPersonnelListId(String personnelListId) {
		this.personnelListId = personnelListId;
		return this;
	}

	public EsdcDevice2ListItem setName(String name) {
		this.name = name;
		return this;
	}

	public EsdcDevice2ListItem setGroupStrId(String groupStrId) {
		this.groupStrId = groupStrId;
		return this;
	}

	public EsdcDevice2ListItem setType(String type) {
		this.type = type;
		return this;
	}
	
	public EsdcDevice2ListItem setDevPersonnelListId(String devPersonnelListId) {
		this.devPersonnelListId = devPersonnelListId;
		return this;
	}
	public EsdcDevice2ListItem setDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public EsdcDevice2ListItem setPersonCount(String personCount) {
		this.personCount = personCount;
		return this;
	}
	
	public EsdcDevice2ListItem setPersonnelListIds(String personnelListIds) {
		this.personnelListIds = personnelListIds;
		return this;
	}

	// Limits results to link rows whose t.ID is in the given value.
	public EsdcDevice2ListItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getPersonnelListId() {
		return personnelListId;
	}

	public String getName() {
		return name;
	}

	public String getGroupStrId() {
		return groupStrId;
	}

	public String getType() {
		return type;
	}
	
	public String getDevPersonnelListId() {
		return devPersonnelListId;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public String getPersonCount() {
		return personCount;
	}
	// Returns the unmapped list-id string exactly as setPersonnelListIds stored it.
	public String getPersonnelListIds() {
		return personnelListIds;
	}
	
	public String getInId() {
		return inId;
	}

}
