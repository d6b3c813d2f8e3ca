/*
 * Describes one gate-and-access-level row for export and grid use. @From starts at PSG_GATE (t)
 * and LEFT JOINs the link table PSG_LEVEL_GATE, then PSG_LEVEL and PSG_DEVICE. So a gate linked to
 * two levels gives two rows, and a gate in no level still gives one row with levelName null.
 * levelName, name and devName carry @ExcelHeader with require = true and the message key
 * psg_common_fieldNotNull. The remaining fields only filter: psgLevelId by exact level, notInId
 * and inId by gate id, and areaIds by the area of the gate's device.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.ExcelHeader;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 门禁权限配置实体类
 * PsgExportLevelGateItem
 */
@From(after = "PSG_GATE t  LEFT JOIN PSG_LEVEL_GATE lg ON lg.GATE_ID=t.ID LEFT JOIN PSG_LEVEL l ON l.ID=lg.LEVEL_ID LEFT JOIN PSG_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
public class PsgExportLevelGateItem extends BaseItem {
	/**
	 * id
	 */
	@Column(name="t.ID")
	@GridColumn(checkbox=true, width="40", sortNo = 0)
	private String id;

	/**
	 * 权限组名称
	 */
	@Column(name="l.NAME")
	@GridColumn(label = "common_level_name", width = "110", sortNo = 1)
	@ExcelHeader(require = true, message = "psg_common_fieldNotNull")
	private String levelName;

	/**
	 * 名称
	 */
	@Column(name="t.NAME")
	@GridColumn(label = "psg_gate_name", width = "170", sortNo = 2)
	@ExcelHeader(require = true, message = "psg_common_fieldNotNull")
	private String name;

	/**
	 * 归属设备
	 */
	@Column(name="d.DEVICE_ALIAS")
	@GridColumn(label = "common_ownedDev", width = "170", sortNo = 3)
	@ExcelHeader(require = true, message = "psg_common_fieldNotNull")
	private String devName;

	/**
	 * 门禁权限组id
	 */
	@Column(name="lg.LEVEL_ID",equalTag = "=")
	private String psgLevelId;

	/**
	 * 门禁id not in
	 */
	@Condition(value = "t.ID NOT IN (%s)", formatType = "quote")
	private String notInId;

	/**
	 * 门禁关联的设备对应的区域 in
	 */
	@Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIds;

	/**
	 * 门禁id in
	 */
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	/**
	 * The class declares no constructor, so only the implicit no-argument one exists and every
	 * field starts null.
	 */
	public String getId() {
		return id;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getName() {
		return name;
	}

	/**
	 * devName comes from d.DEVICE_ALIAS; it is null when the gate's DEV_ID matches no device row.
	 */
	public String getDevName() {
		return devName;
	}

	public String getPsgLevelId() {
		return psgLevelId;
	}

	/**
	 * notInId fills "t.ID NOT IN (%s)" with formatType "quote" to exclude the listed gates; inId
	 * instead uses equalTag "in" on t.ID to keep only them.
	 */
	public String getNotInId() {
		return notInId;
	}

	public String getAreaIds() {
		return areaIds;
	}

	public String getInId() {
		return inId;
	}

	/**
	 * Setters store the value unchanged and return this for chaining.
	 */
	public PsgExportLevelGateItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgExportLevelGateItem setLevelName(String levelName) {
		this.levelName = levelName;
		return this;
	}

	public PsgExportLevelGateItem setName(String name) {
		this.name = name;
		return this;
	}

	public PsgExportLevelGateItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public PsgExportLevelGateItem setPsgLevelId(String psgLevelId) {
		this.psgLevelId = psgLevelId;
		return this;
	}

	public PsgExportLevelGateItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public PsgExportLevelGateItem setAreaIds(String areaIds) {
		this.areaIds = areaIds;
		return this;
	}

	public PsgExportLevelGateItem setInId(String inId) {
		this.inId = inId;
		return this;
	}
}
