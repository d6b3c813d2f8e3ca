/*
 * A grid row of monitoring tasks, keyed by id. It has no operation column.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/** A monitoring task of a video server; the sixth column after the id is its alarm level (1 to 4). */
@GridConfig(idField = "id")
@Getter
@Setter
public class IvsSuspectItem extends BaseItem {
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @GridColumn(label = "common_name", width = "150", sortNo = 1)
    private String name;
    /**
     * An Integer code, not a label.
     */
    @GridColumn(label = "common_type", width = "100", sortNo = 2)
    private Integer type;
    @GridColumn(label = "common_startTime", width = "140", sortNo = 3)
    private String startDate;
    @GridColumn(label = "common_endTime", width = "140", sortNo = 4)
    private String endDate;
    /**
     * The status column shows the Boolean enable flag.
     */
    @GridColumn(label = "common_status", width = "80", sortNo = 5)
    private Boolean enable;
    @GridColumn(label = "ivs_alarm_level", width = "80", sortNo = 6)
    private Integer alarmLevel;
    /**
     * suspectType, parentDeviceType and parentDeviceId have no grid column.
     */
    private String suspectType;
    private String parentDeviceType;
    private String parentDeviceId;
}
