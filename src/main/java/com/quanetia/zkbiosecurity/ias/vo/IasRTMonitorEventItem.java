/*
 * Carries one real-time monitor event for a grid. Lombok generates its getters, setters and
 * toString. The @GridColumn fields become columns ordered by sortNo 0 to 9, while the other fields
 * ride along unshown.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@ToString
@GridConfig(operate = false, idField = "id")
public class IasRTMonitorEventItem extends BaseItem implements Serializable {

    /**
     * Width "0" with show=false keeps id out of view while it still serves as the grid's idField.
     */
    @GridColumn(width = "0", sortNo = 0, show = false)
    private String id;

    @GridColumn(label = "common_time", width = "135", sortNo = 1)
    private String eventTime;

    private Date eventDate;

    @GridColumn(label = "base_area_entity", width = "130", sortNo = 2)
    private String areaName;

    private String areaId;

    @GridColumn(label = "common_dev_entity", width = "130", sortNo = 3)
    private String deviceName;

    private String deviceId;

    @GridColumn(label = "ias_partition_name", width = "130", sortNo = 4)
    private String partition;

    private String partitionId;

    @GridColumn(label = "ias_point_name", width = "130", sortNo = 5)
    private String point;

    private String pointId;

    @GridColumn(label = "ias_output", width = "125", sortNo = 6)
    private String output;

    private String outputId;

    /**
     * Rendered as a custom column through the convertUser converter rather than as raw text;
     * eventName below works the same way with convertToEventName.
     */
    @GridColumn(label = "ias_leftMenu_deviceUser", convert = "convertUser", columnType = "custom", width = "125", sortNo = 7)
    private String user;

    @GridColumn(label = "common_event_name", width = "210", convert = "convertToEventName", columnType = "custom", sortNo = 8)
    private String eventName;

    @GridColumn(label = "common_eventDescription", width = "*", sortNo = 9)
    private String eventDescription;

    private String eventStatus;

    private String eventId;

    /**
     * A primitive short, so it defaults to 0 rather than null when unset.
     */
    private short type;

    private String typeCode;
}
