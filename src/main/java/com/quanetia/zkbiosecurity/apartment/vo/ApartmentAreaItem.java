/*
 * Describes an apartment area both as a query row and as a grid row. @From names the
 * APARTMENT_AREA table with alias t, each @Column binds a field to a t-prefixed column, and
 * @GridColumn marks which fields appear in the grid. Constructors cover different combinations of
 * fields, and the setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Rows sort by code ascending, then by newest CREATE_TIME. For example, with codes 1, 1 and 2,
 * both code-1 areas come before code 2, and the later-created one comes first. The edit operation
 * requires apartment:area:edit, while the custom one calls the addRoom handler under
 * apartment:area:new.
 */
@From(after = "APARTMENT_AREA t ")
@OrderBy(after = "t.code asc , t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 400, operates = {
		@GridOperate(type = "edit", permission = "apartment:area:edit", url = "/apartmentArea.do?edit", label = "common_op_edit"),
		@GridOperate(type = "custom", permission = "apartment:area:new", click = "addRoom", label = "apartment_room_addRoom")
})
public class ApartmentAreaItem extends BaseItem {
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	/**
	 * 区域名
	 */
	@Column(name = "t.NAME")
	@GridColumn(label = "apartment_room_areaName", width = "150", columnType = "edit", editPermission = "apartment:area:edit", editUrl = "/apartmentArea.do?edit")
	private String name;
	
	/**
	 * 备注
	 */
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "150")
	private String remark;

	// code is bound to a column but has no @GridColumn, so it takes part in the ordering without
	// being shown as a grid column.
	@Column(name = "t.CODE")
	private Integer code;
	
	// The start and end times are plain Strings stored exactly as given; no format is checked in
	// this class.
	@Column(name = "t.START_TIME")
	@GridColumn(label = "apartment_time_start", width = "150")
	private String startTime;
	
	@Column(name = "t.END_TIME")
	@GridColumn(label = "apartment_time_end", width = "150")
	private String endTime;

	public ApartmentAreaItem() {

	}

	public ApartmentAreaItem(Boolean equals, String name, Integer code) {
		super(equals);
		this.name = name;
		this.code = code;
	}
	
	public ApartmentAreaItem(Boolean equals, String name, Integer code, String startTime, String endTime) {
		super(equals);
		this.name = name;
		this.code = code;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public ApartmentAreaItem(Boolean equals) {
		super(equals);
	}

	// Fixes the BaseItem flag to Boolean.TRUE, unlike the two constructors below, which fall back
	// to the no-argument BaseItem constructor.
	public ApartmentAreaItem(String id) {
		super(Boolean.TRUE);
		this.id = id;
	}

	public ApartmentAreaItem(String id, String name) {
		this.id = id;
		this.name = name;
	}
	
	public ApartmentAreaItem(String id, String name, Integer code, String remark) {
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

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public ApartmentAreaItem setId(String id) {
		this.id = id;
		return this;
	}

	public ApartmentAreaItem setName(String name) {
		this.name = name;
		return this;
	}

	public ApartmentAreaItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public ApartmentAreaItem setCode(Integer code) {
		this.code = code;
		return this;
	}

	public ApartmentAreaItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}
	
	public ApartmentAreaItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}
	
}
