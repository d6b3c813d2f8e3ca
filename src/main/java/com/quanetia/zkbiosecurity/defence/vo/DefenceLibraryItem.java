/*
 * Holds one black, white or red list group as a grid row, with its name, list kind, tag type and
 * the name of the linked external server. Fluent setters return the item for chaining, and
 * toString lists all five fields.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 	黑/白/红名单组
 */
@GridConfig(operate = false, idField = "id")
public class DefenceLibraryItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name = "t.group_name")
	@GridColumn(label = "defence_library_name", width = "154")
	private String groupName;

	/**
	 * Two codes map to each list label: 2 or 0 shows black, 3 or 1 shows white, and 4 or 9 shows
	 * red, so both code sets render the same way.
	 */
	@Column(name = "t.group_type")
	@GridColumn(label = "defence_library_type", width = "100", format = "2=defence_library_type_black,3=defence_library_type_white,4=defence_library_type_red,0=defence_library_type_black,1=defence_library_type_white,9=defence_library_type_red")
	private String groupType;

	/**
	 * Only 1 and 2 have labels here; any other stored value has no entry in the format.
	 */
	@Column(name = "t.type")
	@GridColumn(label = "defence_tags_type", width = "100", format = "1=defence_carList_personType_0,2=defence_car_library_source_park")
	private String type;

	@Column(name = "t.link_server_name")
	@GridColumn(label = "defence_person_syncWith3rdParty", width = "154")
	private String linkServerName;

	public String getId() {
		return id;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getGroupType() {
		return groupType;
	}

	public String getType() {
		return type;
	}

	public String getLinkServerName() {
		return linkServerName;
	}

	/**
	 * Setters return this, so a group can be built in one chain of calls.
	 */
	public DefenceLibraryItem setId(String id) {
		this.id = id;
		return this;
	}

	public DefenceLibraryItem setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	public DefenceLibraryItem setGroupType(String groupType) {
		this.groupType = groupType;
		return this;
	}

	public DefenceLibraryItem setType(String type) {
		this.type = type;
		return this;
	}

	public DefenceLibraryItem setLinkServerName(String linkServerName) {
		this.linkServerName = linkServerName;
		return this;
	}

	@Override
	public String toString() {
		return "DefenceLibraryItem(id=" + this.getId() + ", groupName=" + this.getGroupName() + ", groupType=" + this.getGroupType() + ", type=" + this.getType() + ", linkServerName=" + this.getLinkServerName() + ")";
	}
}
