/*
 * Holds one captured object from a search: background and object image strings, a channel code, a
 * time span as start and end strings, vehicle fields and a bounding box. Setters store references
 * as given, any reference field may be null, and nothing checks that startTime comes before
 * endTime. The box uses the same mixed typing as FaceSearchRespond.FaceInfo: int top-left corner
 * and Object bottom-right corner.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class SnapObjectRespond {
    private String backgroundImage;
    private String carBrand;
    private String carColor;
    private String carSubBrand;
    private String carType;
    private String channelCode;
    /**
     * Times are plain Strings and nothing here parses them; comparing them as text gives time
     * order only when both use one fixed-width format that runs from year down to second.
     */
    private String endTime;
    private String imageId;
    /**
     * leftTopX and leftTopY are primitive int, so an unset corner reads 0, indistinguishable from
     * a real 0.
     */
    private int leftTopX;
    private int leftTopY;
    private String objectImage;
    private String plateNo;
    /**
     * Typed Object, so it may hold an Integer, a String or null, whatever the setter was given;
     * check its type before using it as a number.
     */
    private Object rightBtmX;
    private Object rightBtmY;
    private String startTime;
    /**
     * An Integer, so it stays null when never set; unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer type;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarSubBrand() {
        return carSubBrand;
    }

    public void setCarSubBrand(String carSubBrand) {
        this.carSubBrand = carSubBrand;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public int getLeftTopX() {
        return leftTopX;
    }

    public void setLeftTopX(int leftTopX) {
        this.leftTopX = leftTopX;
    }

    public int getLeftTopY() {
        return leftTopY;
    }

    public void setLeftTopY(int leftTopY) {
        this.leftTopY = leftTopY;
    }

    public String getObjectImage() {
        return objectImage;
    }

    public void setObjectImage(String objectImage) {
        this.objectImage = objectImage;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public Object getRightBtmX() {
        return rightBtmX;
    }

    public void setRightBtmX(Object rightBtmX) {
        this.rightBtmX = rightBtmX;
    }

    public Object getRightBtmY() {
        return rightBtmY;
    }

    public void setRightBtmY(Object rightBtmY) {
        this.rightBtmY = rightBtmY;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
