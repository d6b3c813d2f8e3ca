/*
 * Describes one search hit. It records who was matched (pin, name), when (eventTime), where (area
 * and device, with a numeric deviceIndex), and which event it was. It also holds up to four image
 * references and two scores: similarity as text and faceRate as a nullable Float. It is a plain
 * bean with void setters, filled one field at a time by the search code and gathered into
 * SearchResult lists.
 */
package com.quanetia.zkbiosecurity.esdc.vo.search;

import java.util.Date;

/**
 * SearchResult.getFirst and getLast return a freshly built instance of this class when there are
 * no hits, so an item with every field unset is possible.
 */
public class SearchResultItem {

    /**
     * pin and name identify the matched person. Both can be null, for example on the empty item
     * returned when there are no hits.
     */
    private String pin;

    /**
     * eventTime is a Date and may be null; nothing in this class orders items by it.
     */
    private Date eventTime;

    private String areaName;

    /**
     * areaId and areaName are stored separately, and the class does not keep them consistent with
     * each other.
     */
    private String areaId;

    private String name;

    private String deviceName;

    /**
     * deviceId is text, while deviceIndex below is a primitive int that reads 0 when never set. An
     * unset index therefore looks the same as index 0.
     */
    private String deviceId;

    private int deviceIndex;

    /**
     * eventType, eventId, eventName and eventLevelVal are all free-form Strings; the class puts no
     * range on the level value.
     */
    private String eventType;

    private String eventId;

    /**
     * captureImage and captureImagePath are separate slots for the same capture, so one may be set
     * without the other.
     */
    private String captureImage;

    private String captureImagePath;

    /**
     * libFaceImage and panoramaImgUrl are held as plain Strings with no format check.
     */
    private String libFaceImage;

    private String panoramaImgUrl;

    /**
     * similarity is kept as text, while faceRate below is a nullable Float. The two scores are
     * stored independently and never derived from each other.
     */
    private String similarity;

    private String eventName;

    private String eventLevelVal;

    private Float faceRate;

    /**
     * objType is a free-form String with no fixed set of values here.
     */
    private String objType;

    /**
     * The setters return void, unlike the chaining setters of the device items, so each field must
     * be set in a separate statement.
     */
    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceIndex(int deviceIndex) {
        this.deviceIndex = deviceIndex;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setCaptureImage(String captureImage) {
        this.captureImage = captureImage;
    }

    public void setCaptureImagePath(String captureImagePath) {
        this.captureImagePath = captureImagePath;
    }

    public void setLibFaceImage(String libFaceImage) {
        this.libFaceImage = libFaceImage;
    }

    public void setPanoramaImgUrl(String panoramaImgUrl) {
        this.panoramaImgUrl = panoramaImgUrl;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventLevelVal(String eventLevelVal) {
        this.eventLevelVal = eventLevelVal;
    }

    public void setFaceRate(Float faceRate) {
        this.faceRate = faceRate;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    /**
     * Getters return fields unchanged, including null for any field never set.
     */
    public String getPin() {
        return pin;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getName() {
        return name;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceIndex() {
        return deviceIndex;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventId() {
        return eventId;
    }

    public String getCaptureImage() {
        return captureImage;
    }
    public String getCaptureImagePath() {
        return captureImagePath;
    }

    public String getLibFaceImage() {
        return libFaceImage;
    }

    public String getPanoramaImgUrl() {
        return panoramaImgUrl;
    }

    public String getSimilarity() {
        return similarity;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventLevelVal() {
        return eventLevelVal;
    }

    public Float getFaceRate() {
        return faceRate;
    }

    public String getObjType() {
        return objType;
    }

}
