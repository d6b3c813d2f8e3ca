/*
 * Maps each row of the split-time and device join into a grid item, ordered by t.CODE. Because the
 * join is a left join, a split time with no device link still yields one row with deviceId null,
 * and a split time linked to several devices yields one row per device. The grid config declares
 * no row operations. Fields are read through getters and changed through chained setters, and
 * toString covers all of them.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 表POSID_SPLITTIME和POSID_SPLITTIME_DEVICE的联合查询对象
 */
@From(after = "POSID_SPLITTIME t left join POSID_SPLITTIME_DEVICE pt on t.ID = pt.SPLITTIME_ID")
@OrderBy(after = "t.CODE ASC")
@GridConfig(operate = true, idField = "id", winHeight = 380, winWidth = 400, operates = {})
public class PosIDSplitTimeDeviceItem extends BaseItem {

    // Hidden checkbox column holding the split-time id that idField names as the row key; with the
    // left join, this id repeats once per linked device.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    @Column(name = "t.CODE")
    @GridColumn(label = "common_number", width = "80", sortNo = 1)
    private String code;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "140", sortNo = 2)
    private String name;

    @Column(name = "t.START_TIME")
    @GridColumn(label = "posid_countTable_beginTime", width = "120")
    private String startTime;

    @Column(name = "t.END_TIME")
    @GridColumn(label = "posid_countTable_endTime", width = "120")
    private String endTime;

    // Read as a Double and shown with no converter, unlike the Integer money column with
    // convertFen2Yuan in PosIDSplitTimeItem.
    @Column(name = "t.FIXED_MONEY")
    @GridColumn(label = "posid_common_money", width = "120", sortNo = 5)
    private Double fixedMoney;

    // The format attribute maps true and false to the common_yes and common_no label keys.
    @Column(name = "t.IS_VALID")
    @GridColumn(label = "posid_common_isValid", width = "80", format = "true=common_yes,false=common_no")
    private Boolean isValid;
    // Comes from the joined table, so it is null when the split time has no device link.
    @Column(name = "pt.DEVICE_ID")
    @GridColumn(show = false)
    private String deviceId;

    public PosIDSplitTimeDeviceItem() {
    }

    // Passes the enabled flag straight to BaseItem's constructor.
    public PosIDSplitTimeDeviceItem(Boolean enabled) {
        super(enabled);
    }

    // Sets only the id and passes true to BaseItem, the same as calling the Boolean constructor
    // with true.
    public PosIDSplitTimeDeviceItem(String id) {
        super(true);
        this.id = id;
    }

    // Fills every column field except id, which stays null, and implicitly uses BaseItem's
    // no-argument constructor.
    public PosIDSplitTimeDeviceItem(String code, String name, String startTime, String endTime, Double fixedMoney, Boolean isValid, String deviceId) {
        this.code = code;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.fixedMoney = fixedMoney;
        this.isValid = isValid;
        this.deviceId = deviceId;
    }

    public String getId() {
		return id;
	}


	public String getCode() {
		return code;
	}


	public String getName() {
		return name;
	}


	public String getStartTime() {
		return startTime;
	}


	public String getEndTime() {
		return endTime;
	}


	public Double getFixedMoney() {
		return fixedMoney;
	}


	public Boolean getIsValid() {
		return isValid;
	}


	public String getDeviceId() {
		return deviceId;
	}


	// Setters return this for chaining.
	public PosIDSplitTimeDeviceItem setId(String id) {
		this.id = id;
		return this;
	}


	public PosIDSplitTimeDeviceItem setCode(String code) {
		this.code = code;
		return this;
	}


	public PosIDSplitTimeDeviceItem setName(String name) {
		this.name = name;
		return this;
	}


	public PosIDSplitTimeDeviceItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}


	public PosIDSplitTimeDeviceItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}


	public PosIDSplitTimeDeviceItem setFixedMoney(Double fixedMoney) {
		this.fixedMoney = fixedMoney;
		return this;
	}


	public PosIDSplitTimeDeviceItem setIsValid(Boolean isValid) {
		this.isValid = isValid;
		return this;
	}


	public PosIDSplitTimeDeviceItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}


	@Override
	public String toString() {
		return "PosIDSplitTimeDeviceItem(id=" + getId() + ", code=" + getCode() + ", name=" + getName()
				+ ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + ", fixedMoney=" + getFixedMoney()
				+ ", isValid=" + getIsValid() + ", deviceId=" + getDeviceId() + ")";
	}


}
