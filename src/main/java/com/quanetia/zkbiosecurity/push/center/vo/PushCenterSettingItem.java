/*
 * Maps one row of PUSH_CENTER_SETTING, a named push target with its URL and push types, for a list
 * grid ordered newest first by CREATE_TIME. Each row offers edit and delete actions through
 * pushCenterSetting.do, each under its own permission.
 */
package com.quanetia.zkbiosecurity.push.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * The delete URL carries names=(name), referring to the name property of the setting.
 */
@From(after = "PUSH_CENTER_SETTING t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        winHeight = 500,
        winWidth = 650,
        operates = {
                @GridOperate(
                        type = "edit", permission = "pushCenter:setting:edit", url = "pushCenterSetting.do?edit", label = "common_op_edit"),
                @GridOperate(
                        type = "del", permission = "pushCenter:setting:del", url = "pushCenterSetting.do?del&names=(name)",label = "common_op_del")
        }
    )
@Getter
@ToString
@Accessors(chain = true)
@Setter
public class PushCenterSettingItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public PushCenterSettingItem() {

    }

    // Builds an item carrying only the id, with every other field left null.
    public PushCenterSettingItem(String id) {
        this.id = id;
    }


    @Column(name = "t.ID")
    @GridColumn(checkbox=true, width = "40", sortNo = 0)
    private String id;

    // The name cell is editable in place, using the same URL and permission as the edit row
    // action.
    @Column(name = "t.NAME")
    @GridColumn(
            label = "pushCenter_setting_name", width = "120", columnType = "edit", editPermission = "pushCenter:setting:edit",
            editUrl = "pushCenterSetting.do?edit"
    )
    private String name;

    @Column(name = "t.PUSH_URL")
    @GridColumn(label = "pushCenter_setting_pushUrl", width = "300")
    private String pushUrl;

    // pushTypes is loaded from PUSH_TYPES but not shown. The grid instead shows pushTypeNames,
    // which has no @Column of its own.
    @Column(name = "t.PUSH_TYPES")
    private String pushTypes;

    @GridColumn(label = "pushCenter_setting_pushTypes", width = "450")
    private String pushTypeNames;
}
