/*
 * Mutable holder for an alarm-related request: event and notification identifiers, operator
 * identity and time, text content, alarm and channel codes, and a few numeric options. Fields are
 * set one by one through setters and read back unchanged; no value is checked, converted or
 * required.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm;

public class AlarmDealRequest {
    private String alarmEventId;
    /**
     * operatorId is a primitive int, so an instance built without calling setOperatorId carries 0
     * rather than null, and that 0 cannot be told apart from an explicit zero.
     */
    private int operatorId;
    private String operatorName;
    /**
     * operatorTime is a raw String; no date format is enforced here, so whatever text the caller
     * supplies is kept as is.
     */
    private String operatorTime;
    private String content;
    private String operatorInfo;
    private String notificationId;
    private String alarmType;
    private String alarmInCode;
    /**
     * alarmCancelMode, alarmSilentTime and globalId are Integer wrappers and stay null until set,
     * unlike operatorId; unboxing them into int without a null check throws NullPointerException.
     */
    private Integer alarmCancelMode;
    private Integer alarmSilentTime;
    private Integer globalId;
    private String channelCode;

    public AlarmDealRequest() {
    }

    public String getAlarmEventId() {
        return this.alarmEventId;
    }

    public int getOperatorId() {
        return this.operatorId;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public String getOperatorTime() {
        return this.operatorTime;
    }

    public String getContent() {
        return this.content;
    }

    public String getOperatorInfo() {
        return this.operatorInfo;
    }

    public String getNotificationId() {
        return this.notificationId;
    }

    public String getAlarmType() {
        return this.alarmType;
    }

    public String getAlarmInCode() {
        return this.alarmInCode;
    }

    public Integer getAlarmCancelMode() {
        return this.alarmCancelMode;
    }

    public Integer getAlarmSilentTime() {
        return this.alarmSilentTime;
    }

    public Integer getGlobalId() {
        return this.globalId;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setAlarmEventId(final String alarmEventId) {
        this.alarmEventId = alarmEventId;
    }

    /**
     * Accepts any int, including zero and negative values; no range check is done.
     */
    public void setOperatorId(final int operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorTime(final String operatorTime) {
        this.operatorTime = operatorTime;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setOperatorInfo(final String operatorInfo) {
        this.operatorInfo = operatorInfo;
    }

    public void setNotificationId(final String notificationId) {
        this.notificationId = notificationId;
    }

    public void setAlarmType(final String alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmInCode(final String alarmInCode) {
        this.alarmInCode = alarmInCode;
    }

    public void setAlarmCancelMode(final Integer alarmCancelMode) {
        this.alarmCancelMode = alarmCancelMode;
    }

    public void setAlarmSilentTime(final Integer alarmSilentTime) {
        this.alarmSilentTime = alarmSilentTime;
    }

    public void setGlobalId(final Integer globalId) {
        this.globalId = globalId;
    }

    public void setChannelCode(final String channelCode) {
        this.channelCode = channelCode;
    }
}
