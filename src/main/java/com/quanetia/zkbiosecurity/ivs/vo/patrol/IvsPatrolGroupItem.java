/*
 * Describes one patrol group row for a grid over IVS_PATROLGROUP, with the oldest groups first by
 * t.CREATE_TIME. id, name and remark are read from columns, and inId serves as an id filter;
 * setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The select operation's url passes the row's id and name as groupId and groupName. groupId is
 * also the name of the field in IvsPatrolGroupSelectUserItem whose condition leaves out users
 * already in that group.
 */
@From(after = "IVS_PATROLGROUP t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 190, winWidth = 470,
        operates = {
                @GridOperate(type = "edit", permission = "ivs:patrolGroup:edit", url = "ivsPatrolGroup.do?edit", label = "common_op_edit"),
                @GridOperate(type = "select", url="skip.do?page=ivs_patrolGroup_ivsPatrolGroupSelectUser&groupId=(id)&groupName=(name)", permission = "ivs:patrolGroup:addUser", label = "common_addUse")
        }
)
public class IvsPatrolGroupItem extends BaseItem implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // The editUrl repeats the url of the edit operation above, so a change to one url should be
    // matched in the other.
    @Column(name = "t.NAME")
    @GridColumn(label = "ivs_patrolGroup_name", width = "150", columnType = "edit", editUrl = "ivsPatrolGroup.do?edit")
    private String name;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "100")
    private String remark;

    // inId carries a t.ID in test and has no grid column, so it only narrows which groups are
    // listed.
    @Condition(value = "t.ID",equalTag = "in")
    private String inId;

    public IvsPatrolGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsPatrolGroupItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsPatrolGroupItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public IvsPatrolGroupItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getInId() {
        return this.inId;
    }

}
