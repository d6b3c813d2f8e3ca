/*
 * Describes one car library row for a grid and its filters, read from the single table
 * DEFENCE_CAR_LIBRARY (alias t) with no joins and sorted newest first by t.CREATE_TIME. Row
 * actions are edit and a custom add-car action that calls the eventGroupManageAddCar click
 * handler, and neither action declares a permission.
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

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "DEFENCE_CAR_LIBRARY t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true
    , idField = "id"
    , winHeight = 600
    , winWidth = 700
    , operates = {
      @GridOperate(type = "edit", url = "/defenceCarLibrary.do?edit", label = "common_op_edit"),
      @GridOperate(type = "custom", click = "eventGroupManageAddCar",label ="defence_library_add_car", iconShow = true,iconUrl = "#defence_addCar")
})
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class DefenceCarLibraryItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * 名称
     */
    @Column(name = "t.library_name")
    @GridColumn(label = "defence_library_name", width = "100")
    private String libraryName;
    /**
     * 类型
     */
    @Column(name = "t.library_type")
    @GridColumn(label = "defence_library_type", width = "154",
            format = "0=defence_library_type_black,1=defence_library_type_white,9=defence_library_type_red")
    private String libraryType;

    // Has no @Column, so no query column fills it, yet it still appears as a grid column 200 wide.
    @GridColumn(label = "defence_link_server_name",width = "200")
    private String linkServerName;

    // Filter on t.ID using an in comparison, for selecting several libraries by ID.
    @Condition(value = "t.ID", equalTag = "in")
    private String idIn;
}
