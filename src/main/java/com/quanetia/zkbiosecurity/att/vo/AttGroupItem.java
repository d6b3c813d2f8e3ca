/*
 * Describes one row of the attendance-group grid, read from ATT_GROUP (alias t) with the newest
 * CREATE_TIME first. Only id, groupName and remark map to table columns through @Column. groupNo,
 * personCount and customRuleName have no mapping here and are filled through their setters. The
 * grid offers an edit action and a custom add-person action, each under its own permission key.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The custom action gives only the addGroupPerson click handler and no url, unlike the edit
 * action.
 */
@From(
        after = "ATT_GROUP t "
)
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 260,
        winWidth = 400,
        operates = {
                @GridOperate(type = "edit", permission = "att:group:edit", url = "attGroup.do?edit", label = "common_op_edit"),
                @GridOperate(type = "custom", click = "addGroupPerson", permission = "att:group:addPerson", label = "common_op_addPerson")
        }
)
public class AttGroupItem extends BaseItem {

    // Fixed serialization version id for this item.
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(width = "40", sort = "na", checkbox = true)
    private String id;

    @Column(name = "t.GROUP_NAME")
    @GridColumn(label = "common_name", width = "100")
    private String groupName;

    private String groupNo;

    private Integer personCount;

    private String customRuleName;

    // Mapped to t.REMARK but, lacking @GridColumn, not shown as a grid column.
    @Column(name = "t.REMARK")
    private String remark;

    public AttGroupItem() {
    }

    // Forwards the flag to the superclass unchanged, while the id constructor below always passes
    // true.
    public AttGroupItem(Boolean equals) {
        super(equals);
    }

    public AttGroupItem(String id) {
        super(true);
        this.id = id;
    }

    public AttGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttGroupItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public AttGroupItem setGroupNo(String groupNo) {
        this.groupNo = groupNo;
        return this;
    }

    // personCount is an Integer, so it stays null until set.
    public AttGroupItem setPersonCount(Integer personCount) {
        this.personCount = personCount;
        return this;
    }

    public AttGroupItem setCustomRuleName(String customRuleName) {
        this.customRuleName = customRuleName;
        return this;
    }

    public AttGroupItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public Integer getPersonCount() {
        return personCount;
    }

    public String getCustomRuleName() {
        return customRuleName;
    }

    public String getRemark() {
        return remark;
    }


}
