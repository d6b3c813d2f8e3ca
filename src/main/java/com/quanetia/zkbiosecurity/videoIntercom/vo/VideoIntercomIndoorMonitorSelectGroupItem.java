/*
 * Grid row for choosing contact groups from VIDEO_INTERCOM_CONTACT_GROUP under alias v, oldest
 * CREATE_TIME first, with no row operations. groupNo, groupName and authAreaId are bound to v
 * columns. authAreaName is a displayed column with no column binding, and ra backs a row-number
 * column. Three filters shape the rows: inId and notInId on v.ID, and areaIds as a quoted IN list
 * on v.AUTH_AREA_ID. Together they let a picker limit groups to certain areas and also drop given
 * groups by id.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VIDEO_INTERCOM_CONTACT_GROUP v")
@OrderBy(after = "v.CREATE_TIME ASC")
@GridConfig(operate = false)
public class VideoIntercomIndoorMonitorSelectGroupItem extends BaseItem{

	private static final long						serialVersionUID	= 1L;

	/**
	 * Bound to v.ID and the only field with checkbox = true, so it is the selection column.
	 */
	@Column(name = "v.ID")
	@GridColumn(checkbox = true, width = "40")
	private String					id;

	/**
	 * Has no annotation, so it neither reads a column nor appears in the grid.
	 */
	private String					orderId;

	/**
	 * row number column
	 */
	@GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
	private String					ra;

	@Column(name = "v.GROUP_NO")
	@GridColumn(label = "videoIntercom_contactGroup_number", width = "150", sortNo = 1)
	private String					groupNo;

	@Column(name = "v.GROUP_NAME")
	@GridColumn(label = "videoIntercom_contactGroup_name", width = "150", sortNo = 2)
	private String					groupName;

	/**
	 * Displayed area name that this class does not bind to any v column.
	 */
	@GridColumn(label = "base_area_name", width = "100", sortNo = 3)
	private String					authAreaName;

	/**
	 * Loaded from v.AUTH_AREA_ID without a grid column; it is the column the areaIds filter tests.
	 */
	@Column(name = "v.AUTH_AREA_ID")
	private String					authAreaId;

	@Condition(value = "v.ID", equalTag = "in")
	private String					inId;

	@Condition(value = "v.ID", equalTag = "not in")
	private String					notInId;

	/**
	 * Takes the area ids as one string that fills the IN (%s) slot with formatType quote. For
	 * example, two area ids here restrict the rows to groups in those two areas.
	 */
	@Condition(value = "v.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String					areaIds;

	public VideoIntercomIndoorMonitorSelectGroupItem() {
	}

	public VideoIntercomIndoorMonitorSelectGroupItem(String id) {
		super();
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public String getRa() {
		return this.ra;
	}

	public String getGroupNo() {
		return groupNo;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getAreaIds() {
		return areaIds;
	}

	public VideoIntercomIndoorMonitorSelectGroupItem setId(String id) {
		this.id = id;
		return this;
	}

	public VideoIntercomIndoorMonitorSelectGroupItem setOrderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

	public VideoIntercomIndoorMonitorSelectGroupItem setRa(String ra) {
		this.ra = ra;
		return this;
	}

	public VideoIntercomIndoorMonitorSelectGroupItem setGroupNo(String groupNo) {
		this.groupNo = groupNo;
		return this;
	}

	public VideoIntercomIndoorMonitorSelectGroupItem setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	public VideoIntercomIndoorMonitorSelectGroupItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public VideoIntercomIndoorMonitorSelectGroupItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public VideoIntercomIndoorMonitorSelectGroupItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public VideoIntercomIndoorMonitorSelectGroupItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public VideoIntercomIndoorMonitorSelectGroupItem setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}

	@Override
	public String toString() {
		// Lists all ten fields, the filters included; null ones print as null.
		return "VideoIntercomIndoorMonitorSelectGroupItem(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", ra=" + this.getRa() + ", groupNo=" + this.getGroupNo() + ", groupName=" + this.getGroupName() + ", authAreaName=" + this.getAuthAreaName() + ", authAreaId=" + this.getAuthAreaId() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", areaIds=" + this.getAreaIds() + ")";
	}
}
