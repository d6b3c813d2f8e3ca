/*
 * Holds the criteria of an alarm search: an index window from fromIndex to toIndex, a time window
 * given as strings, filter lists for category, alarm-in code, status and type, a level range and a
 * description. Values pass through unchecked, so a fromIndex above toIndex or a minLevel above
 * maxLevel is kept exactly as given.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarm;

import java.util.List;

public class AlarmSearchRequestIvs1800 {
    /**
     * Primitive ints default to 0, so a request built without setting them holds 0 for both
     * bounds.
     */
    private int fromIndex;
    private int toIndex;
    /**
     * The list filters and the Integer levels default to null, not to empty collections, so an
     * unset filter stays distinguishable from an empty one.
     */
    private List<String> category;
    /**
     * Times are kept as raw strings, and no format is parsed or checked here.
     */
    private String fromTime;
    private String toTime;
    private List<String> alarmInCode;
    private List<Integer> alarmStatus;
    private List<String> alarmType;

    private Integer minLevel; // 最低告警等级
    private Integer maxLevel; // 最高告警等级
    private String describe;

    public int getFromIndex() {
        return fromIndex;
    }

    public int getToIndex() {
        return toIndex;
    }

    public List<String> getCategory() {
        return category;
    }

    public String getFromTime() {
        return fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public List<String> getAlarmInCode() {
        return alarmInCode;
    }

    public List<Integer> getAlarmStatus() {
        return alarmStatus;
    }

    public List<String> getAlarmType() {
        return alarmType;
    }

    public Integer getMinLevel() {
        return minLevel;
    }

    public Integer getMaxLevel() {
        return maxLevel;
    }

    public String getDescribe() {
        return describe;
    }

    public void setFromIndex(int fromIndex) {
        this.fromIndex = fromIndex;
    }

    public void setToIndex(int toIndex) {
        this.toIndex = toIndex;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public void setAlarmInCode(List<String> alarmInCode) {
        this.alarmInCode = alarmInCode;
    }

    public void setAlarmStatus(List<Integer> alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setAlarmType(List<String> alarmType) {
        this.alarmType = alarmType;
    }

    public void setMinLevel(Integer minLevel) {
        this.minLevel = minLevel;
    }

    public void setMaxLevel(Integer maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
