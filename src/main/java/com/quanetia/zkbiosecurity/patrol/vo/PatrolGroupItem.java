/*
 * Grid row and query object for patrol groups from PATROL_GROUP, oldest first, offering an edit
 * action and an add-person action. The patrol mode column turns 0 and 1 into labels, matching
 * PATROLMODEANY and PATROLMODEALL in PatrolConstants, while status is fetched but hidden.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The custom action has no URL and names a click handler instead, so the add-person flow lives
 * outside this class, while edit points to patrolGroup.do?edit.
 */
@From(after = "PATROL_GROUP t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 230, winWidth = 430, operates = {
        @GridOperate(type = "edit",
                permission = "patrol:group:edit",
                url = "patrolGroup.do?edit",
                label = "common_op_edit"),
        @GridOperate(type = "custom",
                click = "patrolGroupAddPerson",
                permission = "patrol:group:addPerson",
                label = "patrol_group_addPerson")
})
public class PatrolGroupItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private  String id;

    // The name cell is an edit link to the same URL as the edit row action.
    @Column(name = "t.NAME")
    @GridColumn(label = "patrol_group_name",  width = "100", columnType = "edit", editUrl = "patrolGroup.do?edit")
    private String name;
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", show = false)
    private Short status;
    // Any value other than 0 or 1 has no label in this format string.
    @Column(name = "t.PATROL_MODE")
    @GridColumn(label = "patrol_group_mode",format = "0=patrol_group_modeAny,1=patrol_group_modeAll", width = "100")
    private Short patrolMode;
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark",width = "100")
    private String remark;

    public PatrolGroupItem() {
    }
    public PatrolGroupItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem as the Boolean constructor does, then sets only the id.
    public PatrolGroupItem(String id)
    {
        super(true);
        this.id = id;
    }

    // Argument order is id, name, status, remark, patrolMode, not field order; swapping status and
    // patrolMode still compiles since both are Short.
    public PatrolGroupItem(String id, String name, Short status, String remark, Short patrolMode) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.remark = remark;
        this.patrolMode = patrolMode;
    }

    public PatrolGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public PatrolGroupItem setName(String name) {
        this.name = name;
        return this;
    }

    public PatrolGroupItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public PatrolGroupItem setPatrolMode(Short patrolMode) {
        this.patrolMode = patrolMode;
        return this;
    }

    public PatrolGroupItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Short getStatus() {
        return status;
    }

    public Short getPatrolMode() {
        return patrolMode;
    }

    public String getRemark() {
        return remark;
    }

    // Shows all five fields, including the hidden status.
    @Override
    public String toString() {
        return "PatrolGroupItem(id=" + this.getId() + ", name=" + this.getName() + ", status="
            + this.getStatus() + ", patrolMode=" + this.getPatrolMode() + ", remark="
            + this.getRemark() + ")";
    }
}
