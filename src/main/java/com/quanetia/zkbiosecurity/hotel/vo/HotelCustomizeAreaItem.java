/*
 * Lists customized areas from HOTEL_CUSTOMIZE_AREA in a grid with edit and add-room actions, each
 * gated by its own permission string. Rows are sorted by code ascending, and areas that share a
 * code come newest first. code is mapped but declares no grid column, so it is not shown.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "HOTEL_CUSTOMIZE_AREA t ")
@OrderBy(after = "t.code asc , t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 380, operates = {
		@GridOperate(type = "custom", permission = "hotel:customizeArea:edit", click = "openNewCustomizeArea", label = "common_op_edit"),
		@GridOperate(type = "custom", permission = "hotel:customizeArea:new", click = "addRoom",label = "hotel_room_addRoom")
})
public class HotelCustomizeAreaItem extends BaseItem {

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	// The name column is custom-typed with convert editHotelCustomizeArea, while remark is a plain
	// column.
	@Column(name = "t.NAME")
	@GridColumn(label = "hotel_room_areaName", width = "200",columnType = "custom", convert = "editHotelCustomizeArea")
	private String name;

	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "150")
	private String remark;
	
	@Column(name = "t.CODE")
	private Integer code;

	public HotelCustomizeAreaItem() {}
	
	// Passes equals through to BaseItem and sets name and code, leaving id and remark null.
	public HotelCustomizeAreaItem(Boolean equals, String name, Integer code) {
		super(equals);
		this.name = name;
		this.code = code;
	}

	public HotelCustomizeAreaItem(Boolean equals) {
		super(equals);
	}
	// Passes true to BaseItem, unlike the id-and-name and four-argument constructors, which use
	// BaseItem's no-argument constructor.
	public HotelCustomizeAreaItem(String id) {
		super(true);
		this.id = id;
	}
	
	public HotelCustomizeAreaItem(String id,String name) {
		this.id = id;
		this.name = name;
	}
	
	public HotelCustomizeAreaItem(String id, String name, Integer code, String remark) {
		this.id = id;
		this.name = name;
		this.code = code;
		this.remark = remark;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public Integer getCode() {
		return code;
	}

	public HotelCustomizeAreaItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelCustomizeAreaItem setName(String name) {
		this.name = name;
		return this;
	}

	public HotelCustomizeAreaItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public HotelCustomizeAreaItem setCode(Integer code) {
		this.code = code;
		return this;
	}

	
}
