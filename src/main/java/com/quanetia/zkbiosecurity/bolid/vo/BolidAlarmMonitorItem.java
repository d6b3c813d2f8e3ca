/*
 * Carries one row of alarm-monitor data: event identity and type, time, description, device
 * location numbers, access point, zone and section, pass mode, card number and person details.
 * Fields marked @GridColumn are shown as grid columns under the given label key and width. Fields
 * without that annotation travel with the item but get no column. Lombok's @Getter supplies the
 * getters, while the hand-written setters return this so a row can be filled in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;

import java.io.Serializable;
import java.util.Date;

/**
 * 报警监控 vo item
 */

@GridConfig(operate = false)
@Getter
public class BolidAlarmMonitorItem extends BaseItem implements Serializable {

    /**
     * This is a fixed serialization version, which Java compares when it reads a serialized
     * instance back into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /**
     * 事件id
     */
    private String eventId;

    /**
     * Holds the numeric event type next to the text in eventType. Only the text field has a grid
     * column.
     */
    private Integer eventTypeId;
    /**
     * 是否报警
     */
    private Boolean isAlarm;
    /**
     * 事件日期
     */
    @GridColumn(label = "common_time",width = "135")
    private Date eventDate;
    /**
     * 事件类型
     */
    @GridColumn(label = "acc_trans_eventType",width = "180")
    private String eventType;
    /**
     * 事件详细描述
     */
    @GridColumn(label = "common_eventDescription",width = "120")
    private String description;
    /**
     * 计算机
     */
    private Integer computerId;
    /**
     * COM口
     */
    private Integer comPortNumber;
    /**
     * PKU地址
     */
    private Integer pKUAddress;
    /**
     * 设备地址
     */
    private Integer devAddress;

    private String itemType;
    /**
     * 事件点ID
     */
    private Integer accessPointId;
    /**
     * 事件点名称
     */
    @GridColumn(label = "common_eventPoint",width = "120")
    private String accessPointName;

    private Integer accessZoneId;

    private Integer sectionId;
    /**
     *0= undefined,1=enter,2=exit
     */
    @GridColumn(label = "bolid_passMode",width = "120",format = "0=bolid_event_pass_mode_undefined,1=bolid_event_pass_mode_enter,2=bolid_event_pass_mode_exit")
    private Integer passMode;
    /**
     * 卡号
     */
    @GridColumn(label = "pers_card_cardNo",width = "120")
    private String cardNo;
    /**
     * 人员ID
     */
    private Integer personId;
    /**
     * 工号
     */
    @GridColumn(label = "pers_person_pin",width = "120")
    private String tabNum;
    /**
     * 姓名
     */
    @GridColumn(label = "pers_person_firstName",width = "120")
    private String firstName;

    /**
     * The label key for this column uses the bolid prefix, while the first and last name columns
     * reuse pers keys.
     */
    @GridColumn(label = "bolid_person_middleName",width = "120")
    private String middleName;
    /**
     * 姓氏
     */
    @GridColumn(label = "pers_person_lastName",width = "120")
    private String lastName;

    /**
     * Has no grid column, so it is only available to code that reads the item directly.
     */
    private Date birthData;


    /**
     * Each setter stores its argument unchecked and returns this. For example, new
     * BolidAlarmMonitorItem().setId(x).setPassMode(1) fills two fields in one expression.
     */
    public BolidAlarmMonitorItem setId(String id) {
        this.id = id;
        return this;
    }

    public BolidAlarmMonitorItem setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public BolidAlarmMonitorItem setEventTypeId(Integer eventTypeId) {
        this.eventTypeId = eventTypeId;
        return this;
    }

    public BolidAlarmMonitorItem setIsAlarm(Boolean isAlarm) {
        this.isAlarm = isAlarm;
        return this;
    }

    public BolidAlarmMonitorItem setEventDate(Date eventDate) {
        this.eventDate = eventDate;
        return this;
    }

    public BolidAlarmMonitorItem setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public BolidAlarmMonitorItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public BolidAlarmMonitorItem setComputerId(Integer computerId) {
        this.computerId = computerId;
        return this;
    }

    public BolidAlarmMonitorItem setComPortNumber(Integer comPortNumber) {
        this.comPortNumber = comPortNumber;
        return this;
    }

    public BolidAlarmMonitorItem setPKUAddress(Integer pKUAddress) {
        this.pKUAddress = pKUAddress;
        return this;
    }

    public BolidAlarmMonitorItem setDevAddress(Integer devAddress) {
        this.devAddress = devAddress;
        return this;
    }

    public BolidAlarmMonitorItem setItemType(String itemType) {
        this.itemType = itemType;
        return this;
    }

    public BolidAlarmMonitorItem setAccessPointId(Integer accessPointId) {
        this.accessPointId = accessPointId;
        return this;
    }

    public BolidAlarmMonitorItem setAccessPointName(String accessPointName) {
        this.accessPointName = accessPointName;
        return this;
    }

    public BolidAlarmMonitorItem setAccessZoneId(Integer accessZoneId) {
        this.accessZoneId = accessZoneId;
        return this;
    }

    public BolidAlarmMonitorItem setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
        return this;
    }

    /**
     * Stores the raw code. The grid's format string maps 0, 1 and 2 to the same i18n keys that
     * BolidConstants.EVENT_PASS_MODE uses, and any other value has no entry there.
     */
    public BolidAlarmMonitorItem setPassMode(Integer passMode) {
        this.passMode = passMode;
        return this;
    }

    public BolidAlarmMonitorItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public BolidAlarmMonitorItem setPersonId(Integer personId) {
        this.personId = personId;
        return this;
    }

    public BolidAlarmMonitorItem setTabNum(String tabNum) {
        this.tabNum = tabNum;
        return this;
    }

    public BolidAlarmMonitorItem setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public BolidAlarmMonitorItem setMiddleName(String middleName) {
        this.middleName = middleName;
        return this;
    }

    public BolidAlarmMonitorItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * This last setter is the only way to fill birthData, because the class has no constructor
     * that takes fields.
     */
    public BolidAlarmMonitorItem setBirthData(Date birthData) {
        this.birthData = birthData;
        return this;
    }
}
