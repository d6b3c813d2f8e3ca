/*
 * Mutable holder for one vehicle record. It carries an integer box given by two corner points,
 * text fields for vehicle and plate details, several strings named after snapshots and images,
 * group fields and alarm fields. Every field has a plain getter and setter that store values
 * unchecked. The only field with a non-null default is groupType, which starts as "2".
 */
package com.quanetia.zkbiosecurity.esdc.vo;

public class EsdcVehicleInfoItem {
    /**
     * The box is given as left-top and right-bottom corners. As primitive ints, the four values
     * read as 0 until set. Nothing checks that the right-bottom corner lies past the left-top one.
     */
    private int leftTopX;
    private int leftTopY;
    private int rightBtmX;
    private int rightBtmY;
    private String vehicleBrand;
    private String vehicleClass;
    private String vehicleColor;
    private String vehicleModel;
    private String vehicleStyles;
    /**
     * hasPlate is text, not a boolean, so it holds whatever string is set and null when unset. Any
     * test on it must compare strings.
     */
    private String hasPlate;
    private String plateNo;
    private String plateColor;
    private String plateClass;
    private String targetId;
    private String snapshot;
    /**
     * The property is spelled plateSnapShot with a capital S, unlike snapshot, so name-based bean
     * mapping treats the two spellings as distinct keys.
     */
    private String plateSnapShot;
    private String panorama;
    private String matchedImage;

    /**
     * groupId and groupName start as null, so a fresh instance can carry a group type with no id
     * or name.
     */
    private String groupId;
    private String groupName;
    /**
     * Each new instance reports groupType "2" until setGroupType replaces it. Passing null to the
     * setter clears this default.
     */
    private String groupType = "2";

    /**
     * Both alarm fields are plain strings that start null. The class itself never compares
     * blackPlateNo with plateNo.
     */
    private String alarmMatch;
    private String blackPlateNo;

    public int getLeftTopX() {
        return this.leftTopX;
    }

    public int getLeftTopY() {
        return this.leftTopY;
    }

    public int getRightBtmX() {
        return this.rightBtmX;
    }

    public int getRightBtmY() {
        return this.rightBtmY;
    }

    public String getVehicleBrand() {
        return this.vehicleBrand;
    }

    public String getVehicleClass() {
        return this.vehicleClass;
    }

    public String getVehicleColor() {
        return this.vehicleColor;
    }

    public String getVehicleModel() {
        return this.vehicleModel;
    }

    public String getVehicleStyles() {
        return this.vehicleStyles;
    }

    public String getHasPlate() {
        return this.hasPlate;
    }

    public String getPlateNo() {
        return this.plateNo;
    }

    public String getPlateColor() {
        return this.plateColor;
    }

    public String getPlateClass() {
        return this.plateClass;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public String getSnapshot() {
        return this.snapshot;
    }

    public String getPlateSnapShot() {
        return this.plateSnapShot;
    }

    public String getPanorama() {
        return this.panorama;
    }

    public String getMatchedImage() {
        return this.matchedImage;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getGroupType() {
        return this.groupType;
    }

    public String getAlarmMatch() {
        return this.alarmMatch;
    }

    public String getBlackPlateNo() {
        return this.blackPlateNo;
    }

    public void setLeftTopX(int leftTopX) {
        this.leftTopX = leftTopX;
    }

    public void setLeftTopY(int leftTopY) {
        this.leftTopY = leftTopY;
    }

    public void setRightBtmX(int rightBtmX) {
        this.rightBtmX = rightBtmX;
    }

    public void setRightBtmY(int rightBtmY) {
        this.rightBtmY = rightBtmY;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleStyles(String vehicleStyles) {
        this.vehicleStyles = vehicleStyles;
    }

    public void setHasPlate(String hasPlate) {
        this.hasPlate = hasPlate;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateClass(String plateClass) {
        this.plateClass = plateClass;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public void setPlateSnapShot(String plateSnapShot) {
        this.plateSnapShot = plateSnapShot;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    public void setMatchedImage(String matchedImage) {
        this.matchedImage = matchedImage;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Overwrites the "2" default unconditionally, including with null or an empty string.
     */
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setAlarmMatch(String alarmMatch) {
        this.alarmMatch = alarmMatch;
    }

    public void setBlackPlateNo(String blackPlateNo) {
        this.blackPlateNo = blackPlateNo;
    }

}
