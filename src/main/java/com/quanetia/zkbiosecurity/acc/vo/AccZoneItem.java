/*
 * Describes one access zone row for a grid, where zones link to a parent through PARENT_ID. The
 * @From string left-joins ACC_ZONE to itself, so each row also carries its parent's id. Rows come
 * oldest first by creation time. Edit and delete operations are declared, and the delete URL
 * substitutes the zone's code. initFlag is read but hidden, and inId serves only as a filter, not
 * as a column.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Alias p is the parent row. Because the join is LEFT, parentZoneId is null both for a zone with
 * no PARENT_ID and for a PARENT_ID that matches no row.
 */
@From(after = "ACC_ZONE t LEFT JOIN ACC_ZONE p ON t.PARENT_ID = p.ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 275, winWidth = 420, isInitNotEdit = true,
    operates = {
            @GridOperate(type = "edit", permission = "acc:zone:edit", url = "/accZone.do?edit", label = "common_op_edit"),
            @GridOperate(type = "del", permission = "acc:zone:del", url = "/accZone.do?del&code=(code)", label = "common_op_del")
    }
)
public class AccZoneItem extends BaseItem {
    // The sortNo values run 0 to 3 across the checkbox, code, name and remark columns. The hidden
    // columns carry no sortNo.
    @Column(name = "t.ID") @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @Column(name = "p.ID") @GridColumn(show = false)
    private String parentZoneId;
    @Column(name = "t.CODE") @GridColumn(columnType = "edit", label = "acc_zone_code", width = "100",
            sortNo = 1, editPermission = "acc:zone:edit", editUrl = "/accZone.do?edit")
    private String code;
    @Column(name = "t.NAME") @GridColumn(label = "common_name", width = "140", sortNo = 2)
    private String name;
    @Column(name = "t.REMARK") @GridColumn(label = "common_remark", width = "150", sortNo = 3)
    private String remark;
    @Column(name = "t.INITFLAG") @GridColumn(show = false)
    private Boolean initFlag;
    // Has no @Column, so it is never filled from a row. When set, it restricts rows to t.ID values
    // in the given set through the "in" tag.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    public AccZoneItem(){
    }

    // Fills code, name, remark and initFlag only, leaving id and parentZoneId null. It runs the
    // no-arg superclass constructor, unlike the id constructor below, which passes true.
    public AccZoneItem(String code, String name, String remark, Boolean initFlag) {
        this.code = code;
        this.name = name;
        this.remark = remark;
        this.initFlag = initFlag;
    }

    public AccZoneItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentZoneId() {
        return parentZoneId;
    }

    public void setParentZoneId(String parentZoneId) {
        this.parentZoneId = parentZoneId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public void setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
    }

    public String getInId() {
        return inId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }
}
