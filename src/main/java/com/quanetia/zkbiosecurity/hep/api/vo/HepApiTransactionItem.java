/*
 * Carries one transaction record in flat form: who passed (pin, name, last name, department),
 * where (area, device serial, device name, event point), what happened (event name and number), a
 * photo path, a mask flag, a body temperature and a status. Every field except temperature is a
 * String, including the event time, so any date formatting happens before a value is set. Setters
 * return the same instance, so an item can be filled in one chained expression, and getters hand
 * back the stored references unchanged.
 */
package com.quanetia.zkbiosecurity.hep.api.vo;

public class HepApiTransactionItem {
    private String id;
    /**
     * Kept as text, not Date; its format is whatever the caller supplies, and nothing here parses
     * or checks it.
     */
    private String eventTime;   //出入时间
    private String pin;         //人员工号
    private String name;        //姓名
    private String lastName;    //姓氏
    private String deptName;    //部门名称
    private String areaName;    //区域名称
    private String cardNo;      //卡号
    private String devSn;       //设备序列号
    private String eventName;   //事件名称
    private String eventPointName;     //事件发生点
    private String devName;     //通过名称
    private String eventNumber; //事件号码
    private String photoPath;   //抓拍照片
    /**
     * A string code, not a boolean; HepConstants defines the mask codes "1" (yes) and "0" (no).
     */
    private String maskFlag;    //是否佩戴口罩
    /**
     * Boxed Double so a record can carry no reading at all; no unit is stored with it, while
     * HepConstants has separate Celsius "0" and Fahrenheit "1" unit codes.
     */
    private Double temperature; //体温
    /**
     * String code; HepConstants.TRANSACTION_STATUS_MAP has label keys for "0", "1" and "2".
     */
    private String status;      //状态

    public String getId() {
        return id;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public String getDevName() {
        return devName;
    }

    public String getEventNumber() {
        return eventNumber;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getMaskFlag() {
        return maskFlag;
    }

    public Double getTemperature() {
        return temperature;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Each setter assigns and returns this, e.g. new
     * HepApiTransactionItem().setPin("1001").setTemperature(36.5) yields one item with both fields
     * set; nothing is validated, so null and empty strings are stored as given.
     */
    public HepApiTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public HepApiTransactionItem setEventTime(String eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public HepApiTransactionItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public HepApiTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public HepApiTransactionItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public HepApiTransactionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public HepApiTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public HepApiTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public HepApiTransactionItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public HepApiTransactionItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public HepApiTransactionItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public HepApiTransactionItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public HepApiTransactionItem setEventNumber(String eventNumber) {
        this.eventNumber = eventNumber;
        return this;
    }

    public HepApiTransactionItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public HepApiTransactionItem setMaskFlag(String maskFlag) {
        this.maskFlag = maskFlag;
        return this;
    }

    public HepApiTransactionItem setTemperature(Double temperature) {
        this.temperature = temperature;
        return this;
    }

    public HepApiTransactionItem setStatus(String status) {
        this.status = status;
        return this;
    }
}
