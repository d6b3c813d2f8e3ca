/*
 * Describes one row of the target-alert defence list. The class annotations read from
 * DEFENCE_TARGET_ALERT, aliased as t, in ascending CREATE_TIME order, and each @Column binds a
 * t-prefixed column to a field. @GridColumn entries lay out the grid in sortNo order, and some
 * columns turn stored codes into label keys through format strings or named converters. t.STATUS
 * is bound twice: as the Boolean status and as the String enableControl shown through the
 * isEnableControl converter. Fields with no @Column, such as the module linkage trees and
 * definition types, are not filled from the table by this mapping.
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

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * Lombok generates the accessors, and chain = true makes each setter return this. callSuper =
 * false leaves BaseItem's fields out of equals and hashCode, so two items that differ only in
 * inherited state compare equal. The edit and delete row operations each carry their own
 * permission string.
 */
@Data
@Accessors(chain = true)
@From(after = "DEFENCE_TARGET_ALERT t")
@OrderBy(after = "t.CREATE_TIME ASC")
@EqualsAndHashCode(callSuper = false)
@ToString
@GridConfig(operate = true, idField = "id", winHeight = 650, winWidth = 800, operates = {
        @GridOperate(type = "edit", permission = "defence:targetAlert:edit",
                url = "/defenceTargetAlert.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "defence:targetAlert:del",
                url = "/defenceTargetAlert.do?del", label = "common_op_del")})
public class Defence4VidTargetAlertItem extends BaseItem {

    // Builds an item keyed by an id. Unlike the no-argument form, it passes true to the BaseItem
    // constructor before setting the id.
    public Defence4VidTargetAlertItem(String id) {
        super(true);
        this.id = id;
    }

    public Defence4VidTargetAlertItem() {
        super();
    }

    // Checkbox column at sortNo 0, so rows are selected by their id. taskName also uses sortNo 0.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, sortNo = 0, width = "40")
    private String id;

    // Filter only: matches t.ID with the "in" tag rather than equality, and is kept apart from id,
    // which holds the selected value.
    @Condition(value = "t.ID", equalTag = "in")
    private String idIn;

    // Clicking the name opens the same edit URL, under the same permission, as the row edit
    // operation.
    @Column(name = "t.TASK_NAME")
    @GridColumn(width = "140", label = "defence_task_name", sortNo = 0, columnType = "edit",
            editUrl = "/defenceTargetAlert.do?edit", editPermission = "defence:targetAlert:edit")
    private String taskName;
    /**
     * 布控等级（1-紧急，2-重要，3-一般，4-提示）
     */
    @Column(name = "t.ALERT_LEVEL")
    @GridColumn(width = "140", label = "defence_target_level",
            format = "1=defence_target_emergency," +
                    "2=defence_target_important," +
                    "3=defence_target_general," +
                    "4=defence_target_prompt",
            sortNo = 1,
            columnType = "custom",
            convert = "targetAlert.alertLevelShow")
    private String alertLevel;

    // Only the raw group ids come from the table. The targetGroupNames grid column has no @Column,
    // so its value is not filled by this mapping.
    @Column(name = "t.TARGET_GROUP_IDS")
    private String targetGroupIds;
    /**
     * 目标组名称
     */
    @GridColumn(width = "200", label = "defence_target_group",
            sortNo = 2)
    private String targetGroupNames;
    /**
     * 目标库类型（1-固定车目标库，2-车辆库 ，3-人员组 ）
     */
    @Column(name = "t.TAGS_TYPE")
    @GridColumn(width = "140", label = "defence_tags_type",
            format = "1=defence_carList_personType_0," +
                    "2=defence_car_library_source_park," +
                    "3=defence_car_person_group",
            sortNo = 3)
    private String tagsType;

    // Same "in" filtering as idIn, applied to the tag type codes 1 to 3 listed above.
    @Condition(value = "t.TAGS_TYPE", equalTag = "in")
    private String tagsTypeIn;
    /**
     * 触发类型（1-触发，2-不触发）
     */
    @Column(name = "t.TRIGGER_TYPE")
    @GridColumn(width = "140", label = "defence_trigger_type",
            format = "1=defence_target_trigger," +
                    "2=defence_target_non_trigger",
            sortNo = 4)
    private String triggerType;

    // Together with endAlertDate, holds the alert window as dates. The grid shows the String
    // alertDate instead, which has no @Column.
    @Column(name = "t.START_ALERT_DATE")
    private Date startAlertDate;

    @Column(name = "t.END_ALERT_DATE")
    private Date endAlertDate;
    /**
     * 布控时间
     */
    @GridColumn(width = "200", label = "defence_active_time",
            sortNo = 5
    )
    private String alertDate;
    /**
     * 联动模块
     */
    @GridColumn(width = "350", label = "defence_enabling_Module",
            sortNo = 6,
            columnType = "custom",
            convert = "targetAlert.equipmentShow")
    private String moduleType;
    /**
     * 消息内容设置
     */
    @Column(name = "t.MESSAGE_TYPE")
    private String messageType;
    /**
     * 布控状态
     */
    @Column(name = "t.STATUS")
    private Boolean status;
    /**
     * 布控状态（启用布控/停用布控）
     */
    @Column(name = "t.STATUS")
    @GridColumn(width = "80", label = "common_status",
            sortNo = 8,
            columnType = "custom",
            convert = "isEnableControl"
    )
    private String enableControl;
    /**
     * 联动门禁或者考勤点ID集合
     */
    private String deviceIds;
    /**
     * 选择全部点ID集合
     */
    private String extendIds;
    /**
     * 门禁定义类型
     */
    private String accDefinitionType;
    /**
     * 门禁点JSON
     */
    private String accDeviceTree;
    /**
     * 考勤定义类型
     */
    private String attDefinitionType;
    /**
     * 考勤点定义类型
     */
    private String attPointDefinitionType;
    /**
     * 考勤设备JSON
     */
    private String attDeviceTree;
    /**
     * 考勤点JSON
     */
    private String attPointTree;
    /**
     * 电子地图联动定义类型
     */
    private String eleDefinitionType;
    /**
     * 电子地图联动设备
     */
    private String eleDeviceTree;
    /**
     * 停车点定义类型
     */
    private String parkDefinitionType;
    /**
     * 停车点集合
     */
    private String parkDeviceTree;
    /**
     * 访客地点定义类型
     */
    private String visDefinitionType;
    /**
     * 访客地点树
     */
    private String visPlaceTree;
    /**
     * 视频智能联动摄像机定义类型
     */
    private String vidDefinitionType;
    /**
     * 视频智能联动摄像机集合
     */
    private String vidTaskTree;
    /**
     * 智能分析联动摄像机定义类型
     */
    private String insDefinitionType;
    /**
     * 智能分析联动摄像机集合
     */
    private String insDeviceTree;

    // Has neither @Column nor @GridColumn, so it is neither read from the table nor shown in the
    // grid through these annotations.
    private String alertShiftJson;

}
