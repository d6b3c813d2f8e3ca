/*
 * Serializable message sent to users about an alarm or event, covering the device, alarm and
 * control images, alarm id and level, person details, alert rule data, a notice flag and an
 * abnormal-capture photo path. Every field is a nullable wrapper or String, and each setter
 * returns this so a message can be built in one chain. The inherited setTopic returns the base
 * type, so in a chain it must come last or be called separately; otherwise the subclass setters
 * after it will not compile.
 */
package com.quanetia.zkbiosecurity.base.vo;

import java.io.Serializable;

/**
 * 发送给用户的消息实体
 */
public class ZKSendUserMsg extends ZKSendUserBaseMsg implements Serializable {
    /**
     * A fixed id keeps earlier serialized forms readable after recompiling, as long as the field
     * changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息类型
     */
    private Integer dataType;

    /**
     * 事件类型名称
     */
    private String eventTypeName;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 报警人员照片
     */
    private String alarmImg;

    /**
     * 布控人员照片
     */
    private String controlImg;
    /**
     * The time is held as ready-formatted text; nothing here parses or checks it.
     */
    private String msgTime;
    private String alarmId;
    private String alarmLevel;
    /**
     * Wrapper type, so an unset count reads as null rather than 0.
     */
    private Long totalCount;

    private String carNumber;

    private String personName;

    private String verifyModeName;

    private String persPersonPhoto;

    /**
     * Kept as text, so any numeric format or rounding is up to the producer.
     */
    private String similarity;

    private String personType;

    private String pin;

    /**
     * 来源事件模块
     */
    private String alertEventModule;

    /**
     * 告警规则名称
     */
    private String alertTaskName;

    /**
     * 触发规则类型
     */
    private String triggerType;

    /**
     * 读头ID
     */
    private String readerId;

    /**
     * 通知公告
     */
    private Integer notice;

    /**
     * 异常抓拍照片路径
     */
    private String sopPhotoPath;

    /**
     * Leaves every field null, for building through the chained setters.
     */
    public ZKSendUserMsg() {
    }

    /**
     * Sets only these ten fields; car number, person details, alert fields, reader id, notice and
     * photo path stay null until set. msgTime, alarmId and alarmLevel are adjacent Strings, so
     * swapping them still compiles.
     */
    public ZKSendUserMsg(Integer dataType, String eventTypeName, String deviceName, String alarmImg, String controlImg, String msgTime, String alarmId, String alarmLevel, Long totalCount, String similarity) {
        this.dataType = dataType;
        this.eventTypeName = eventTypeName;
        this.deviceName = deviceName;
        this.alarmImg = alarmImg;
        this.controlImg = controlImg;
        this.msgTime = msgTime;
        this.alarmId = alarmId;
        this.alarmLevel = alarmLevel;
        this.totalCount = totalCount;
        this.similarity = similarity;
    }

    public Integer getDataType() {
        return dataType;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAlarmImg() {
        return alarmImg;
    }

    public String getControlImg() {
        return controlImg;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getPersonName() {
        return personName;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public String getPersPersonPhoto() {
        return persPersonPhoto;
    }

    public String getSimilarity() {
        return similarity;
    }

    public String getPersonType() {
        return personType;
    }

    public String getPin() {
        return pin;
    }

    public String getAlertEventModule() {
        return alertEventModule;
    }

    public String getAlertTaskName() {
        return alertTaskName;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public String getReaderId() {
        return readerId;
    }

    public Integer getNotice() {
        return notice;
    }

    public String getSopPhotoPath() {
        return sopPhotoPath;
    }

    /**
     * Setting a field again simply overwrites it; nothing is validated.
     */
    public ZKSendUserMsg setDataType(Integer dataType) {
        this.dataType = dataType;
        return this;
    }

    public ZKSendUserMsg setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
        return this;
    }

    public ZKSendUserMsg setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public ZKSendUserMsg setAlarmImg(String alarmImg) {
        this.alarmImg = alarmImg;
        return this;
    }

    public ZKSendUserMsg setControlImg(String controlImg) {
        this.controlImg = controlImg;
        return this;
    }

    public ZKSendUserMsg setMsgTime(String msgTime) {
        this.msgTime = msgTime;
        return this;
    }

    public ZKSendUserMsg setAlarmId(String alarmId) {
        this.alarmId = alarmId;
        return this;
    }

    public ZKSendUserMsg setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public ZKSendUserMsg setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public ZKSendUserMsg setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ZKSendUserMsg setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public ZKSendUserMsg setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public ZKSendUserMsg setPersPersonPhoto(String persPersonPhoto) {
        this.persPersonPhoto = persPersonPhoto;
        return this;
    }

    public ZKSendUserMsg setSimilarity(String similarity) {
        this.similarity = similarity;
        return this;
    }

    public ZKSendUserMsg setPersonType(String personType) {
        this.personType = personType;
        return this;
    }

    public ZKSendUserMsg setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public ZKSendUserMsg setAlertEventModule(String alertEventModule) {
        this.alertEventModule = alertEventModule;
        return this;
    }

    public ZKSendUserMsg setAlertTaskName(String alertTaskName) {
        this.alertTaskName = alertTaskName;
        return this;
    }

    public ZKSendUserMsg setTriggerType(String triggerType) {
        this.triggerType = triggerType;
        return this;
    }

    public ZKSendUserMsg setReaderId(String readerId) {
        this.readerId = readerId;
        return this;
    }

    /**
     * Integer rather than boolean, so values other than two states can be carried.
     */
    public ZKSendUserMsg setNotice(Integer notice) {
        this.notice = notice;
        return this;
    }

    public ZKSendUserMsg setSopPhotoPath(String sopPhotoPath) {
        this.sopPhotoPath = sopPhotoPath;
        return this;
    }
}
