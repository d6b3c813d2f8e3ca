/*
 * Describes one row of the access-door picker grid, read from ACC_DOOR left-joined to ACC_DEVICE
 * and ordered by device alias and then door number, so each device's doors sit together. Because
 * the join is a left join, a door whose DEV_ID matches no device still appears, with deviceAlias
 * and deviceSn null.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 门禁门 (an access door to bind to a place area)
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID = t.DEV_ID")
@OrderBy(after = "d.DEV_ALIAS ASC, t.DOOR_NO ASC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class DefenceAreaControlToAccDoorItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "acc_door_name", width = "120")
    private String name;

    @Column(name = "t.DOOR_NO")
    @GridColumn(label = "acc_door_number", width = "80")
    private Short doorNo;

    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "120")
    private String deviceAlias;

    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", width = "120")
    private String deviceSn;

    /**
     * inId and notId filter t.ID with "in" and "not in", and the service's doors helper sets inId
     * to a comma-joined id string.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notId;

    /**
     * Unlike the fields above it, this field has neither a Column nor a Condition annotation.
     */
    private String areaControlId;
}
