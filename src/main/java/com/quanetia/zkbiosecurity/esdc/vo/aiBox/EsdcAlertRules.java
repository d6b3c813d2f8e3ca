/*
 * Describes one alert rule: whether it is on, its type and subtype, the kind of area, target and
 * time ranges, a cooldown, the areas themselves, a stay time and an object count. It is a plain
 * bean with void setters and getters, and it stores its arrays by reference without copying or
 * checking their lengths.
 */
package com.quanetia.zkbiosecurity.esdc.vo.aiBox;

import java.io.Serializable;

public class EsdcAlertRules implements Serializable {

    /**
     * A primitive boolean, so a rule that was never enabled reads as false.
     */
    private boolean enable;

    /**
     * Type, subtype and area type are Integers with no range check, and each is null until set.
     */
    private Integer alertType;

    private Integer alertSubType;

    private Integer areaType;

    /**
     * An int array of any length is accepted; how many entries it should have is not checked here.
     */
    private int[] targetRange;

    /**
     * A primitive boolean that defaults to false when not set.
     */
    private boolean personPreOverWall;

    /**
     * Like targetRange, an int array stored without any length or order check.
     */
    private int[] timeRange;

    /**
     * Null until set, so a missing cooldown can be told apart from a cooldown of 0.
     */
    private Integer cooldownDuration;

    /**
     * Uses the same area type as identifyArea in EsdcAiBoxReqParmeterItem.
     */
    private EsdcAlertArea[] alertArea;

    private Integer stayDuration;

    private Integer objCount;

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setAlertType(Integer alertType) {
        this.alertType = alertType;
    }

    public void setAlertSubType(Integer alertSubType) {
        this.alertSubType = alertSubType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    /**
     * Keeps the caller's array itself, so later changes to its elements show through
     * getTargetRange.
     */
    public void setTargetRange(int[] targetRange) {
        this.targetRange = targetRange;
    }

    public void setPersonPreOverWall(boolean personPreOverWall) {
        this.personPreOverWall = personPreOverWall;
    }

    public void setTimeRange(int[] timeRange) {
        this.timeRange = timeRange;
    }

    public void setCooldownDuration(Integer cooldownDuration) {
        this.cooldownDuration = cooldownDuration;
    }

    /**
     * Stores the array reference as given, so the caller and this rule share the same
     * EsdcAlertArea elements.
     */
    public void setAlertArea(EsdcAlertArea[] alertArea) {
        this.alertArea = alertArea;
    }

    public void setStayDuration(Integer stayDuration) {
        this.stayDuration = stayDuration;
    }

    /**
     * Boxed like stayDuration, so null means no count was given.
     */
    public void setObjCount(Integer objCount) {
        this.objCount = objCount;
    }

    public boolean isEnable() {
        return enable;
    }

    public Integer getAlertType() {
        return alertType;
    }

    public Integer getAlertSubType() {
        return alertSubType;
    }

    public Integer getAreaType() {
        return areaType;
    }

    public int[] getTargetRange() {
        return targetRange;
    }

    public boolean isPersonPreOverWall() {
        return personPreOverWall;
    }

    public int[] getTimeRange() {
        return timeRange;
    }

    public Integer getCooldownDuration() {
        return cooldownDuration;
    }

    public EsdcAlertArea[] getAlertArea() {
        return alertArea;
    }

    public Integer getStayDuration() {
        return stayDuration;
    }

    public Integer getObjCount() {
        return objCount;
    }
}
