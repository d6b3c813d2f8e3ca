/*
 * Describes one muster point row for list queries and its management grid. The class annotations
 * read table DEFENCE_MUSTER_POINT as alias t, sort rows by creation time ascending, and give each
 * row edit, delete and department-assignment actions, each guarded by a permission key. @Column
 * fields take the named t columns and @Condition fields add ID filters. Lombok's equals and
 * hashCode leave out BaseItem's fields.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.springframework.beans.factory.annotation.Value;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@From(after = "DEFENCE_MUSTER_POINT t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 550, winWidth = 700, minWidth = "140",
        operates = {
            @GridOperate(type = "edit", permission = "defence:musterPoint:edit", url = "/defenceMusterPoint.do?edit", label = "common_op_edit"),
            @GridOperate(type = "del", permission = "defence:musterPoint:del", url = "/defenceMusterPoint.do?del", click = "reloadMusterPointAllGrid", label = "common_op_del"),
            @GridOperate(type = "custom", permission = "defence:musterPoint:addDeparment", click = "musterPointAddDepartment", label = "defence_leftMenu_levelSetByDept")
        })
public class DefenceMusterPointItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // Spring placeholder with a default: when system.packageType is not configured, the value is
    // Overseas.
    @Value("${system.packageType:Overseas}")
    private String packageType;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.MUSTER_POINT_NAME")
    @GridColumn(label = "common_name", width = "100", columnType = "edit", editPermission = "defence:musterPoint:edit", editUrl = "/defenceMusterPoint.do?edit")
    private String musterPointName;

    // Shown in the grid but has no @Column, so this item's column mapping does not fill it.
    @GridColumn(label = "defence_sign_point_name", width = "300")
    private String signPointNames;

    @Column(name = "t.MUSTER_POINT_CODE")
    @GridColumn(label = "common_number", width = "100", sort = "na", show = false)
    private String musterPointCode;

    // Rendered through the custom showStatus converter rather than as the raw boolean.
    @Column(name = "t.ACTIVE_STATUS")
    @GridColumn(label = "defence_point_active_status", convert = "showStatus", columnType = "custom", width = "110")
    private Boolean activeStatus;

    @Column(name = "t.SUPPORT_VISITOR")
    private Boolean supportVisitor;

    @Column(name = "t.ACTIVE_TIME", toDate = true)
    @GridColumn(label = "base_authorization_time", width = "100", show = false)
    private Date activeTime;

    @Column(name = "t.remark")
    private String remark;

    @Column(name="t.SIGN_POINT_LEVEL_ID")
    private String signPointLevelId;

    // signPointIds and departmentIds have no column mapping either, so they only hold values set
    // directly on the object.
    private String signPointIds;

    private String departmentIds;

    // inId and notId filter t.ID with IN and NOT IN, so a query can include or exclude a given set
    // of muster point IDs.
    @Condition(value="t.ID", equalTag = "in")
    private String inId;
    @Condition(value="t.ID", equalTag = "not in")
    private String notId;

    // Builds an item for one muster point ID; unlike the no-arg constructor, it passes true to the
    // BaseItem constructor.
    public DefenceMusterPointItem(String id) {
        super(true);
        this.id = id;
    }

    public DefenceMusterPointItem() {
    }
}
