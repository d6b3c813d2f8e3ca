/*
 * Describes one row of BOLID_EVENT, aliased t, for an event grid and queries, ordered newest
 * CREATE_TIME first. The @Column fields map event, device, access point, zone, section and person
 * columns, and those also marked @GridColumn form the visible grid. startTime and endTime bound
 * EVENT_DATE as conditions. Several fields carry no column mapping at all.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * Unlike the device classes, no edit or delete operations are declared, and no field maps
 * CREATE_TIME even though it drives the ordering.
 */
@From(after = "BOLID_EVENT t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@NoArgsConstructor
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class BolidEventItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * This column is hidden, yet it is still the checkbox column and the key named by idField.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, show = false, width = "40")
    private String id;
    @Column(name = "t.EVENT_ID")
    private String eventId;
    /**
     * The explicit = tag makes a filter on the event type id an exact match.
     */
    @Column(name = "t.EVENT_TYPE_ID", equalTag = "=")
    private Integer eventTypeId;
    @Column(name = "t.IS_ALARM")
    private Boolean isAlarm;
    @GridColumn(label = "common_time", width = "135")
    @Column(name = "t.EVENT_DATE")
    private Date eventDate;
    @GridColumn(label = "acc_trans_eventType", width = "180")
    @Column(name = "t.EVENT_TYPE")
    private String eventType;
    @GridColumn(label = "common_eventDescription", width = "120")
    @Column(name = "t.DESCRIPTION")
    private String description;
    @Column(name = "t.COMPUTER_ID")
    private Integer computerId;
    @Column(name = "t.COM_PORT_NUMBER")
    private Integer comPortNumber;
    private Integer pKUAddress;
    @Column(name = "t.DEV_ADDRESS")
    private Integer devAddress;
    @Column(name = "t.ITEM_ID")
    private Integer itemId;
    @Column(name = "t.ITEM_TYPE")
    private String itemType;
    @Column(name = "t.ACCESS_POINT_ID")
    private Integer accessPointId;
    @GridColumn(label = "common_eventPoint", width = "120")
    @Column(name = "t.ACCESS_POINT_NAME")
    private String accessPointName;
    @Column(name = "t.ACCESS_ZONE_ID")
    private Integer accessZoneId;
    @Column(name = "t.SECTION_ID")
    private Integer sectionId;
    /**
     * The format maps stored codes to label keys: 0 is undefined, 1 is enter and 2 is exit. Any
     * other code has no entry in this list.
     */
    @GridColumn(label = "bolid_passMode", width = "120",
            format = "0=bolid_event_pass_mode_undefined,1=bolid_event_pass_mode_enter,2=bolid_event_pass_mode_exit")
    @Column(name = "t.PASS_MODE")
    private Integer passMode;
    @GridColumn(label = "pers_card_cardNo", width = "120")
    @Column(name = "t.CARD_NO")
    private String cardNo;
    @Column(name = "t.PERSON_ID")
    private Integer personId;
    @GridColumn(label = "pers_person_pin", width = "120")
    @Column(name = "t.TAB_NUM")
    private String tabNum;
    @GridColumn(label = "pers_person_firstName", width = "120")
    @Column(name = "t.FIRST_NAME")
    private String firstName;
    @GridColumn(label = "bolid_person_middleName", width = "120")
    @Column(name = "t.MIDDLE_NAME")
    private String middleName;
    @GridColumn(label = "pers_person_lastName", width = "120")
    @Column(name = "t.LAST_NAME")
    private String lastName;
    /**
     * Maps the BIRTH_DATA column as a Date but shows no grid column.
     */
    @Column(name = "t.BIRTH_DATA")
    private Date birthData;
    /**
     * Displayed through the custom converter named convertToIcon rather than as a raw Boolean.
     */
    @GridColumn(show = true, convert = "convertToIcon", columnType = "custom", label = "bolid_event_confirm_alarm", width = "100", minWidth = "100")
    @Column(name = "t.IS_ACKNOWLEDGE")
    private Boolean isAcknowledge;
    @GridColumn(show = true, label = "bolid_event_report_alarm", width = "120")
    @Column(name = "t.INTRODUCTION_REPORT")
    private String introductionReport;

    private BolidAccessFlagsItem accessFlags;

    private String deviceName;

    private String areaName;

    private String serverName;
    /**
     * Both bounds are inclusive. With startTime at 10:00 and endTime at 11:00, an event stamped
     * exactly 11:00 is kept, and so is one at exactly 10:00.
     */
    @Condition(value = "t.EVENT_DATE", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_DATE", equalTag = "<=")
    private Date endTime;

    /**
     * Sets only id and relies on the base no-argument constructor, whereas the id constructors of
     * the device classes pass true.
     */
    public BolidEventItem(String id) {
        this.id = id;
    }
}
