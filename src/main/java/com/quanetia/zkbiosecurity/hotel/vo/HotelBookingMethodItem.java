/*
 * Represents one booking method row of HOTEL_BOOKINGMETHOD: its name, create and update times, and
 * an initCode flag. The grid offers edit and delete actions. Both the delete action and the
 * inline-editable name column refer to showConvertor, whose result depends on initCode alone.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Table HOTEL_BOOKINGMETHOD Items
 */
@From(after = "HOTEL_BOOKINGMETHOD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",winHeight = 150,winWidth = 400,operates =
        {
                @GridOperate(type = "edit", permission = "hotel:bookingMethod:edit",  url = "/hotelBookingMethod.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "hotel:bookingMethod:del",  url = "/hotelBookingMethod.do?del", label = "common_op_del",showConvertor = "showConvertor")
        }
        )
public class HotelBookingMethodItem extends BaseItem {
    // id is the checkbox column and the idField named in @GridConfig.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
	private String id;

    @Column(name = "t.METHODNAME")
    @GridColumn(label = "hotel_booking_name", width = "200", columnType = "edit", editPermission = "hotel:bookingMethod:edit", editUrl = "/hotelBookingMethod.do?edit",showConvertor = "showConvertor")
	private String methodName;

    // createTime and updateTime are plain Dates shown as grid columns. The constructors store them
    // as given and take neither from the clock.
    @GridColumn(label = "base_system_createTime", width = "200")
    @Column(name = "CREATE_TIME")
	private Date createTime;

    @Column(name = "UPDATE_TIME")
    @GridColumn(label = "hotel_lastChangeTime", width = "200")
    private Date updateTime;

    @Column(name = "t.INIT_CODE")
    private Boolean initCode;

	public HotelBookingMethodItem() {
	}

	public HotelBookingMethodItem(final Boolean equalsFlag) {
		super(equalsFlag);
	}

	public HotelBookingMethodItem(final String id) {
		super(true);
		this.id = id;
	}

	// Fixes equalsFlag to true and sets every field, id included.
	public HotelBookingMethodItem(String id, String methodName, Date createTime, Date updateTime, Boolean initCode) {
		super(true);
		this.id = id;
		this.methodName = methodName;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.initCode = initCode;
	}

    // Same as the five-argument constructor but leaves id null.
    public HotelBookingMethodItem(String methodName, Date createTime, Date updateTime, Boolean initCode) {
		super(true);
		this.methodName = methodName;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.initCode = initCode;
	}

	/**
	 * Built-in booking methods (initCode set) are not editable or deletable.
	 */
	public boolean showConvertor() {
    	// This check comes first because testing a null Boolean in the next if would unbox it and
    	// throw NullPointerException.
    	if (this.initCode == null) {
    		return true;
		}
		// Trace: initCode null gives true, Boolean.FALSE falls through to true, and only
		// Boolean.TRUE returns false. So an unset flag counts the same as a user-created method.
		if (this.initCode) {
    		return false;
		}
		return true;
	}
	// --- SETTER/GETTER Methods ---

	public String getId() {
		return this.id;
	}

	public String getMethodName() {
		return this.methodName;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public Date getUpdateTime() {
		return this.updateTime;
	}

	// Returns the boxed value, so callers may get null; showConvertor treats null the same as
	// false.
	public Boolean getInitCode() {
		return this.initCode;
	}


	public HotelBookingMethodItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelBookingMethodItem setMethodName(String methodName) {
		this.methodName = methodName;
		return this;
	}

	public HotelBookingMethodItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public HotelBookingMethodItem setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
		return this;
	}

    // Changing initCode here changes what showConvertor returns for the same item.
    public HotelBookingMethodItem setInitCode(Boolean initCode) {
		this.initCode = initCode;
		return this;
	}

}
