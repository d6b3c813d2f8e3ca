/*
 * Describes one alarm level: its id, name, numeric value, color and description, plus three lists
 * of alarm types (alarmTypes, a list to add and a list to remove). Every field starts as null and
 * is stored as given. Nothing checks that a type is absent from one of the add or remove lists, or
 * that those lists agree with alarmTypes.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarmLinkage;

import java.util.List;

public class AlarmLevelRequest {
    private Integer alarmLevelId;
    private String alarmLevelName;
    /**
     * Integer, so an unset value is null rather than 0.
     */
    private Integer alarmLevelValue;
    private String alarmLevelColor;
    /**
     * Setters keep the caller's list reference, so later changes to that list show through the
     * getters.
     */
    private List<String> alarmTypes;
    private List<String> addAlarmTypes;
    private List<String> delAlarmTypes;
    private String alarmLevelDesc;

    public void setAlarmLevelId(Integer alarmLevelId) {
        this.alarmLevelId = alarmLevelId;
    }

    public void setAlarmLevelName(String alarmLevelName) {
        this.alarmLevelName = alarmLevelName;
    }

    public void setAlarmLevelValue(Integer alarmLevelValue) {
        this.alarmLevelValue = alarmLevelValue;
    }

    public void setAlarmLevelColor(String alarmLevelColor) {
        this.alarmLevelColor = alarmLevelColor;
    }

    public void setAlarmTypes(List<String> alarmTypes) {
        this.alarmTypes = alarmTypes;
    }

    public void setAddAlarmTypes(List<String> addAlarmTypes) {
        this.addAlarmTypes = addAlarmTypes;
    }

    public void setDelAlarmTypes(List<String> delAlarmTypes) {
        this.delAlarmTypes = delAlarmTypes;
    }

    public void setAlarmLevelDesc(String alarmLevelDesc) {
        this.alarmLevelDesc = alarmLevelDesc;
    }

    public Integer getAlarmLevelId() {
        return alarmLevelId;
    }

    public String getAlarmLevelName() {
        return alarmLevelName;
    }

    public Integer getAlarmLevelValue() {
        return alarmLevelValue;
    }

    public String getAlarmLevelColor() {
        return alarmLevelColor;
    }

    public List<String> getAlarmTypes() {
        return alarmTypes;
    }

    public List<String> getAddAlarmTypes() {
        return addAlarmTypes;
    }

    public List<String> getDelAlarmTypes() {
        return delAlarmTypes;
    }

    public String getAlarmLevelDesc() {
        return alarmLevelDesc;
    }
}
