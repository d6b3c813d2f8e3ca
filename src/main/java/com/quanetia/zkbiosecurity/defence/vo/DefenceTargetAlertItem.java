/*
 * Describes one target-alert record as a grid row and query object, with annotations binding
 * fields to aliased columns of the DEFENCE_TARGET_ALERT table, filter conditions, grid display
 * columns and per-row edit and delete operations. Lombok generates chained setters that return
 * this, plain getters, toString, and equals/hashCode that ignore BaseItem's state. Fields without
 * a @Column annotation have no table column bound to them, and several of them hold per-module
 * settings as strings.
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

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * Each row operation is tied to a permission string, and rows are listed by CREATE_TIME ascending.
 */
@GridConfig(operate= true,idField="id",winWidth=800,winHeight=660,operates = {
        @GridOperate(url="/defenceTargetAlert.do?edit",permission="defence:targetAlert:edit",label="common_op_edit",type="edit"),
        @GridOperate(url="/defenceTargetAlert.do?del", permission="defence:targetAlert:del", label="common_op_del",type="del")
})
@OrderBy(after = "t.CREATE_TIME ASC")
@From(after = "DEFENCE_TARGET_ALERT t")
@Getter
@Setter
@Accessors(chain = true)
@EqualsAndHashCode(callSuper=false)
@ToString
public class DefenceTargetAlertItem extends BaseItem {

    @Column(name="t.ID")
    @GridColumn(checkbox = true,sortNo = 0,width="40")
    private String id;
    // With equalTag "in", the value is matched against t.ID as a set, so one item can select
    // several records at once.
    @Condition(value="t.ID",equalTag="in")
    private String idIn;
    @Column(name="t.TASK_NAME")
    @GridColumn(sortNo = 0,width="140",label="defence_task_name",columnType="edit",editPermission="defence:targetAlert:edit",editUrl="/defenceTargetAlert.do?edit")
    private String taskName;
    // The format maps stored codes 1 to 4 to message keys, so for example a stored "2" is labelled
    // with defence_target_important.
    @Column(name="t.ALERT_LEVEL")
    @GridColumn(sortNo = 1,width="140",label="defence_target_level",columnType="custom",convert="targetAlert.alertLevelShow",format = "1=defence_target_emergency,2=defence_target_important,3=defence_target_general,4=defence_target_prompt")
    private String alertLevel;
    @Column(name="t.TARGET_GROUP_IDS")
    private String targetGroupIds;
    // After Java unescapes it, the template has doubled single quotes around %{0}%, so the value
    // is matched as a substring anywhere in the stored id list.
    @Condition("t.TARGET_GROUP_IDS LIKE '\'%{0}%'\'")
    private String likeTargetGroupIds;
    // Shown in the grid but has no @Column, so no table column is bound to it.
    @GridColumn(sortNo = 2,width="200",label="defence_target_group")
    private String targetGroupNames;
    @Column(name="t.TAGS_TYPE")
    @GridColumn(sortNo = 3,width="140",label="defence_tags_type",format = "1=defence_carList_personType_0,2=defence_car_library_source_park,3=defence_car_person_group")
    private String tagsType;
    // Same set filter as idIn, applied to TAGS_TYPE instead of the id.
    @Condition(value="t.TAGS_TYPE",equalTag="in")
    private String tagsTypeIn;
    @Column(name="t.TRIGGER_TYPE")
    @GridColumn(sortNo = 4,width="140",label="defence_trigger_type",format = "1=defence_target_trigger,2=defence_target_non_trigger")
    private String triggerType;
    @Column(name="t.START_ALERT_DATE")
    private Date startAlertDate;
    @Column(name="t.END_ALERT_DATE")
    private Date endAlertDate;
    // A display-only column with no column mapping, shown next to the mapped start and end dates.
    @GridColumn(sortNo = 5,width="200",label="defence_active_time")
    private String alertDate;
    @GridColumn(sortNo = 6,width="350",label="defence_enabling_Module",columnType="custom",convert="targetAlert.equipmentShow")
    private String moduleType;
    @Column(name="t.MESSAGE_TYPE")
    private String messageType;
    // Both this field and enableControl map t.STATUS: this one as a Boolean and the other as a
    // String for the grid's isEnableControl converter.
    @Column(name="t.STATUS")
    private Boolean status;
    @Column(name="t.STATUS")
    @GridColumn(sortNo = 8,width="80",label="common_status",columnType="custom",convert="isEnableControl")
    private String enableControl;//状态列表
    
    /*------------------------------------链接资料库--------------------------------------*/
    private String deviceIds;
    // These fields and the module fields below carry no column or grid annotation.
    private String extendIds;
    /*------------------------------------门禁--------------------------------------*/
    private String accDefinitionType;//资料库类型
    private String accDeviceTree;
    /*------------------------------------人员考勤--------------------------------------*/
    private String attDefinitionType;//资料库类型
    private String attPointDefinitionType;//资料库类型
    private String attDeviceTree;
    private String attPointTree;
    /*------------------------------------电子地图--------------------------------------*/
    private String eleDefinitionType;//资料库类型
    private String eleDeviceTree;
    /*------------------------------------停车场--------------------------------------*/
    private String parkDefinitionType;//资料库类型
    private String parkDeviceTree;
    /*------------------------------------可视对讲--------------------------------------*/
    private String visDefinitionType;//资料库类型
    private String visPlaceTree;
    /*------------------------------------视频联动--------------------------------------*/
    private String vidDefinitionType;//资料库类型
    private String vidTaskTree;
    /*------------------------------------智能行为--------------------------------------*/
    private String insDefinitionType;//资料库类型
    private String insDeviceTree;
    /*----------------------------------根据不同的预警规则显示不同的界面------------------------------------*/
    private String alertShiftJson;
    // Sets the id and passes true to BaseItem's constructor, unlike the no-arg constructor below.
    public DefenceTargetAlertItem(String id) {
        super(true);
        this.id = id;
    }
    public DefenceTargetAlertItem() {
        super();
    }
}
