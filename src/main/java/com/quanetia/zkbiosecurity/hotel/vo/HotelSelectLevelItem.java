/*
 * Grid row and filter for choosing levels, with no row operations because operate is false. Only
 * id and selectId map to a column, both t.ID; selectId uses a "not in" test, so a filter built
 * from it leaves out IDs already chosen. The other fields carry level name, module, time segment
 * and type for display, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id")
public class HotelSelectLevelItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id; // '权限组别ID'
	@GridColumn(label = "common_level_name", width = "130")
	private String levelName; // '级别名称'
	/**
	 * The format string shows acc with the access-module label key and ele with the
	 * elevator-module key.
	 */
	@GridColumn(label = "hotel_module_belong", width = "130", format = "acc=hotel_module_acc,ele=hotel_module_ele")
	private String levelModule; // '权限 ',acc=门禁,ele=梯控
	private String levelTimesegId; // '时间段ID '
	@GridColumn(label = "hotel_level_accTimeSeg")
	private String levelTimesegName; // '时间段名称'
	private String type;// 授权组别标识

	/**
	 * Same column as id but compared with "not in", so it excludes rather than matches.
	 */
	@Column(name = "t.ID", equalTag = "not in")
	private String selectId;// 已选择级别

	public HotelSelectLevelItem(){}

	public HotelSelectLevelItem(Boolean equals){
		super(equals);
	}

	/**
	 * Passes true to BaseItem and sets only the id.
	 */
	public HotelSelectLevelItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Does not call super(Boolean), so BaseItem's no-argument constructor runs; the time segment
	 * name and type stay null.
	 */
	public HotelSelectLevelItem(String id, String levelName, String levelModule, String levelTimesegId) {
		this.id = id;
		this.levelName = levelName;
		this.levelModule = levelModule;
		this.levelTimesegId = levelTimesegId;
	}

	public String getId() {
		return id;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getLevelModule() {
		return levelModule;
	}

	public String getLevelTimesegId() {
		return levelTimesegId;
	}

	public String getLevelTimesegName() {
		return levelTimesegName;
	}

	public String getType() {
		return type;
	}

	public String getSelectId() {
		return selectId;
	}

	public HotelSelectLevelItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelSelectLevelItem setLevelName(String levelName) {
		this.levelName = levelName;
		return this;
	}

	public HotelSelectLevelItem setLevelModule(String levelModule) {
		this.levelModule = levelModule;
		return this;
	}

	public HotelSelectLevelItem setLevelTimesegId(String levelTimesegId) {
		this.levelTimesegId = levelTimesegId;
		return this;
	}

	public HotelSelectLevelItem setLevelTimesegName(String levelTimesegName) {
		this.levelTimesegName = levelTimesegName;
		return this;
	}

	public HotelSelectLevelItem setType(String type) {
		this.type = type;
		return this;
	}

	public HotelSelectLevelItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}
}
