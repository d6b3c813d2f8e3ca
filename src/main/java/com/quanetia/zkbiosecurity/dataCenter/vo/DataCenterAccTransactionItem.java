/*
 * Row holder for one access transaction. It has twelve fields, each annotated with a label key and
 * a width string. Values are read through plain getters and written through setters that return
 * this, so a row can be filled in one chain. eventTime is the only field that is not a String, and
 * nothing here validates or formats a value.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import java.util.Date;

public class DataCenterAccTransactionItem {
    @GridColumn(label = "pers_person_pin", width = "100")
    private String pin;

    /**
     * The getter and setter pass the same Date reference. A caller that later mutates the Date it
     * passed in therefore changes this row too.
     */
    @GridColumn(label = "common_time", width = "125")
    private Date eventTime;

    @GridColumn(label = "pers_card_cardNo", width = "100")
    private String cardNo;

    @GridColumn(label = "common_eventDescription", width = "125")
    private String description;

    @GridColumn(label = "common_eventPoint", width = "125")
    private String eventPointName;

    @GridColumn(label = "common_dev_name", width = "100")
    private String devAlias;

    @GridColumn(label = "pers_person_wholeName", width = "125")
    private String name;

    @GridColumn(label = "common_verifyMode_entiy", width = "100")
    private String verifyModeName;

    @GridColumn(label = "base_area_name", width = "100")
    private String areaName;

    @GridColumn(label = "dataCenter_transaction_personType", width = "80")
    private String personType;

    /**
     * createrCode appears under the person-entity label key, so it should hold the text meant for
     * that column.
     */
    @GridColumn(label = "pers_person_entity", width = "125")
    private String createrCode;

    /**
     * readerName has the widest column in the row at "150"; widths are Strings, not numbers.
     */
    @GridColumn(label = "acc_readerDefine_readerName", width = "150")
    private String readerName;

    public String getPin() {
        return pin;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDescription() {
        return description;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getName() {
        return name;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public String getAreaName() {
        return areaName;
    }


    public String getPersonType() {
        return personType;
    }

    public String getCreaterCode() {
        return createrCode;
    }

    public String getReaderName() {
        return readerName;
    }

    /**
     * Setters return this. For example, new
     * DataCenterAccTransactionItem().setPin(pin).setEventTime(time) yields one object with two
     * fields set and the other ten still null.
     */
    public DataCenterAccTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public DataCenterAccTransactionItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public DataCenterAccTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public DataCenterAccTransactionItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public DataCenterAccTransactionItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public DataCenterAccTransactionItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public DataCenterAccTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public DataCenterAccTransactionItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public DataCenterAccTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public DataCenterAccTransactionItem setPersonType(String personType) {
        this.personType = personType;
        return this;
    }

    public DataCenterAccTransactionItem setCreaterCode(String createrCode) {
        this.createrCode = createrCode;
        return this;
    }

    public DataCenterAccTransactionItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }
}
