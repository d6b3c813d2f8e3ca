/*
 * Collects a channel's vehicle-analysis settings for a response. These include the alarm interval
 * and plan list, algorithm mode, detection areas, lane data, brightness compensation, sensitivity,
 * illegal-parking trigger time and plate exposure time. It also holds a preferred province-or-city
 * string, campus-mode parameters and a nested SDC vehicle configuration. Typed lists of
 * BehaviorAlarmPlanItemRespond and BehaviorAreaItemRespond sit beside fastjson JSONArray and
 * JSONObject fields that carry no fixed schema. Getters return the stored references, so lists and
 * JSON objects are shared with whoever set or reads them.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorAreaItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorAlarmPlanItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.intelligent.SdcVehicleParameterConfigRespond;
import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VehicleParameterRespond {
    /**
     * The boxed Integer fields (alarmInterval, algMode, enhanceLevel, plateExposureTime) are null
     * when unset, while the int fields read 0. Unboxing a null one throws NullPointerException.
     */
    private Integer alarmInterval;
    /**
     * This uses the same BehaviorAlarmPlanItemRespond type as BehaviorRespond, so a plan list
     * built for one can be set on the other.
     */
    private List<BehaviorAlarmPlanItemRespond> alarmPlanList;
    private Integer algMode;
    private List<BehaviorAreaItemRespond> areaList;
    /**
     * The primitive booleans here (brightCompensationSwitch, enable) default to false and use
     * is-prefixed getters, unlike the boxed fields, which use get.
     */
    private boolean brightCompensationSwitch;
    /**
     * campusModePara is a JSONObject whose keys this class does not define.
     */
    private JSONObject campusModePara;
    private int compensationLevel;
    private boolean enable;
    private Integer enhanceLevel;
    private int illegalParkingTriggerTime;
    /**
     * lane, laneAttr, laneLineList and tripLaneList are raw JSONArrays. Their element shapes are
     * not fixed here, so readers must know what was put in.
     */
    private JSONArray lane;
    private JSONArray laneAttr;
    private JSONArray laneLineList;
    /**
     * laneNum is held apart from the lane arrays, and nothing here keeps it equal to their sizes.
     * For example, laneNum may stay 0 while lane holds two entries.
     */
    private int laneNum;
    private Integer plateExposureTime;
    private String priorityProvinceOrCity;
    /**
     * This nested SDC configuration is null until set and is returned by reference.
     */
    private SdcVehicleParameterConfigRespond sdcVehicleParameterConfig;
    private int sensitivity;
    private JSONArray tripLaneList;

    public Integer getAlarmInterval() {
        return alarmInterval;
    }

    public void setAlarmInterval(Integer alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public List<BehaviorAlarmPlanItemRespond> getAlarmPlanList() {
        return alarmPlanList;
    }

    public void setAlarmPlanList(List<BehaviorAlarmPlanItemRespond> alarmPlanList) {
        this.alarmPlanList = alarmPlanList;
    }

    public Integer getAlgMode() {
        return algMode;
    }

    public void setAlgMode(Integer algMode) {
        this.algMode = algMode;
    }

    public List<BehaviorAreaItemRespond> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<BehaviorAreaItemRespond> areaList) {
        this.areaList = areaList;
    }

    public boolean isBrightCompensationSwitch() {
        return brightCompensationSwitch;
    }

    public void setBrightCompensationSwitch(boolean brightCompensationSwitch) {
        this.brightCompensationSwitch = brightCompensationSwitch;
    }

    public JSONObject getCampusModePara() {
        return campusModePara;
    }

    public void setCampusModePara(JSONObject campusModePara) {
        this.campusModePara = campusModePara;
    }

    public int getCompensationLevel() {
        return compensationLevel;
    }

    public void setCompensationLevel(int compensationLevel) {
        this.compensationLevel = compensationLevel;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Integer getEnhanceLevel() {
        return enhanceLevel;
    }

    public void setEnhanceLevel(Integer enhanceLevel) {
        this.enhanceLevel = enhanceLevel;
    }

    public int getIllegalParkingTriggerTime() {
        return illegalParkingTriggerTime;
    }

    public void setIllegalParkingTriggerTime(int illegalParkingTriggerTime) {
        this.illegalParkingTriggerTime = illegalParkingTriggerTime;
    }

    public JSONArray getLane() {
        return lane;
    }

    public void setLane(JSONArray lane) {
        this.lane = lane;
    }

    public JSONArray getLaneAttr() {
        return laneAttr;
    }

    public void setLaneAttr(JSONArray laneAttr) {
        this.laneAttr = laneAttr;
    }

    public JSONArray getLaneLineList() {
        return laneLineList;
    }

    public void setLaneLineList(JSONArray laneLineList) {
        this.laneLineList = laneLineList;
    }

    public int getLaneNum() {
        return laneNum;
    }

    public void setLaneNum(int laneNum) {
        this.laneNum = laneNum;
    }

    public Integer getPlateExposureTime() {
        return plateExposureTime;
    }

    public void setPlateExposureTime(Integer plateExposureTime) {
        this.plateExposureTime = plateExposureTime;
    }

    public String getPriorityProvinceOrCity() {
        return priorityProvinceOrCity;
    }

    public void setPriorityProvinceOrCity(String priorityProvinceOrCity) {
        this.priorityProvinceOrCity = priorityProvinceOrCity;
    }

    public SdcVehicleParameterConfigRespond getSdcVehicleParameterConfig() {
        return sdcVehicleParameterConfig;
    }

    public void setSdcVehicleParameterConfig(SdcVehicleParameterConfigRespond sdcVehicleParameterConfig) {
        this.sdcVehicleParameterConfig = sdcVehicleParameterConfig;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public JSONArray getTripLaneList() {
        return tripLaneList;
    }

    public void setTripLaneList(JSONArray tripLaneList) {
        this.tripLaneList = tripLaneList;
    }
}
