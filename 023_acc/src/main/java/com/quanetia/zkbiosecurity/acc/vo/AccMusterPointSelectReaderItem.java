package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * The Item class for select reader of AccMusterPoint.
 */
@From(after = "ACC_READER t " +
        "LEFT JOIN ACC_DOOR ad ON ad.ID = t.DOOR_ID " +
        "LEFT JOIN ACC_DEVICE dev ON dev.ID = ad.DEV_ID " +
        "LEFT JOIN AUTH_AREA a ON dev.AUTH_AREA_ID = a.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class AccMusterPointSelectReaderItem extends BaseItem {

    /**
     * id
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * name
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", sortNo = 1, width = "140")
    private String name;

    /**
     * type
     */
    private String type;

    /**
     * filterId
     */
    @Condition("t.ID NOT IN (SELECT amd.DEVICE_ID FROM ACC_MUSTERPOINT_DEVICE amd WHERE amd.MUSTERPOINT_ID = ''{0}'')")
    private String filterId;

    /**
     * notInId
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * selectId
     */
    private String selectId;

    /**
     * musterPointId
     */
    private String musterPointId;

    /**
     * userId
     */
    @Condition("a.ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

}
