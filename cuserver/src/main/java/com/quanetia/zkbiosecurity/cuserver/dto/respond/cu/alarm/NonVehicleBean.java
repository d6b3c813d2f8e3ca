/*
 * Holds one non-vehicle record of image references, plate text, appearance attributes and rider
 * count, all as mutable state behind getter and setter pairs with no checks between fields.
 * Attribute codes such as helmet, overload and sunShade are int and read 0 until set. The
 * coordinate fields are Integer and read null. Unset coordinates can therefore be detected, but
 * unset attributes cannot be told from a real 0.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class NonVehicleBean {
    /**
     * bicycleHeadLightShape, bicycleTricycle and carryGoods are int, so each reads 0 until set,
     * and no range is enforced on what a caller stores.
     */
    private int bicycleHeadLightShape;
    private int bicycleTricycle;
    private int carryGoods;
    /**
     * The setter keeps the caller's list reference, so changes to that list later show through
     * getDetectObject().
     */
    private List<DetectObjectBean> detectObject;
    /**
     * hasPlate is a String rather than a boolean, so readers compare text. Nothing keeps it
     * consistent with whether plateNo is filled.
     */
    private String hasPlate;
    private int helmet;
    private int helmetColor;
    /**
     * All four coordinates are Integer here, unlike HisFaceBean and HisVehicleBean where the
     * bottom-right pair is Object. Assigning getLeftTopX() to an int unboxes it and throws
     * NullPointerException when it was never set.
     */
    private Integer leftTopX;
    private Integer leftTopY;
    private int overload;
    private String panorama;
    private String plateClass;
    private String plateColor;
    private String plateNo;
    /**
     * riderManNum is int, so it reads 0 until set and accepts negative values unchecked.
     */
    private int riderManNum;
    private Integer rightBtmX;
    private Integer rightBtmY;
    /**
     * snapshot and panorama are separate String fields, and neither is required or checked by the
     * setter.
     */
    private String snapshot;
    private int subBicycleTricycle;
    private int sunShade;
    private int sunShadeColor;
    private String vehicleBrand;
    private String vehicleClass;
    private String vehicleColor;
    private String vehicleModel;
    /**
     * vehicleStyles is a String here, while HisVehicleBean types its vehicleStyles as Object.
     */
    private String vehicleStyles;

    public int getBicycleHeadLightShape() {
        return bicycleHeadLightShape;
    }

    public void setBicycleHeadLightShape(int bicycleHeadLightShape) {
        this.bicycleHeadLightShape = bicycleHeadLightShape;
    }

    public int getBicycleTricycle() {
        return bicycleTricycle;
    }

    public void setBicycleTricycle(int bicycleTricycle) {
        this.bicycleTricycle = bicycleTricycle;
    }

    public int getCarryGoods() {
        return carryGoods;
    }

    public void setCarryGoods(int carryGoods) {
        this.carryGoods = carryGoods;
    }

    public List<DetectObjectBean> getDetectObject() {
        return detectObject;
    }

    public void setDetectObject(List<DetectObjectBean> detectObject) {
        this.detectObject = detectObject;
    }

    public String getHasPlate() {
        return hasPlate;
    }

    public void setHasPlate(String hasPlate) {
        this.hasPlate = hasPlate;
    }

    public int getHelmet() {
        return helmet;
    }

    public void setHelmet(int helmet) {
        this.helmet = helmet;
    }

    public int getHelmetColor() {
        return helmetColor;
    }

    public void setHelmetColor(int helmetColor) {
        this.helmetColor = helmetColor;
    }

    public Integer getLeftTopX() {
        return leftTopX;
    }

    public void setLeftTopX(Integer leftTopX) {
        this.leftTopX = leftTopX;
    }

    public Integer getLeftTopY() {
        return leftTopY;
    }

    public void setLeftTopY(Integer leftTopY) {
        this.leftTopY = leftTopY;
    }

    public int getOverload() {
        return overload;
    }

    public void setOverload(int overload) {
        this.overload = overload;
    }

    public String getPanorama() {
        return panorama;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    public String getPlateClass() {
        return plateClass;
    }

    public void setPlateClass(String plateClass) {
        this.plateClass = plateClass;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public int getRiderManNum() {
        return riderManNum;
    }

    public void setRiderManNum(int riderManNum) {
        this.riderManNum = riderManNum;
    }

    public Integer getRightBtmX() {
        return rightBtmX;
    }

    public void setRightBtmX(Integer rightBtmX) {
        this.rightBtmX = rightBtmX;
    }

    public Integer getRightBtmY() {
        return rightBtmY;
    }

    public void setRightBtmY(Integer rightBtmY) {
        this.rightBtmY = rightBtmY;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public int getSubBicycleTricycle() {
        return subBicycleTricycle;
    }

    public void setSubBicycleTricycle(int subBicycleTricycle) {
        this.subBicycleTricycle = subBicycleTricycle;
    }

    public int getSunShade() {
        return sunShade;
    }

    public void setSunShade(int sunShade) {
        this.sunShade = sunShade;
    }

    public int getSunShadeColor() {
        return sunShadeColor;
    }

    public void setSunShadeColor(int sunShadeColor) {
        this.sunShadeColor = sunShadeColor;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleStyles() {
        return vehicleStyles;
    }

    public void setVehicleStyles(String vehicleStyles) {
        this.vehicleStyles = vehicleStyles;
    }
}
