/*
 * Lists access-control readers for selection, newest reader first. ACC_READER is left-joined to
 * its door and to that door's device. The grid has no operations and shows a checkbox id column
 * and the reader name. Two @Condition fields narrow the list: one leaves out given reader ids, the
 * other keeps only readers whose device is in given areas.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The device join supplies the AUTH_AREA_ID that areaIdIn tests. A reader with no door or device
 * gets a null area, and null never satisfies an IN list, so such readers drop out under the area
 * filter.
 */
@From(after="ACC_READER t"
		+ " LEFT JOIN ACC_DOOR d ON t.DOOR_ID=d.ID"
		+ " LEFT JOIN ACC_DEVICE dev ON dev.ID=d.DEV_ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=false, idField = "id")
public class DefenceMusterPointSelectReaderItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name="t.ID")
	@GridColumn(checkbox=true, width="40",sortNo=0)
	private String id;
	
	@Column(name="t.NAME")
	@GridColumn(label="common_name",sortNo=1, width = "140")
	private String name;
	
	/**
	 * type, selectId and musterPointId carry no column or condition annotation.
	 */
	private String type;
	
	/**
	 * Tagged "not in" on t.ID, so any reader id listed here is left out of the results.
	 */
	@Condition(value="t.ID", equalTag="not in")
	private String notInId;
	
	private String selectId;
	
	private String musterPointId;
	
	/**
	 * Restricts readers to devices in the given area ids.
	 */
	@Condition(value="dev.AUTH_AREA_ID IN (%s)", formatType="quote")
	private String areaIdIn;

	public DefenceMusterPointSelectReaderItem() {
		super();
	}

	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getType() {
		return this.type;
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

	public String getAreaIdIn() {
		return this.areaIdIn;
	}

	public DefenceMusterPointSelectReaderItem setId(String id) {
		this.id = id;
		return this;
	}

	public DefenceMusterPointSelectReaderItem setName(String name) {
		this.name = name;
		return this;
	}

	public DefenceMusterPointSelectReaderItem setType(String type) {
		this.type = type;
		return this;
	}

	public DefenceMusterPointSelectReaderItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public DefenceMusterPointSelectReaderItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public DefenceMusterPointSelectReaderItem setMusterPointId(String musterPointId) {
		this.musterPointId = musterPointId;
		return this;
	}

	public DefenceMusterPointSelectReaderItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	@Override
	public String toString() {
		// Prints each field through its getter, including the filter-only notInId and areaIdIn.
		return "DefenceMusterPointSelectReaderItem(id=" + this.getId() + ", name=" + this.getName() + ", type=" + this.getType()
				+ ", notInId=" + this.getNotInId() + ", selectId=" + this.getSelectId() + ", musterPointId=" + this.getMusterPointId()
				+ ", areaIdIn=" + this.getAreaIdIn() + ")";
	}
}
