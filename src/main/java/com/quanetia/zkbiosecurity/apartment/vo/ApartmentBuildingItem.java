/*
 * Maps the APARTMENT_BUILDING table (alias t) to a grid row. Annotated fields bind to t-prefixed
 * columns, rows order by newest CREATE_TIME, and the grid offers edit and delete operations.
 * apartmentId and apartmentName carry no @Column, so they are filled through setters or
 * constructors rather than bound to a column here.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "APARTMENT_BUILDING t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 430, operates = {
		@GridOperate(type = "edit", url = "/apartmentBuilding.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", url = "/apartmentBuilding.do?del", label = "common_op_del") })
public class ApartmentBuildingItem extends BaseItem {
	// id is bound to t.ID and rendered as the checkbox column, matching idField = "id" in
	// @GridConfig.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;

	/**
	 * 酒店ID
	 */
	private String apartmentId;
	
	/**
	 * 酒店名称
	 */
	private String apartmentName;

	/**
	 * 楼栋名称
	 */
	@Column(name = "t.NAME")
	@GridColumn(label = "apartment_room_buildName", width = "200", columnType="edit", editPermission="apartment:building:edit", editUrl = "/apartmentBuilding.do?edit")
	private String name;
	
	/**
	 * 楼栋编号
	 */
	@Column(name = "t.CODE")
	private Integer code;

	// Status is a Short code displayed through the convertToIcon converter instead of as a raw
	// number. The ApartmentBuildingItem(Short) constructor sets only this field, with the BaseItem
	// flag set to TRUE.
	@Column(name = "t.STATUS")
	@GridColumn(label = "common_status", width = "200", columnType = "custom", convert="convertToIcon")
	private Short status;
	
	/**
	 * 备注
	 */
	@Column(name = "t.REMARK")
	private String remark;

	public ApartmentBuildingItem() {

	}

	public ApartmentBuildingItem(Boolean equals) {
		super(equals);
	}

	public ApartmentBuildingItem(String id) {
		super(Boolean.TRUE);
		this.id = id;
	}

	public ApartmentBuildingItem(Short status) {
		super(Boolean.TRUE);
		this.status = status;
	}

	// Every constructor that takes arguments, except ApartmentBuildingItem(Boolean), passes
	// Boolean.TRUE to BaseItem. This one sets every field except apartmentId, which stays null
	// until setApartmentId is called.
	public ApartmentBuildingItem(String id, String apartmentName, String name, Integer code, Short status, String remark) {
		super(Boolean.TRUE);
		this.id = id;
		this.apartmentName = apartmentName;
		this.name = name;
		this.code = code;
		this.status = status;
		this.remark = remark;
	}

	// Sets apartmentName, name and status only; id, apartmentId, code and remark stay null.
	public ApartmentBuildingItem(String apartmentName, String name, Short status) {
		super(Boolean.TRUE);
		this.apartmentName = apartmentName;
		this.name = name;
		this.status = status;
	}

	public String getId() {
		return id;
	}

	public String getApartmentId() {
		return apartmentId;
	}

	public String getApartmentName() {
		return apartmentName;
	}
	
	public String getName() {
		return name;
	}

	public Integer getCode() {
		return code;
	}

	public Short getStatus() {
		return status;
	}

	public String getRemark() {
		return remark;
	}

	public ApartmentBuildingItem setId(String id) {
		this.id = id;
		return this;
	}

	public ApartmentBuildingItem setApartmentId(String apartmentId) {
		this.apartmentId = apartmentId;
		return this;
	}

	public ApartmentBuildingItem setApartmentName(String apartmentName) {
		this.apartmentName = apartmentName;
		return this;
	}

	public ApartmentBuildingItem setName(String name) {
		this.name = name;
		return this;
	}

	public ApartmentBuildingItem setCode(Integer code) {
		this.code = code;
		return this;
	}
	
	public ApartmentBuildingItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public ApartmentBuildingItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}
	
}
