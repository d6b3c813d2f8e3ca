/*
 * Carries one access-event alarm record for the API: id, event name and code, area, device alias,
 * level, event and alarm times as text, report text, and whether the alarm was confirmed. Values
 * move through getters and chaining setters. equals, hashCode and toString each cover all ten
 * fields. equals and hashCode walk the same fields in the same order, so items with equal values
 * always share a hash code. canEqual lets a subclass decline equality with this class.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import java.io.Serializable;

/**
 * 出入事件的报警记录参数
 */
public class AccApiAccessAlarmItem implements Serializable {
    /**
     * 记录ID/编号
     */
    private String id;
    /**
     * 报警事件
     */
    private String eventName;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 关联设备/门
     */
    private String devAlias;
    /**
     * 事件类型码
     */
    private Short eventNo;
    /**
     * 优先级
     */
    private String alarmLevel;
    /**
     * 事件时间
     */
    private String eventTime;
    /**
     * 报警时间
     */
    private String alarmTime;
    /**
     * 报警信息
     */
    private String introductionReport;
    /**
     * 是否确认报警
     */
    private Boolean verifyFlag;

    public String getId() {
        return id;
    }

    public String getEventName() {
        return eventName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getIntroductionReport() {
        return introductionReport;
    }

    public Boolean getVerifyFlag() {
        return verifyFlag;
    }

    public AccApiAccessAlarmItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccApiAccessAlarmItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public AccApiAccessAlarmItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public AccApiAccessAlarmItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public AccApiAccessAlarmItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public AccApiAccessAlarmItem setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public AccApiAccessAlarmItem setEventTime(String eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public AccApiAccessAlarmItem setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public AccApiAccessAlarmItem setIntroductionReport(String introductionReport) {
        this.introductionReport = introductionReport;
        return this;
    }

    /**
     * verifyFlag is a Boolean, so besides true and false it can be null, and equals treats null as
     * a value of its own.
     */
    public AccApiAccessAlarmItem setVerifyFlag(Boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
        return this;
    }

    /**
     * Two items are equal only when every one of the ten fields matches, and two nulls count as a
     * match. The checks start with eventNo and verifyFlag and return false at the first field that
     * differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AccApiAccessAlarmItem)) return false;
        final AccApiAccessAlarmItem other = (AccApiAccessAlarmItem) o;
        // The other object is asked whether it accepts this one. Without this step, a subclass
        // that overrides canEqual could be equal to a parent item in one direction but not the
        // other.
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$eventNo = this.getEventNo();
        final java.lang.Object other$eventNo = other.getEventNo();
        // A null on one side and a value on the other counts as different. The same null-safe
        // comparison repeats for each field below.
        if (this$eventNo == null ? other$eventNo != null : !this$eventNo.equals(other$eventNo)) return false;
        final java.lang.Object this$verifyFlag = this.getVerifyFlag();
        final java.lang.Object other$verifyFlag = other.getVerifyFlag();
        if (this$verifyFlag == null ? other$verifyFlag != null : !this$verifyFlag.equals(other$verifyFlag)) return false;
        final java.lang.Object this$id = this.getId();
        final java.lang.Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final java.lang.Object this$eventName = this.getEventName();
        final java.lang.Object other$eventName = other.getEventName();
        if (this$eventName == null ? other$eventName != null : !this$eventName.equals(other$eventName)) return false;
        final java.lang.Object this$areaName = this.getAreaName();
        final java.lang.Object other$areaName = other.getAreaName();
        if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) return false;
        final java.lang.Object this$devAlias = this.getDevAlias();
        final java.lang.Object other$devAlias = other.getDevAlias();
        if (this$devAlias == null ? other$devAlias != null : !this$devAlias.equals(other$devAlias)) return false;
        final java.lang.Object this$alarmLevel = this.getAlarmLevel();
        final java.lang.Object other$alarmLevel = other.getAlarmLevel();
        if (this$alarmLevel == null ? other$alarmLevel != null : !this$alarmLevel.equals(other$alarmLevel)) return false;
        final java.lang.Object this$eventTime = this.getEventTime();
        final java.lang.Object other$eventTime = other.getEventTime();
        if (this$eventTime == null ? other$eventTime != null : !this$eventTime.equals(other$eventTime)) return false;
        final java.lang.Object this$alarmTime = this.getAlarmTime();
        final java.lang.Object other$alarmTime = other.getAlarmTime();
        if (this$alarmTime == null ? other$alarmTime != null : !this$alarmTime.equals(other$alarmTime)) return false;
        final java.lang.Object this$introductionReport = this.getIntroductionReport();
        final java.lang.Object other$introductionReport = other.getIntroductionReport();
        if (this$introductionReport == null ? other$introductionReport != null : !this$introductionReport.equals(other$introductionReport)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type. Otherwise, a
     * parent item and a child item with the same ten base fields would compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AccApiAccessAlarmItem;
    }

    /**
     * This folds in the same ten fields as equals, in the same order, which keeps equal items on
     * equal hash codes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, with 43 used
        // for a null field. For example, with every field null, the first step gives 1*59+43 = 102
        // and the second gives 102*59+43 = 6061. The int arithmetic wraps on overflow, which
        // changes the number but not its agreement with equals.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $eventNo = this.getEventNo();
        result = result * PRIME + ($eventNo == null ? 43 : $eventNo.hashCode());
        final java.lang.Object $verifyFlag = this.getVerifyFlag();
        result = result * PRIME + ($verifyFlag == null ? 43 : $verifyFlag.hashCode());
        final java.lang.Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final java.lang.Object $eventName = this.getEventName();
        result = result * PRIME + ($eventName == null ? 43 : $eventName.hashCode());
        final java.lang.Object $areaName = this.getAreaName();
        result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
        final java.lang.Object $devAlias = this.getDevAlias();
        result = result * PRIME + ($devAlias == null ? 43 : $devAlias.hashCode());
        final java.lang.Object $alarmLevel = this.getAlarmLevel();
        result = result * PRIME + ($alarmLevel == null ? 43 : $alarmLevel.hashCode());
        final java.lang.Object $eventTime = this.getEventTime();
        result = result * PRIME + ($eventTime == null ? 43 : $eventTime.hashCode());
        final java.lang.Object $alarmTime = this.getAlarmTime();
        result = result * PRIME + ($alarmTime == null ? 43 : $alarmTime.hashCode());
        final java.lang.Object $introductionReport = this.getIntroductionReport();
        result = result * PRIME + ($introductionReport == null ? 43 : $introductionReport.hashCode());
        return result;
    }

    /**
     * This reads the fields directly rather than through getters. Every field is printed, and a
     * null field appears as the text null.
     */
    @Override
    public String toString() {
        return "AccApiAccessAlarmItem(id=" + this.id + ", eventName=" + this.eventName + ", areaName=" + this.areaName + ", devAlias=" + this.devAlias + ", eventNo=" + this.eventNo + ", alarmLevel=" + this.alarmLevel + ", eventTime=" + this.eventTime + ", alarmTime=" + this.alarmTime + ", introductionReport=" + this.introductionReport + ", verifyFlag=" + this.verifyFlag + ")";
    }

}
