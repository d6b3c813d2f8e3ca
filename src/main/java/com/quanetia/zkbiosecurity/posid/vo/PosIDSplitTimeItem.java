/*
 * Maps rows of POSID_SPLITTIME alone, ordered by t.CODE, into grid items that can be opened for
 * editing. The grid offers one row operation, edit, which requires the posid:splitTime:edit
 * permission and goes to posIDSplitTime.do?edit. The code column repeats that edit link under the
 * same permission. Money is held as an Integer and displayed through convertFen2Yuan.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POSID_SPLITTIME t ")
@OrderBy(after = "t.CODE ASC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 380,
        winWidth = 400,
        operates = {
            @GridOperate(type = "edit", permission = "posid:splitTime:edit", url = "posIDSplitTime.do?edit", label = "common_op_edit")
        })
public class PosIDSplitTimeItem extends BaseItem {

    // Hidden checkbox column with the split-time id, which idField names as the key for each row.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    // Edit column whose link is posIDSplitTime.do?edit with the (id) token; it is gated by the
    // same permission as the edit operation.
    @Column(name = "t.CODE")
    @GridColumn(
            columnType = "edit",
            label = "common_number",
            width = "80",
            sortNo = 1,
            editPermission = "posid:splitTime:edit",
            editUrl = "posIDSplitTime.do?edit&id=(id)")
    private String code;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "120", sortNo = 2)
    private String name;

    @Column(name = "t.START_TIME")
    @GridColumn(label = "posid_countTable_beginTime", width = "120")
    private String startTime;

    @Column(name = "t.END_TIME")
    @GridColumn(label = "posid_countTable_endTime", width = "120")
    private String endTime;

    // An Integer here, unlike the Double fixedMoney of PosIDSplitTimeDeviceItem, so any code
    // moving values between the two items has to convert them.
    @Column(name = "t.FIXED_MONEY")
    @GridColumn(
            label = "posid_common_money",
            width = "120",
            sortNo = 5,
            columnType = "custom",
            convert = "convertFen2Yuan")
    private Integer fixedMoney;

    // Maps t.IS_VALID under the name available, so its accessors are getAvailable and setAvailable
    // rather than getIsValid as in PosIDSplitTimeDeviceItem. The format attribute turns true and
    // false into the common_yes and common_no label keys.
    @Column(name = "t.IS_VALID")
    @GridColumn(
            label = "posid_common_isValid",
            width = "120",
            format = "true=common_yes,false=common_no")
    private Boolean available;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "140")
    private String remark;

    // Hidden status column read as a Short; no constructor sets it.
    @Column(name = "t.STATUS")
    @GridColumn(label = "posid_splitTime_status", show = false)
    private Short status;

    public PosIDSplitTimeItem() {
    }

    // Hands the enabled flag to BaseItem's constructor.
    public PosIDSplitTimeItem(Boolean enabled) {
        super(enabled);
    }

    // Sets only the id and passes true to BaseItem.
    public PosIDSplitTimeItem(String id) {
        super(true);
        this.id = id;
    }

    // Takes the validity flag as isValid and stores it in available; id, remark and status are
    // left null.
    public PosIDSplitTimeItem(
            String code,
            String name,
            String startTime,
            String endTime,
            Integer fixedMoney,
            Boolean isValid) {
        this.code = code;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.fixedMoney = fixedMoney;
        this.available = isValid;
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

	public Integer getFixedMoney() {
		return fixedMoney;
	}

	public Boolean getAvailable() {
		return available;
	}

	public String getRemark() {
		return remark;
	}

	public Short getStatus() {
		return status;
	}

	// Each setter returns this so calls can be chained.
	public PosIDSplitTimeItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDSplitTimeItem setCode(String code) {
		this.code = code;
		return this;
	}

	public PosIDSplitTimeItem setName(String name) {
		this.name = name;
		return this;
	}

	public PosIDSplitTimeItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public PosIDSplitTimeItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public PosIDSplitTimeItem setFixedMoney(Integer fixedMoney) {
		this.fixedMoney = fixedMoney;
		return this;
	}

	public PosIDSplitTimeItem setAvailable(Boolean available) {
		this.available = available;
		return this;
	}

	public PosIDSplitTimeItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public PosIDSplitTimeItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	@Override
	public String toString() {
		// Concatenates all nine fields through their getters.
		return "PosIDSplitTimeItem(id=" + getId() + ", code=" + getCode() + ", name=" + getName()
				+ ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + ", fixedMoney=" + getFixedMoney()
				+ ", available=" + getAvailable() + ", remark=" + getRemark() + ", status=" + getStatus() + ")";
	}

	
}
