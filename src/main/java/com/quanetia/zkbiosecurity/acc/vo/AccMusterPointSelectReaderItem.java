/*
 * Describes the rows offered when picking readers for a muster point. Readers from ACC_READER are
 * listed newest first, with their door, device and area joined in. Optional filters drop readers
 * already on a muster point, drop given IDs, or keep only readers in a user's areas. Only id and
 * name are grid columns.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * All joins are LEFT, so a reader with no door or device still appears, with its area columns
 * null.
 */
@From(after = "ACC_READER t "
		+ "LEFT JOIN ACC_DOOR ad ON ad.ID = t.DOOR_ID "
		+ "LEFT JOIN ACC_DEVICE dev ON dev.ID = ad.DEV_ID "
		+ "LEFT JOIN AUTH_AREA a ON dev.AUTH_AREA_ID = a.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccMusterPointSelectReaderItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@GridColumn(width = "40", checkbox = true, sortNo = 0)
	@Column(name = "t.ID")
	private String id;

	@GridColumn(label = "common_name", width = "140", sortNo = 1)
	@Column(name = "t.NAME")
	private String name;

	private String type;

	/**
	 * When set, {0} takes this value as a muster point ID and excludes readers whose ID is listed
	 * as DEVICE_ID for it in ACC_MUSTERPOINT_DEVICE.
	 */
	@Condition("t.ID NOT IN (SELECT amd.DEVICE_ID FROM ACC_MUSTERPOINT_DEVICE amd WHERE amd.MUSTERPOINT_ID = ''{0}'')")
	private String filterId;

	/**
	 * Excludes rows whose t.ID matches this value through a not in test.
	 */
	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	private String selectId;

	private String musterPointId;

	/**
	 * Keeps only readers whose device area is assigned to this user in AUTH_USER_AREA. A reader
	 * left with a null area by the LEFT JOINs fails the IN test and drops out.
	 */
	@Condition("a.ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getType() {
		return this.type;
	}

	public String getFilterId() {
		return this.filterId;
	}

	public String getNotInId() {
		return this.notInId;
	}

	public String getSelectId() {
		return this.selectId;
	}

	public String getMusterPointId() {
		return this.musterPointId;
	}

	public String getUserId() {
		return this.userId;
	}

	public AccMusterPointSelectReaderItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccMusterPointSelectReaderItem setName(String name) {
		this.name = name;
		return this;
	}

	public AccMusterPointSelectReaderItem setType(String type) {
		this.type = type;
		return this;
	}

	public AccMusterPointSelectReaderItem setFilterId(String filterId) {
		this.filterId = filterId;
		return this;
	}

	public AccMusterPointSelectReaderItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public AccMusterPointSelectReaderItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public AccMusterPointSelectReaderItem setMusterPointId(String musterPointId) {
		this.musterPointId = musterPointId;
		return this;
	}

	public AccMusterPointSelectReaderItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	/**
	 * Builds the text from the getters, so unset fields print as null.
	 */
	public String toString() {
		return "AccMusterPointSelectReaderItem(id=" + getId() + ", name=" + getName() + ", type=" + getType() + ", filterId="
				+ getFilterId() + ", notInId=" + getNotInId() + ", selectId=" + getSelectId() + ", musterPointId="
				+ getMusterPointId() + ", userId=" + getUserId() + ")";
	}
}
