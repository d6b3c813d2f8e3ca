/*
 * Carries one camera's server recording plan as a plain value object extending BaseItem. It has no
 * annotations and no logic. Fields are written through setters that return this, so calls can be
 * chained, and are read through matching getters. No field has a default, so anything not set
 * stays null.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class IvsServerRecordingPlanItem extends BaseItem implements Serializable {
    private String id;
    private String cameraCode;
    private String cameraNum;
    /**
     * Every numeric field is a boxed Integer, so callers must allow for null before unboxing, for
     * example when comparing enableRecordPlan with an int.
     */
    private Integer enableRecordPlan;
    /**
     * dayType is a String, unlike the Integer plan fields, so its values are compared as text.
     */
    private String dayType;
    private Integer timeSpanInfoNum;
    /**
     * timeSegJson is kept as one unparsed string; this class neither checks nor converts its
     * contents.
     */
    private String timeSegJson;
    private Integer planInfoNum;
    private Integer recordPlanType;
    private String domainCode;

    /**
     * Setters are declared before getters; each one stores its argument unchanged and returns
     * this.
     */
    public IvsServerRecordingPlanItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsServerRecordingPlanItem setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
        return this;
    }

    public IvsServerRecordingPlanItem setCameraNum(String cameraNum) {
        this.cameraNum = cameraNum;
        return this;
    }

    public IvsServerRecordingPlanItem setEnableRecordPlan(Integer enableRecordPlan) {
        this.enableRecordPlan = enableRecordPlan;
        return this;
    }

    public IvsServerRecordingPlanItem setDayType(String dayType) {
        this.dayType = dayType;
        return this;
    }

    public IvsServerRecordingPlanItem setTimeSpanInfoNum(Integer timeSpanInfoNum) {
        this.timeSpanInfoNum = timeSpanInfoNum;
        return this;
    }

    public IvsServerRecordingPlanItem setTimeSegJson(String timeSegJson) {
        this.timeSegJson = timeSegJson;
        return this;
    }

    public IvsServerRecordingPlanItem setPlanInfoNum(Integer planInfoNum) {
        this.planInfoNum = planInfoNum;
        return this;
    }

    public IvsServerRecordingPlanItem setRecordPlanType(Integer recordPlanType) {
        this.recordPlanType = recordPlanType;
        return this;
    }

    public IvsServerRecordingPlanItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    /**
     * Getters return the stored references directly, with no copying and no defaults.
     */
    public String getId() {
        return id;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public String getCameraNum() {
        return cameraNum;
    }

    public Integer getEnableRecordPlan() {
        return enableRecordPlan;
    }

    public String getDayType() {
        return dayType;
    }

    public Integer getTimeSpanInfoNum() {
        return timeSpanInfoNum;
    }

    public String getTimeSegJson() {
        return timeSegJson;
    }

    public Integer getPlanInfoNum() {
        return planInfoNum;
    }

    public Integer getRecordPlanType() {
        return recordPlanType;
    }

    public String getDomainCode() {
        return domainCode;
    }
}
