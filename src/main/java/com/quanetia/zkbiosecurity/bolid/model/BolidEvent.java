/*
 * JPA entity for the BOLID_EVENT table, one row per event record. Each row carries the event's
 * unique message id and type, when it happened and whether it is an alarm, where it came from
 * (computer, COM port number, device address, channel, access point, zone and section) and, when a
 * card or person is involved, the card number and personal details. Numeric ids are Integer and
 * flags Boolean, so any of them may be null. Setters return the instance so a record can be built
 * in one chain.
 */
package com.quanetia.zkbiosecurity.bolid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * BOLID事件记录
 */
@Entity
@Table(name = "BOLID_EVENT")
public class BolidEvent extends BaseModel {
    /**
     * Fixed serialization version for this entity.
     */
    private static final long serialVersionUID = 1L;
    //Event的唯一消息号
    @Column(name = "eventId", length = 100, unique = true)
    private String eventId;
    //事件ID
    @Column(name = "eventTypeId", length = 10)
    private Integer eventTypeId;
    //是否报警
    @Column(name = "isAlarm")
    private Boolean isAlarm;
    //事件日期
    @Column(name = "eventDate")
    private Date eventDate;
    //事件类型
    @Column(name = "eventType")
    private String eventType;
    //事件描述
    @Column(name = "description")
    private String description;
    //电脑ID
    @Column(name = "computerId")
    private Integer computerId;
    //通信端口号
    @Column(name = "comPortNumber")
    private Integer comPortNumber;
    //设备地址
    @Column(name = "devAddress")
    private Integer devAddress;
    //通道ID
    @Column(name = "itemId")
    private Integer itemId;
    //通道类型
    @Column(name = "itemType")
    private String itemType;
    //访问点ID
    @Column(name = "accessPointId")
    private Integer accessPointId;
    //访问点名称
    @Column(name = "accessPointName")
    private String accessPointName;
    //访问区ID
    @Column(name = "accessZoneId")
    private Integer accessZoneId;
    //分区ID
    @Column(name = "sectionId")
    private Integer sectionId;
    //通过类型
    @Column(name = "passMode")
    private Integer passMode;
    //卡号
    @Column(name = "cardNo")
    private String cardNo;
    //人员Id
    @Column(name = "personId")
    private Integer personId;
    //工号
    @Column(name = "tabNum")
    private String tabNum;
    //名
    @Column(name = "firstName")
    private String firstName;
    //中间名
    @Column(name = "middleName")
    private String middleName;
    //姓
    @Column(name = "lastName")
    private String lastName;
    //生日
    @Column(name = "birthData")
    private Date birthData;
    //是否确认
    @Column(name = "isAcknowledge")
    private Boolean isAcknowledge;
    //简介报告
    @Column(name = "INTRODUCTION_REPORT")
    private String introductionReport;

    /**
     * eventId is the only column here declared unique, so a schema built from this mapping rejects
     * a second row with the same non-null message id.
     */
    public String getEventId() {
        return eventId;
    }

    /**
     * eventTypeId is an Integer here, while BolidEventTypes keeps its eventTypeId as a String, so
     * matching an event to its type definition needs a conversion.
     */
    public Integer getEventTypeId() {
        return eventTypeId;
    }

    /**
     * Returns the Boolean wrapper, so code that tests it directly must handle null for rows where
     * the flag was never set.
     */
    public Boolean getIsAlarm() {
        return isAlarm;
    }

    /**
     * Returns the stored Date object itself, so changing it changes this entity's value too.
     */
    public Date getEventDate() {
        return eventDate;
    }

    public String getEventType() {
        return eventType;
    }

    public String getDescription() {
        return description;
    }

    public Integer getComputerId() {
        return computerId;
    }

    /**
     * The source location is kept as numbers (comPortNumber, devAddress), whereas BolidDevice
     * stores its comPortId and address as strings.
     */
    public Integer getComPortNumber() {
        return comPortNumber;
    }

    public Integer getDevAddress() {
        return devAddress;
    }

    /**
     * itemId is an Integer, while BolidDeviceItems keys channels by the String devItemsId.
     */
    public Integer getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public Integer getAccessPointId() {
        return accessPointId;
    }

    public String getAccessPointName() {
        return accessPointName;
    }

    public Integer getAccessZoneId() {
        return accessZoneId;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    /**
     * Pass mode is kept as a raw integer code; this class gives it no meaning.
     */
    public Integer getPassMode() {
        return passMode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Integer getPersonId() {
        return personId;
    }

    public String getTabNum() {
        return tabNum;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Like getEventDate, this returns the stored Date reference, not a copy.
     */
    public Date getBirthData() {
        return birthData;
    }

    public Boolean getIsAcknowledge() {
        return isAcknowledge;
    }

    public String getIntroductionReport() {
        return introductionReport;
    }

    public BolidEvent setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public BolidEvent setEventTypeId(Integer eventTypeId) {
        this.eventTypeId = eventTypeId;
        return this;
    }

    /**
     * The parameter is named alarm but sets isAlarm; passing null leaves the flag null.
     */
    public BolidEvent setIsAlarm(Boolean alarm) {
        isAlarm = alarm;
        return this;
    }

    public BolidEvent setEventDate(Date eventDate) {
        this.eventDate = eventDate;
        return this;
    }

    /**
     * eventType text is stored alongside the numeric eventTypeId, so a row can be read without
     * joining to BolidEventTypes.
     */
    public BolidEvent setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public BolidEvent setDescription(String description) {
        this.description = description;
        return this;
    }

    public BolidEvent setComputerId(Integer computerId) {
        this.computerId = computerId;
        return this;
    }

    public BolidEvent setComPortNumber(Integer comPortNumber) {
        this.comPortNumber = comPortNumber;
        return this;
    }

    public BolidEvent setDevAddress(Integer devAddress) {
        this.devAddress = devAddress;
        return this;
    }

    public BolidEvent setItemId(Integer itemId) {
        this.itemId = itemId;
        return this;
    }

    public BolidEvent setItemType(String itemType) {
        this.itemType = itemType;
        return this;
    }

    public BolidEvent setAccessPointId(Integer accessPointId) {
        this.accessPointId = accessPointId;
        return this;
    }

    public BolidEvent setAccessPointName(String accessPointName) {
        this.accessPointName = accessPointName;
        return this;
    }

    public BolidEvent setAccessZoneId(Integer accessZoneId) {
        this.accessZoneId = accessZoneId;
        return this;
    }

    public BolidEvent setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
        return this;
    }

    public BolidEvent setPassMode(Integer passMode) {
        this.passMode = passMode;
        return this;
    }

    public BolidEvent setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public BolidEvent setPersonId(Integer personId) {
        this.personId = personId;
        return this;
    }

    public BolidEvent setTabNum(String tabNum) {
        this.tabNum = tabNum;
        return this;
    }

    public BolidEvent setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public BolidEvent setMiddleName(String middleName) {
        this.middleName = middleName;
        return this;
    }

    public BolidEvent setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public BolidEvent setBirthData(Date birthData) {
        this.birthData = birthData;
        return this;
    }

    /**
     * Sets isAcknowledge from the acknowledge argument; null is kept as null.
     */
    public BolidEvent setIsAcknowledge(Boolean acknowledge) {
        isAcknowledge = acknowledge;
        return this;
    }

    /**
     * INTRODUCTION_REPORT, like most columns here, has no length set, so the JPA default string
     * length of 255 applies.
     */
    public BolidEvent setIntroductionReport(String introductionReport) {
        this.introductionReport = introductionReport;
        return this;
    }
}
