/*
 * Describes a card setting row from HOTEL_LOCKCARD_SET, listed newest first by CREATE_TIME. Each
 * row has a sector number, a password and a remark, and all three are shown in the grid. Row edit
 * and delete go to /hotelLockcardSet.do under the hotel:lockcardSet permissions. Their labels are
 * literal text rather than message keys, and setters return this so calls chain.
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
 * Filename: HotelLockcardSetItem
 *
 * @description:功能表定义
 */
@From(after = "HOTEL_LOCKCARD_SET t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates = {
                @GridOperate(type = "edit", permission = "hotel:lockcardSet:edit", url = "/hotelLockcardSet.do?edit", label = "编辑"),
                @GridOperate(type = "del", permission = "hotel:lockcardSet:del", url = "/hotelLockcardSet.do?delete", label = "删除")
        })
public class HotelLockcardSetItem extends BaseItem{
    // Primary key, shown as a 40-wide checkbox column and used as the grid's idField.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Stored as a Short with no range check, so any value a caller passes is kept.
    @Column(name = "t.SECTOR")
    @GridColumn(label = "hotel_lockcardSet_sector" )
    private Short sector;
    @Column(name = "t.PASSWORD")
    @GridColumn(label = "base_login_password" )
    private String password;
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark" )
    private String remark;

    public HotelLockcardSetItem() {
    }

    public HotelLockcardSetItem(Boolean filterEnable) {
        super(filterEnable);
    }

    // Equivalent to new HotelLockcardSetItem(true) followed by setId(id).
    public HotelLockcardSetItem(String id) {
        super(true);
        this.id = id;
    }

    // Fills all four fields at once. It has no super(true) call, unlike the id-only constructor,
    // so BaseItem's no-argument constructor runs.
    public HotelLockcardSetItem(String id, Short sector, String password, String remark) {
        this.id = id;
        this.sector = sector;
        this.password = password;
        this.remark = remark;
    }




    public String getId() {
        return id;
    }

    public Short getSector() {
        return sector;
    }

    public String getPassword() {
        return password;
    }

    public String getRemark() {
        return remark;
    }

    // Setters return this for chaining and store values without checks, so null clears a field.
    public HotelLockcardSetItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelLockcardSetItem setSector(Short sector) {
        this.sector = sector;
        return this;
    }

    public HotelLockcardSetItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public HotelLockcardSetItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }




}
