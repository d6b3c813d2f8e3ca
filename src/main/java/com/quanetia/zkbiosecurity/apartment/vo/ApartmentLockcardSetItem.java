/*
 * Carries one row of the APARTMENT_LOCKCARD_SET table for a paged grid. The class annotations give
 * the base table, newest-first order by creation time, and the edit and delete row actions with
 * their permissions. On each field, @Column names the source column and @GridColumn sets either
 * the checkbox or the i18n label key of its grid column. Setters return the item itself so they
 * can be chained.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "APARTMENT_LOCKCARD_SET t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates = {
                @GridOperate(type = "edit", permission = "apartment:lockcardSet:edit", url = "/apartmentLockcardSet.do?edit", label = "编辑"),
                @GridOperate(type = "del", permission = "apartment:lockcardSet:del", url = "/apartmentLockcardSet.do?delete", label = "删除")
        }
)
public class ApartmentLockcardSetItem extends BaseItem {
    // id is both the checkbox column and the grid config's idField, so the edit and delete actions
    // refer to rows by it.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    @Column(name = "t.SECTOR")
    @GridColumn(label = "apartment_lockcardSet_sector")
    private Short sector;
    @Column(name = "t.PASSWORD")
    @GridColumn(label = "base_login_password")
    private String password;
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark")
    private String remark;

    public ApartmentLockcardSetItem() { }

    // Passes the flag straight to BaseItem. The no-argument and four-argument constructors leave
    // BaseItem's default in place, while the id constructor sets it to true.
    public ApartmentLockcardSetItem(Boolean auth) {
        super(auth);
    }

    public ApartmentLockcardSetItem(String id) {
        super(true);
        this.id = id;
    }

    public ApartmentLockcardSetItem(String id, Short sector, String password, String remark) {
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

    public ApartmentLockcardSetItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentLockcardSetItem setSector(Short sector) {
        this.sector = sector;
        return this;
    }

    public ApartmentLockcardSetItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public ApartmentLockcardSetItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

}
