package com.quanetia.zkbiosecurity.office.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/**
 * One row of the reservation schedule: a room and the meetings booked in it on the searched day.
 */
@GridConfig(operate = true, idField = "id", winHeight = 600, winWidth = 700, operates = {
        @GridOperate(type = "edit", permission = "conferen:application:reserve", url = "/conferenApplication.do?reserve",
                label = "office_conferen_op_reserve")})
@Getter
@Setter
public class OfficeConferenApplicationItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "office_conferen_general_name", width = "160", sortNo = 1)
    private String name;

    @GridColumn(label = "base_area_entity", width = "120", sortNo = 2)
    private String areaName;

    @GridColumn(label = "office_conferen_capacity", width = "80", sortNo = 3)
    private Integer capacity;

    @GridColumn(label = "office_conferen_equipment", width = "120", sortNo = 4)
    private String equipment;

    @GridColumn(label = "office_repairs_status", width = "80", sortNo = 5)
    private Integer repairsStatus;

    /** the meetings of the day in the order they start, each as its id|start-end theme, joined by ; */
    @GridColumn(label = "office_conferen_application", width = "400", sortNo = 6, columnType = "custom", convert = "showApplications")
    private String applications;
}
