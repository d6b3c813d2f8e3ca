/*
 * Describes one row of the virtual door list. Each virtual door is read together with the
 * auxiliary input it is built on, that input's device, the device's area and the input's time
 * segment, and is shown in a grid with an edit operation. The same class also carries filter
 * fields that narrow the query by door ids or by area ids.
 */
package com.quanetia.zkbiosecurity.acc.vo;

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

/**
 * All joins are LEFT JOINs, so a door still appears when its input, device, area or time segment
 * is missing, and the joined fields are then null. Rows come oldest first by creation time.
 */
@From(after = "ACC_VIRTUAL_DOOR t " +
        "LEFT JOIN ACC_AUXIN ai ON ai.ID = t.AUX_IN_ID " +
        "LEFT JOIN ACC_DEVICE ad ON ad.ID = ai.DEV_ID " +
        "LEFT JOIN AUTH_AREA aa on aa.id = ad.AUTH_AREA_ID " +
        "LEFT JOIN ACC_TIMESEG ats ON ats.ID=ai.TIMESEG_ID ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 500, winWidth = 760,
        operates = {
                @GridOperate(type = "edit", permission = "acc:virtualDoor:edit",
                        url = "/accVirtualDoor.do?edit", label = "common_op_edit")
        })
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class AccVirtualDoorItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.AUX_IN_ID")
    private String auxInId;

    @Column(name = "ai.NAME")
    private String auxInName;

    // The name cell is editable in the grid and uses the same permission and edit URL as the row's
    // edit operation.
    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "150", columnType = "edit",
            editPermission = "acc:virtualDoor:edit", editUrl = "/accVirtualDoor.do?edit")
    private String name;

    @Column(name = "aa.NAME")
    @GridColumn(label = "base_area_name", width = "150")
    private String authAreaName;

    @Column(name = "ad.id")
    private String devId;

    @Column(name = "ad.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150")
    private String devAlias;

    @Column(name = "ad.SN")
    @GridColumn(label = "common_dev_sn", width = "150")
    private String sn;

    @Column(name = "ai.AUX_NO")
    @GridColumn(label = "common_number", width = "150")
    private Short auxNo;

    @Column(name = "ats.id")
    private String accTimeSegId;

    @Column(name = "ats.NAME")
    @GridColumn(label = "acc_auxIn_timeZone", width = "150")
    private String activeTimeSegName;

    @Column(name = "ai.INPUT_TYPE")
    private String inputType;

    @Column(name = "ai.INPUT_MODE")
    private String inputMode;

    @Column(name = "ai.SUPERVISED_RESISTOR")
    private String supervisedResistor;

    @Column(name = "ad.AUTH_AREA_ID")
    private String authAreaId;

    @Column(name = "ai.DISABLE")
    private Boolean auxInDisable;

    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    // Not a selected column: its value fills the %s of the IN list, so only doors whose device
    // lies in the given areas are kept. A door with no device has a null area and never matches.
    @Condition(value = "ad.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

}
