/*
 * Holds one record of image references, an area, detected objects and temperature details as plain
 * mutable state, with each field behind a getter and setter pair that does no validation,
 * conversion or cross-field checking. Every temperature field, temperatureValue included, is kept
 * as a String. A reader that needs a number must parse the text itself, and nothing here keeps
 * temperatureUnit in step with temperatureValue.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class GeneralBusinessBean {
    private AreaBean areaBean;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getDetectObject(). A null or empty list is stored as given.
     */
    private List<DetectObjectBean> detectObject;
    private String panorama;
    private String snapshot;
    private String temAnomalyName;
    private String temperatureAlarmContion;
    private String temperaturePresetId;
    private String temperatureResult;
    private String temperatureUnit;
    /**
     * temperatureValue is text, so arithmetic needs a parse first. For example, Double.parseDouble
     * on an unset (null) value throws NullPointerException rather than returning a number.
     */
    private String temperatureValue;

    public AreaBean getAreaBean() {
        return areaBean;
    }

    public void setAreaBean(AreaBean areaBean) {
        this.areaBean = areaBean;
    }

    public List<DetectObjectBean> getDetectObject() {
        return detectObject;
    }

    public void setDetectObject(List<DetectObjectBean> detectObject) {
        this.detectObject = detectObject;
    }

    public String getPanorama() {
        return panorama;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public String getTemAnomalyName() {
        return temAnomalyName;
    }

    public void setTemAnomalyName(String temAnomalyName) {
        this.temAnomalyName = temAnomalyName;
    }

    public String getTemperatureAlarmContion() {
        return temperatureAlarmContion;
    }

    public void setTemperatureAlarmContion(String temperatureAlarmContion) {
        this.temperatureAlarmContion = temperatureAlarmContion;
    }

    public String getTemperaturePresetId() {
        return temperaturePresetId;
    }

    public void setTemperaturePresetId(String temperaturePresetId) {
        this.temperaturePresetId = temperaturePresetId;
    }

    public String getTemperatureResult() {
        return temperatureResult;
    }

    public void setTemperatureResult(String temperatureResult) {
        this.temperatureResult = temperatureResult;
    }

    public String getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public String getTemperatureValue() {
        return temperatureValue;
    }

    public void setTemperatureValue(String temperatureValue) {
        this.temperatureValue = temperatureValue;
    }
}
