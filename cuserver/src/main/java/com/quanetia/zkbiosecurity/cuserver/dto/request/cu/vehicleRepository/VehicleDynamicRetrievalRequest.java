/*
 * Holds the filter set of a vehicle retrieval search: camera and channel, time window, and plate
 * and vehicle attributes. Most filters are Strings stored exactly as set. channelCode and type are
 * fastjson JSONObject and JSONArray values and colorList is a list of Integers, and all three are
 * kept by reference, so later changes by the caller show through the getters.
 * VehicleRepositoryRequest embeds one of these as its condition.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.vehicleRepository;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VehicleDynamicRetrievalRequest {
    private String cameraCode;
    private String carSubType;
    /**
     * Written with a lowercase t as cartype, which carries into the JavaBeans property name, while
     * carSubType uses camel case.
     */
    private String cartype;
    /**
     * A JSONObject rather than a String as in the other requests, so it holds a key-value
     * structure, and reading a channel code from it needs a key lookup.
     */
    private JSONObject channelCode;
    /**
     * Its boxed Integer elements may be null, and unboxing such an element throws
     * NullPointerException.
     */
    private List<Integer> colorList;
    /**
     * Both time bounds are Strings, and nothing here checks that startTime comes before endTime.
     */
    private String endTime;
    private String pcolor;
    private String pnr;
    private String ptype;
    private String specialVehicleTypeIdx;
    private String startTime;
    /**
     * A JSONArray, so it can carry several type values at once rather than just one.
     */
    private JSONArray type;
    private String vehicleSub;
    /**
     * The property name is vehiclebrand in lowercase, unlike vehicleBrand in
     * VehicleRepositoryRequest.Plate.
     */
    private String vehiclebrand;

    public String getCameraCode() {
        return cameraCode;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public String getCarSubType() {
        return carSubType;
    }

    public void setCarSubType(String carSubType) {
        this.carSubType = carSubType;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public JSONObject getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(JSONObject channelCode) {
        this.channelCode = channelCode;
    }

    public List<Integer> getColorList() {
        return colorList;
    }

    public void setColorList(List<Integer> colorList) {
        this.colorList = colorList;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPcolor() {
        return pcolor;
    }

    public void setPcolor(String pcolor) {
        this.pcolor = pcolor;
    }

    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getSpecialVehicleTypeIdx() {
        return specialVehicleTypeIdx;
    }

    public void setSpecialVehicleTypeIdx(String specialVehicleTypeIdx) {
        this.specialVehicleTypeIdx = specialVehicleTypeIdx;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public JSONArray getType() {
        return type;
    }

    public void setType(JSONArray type) {
        this.type = type;
    }

    public String getVehicleSub() {
        return vehicleSub;
    }

    public void setVehicleSub(String vehicleSub) {
        this.vehicleSub = vehicleSub;
    }

    public String getVehiclebrand() {
        return vehiclebrand;
    }

    public void setVehiclebrand(String vehiclebrand) {
        this.vehiclebrand = vehiclebrand;
    }
}
