/*
 * Describes a floor-by-level listing through annotations. The @From fragment starts from ELE_FLOOR
 * and left-joins ELE_LEVEL_FLOOR and ELE_LEVEL, rows are ordered by level name descending, and
 * three columns map to grid fields. The class holds no logic: the accessors only store and return
 * values, and the setters return this.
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
 * Both joins are LEFT joins, so a floor linked to no level still yields a row with a null level
 * name, and a floor in two levels yields two rows.
 */
@From(after = "ELE_FLOOR t LEFT JOIN ELE_LEVEL_FLOOR elf ON elf.FLOOR_ID=t.ID "+
		"LEFT JOIN ELE_LEVEL el ON el.ID=elf.LEVEL_ID")
@OrderBy(after = "el.NAME DESC")
@GridConfig
public class EleLevelFloorExportItem extends BaseItem{
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	@Column(name="el.NAME")
	@GridColumn(label = "common_level_name",  width = "170")
	private String levelName;
	@Column(name="t.NAME")
	@GridColumn(label = "ele_floor_name",  width = "170")
	private String floorName;
	@Condition(value = "elf.LEVEL_ID IN (%s)", formatType = "quote")
	private String levelIdsIn;
	
	public String getId() {
		return id;
	}
	public String getLevelName() {
		return levelName;
	}
	public String getFloorName() {
		return floorName;
	}
	public String getLevelIdsIn() {
		return levelIdsIn;
	}
	public EleLevelFloorExportItem setId(String id) {
		this.id = id;
		return this;
	}
	public EleLevelFloorExportItem setLevelName(String levelName) {
		this.levelName = levelName;
		return this;
	}
	public EleLevelFloorExportItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}
	public EleLevelFloorExportItem setLevelIdsIn(String levelIdsIn) {
		this.levelIdsIn = levelIdsIn;
		return this;
	}
	

}
