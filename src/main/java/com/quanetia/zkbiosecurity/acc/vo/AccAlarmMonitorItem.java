/*
 * Describes one alarm monitor row read from ACC_ALARM_MONITOR, aliased t, and the filters that can
 * narrow such rows. Each @Column field maps a column of t, and its @GridColumn sets the label key,
 * width and visibility in the grid. Two @Condition fields hold filter values with no column of
 * their own. Constructors forward an equals flag to BaseItem, and the rest is plain getters and
 * setters.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * Rows are sorted newest first by CREATE_TIME, a column that no field here maps.
 */
@From(after = "ACC_ALARM_MONITOR t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class AccAlarmMonitorItem  extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The first grid column is a 40-wide checkbox bound to the row id rather than a labelled
     * value.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time", width = "130")
    @DateType(type = "timestamp")
    private Date eventTime;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_entity", width = "130")
    private String devAlias;

    @Column(name = "t.EVENT_POINT_NAME")
    @GridColumn(label = "common_eventPoint", width = "150")
    private String eventPointName;

    /**
     * eventName is the only column flagged with i18n = true.
     */
    @Column(name = "t.EVENT_NAME")
    @GridColumn(label = "common_eventDescription", width = "220", i18n = true)
    private String eventName;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person", width = "180")
    private String name;

    /**
     * The pin, status, event number and transaction id columns are loaded but hidden with show =
     * false.
     */
    @Column(name = "t.PIN")
    @GridColumn(show = false)
    private String pin;

    @Column(name = "t.READER_NAME")
    @GridColumn(label = "acc_readerDefine_readerName", width = "110")
    private String readerName;

    /**
     * status is a primitive short, so it defaults to 0 and can never be null, unlike the boxed
     * eventNo below.
     */
    @Column(name = "t.STATUS")
    @GridColumn(show = false)
    private short status;

    @Column(name = "t.EVENT_NO")
    @GridColumn(show = false)
    private Short eventNo;

    @Condition(value = "t.EVENT_NO", equalTag = "in")
    private String eventNosIn;

    @Column(name = "t.ACC_TRANSACTION_ID")
    @GridColumn(show = false)
    private String accTransactionId;

    /**
     * Same "in" filter over AREA_NAME, a column this class never maps to a field.
     */
    @Condition(value = "t.AREA_NAME", equalTag = "in")
    private String areaNameIn;

    public AccAlarmMonitorItem() {
    }

    /**
     * Hands the flag straight to BaseItem, where its effect is decided.
     */
    public AccAlarmMonitorItem(Boolean equals) {
        super(equals);
    }

    /**
     * Builds an item keyed by id, passing true to BaseItem as the Boolean constructor would with
     * Boolean.TRUE.
     */
    public AccAlarmMonitorItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getEventTime() {
        return this.eventTime;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public String getDevAlias() {
        return this.devAlias;
    }

    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }

    public String getEventPointName() {
        return this.eventPointName;
    }

    public void setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
    }

    public String getEventName() {
        return this.eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPin() {
        return this.pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getReaderName() {
        return this.readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public short getStatus() {
        return this.status;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public Short getEventNo() {
        return this.eventNo;
    }

    public String getEventNosIn() {
        return this.eventNosIn;
    }

    public String getAccTransactionId() {
        return this.accTransactionId;
    }

    public void setEventNo(Short eventNo) {
        this.eventNo = eventNo;
    }

    /**
     * The value is stored as given; nothing here splits or checks the list format.
     */
    public void setEventNosIn(String eventNosIn) {
        this.eventNosIn = eventNosIn;
    }

    public String getAreaNameIn() {
        return areaNameIn;
    }

    public void setAreaNameIn(String areaNameIn) {
        this.areaNameIn = areaNameIn;
    }

    public void setAccTransactionId(String accTransactionId) {
        this.accTransactionId = accTransactionId;
    }


}
