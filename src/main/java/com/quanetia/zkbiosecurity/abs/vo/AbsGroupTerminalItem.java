/*
 * Lists the terminals that belong to one group. Each ABS_GROUP_TREMINAL row t is left-joined to
 * its terminal ter, that terminal's area a and the group g, with the newest link first by
 * t.CREATE_TIME. The row id is the ID of the link row, so a selected id names a membership row in
 * ABS_GROUP_TREMINAL rather than a terminal.
 */
package com.quanetia.zkbiosecurity.abs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Because every join is LEFT, a link whose terminal or area row is missing still appears, with a
 * null name, address or area name.
 */
@From(after = "ABS_GROUP_TREMINAL t LEFT JOIN ABS_TERMINAL ter ON t.ABS_TERMINAL_ID=ter.ID LEFT JOIN AUTH_AREA a on ter.auth_area_id = a.id LEFT JOIN ABS_GROUP g ON t.ABS_GROUP_ID=g.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class AbsGroupTerminalItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/**
	 * Terminal name
	 */
	@Column(name = "ter.NAME")
	@GridColumn(label = "abs_terminal_name", width = "100")
	private String terName;

	/**
	 * Terminal address
	 */
	@Column(name = "ter.IP_ADDRESS")
	@GridColumn(label = "abs_terminal_ip", width = "100")
	private String terIpAddress;

	/**
	 * Regional name
	 */
	@Column(name = "a.NAME")
	@GridColumn(label = "base_area_name", width = "100")
	private String authAreaName;

	@Column(name = "ter.AUTH_AREA_ID", equalTag = "in")
	private String authAreaIdIn;

	/**
	 * Matches t.ABS_GROUP_ID exactly, which limits the list to the links of one group.
	 */
	@Column(name = "t.ABS_GROUP_ID", equalTag = "=")
	private String groupId;

	/**
	 * Keeps links whose terminal lies in an area that AUTH_USER_AREA assigns to this user, whose
	 * ID fills {0}.
	 */
	@Condition("ter.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	public AbsGroupTerminalItem setId(String id) {
		this.id = id;
		return this;
	}

	public AbsGroupTerminalItem setTerName(String terName) {
		this.terName = terName;
		return this;
	}

	public AbsGroupTerminalItem setTerIpAddress(String terIpAddress) {
		this.terIpAddress = terIpAddress;
		return this;
	}

	public AbsGroupTerminalItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public AbsGroupTerminalItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}

	public AbsGroupTerminalItem setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}

	public AbsGroupTerminalItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getTerName() {
		return terName;
	}

	public String getTerIpAddress() {
		return terIpAddress;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getUserId() {
		return userId;
	}
}
