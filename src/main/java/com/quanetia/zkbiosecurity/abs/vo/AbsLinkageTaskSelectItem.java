/*
 * Query description for picking linkage tasks from ABS_LINKAGE_TASK t, shown newest first in a
 * checkbox grid with no row actions. inId and notInId include or exclude tasks by ID. type,
 * filterId and selectId carry no annotation here, so nothing in this class ties them to the SQL.
 */
package com.quanetia.zkbiosecurity.abs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Unlike the broadcastType column of AbsLinkageTaskItem, the one here has no format mapping for
 * the 0 and 3 codes.
 */
@From(after = "ABS_LINKAGE_TASK t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AbsLinkageTaskSelectItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/**
	 * Task name
	 */
	@Column(name = "t.NAME")
	@GridColumn(label = "common_name", width = "120")
	private String name;

	/**
	 * Broadcasting type: 0 media file, 3 text
	 */
	@Column(name = "t.BROADCAST_TYPE")
	@GridColumn(label = "abs_task_broadcastType", width = "100")
	private String broadcastType;

	/**
	 * type
	 */
	private String type;

	private String filterId;

	private String selectId;

	/**
	 * IDs to include
	 */
	@Column(name = "t.ID", equalTag = "in")
	private String inId;

	@Column(name = "t.ID", equalTag = "not in")
	private String notInId;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getBroadcastType() {
		return broadcastType;
	}

	public String getType() {
		return type;
	}

	public String getFilterId() {
		return filterId;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setBroadcastType(String broadcastType) {
		this.broadcastType = broadcastType;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setFilterId(String filterId) {
		this.filterId = filterId;
	}

	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}

	public void setInId(String inId) {
		this.inId = inId;
	}

	public void setNotInId(String notInId) {
		this.notInId = notInId;
	}
}
