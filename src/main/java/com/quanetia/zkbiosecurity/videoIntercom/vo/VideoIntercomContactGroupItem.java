/*
 * Describes one contact group row: groups are read oldest first and shown with number, name, area
 * and call strategy, and the name can be edited inline behind the edit permission. Each row offers
 * edit, add-person and add-device actions. Filters select by id list, excluded ids or area ids.
 * Five ordered call-target slots with display names carry no column mapping.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Each row operation names its own permission string. The two custom actions call the client
 * functions contactGroupAddPerson and contactGroupAddDevice instead of opening a URL.
 */
@From(after = "VIDEO_INTERCOM_CONTACT_GROUP v")
@OrderBy(after = "v.CREATE_TIME ASC")
@GridConfig(operate = true, operates = {@GridOperate(label = "common_op_edit", url = "/videoIntercomContactGroup.do?edit",
        type = "edit", permission = "videoIntercom:contactGroup:edit"),
        @GridOperate(label = "videoIntercom_contactGroup_addPerson", type = "custom", click = "contactGroupAddPerson",
                permission = "videoIntercom:contactGroup:addPerson", iconShow = true, iconUrl = "#comm_addPerson"),
        @GridOperate(label = "videoIntercom_contactGroup_addDevice", type = "custom", click = "contactGroupAddDevice",
                permission = "videoIntercom:contactGroup:addDevice", iconShow = true, iconUrl = "#comm_addIndoor_line")},
        winHeight = 400, winWidth = 650, idField = "id")
@Getter
@Setter
@Accessors(chain = true)
@ToString
@NoArgsConstructor
public class VideoIntercomContactGroupItem extends BaseItem {

    /**
     * 主键id
     */
    @Column(name = "v.ID")
    @GridColumn(sortNo = 0, checkbox = true, width = "40")
    private String id;

    /**
     * 分组编号
     */
    @Column(name = "v.GROUP_NO")
    @GridColumn(sortNo = 1, label = "videoIntercom_contactGroup_number", width = "150")
    private String groupNo;

    /**
     * 分组名称
     */
    @Column(name = "v.GROUP_NAME")
    @GridColumn(sortNo = 2, label = "videoIntercom_contactGroup_name", width = "150",
            columnType = "edit", editUrl = "/videoIntercomContactGroup.do?edit",
            editPermission = "videoIntercom:contactGroup:edit")
    private String groupName;

    /**
     * 权限区域
     */
    @GridColumn(sortNo = 3, label = "base_area_name", width = "100")
    private String authAreaName;

    // Stored and shown as a string taken directly from v.CALL_STRATEGY.
    @Column(name = "v.CALL_STRATEGY")
    @GridColumn(sortNo = 4, label = "videoIntercom_contactGroup_callStrategy", width = "150")
    private String callStrategy;

    /**
     * 权限区域id
     */
    @Column(name = "v.AUTH_AREA_ID")
    private String authAreaId;

    // Selects groups whose id is in the given set, while notInId below excludes them.
    @Condition(value = "v.ID", equalTag = "in")
    private String inId;

    @Condition(value = "v.ID", equalTag = "not in")
    private String notInId;

    /**
     * 权限区域id集合
     */
    @Condition(value = "v.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIds;

    /**
     * 第一呼叫对象
     **/
    private String firstCall;

    /**
     * 第一呼叫对象名称
     **/
    private String firstCallName;

    // Second of five call-target slots, each paired with a name field. Like firstCall, none has a
    // column annotation.
    private String secondCall;

    private String secondCallName;

    private String thirdCall;

    private String thirdCallName;

    private String fourthCall;

    private String fourthCallName;

    private String fifthCall;

    private String fifthCallName;

    // Builds an item keyed only by id. Every other field stays null.
    public VideoIntercomContactGroupItem(String id) {
        this.id = id;
    }
}
