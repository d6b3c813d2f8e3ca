/*
 * Lists the terminals linked to one linkage task. Each ABS_LINKAGE_TERMINAL row t is left-joined
 * to its terminal ter, that terminal's area a and the task lt, with the newest link first. The row
 * id is the ID of the link row, so a selected id names a membership row in ABS_LINKAGE_TERMINAL,
 * not a terminal.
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
 * With LEFT joins, a link whose terminal or area row is missing still appears, with a null name,
 * address and area name.
 */
@From(after = "ABS_LINKAGE_TERMINAL t LEFT JOIN ABS_TERMINAL ter ON t.ABS_TERMINAL_ID=ter.ID LEFT JOIN AUTH_AREA a on ter.auth_area_id = a.id LEFT JOIN ABS_LINKAGE_TASK lt ON t.ABS_LINKAGETASK_ID = lt.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class AbsLinkageTerminalItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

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

	/**
	 * Keeps only links whose terminal lies in an area that AUTH_USER_AREA assigns to this user,
	 * whose ID fills {0}.
	 */
	@Condition("ter.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	/**
	 * An exact match on t.ABS_LINKAGETASK_ID limits the list to the terminals of one task. Unlike
	 * the group counterpart, there is no area-ID filter field here.
	 */
	@Column(name = "t.ABS_LINKAGETASK_ID", equalTag = "=")
	private String linkageTaskId;

	/**
	 * Setters return this for chaining, for example new
	 * AbsLinkageTerminalItem().setLinkageTaskId(t).setUserId(u).
	 */
	public AbsLinkageTerminalItem setId(String id) {
		this.id = id;
		return this;
	}

	public AbsLinkageTerminalItem setTerName(String terName) {
		this.terName = terName;
		return this;
	}

	public AbsLinkageTerminalItem setTerIpAddress(String terIpAddress) {
		this.terIpAddress = terIpAddress;
		return this;
	}

	public AbsLinkageTerminalItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public AbsLinkageTerminalItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public AbsLinkageTerminalItem setLinkageTaskId(String linkageTaskId) {
		this.linkageTaskId = linkageTaskId;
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

	public String getUserId() {
		return userId;
	}

	public String getLinkageTaskId() {
		return linkageTaskId;
	}
}
