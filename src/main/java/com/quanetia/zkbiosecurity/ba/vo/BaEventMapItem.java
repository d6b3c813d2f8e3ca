/*
 * Event row for a monitoring map grid. It combines event fields (name, type, terminal, trigger)
 * with device and access fields (area, device, event point, card, person, reader, verify mode).
 * The grid has no row operations and uses id as the row key. Lombok setters return this so values
 * can be chained.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@GridConfig(operate = false, idField = "id")
public class BaEventMapItem extends BaseItem {

    /**
     * Selection column keyed by id but hidden.
     */
    @GridColumn(checkbox = true, width = "40", sortNo = 0, show = false)
    private String id;

    @GridColumn(label = "common_time", width = "125", sortNo = 1)
    private Date eventTime;

    /**
     * Declared before baEventName, yet sortNo 3 places it after the event name (2). The order is
     * time, name, type, terminal, trigger.
     */
    @GridColumn(label = "ba_monitoringMap_eventType", width = "80", sortNo = 3)
    private String eventType;

    @GridColumn(label = "ba_event_name", width = "125", sortNo = 2)
    private String baEventName;

    @GridColumn(label = "ba_terminal_name", width = "125", sortNo = 4)
    private String terminalName;

    @GridColumn(label = "ba_terminalAttribute_name", width = "150", sortNo = 5)
    private String terminalAttributeName;

    @GridColumn(label = "ba_eventReport_triggerDescription", width = "150", sortNo = 6)
    private String triggerDescription;

    /**
     * This column and those after it have no sortNo and follow the numbered ones.
     */
    @GridColumn(label = "base_area_entity", width = "70")
    private String areaName;

    @GridColumn(label = "common_dev_entity", width = "190")
    private String devAlias;

    @GridColumn(label = "common_eventPoint", width = "120")
    private String eventPointName;

    @GridColumn(label = "common_eventDescription", width = "150")
    private String accEventName;

    /**
     * Primitive int, so a row without a card shows 0 rather than blank.
     */
    @GridColumn(label = "pers_card_cardNo", width = "100")
    private int cardNo;

    @GridColumn(label = "pers_person", width = "100")
    private String pinName;

    @GridColumn(label = "acc_readerDefine_readerName", width = "125")
    private String readerName;

    @GridColumn(label = "common_verifyMode_entiy", width = "*")
    private String verifyModeName;

    /**
     * No grid column, so it is carried with the row without a declared column.
     */
    private String eventLevel;

    private String eventName;

}
