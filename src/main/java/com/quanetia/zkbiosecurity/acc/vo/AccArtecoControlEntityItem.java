/*
 * Describes a control entity row loaded from its own table, with the name of its integration
 * server left-joined in, ordered oldest first by creation time. Lombok generates getters, chained
 * setters and toString. Each entity carries four pin numbers, and each pin is paired with an icon
 * ID.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * With the left join, an entity whose server ID matches no server row still loads, with
 * ispIntegrationServerName left null.
 */
@From(after = "ACC_ARTECO_CONTROL_ENTITY t left join ISP_INTEGRATION_SERVER s on t.ISP_INTEGRATION_SERVER_ID=s.ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class AccArtecoControlEntityItem extends BaseItem implements Serializable {

    /**
     * Sets only the ID and passes true to the BaseItem constructor, the same value the Boolean
     * constructor forwards when it is given true.
     */
    public AccArtecoControlEntityItem(String id) {
        super(true);
        this.id = id;
    }

    public AccArtecoControlEntityItem() {
    }

    public AccArtecoControlEntityItem(Boolean equals) {
        super(equals);
    }

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.ISP_INTEGRATION_SERVER_ID")
    private String ispIntegrationServerId;

    @Column(name = "s.SERVER_NAME")
    private String ispIntegrationServerName;

    @Column(name = "t.DEV_SN")
    private String devSn;

    @Column(name = "t.ENTITY_NAME")
    @GridColumn(label = "common_name", width = "120")
    private String entityName;

    @Column(name = "t.ENTITY_CLASS_NAME")
    private String entityClassName;

    @Column(name = "t.ENTITY_ID")
    private String entityId;

    @Column(name = "t.ENTITY_NO")
    private Integer entityNo;

    /**
     * Of the pin and icon pairs, only the pin numbers have grid columns, while the icon IDs are
     * loaded but not shown; this column is also marked with sort "na".
     */
    @Column(name = "t.OPEN_OR_CLOSE_PIN")
    @GridColumn(label = "docking_controlEntity_openCloseID", width = "90", sort = "na")
    private Integer openOrClosePin;

    @Column(name = "t.OPEN_OR_CLOSE_ICON_ID")
    private Integer openOrCloseIconId;

    @Column(name = "t.RELAY_PIN")
    @GridColumn(label = "docking_door_relay", width = "50")
    private Integer relayPin;

    @Column(name = "t.RELAY_ICON_ID")
    private Integer relayIconId;

    @Column(name = "t.SENSOR_PIN")
    @GridColumn(label = "docking_connector_sensor", width = "60")
    private Integer sensorPin;

    @Column(name = "t.SENSOR_ICON_ID")
    private Integer sensorIconId;

    @Column(name = "t.ALARM_PIN")
    @GridColumn(label = "common_alarm", width = "60")
    private Integer alarmPin;

    @Column(name = "t.ALARM_ICON_ID")
    private Integer alarmIconId;
}
