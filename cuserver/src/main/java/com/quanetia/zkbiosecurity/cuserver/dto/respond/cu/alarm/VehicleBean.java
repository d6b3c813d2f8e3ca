/*
 * Holds one detected vehicle's recognition result for an alarm. It keeps box coordinates, vehicle
 * and plate attributes as strings, several image strings, a group reference, a plate match result
 * and the detected object list. Every accessor only reads or assigns its field, with no checks or
 * conversion, so no call order is needed. groupType is the only field that does not start at null
 * or zero: it is "2" from construction.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import java.util.List;

public class VehicleBean {
    private int leftTopX;//车在检测框中位置
    /**
     * Together with leftTopX, these four ints give the top-left and bottom-right corners. Width is
     * rightBtmX − leftTopX and height is rightBtmY − leftTopY; for example, 300 − 100 = 200.
     */
    private int leftTopY;
    private int rightBtmX;
    private int rightBtmY;
    private String vehicleBrand;//车辆品牌
    private String vehicleClass;//大类车型
    private String vehicleColor;//机动车颜色
    private String vehicleModel;// 机动车型号
    private String drivingDirection;// 机动车行驶方向
    private String vehicleStyles;//车辆类型
    /**
     * hasPlate is a String rather than a boolean, so it carries whatever text the source supplies
     * and defaults to null.
     */
    private String hasPlate;//是否有牌照
    private String plateNo;//车牌号
    private String plateColor;//车牌颜色
    private String plateClass;//车牌品类
    /**
     * targetId is kept as text and is never parsed here.
     */
    private String targetId;
    private String snapshot;//抓拍小图
    private String plateSnapShot;//抓拍车牌照片
    private String panorama;//抓拍大图
    private String matchedImage;//黑名单小图
    /**
     * groupId and groupName default to null while groupType already holds "2", so a fresh bean
     * reports a group type even when no group is set.
     */
    private String groupId;
    private String groupName;
    /**
     * The "2" is assigned at construction, so a JSON mapper that never sees groupType leaves it in
     * place. An explicit null or another value through setGroupType replaces it.
     */
    private String groupType = "2";
    /**
     * Defaults to 0 like every int here, so an unset result reads the same as a reported 0.
     */
    private int alarmMatch;//车牌比对结果
    private String blackPlateNo;//黑名单车牌号码
    /**
     * Null, not empty, until setDetectObject runs.
     */
    private List<DetectObjectBean> detectObject;

    public int getLeftTopX() {
        return leftTopX;
    }

    public int getLeftTopY() {
        return leftTopY;
    }

    public int getRightBtmX() {
        return rightBtmX;
    }

    public int getRightBtmY() {
        return rightBtmY;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getDrivingDirection() {
        return drivingDirection;
    }

    public String getVehicleStyles() {
        return vehicleStyles;
    }

    public String getHasPlate() {
        return hasPlate;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getPlateClass() {
        return plateClass;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public String getPlateSnapShot() {
        return plateSnapShot;
    }

    public String getPanorama() {
        return panorama;
    }

    public String getMatchedImage() {
        return matchedImage;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns "2" unless setGroupType has been called.
     */
    public String getGroupType() {
        return groupType;
    }

    public int getAlarmMatch() {
        return alarmMatch;
    }

    public String getBlackPlateNo() {
        return blackPlateNo;
    }

    public List<DetectObjectBean> getDetectObject() {
        return detectObject;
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

    public void setDrivingDirection(String drivingDirection) {
        this.drivingDirection = drivingDirection;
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
     * Accepts any value, including null, and nothing here restores the "2" default afterwards.
     */
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setAlarmMatch(int alarmMatch) {
        this.alarmMatch = alarmMatch;
    }

    public void setBlackPlateNo(String blackPlateNo) {
        this.blackPlateNo = blackPlateNo;
    }

    /**
     * Stores the caller's list reference itself, so edits to that list show through
     * getDetectObject.
     */
    public void setDetectObject(List<DetectObjectBean> detectObject) {
        this.detectObject = detectObject;
    }
}
