/*
 * Maps person direct-selection rows for listing and export through annotations. The @From fragment
 * reads ELE_DIRECT_SELECTION and left-joins its device and time segment, and rows come newest
 * first by creation time. Each field is bound to a column, and personIdIn supplies a filter on
 * person ids. Accessors only store and return values, and setters return this.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because of the LEFT joins, a row whose device or time segment is missing is still listed, with a
 * null device alias or segment name.
 */
@From(after = "ELE_DIRECT_SELECTION t LEFT JOIN ELE_DEVICE ed ON t.DEV_ID = ed.ID " +
		"LEFT JOIN ELE_TIMESEG et ON et.ID = t.TIMESEG_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class ElePersonDirectSelectionExportItem extends BaseItem{
	
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	@Column(name="t.PERS_PERSON_PIN")
	@GridColumn(label="pers_person_pin")
	private String personPin;

	@Column(name="t.PERS_PERSON_ID")
	private String personId;

	@Column(name="ed.DEV_ALIAS")
	@GridColumn(label = "ele_dev_device")
	private String deviceName;
	
	/**
	 * Floor numbers are Strings here, while EleOfflineUserCardAuthorizeItem holds the direct floor
	 * as a Short.
	 */
	@Column(name="t.DIRECT_FLOOR_NO")
	@GridColumn(label = "ele_directSelection_directFloor")
	private String directFloorNo;
	
	@Column(name="t.SELECTION_FLOOR_NOS")
	@GridColumn(label = "ele_directSelection_otherFloor")
	private String selectionFloorNos;
	
	@Column(name="et.NAME")
	@GridColumn(label = "ele_timeSeg_entity")
	private String timeSegName;
	
	/**
	 * The value fills the %s of the IN list with formatType quote, the same form
	 * EleLevelFloorExportItem uses for its level id filter. It is a condition only and maps to no
	 * column.
	 */
	@Condition(value = "t.PERS_PERSON_ID IN (%s)", formatType = "quote")
	private String personIdIn;

	public String getId() {
		return id;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonId() {
		return personId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDirectFloorNo() {
		return directFloorNo;
	}

	public String getSelectionFloorNos() {
		return selectionFloorNos;
	}

	public String getTimeSegName() {
		return timeSegName;
	}

	public String getPersonIdIn() {
		return personIdIn;
	}

	public ElePersonDirectSelectionExportItem setId(String id) {
		this.id = id;
		return this;
	}

	public ElePersonDirectSelectionExportItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public ElePersonDirectSelectionExportItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public ElePersonDirectSelectionExportItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public ElePersonDirectSelectionExportItem setDirectFloorNo(String directFloorNo) {
		this.directFloorNo = directFloorNo;
		return this;
	}

	public ElePersonDirectSelectionExportItem setSelectionFloorNos(String selectionFloorNos) {
		this.selectionFloorNos = selectionFloorNos;
		return this;
	}

	public ElePersonDirectSelectionExportItem setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
		return this;
	}

	public ElePersonDirectSelectionExportItem setPersonIdIn(String personIdIn) {
		this.personIdIn = personIdIn;
		return this;
	}


}
