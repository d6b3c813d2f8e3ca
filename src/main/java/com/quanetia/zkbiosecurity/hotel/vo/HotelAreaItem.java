/*
 * Holds one row of the HOTEL_AREA table: id, name, remark and a numeric code. The annotations tie
 * each field to a column of alias t. Rows sort by code ascending, then newest CREATE_TIME. The
 * grid gets an edit action plus a custom action whose click handler is addRoom.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Table HOTEL_AREA Items
 */
@From(after = "HOTEL_AREA t ")
@OrderBy(after = "t.code asc , t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",winHeight = 200,winWidth = 380,operates =
        {
                @GridOperate(type = "edit", permission = "hotel:area:edit", url = "/hotelArea.do?edit", label = "common_op_edit"),
                @GridOperate(type = "custom", permission = "hotel:area:new",click = "addRoom",label = "hotel_room_addRoom")
          }
    )
public class HotelAreaItem extends BaseItem {
    // id is both the checkbox column and the idField named in @GridConfig.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
	private String id;
	/**
	 * 区域名称
	 */
    @Column(name = "t.NAME")
    @GridColumn(label = "hotel_room_areaName", width = "200", columnType = "edit", editPermission = "hotel:area:edit", editUrl = "/hotelArea.do?edit")
	private String name;
	/**
	 * 备注
	 */
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "150")
	private String remark;
	/**
	 * 编号
	 */
	@Column(name = "t.CODE")
	private Integer code;

	
	
	public HotelAreaItem() {
	}

    // Sets name and code but not id, and passes equalsFlag up to BaseItem.
    public HotelAreaItem(Boolean equalsFlag, String name, Integer code) {
        super(equalsFlag);

        this.name = name;
        this.code = code;
    }

	public HotelAreaItem(final Boolean equalsFlag) {
		super(equalsFlag);
	}

	// Fixes equalsFlag to true for BaseItem and sets only id.
	public HotelAreaItem(final String id) {
		super(true);
		this.id = id;
	}

	// This constructor and the four-argument one call BaseItem's no-arg constructor rather than
	// passing an equalsFlag.
	public HotelAreaItem(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public HotelAreaItem(String id, String name, Integer code, String remark) {
		this.id = id;
		this.name = name;
		this.code = code;
		this.remark = remark;
	}

	// --- SETTER/GETTER Methods ---
	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getRemark() {
		return this.remark;
	}

	// code carries @Column but no @GridColumn, yet it is the first @OrderBy key. Two areas with
	// the same code, or both null, fall back to CREATE_TIME, newest first.
	public Integer getCode() {
		return this.code;
	}

	// Setters return this, so an item can be built in one chained expression.
	public HotelAreaItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelAreaItem setName(String name) {
		this.name = name;
		return this;
	}

	public HotelAreaItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public HotelAreaItem setCode(Integer code) {
		this.code = code;
		return this;
	}

}
