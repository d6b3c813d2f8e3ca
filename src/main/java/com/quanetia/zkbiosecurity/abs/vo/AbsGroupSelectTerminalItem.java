/*
 * Lists terminals that can be chosen, from ABS_TERMINAL t left-joined to AUTH_AREA a so each row
 * carries its area name, in a checkbox grid with no row actions. The @Condition fields narrow that
 * list by area IDs, by the areas linked to a user, by IDs already chosen, by membership in a group
 * or a linkage task, and by status. Setters return this so a query can be built in one chain.
 */
package com.quanetia.zkbiosecurity.abs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps terminals whose AUTH_AREA_ID matches no area row; for those, authAreaName is
 * null.
 */
@From(after = "ABS_TERMINAL t LEFT JOIN AUTH_AREA a ON t.AUTH_AREA_ID=a.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AbsGroupSelectTerminalItem extends BaseItem {

	/**
	 ID
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/**
	 * Terminal name
	 */
	@Column(name = "t.NAME")
	@GridColumn(label = "abs_terminal_name", width = "140")
	private String terName;

	/**
	 * Terminal address
	 */
	@Column(name = "t.IP_ADDRESS")
	@GridColumn(label = "abs_terminal_ip", width = "130")
	private String ipAddress;

	/**
	 * Regional name
	 */
	@Column(name = "a.NAME")
	@GridColumn(label = "base_area_name", width = "90")
	private String authAreaName;

	/**
	 * The in tag means this holds several area IDs to match against t.AUTH_AREA_ID.
	 */
	@Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
	private String authAreaIdIn;

	/**
	 * Keeps only terminals whose area is linked to this user in AUTH_USER_AREA; the user ID fills
	 * {0} between single quotes.
	 */
	@Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	/**
	 * selectId and type carry no annotation here, so nothing in this class ties them to the SQL.
	 */
	private String selectId;

	/**
	 * Type
	 */
	private String type;

	/**
	 * Uses not in on t.ID, so every terminal ID listed here is dropped from the result.
	 */
	@Condition(value = "t.ID", equalTag = "not in")
	private String selectTerIdsNotIn;

	/**
	 * Excludes terminals already in the group
	 */
	@Condition("t.ID NOT IN (SELECT gt.ABS_TERMINAL_ID FROM ABS_GROUP_TREMINAL gt where gt.ABS_GROUP_ID=''{0}'')")
	private String filterId;

	/**
	 * Same shape as filterId, but against ABS_LINKAGE_TERMINAL: terminals already attached to the
	 * linkage task whose ID fills {0} are left out.
	 */
	@Condition("t.ID NOT IN (SELECT lter.ABS_TERMINAL_ID FROM ABS_LINKAGE_TERMINAL lter where lter.ABS_LINKAGETASK_ID=''{0}'')")
	private String filterLinkageTaskId;

	/**
	 * Excludes terminals with this status
	 */
	@Condition(value = "t.STATUS", equalTag = "<>")
	private String notStatus;

	public String getId() {
		return id;
	}

	public String getTerName() {
		return terName;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public String getUserId() {
		return userId;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getType() {
		return type;
	}

	public String getSelectTerIdsNotIn() {
		return selectTerIdsNotIn;
	}

	public String getFilterId() {
		return filterId;
	}

	public String getFilterLinkageTaskId() {
		return filterLinkageTaskId;
	}

	public String getNotStatus() {
		return notStatus;
	}

	/**
	 * A chain such as new AbsGroupSelectTerminalItem().setFilterId(g).setUserId(u) sets a query
	 * that hides the members of group g and keeps only the areas of user u.
	 */
	public AbsGroupSelectTerminalItem setId(String id) {
		this.id = id;
		return this;
	}

	public AbsGroupSelectTerminalItem setTerName(String terName) {
		this.terName = terName;
		return this;
	}

	public AbsGroupSelectTerminalItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public AbsGroupSelectTerminalItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public AbsGroupSelectTerminalItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}

	public AbsGroupSelectTerminalItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public AbsGroupSelectTerminalItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public AbsGroupSelectTerminalItem setType(String type) {
		this.type = type;
		return this;
	}

	public AbsGroupSelectTerminalItem setSelectTerIdsNotIn(String selectTerIdsNotIn) {
		this.selectTerIdsNotIn = selectTerIdsNotIn;
		return this;
	}

	public AbsGroupSelectTerminalItem setFilterId(String filterId) {
		this.filterId = filterId;
		return this;
	}

	public AbsGroupSelectTerminalItem setFilterLinkageTaskId(String filterLinkageTaskId) {
		this.filterLinkageTaskId = filterLinkageTaskId;
		return this;
	}

	public AbsGroupSelectTerminalItem setNotStatus(String notStatus) {
		this.notStatus = notStatus;
		return this;
	}

	@Override
	public String toString() {
		// Lists each field through its getter, so a new field must be added here by hand to appear
		// in the text.
		return "AbsGroupSelectTerminalItem(id=" + this.getId() + ", terName=" + this.getTerName() + ", ipAddress=" + this.getIpAddress() + ", authAreaName=" + this.getAuthAreaName() + ", authAreaIdIn=" + this.getAuthAreaIdIn() + ", userId=" + this.getUserId() + ", selectId=" + this.getSelectId() + ", type=" + this.getType() + ", selectTerIdsNotIn=" + this.getSelectTerIdsNotIn() + ", filterId=" + this.getFilterId() + ", filterLinkageTaskId=" + this.getFilterLinkageTaskId() + ", notStatus=" + this.getNotStatus() + ")";
	}
}
