/*
 * A query and grid value object for defence-area control groups. The class annotations read rows
 * of DEFENCE_PLACE_AREA_CONTROL, aliased t, left-joined to auth_area on AREA_IDS, newest
 * CREATE_TIME first. They also set up a grid with edit, delete, overview and administrator-view
 * actions, each guarded by its own permission. Fields with @Column map to t columns and serve as
 * filters, while fields with only @GridColumn are display values with no column mapping here.
 * Lombok generates chained setters, and its equals and hashCode leave out BaseItem's fields
 * because callSuper is not set.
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
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 防区控制对象
 */

@From(after = "DEFENCE_PLACE_AREA_CONTROL t LEFT JOIN auth_area area on t.AREA_IDS=area.id ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 350,winWidth = 710, operates = {
        @GridOperate(type = "edit", url = "/defencePlaceAreaControl.do?edit", label = "common_op_edit",
                permission = "defence:areaControl:edit"),
        @GridOperate(type = "del", url = "/defencePlaceAreaControl.do?del", label = "common_op_del",
                permission = "defence:areaControl:del"),
        @GridOperate(type = "custom", url = "/defencePlaceAreaControl.do?overview", click = "showOverView",
                label = "defence_area_control_overview", permission = "defence:areaControl:overview"),
        @GridOperate(type = "custom", url = "/defencePlaceAreaControl.do?administratorView", click = "showAdministratorView",
                label = "defence_area_control_administratorView", permission = "defence:areaControl:administratorView")
}
)
@Data
@Accessors(chain = true)
@NoArgsConstructor
@EqualsAndHashCode
public class DefencePlaceAreaControlItem extends BaseItem {

    // Kept at 1 so instances serialized earlier still deserialize, since changing it makes them
    // incompatible.
    private static final long serialVersionUID = 1l;

    //编辑时查询使用
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", label = "defence_areaControl_id", sortNo = 0)
    private String id;

    //排除的id
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    //防区控制组名称
    @Column(name = "t.AREA_CONTROL_NAME", equalTag = "=")
    @GridColumn(width = "100", label = "defence_area_control_areaControlName", sortNo = 1)
    private String areaControlName;

    //控制组关联的区域
    @Column(name = "t.AREA_IDS")
    @GridColumn(show = false)
    private String  areaIds;

    // Readable area name for the grid at position 2, taking the place of areaIds, which the grid
    // hides; it has no @Column, so it cannot be used as a filter.
    @GridColumn(label ="defence_area_control_areaName", width = "160", sortNo = 2)
    private String areaName;

    //门id列表 格式为“门id,门id”
    @Column(name="t.DOOR_IDS")
    @GridColumn(show = false)
    private String doorIds;
    //按门id模糊查询
    @Condition("(t.DOOR_IDS LIKE ''%{0}%'')")
    private String likeDoorId;

    //门名称列表，格式为"门A,门B"
    @GridColumn(label ="defence_area_control_doorName", width = "150", sortNo = 3)
    private String doorName;

    //进入识别设备
    @Column(name="t.ENTER_VID_DEVICE_IDS")
    @GridColumn(show = false)
    private String enterVidDeviceIds;

    // Display counterpart of enterVidDeviceIds, shown at position 4 while the ids stay hidden; not
    // mapped to any column.
    @GridColumn(label ="defence_area_control_enterVidDeviceName", width = "150",  sortNo = 4)
    private String enterVidDeviceName;

    //外出识别设备
    @Column(name="t.OUT_VID_DEVICE_IDS")
    @GridColumn(show = false)
    private String outVidDeviceIds;

    // Display counterpart of outVidDeviceIds, shown at position 5; not mapped to any column, so
    // filtering must go through outVidDeviceIds.
    @GridColumn(label ="defence_area_control_outVidDeviceName", width = "150", sortNo = 5)
    private String outVidDeviceName;

    //防区控制组容量
    @Column(name = "t.AREA_CONTROL_CAPACITY")
    @GridColumn(width = "100", label = "defence_area_control_areaControlCapacity", sortNo = 6)
    private Integer areaControlCapacity;

    //控制组人员信息显示与隐藏
    @Column(name="t.SHOW_PERSON_INFO")
    @GridColumn(width = "100", label = "defence_area_control_isShowPersonInfo", convert = "isShowPersonInfo", columnType = "custom",  sortNo = 7)
    private Boolean showPersonInfo;

    //Query使用
    @Column(name = "t.ENABLE")
    private Boolean enable;

    //显示禁止进入控制，或禁止外出控制
    @GridColumn(width = "100", label = "defence_area_control_personControl", convert = "isEnableControl", columnType = "custom", sortNo = 6)
    private String enableControl;

    //禁止进入控制人数范围
    @Column(name="t.ENABLE_BEFORE_COUNT")
    private Integer enableBeforeCount;

    //禁止外出控制人数范围
    @Column(name="ENABLE_BEFORE_LEAVE_COUNT")
    private Integer enableAfterLeaveCount;

    // Has neither @Column nor @GridColumn, so it is neither built into queries nor shown in the
    // grid; it only carries a value on the object.
    private Integer currentPersonCount;

    //控制组中正在进入的人数
    @Column(name = "t.entrying_Count")
    @GridColumn(show = false)
    private Integer entryingCount;

    //满员情况
    @Column(name="t.FULL_LIMIT_TYPE")
    private String fullLimitType;

    //布控控制组列表，格式为 ”布控名字id,布控名字id“
    @Column(name="t.PERSON_ALERTS_LIBRARY_IDS")
    private String personAlertsLibraryIds;

    // Read from t.PERSON_Allow_LIBRARY_IDS next to the alerts library ids; it has no grid column,
    // so it never appears in the list.
    @Column(name="t.PERSON_Allow_LIBRARY_IDS")
    private String personAllowLibraryIds;

    //增加布控人员号码
    private String addPersonId;

    //增加访客号码
    private String addVisitorsId;

    // Builds an item with only id set, so as a query it matches the single row whose t.ID equals
    // that value, as the edit lookup on id expects.
    public DefencePlaceAreaControlItem(String id){
        // Passes true to BaseItem's constructor, which the Lombok no-arg constructor does not do.
        super(true);
        this.id = id;
    }
}
