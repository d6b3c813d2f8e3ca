/*
 * Stores one record of plate, vehicle appearance, occupant, group and match fields as plain
 * mutable state, each behind a getter and setter pair without validation. Most descriptive fields
 * are typed Object and keep whatever value a caller sets. The plate numbers, brand, class and
 * colour are String, and alarmMatch, leftTopX and leftTopY are int. An unset int reads 0 while an
 * unset reference reads null, which readers must keep apart when deciding whether a value was
 * supplied.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class HisVehicleBean {
    /**
     * alarmMatch is int, so a new instance reports 0 until set. The class gives 0 no special
     * treatment.
     */
    private int alarmMatch;
    private Object annualInspection;
    /**
     * blackPlateNo and plateNo are independent String fields, and nothing here keeps them equal or
     * consistent with each other.
     */
    private String blackPlateNo;
    private Object copilot;
    private Object copilotSafetyBelt;
    private Object copilotVisor;
    /**
     * The setter keeps the caller's list reference, so caller and bean share one list, and null is
     * stored as given.
     */
    private List<DetectObjectBean> detectObject;
    private Object driverSafetyBelt;
    private Object driverVisor;
    private Object drivingDirection;
    private Object groupId;
    private String groupImageId;
    private String groupName;
    /**
     * leftTopX and leftTopY are int while rightBtmX and rightBtmY are Object, so a fresh instance
     * returns 0, 0, null, null. Computing a width needs the second pair cast to a number first.
     */
    private int leftTopX;
    private int leftTopY;
    private Object pendant;
    /**
     * plateClass and plateColor are Object here but String in NonVehicleBean. Copying between the
     * two needs a conversion such as String.valueOf, which turns a null Object into the
     * four-letter text "null" rather than null.
     */
    private Object plateClass;
    private Object plateColor;
    private String plateNo;
    private Object recordId;
    private Object repositoryId;
    private Object rightBtmX;
    private Object rightBtmY;
    private Object src;
    private String suspectId;
    /**
     * targetId is Object here but String in HisFaceBean, so moving it between the two needs a cast
     * or conversion.
     */
    private Object targetId;
    private String taskId;
    private Object taskType;
    private Object vehicleAlarmType;
    /**
     * vehicleBrand, vehicleClass and vehicleColor are String, while vehicleStyles and
     * vehicleSubBrand are Object. Only the String ones can be compared with equals against text
     * without a type check.
     */
    private String vehicleBrand;
    private String vehicleClass;
    private String vehicleColor;
    private Object vehicleStyles;
    private Object vehicleSubBrand;

    public int getAlarmMatch() {
        return alarmMatch;
    }

    public void setAlarmMatch(int alarmMatch) {
        this.alarmMatch = alarmMatch;
    }

    public Object getAnnualInspection() {
        return annualInspection;
    }

    public void setAnnualInspection(Object annualInspection) {
        this.annualInspection = annualInspection;
    }

    public String getBlackPlateNo() {
        return blackPlateNo;
    }

    public void setBlackPlateNo(String blackPlateNo) {
        this.blackPlateNo = blackPlateNo;
    }

    public Object getCopilot() {
        return copilot;
    }

    public void setCopilot(Object copilot) {
        this.copilot = copilot;
    }

    public Object getCopilotSafetyBelt() {
        return copilotSafetyBelt;
    }

    public void setCopilotSafetyBelt(Object copilotSafetyBelt) {
        this.copilotSafetyBelt = copilotSafetyBelt;
    }

    public Object getCopilotVisor() {
        return copilotVisor;
    }

    public void setCopilotVisor(Object copilotVisor) {
        this.copilotVisor = copilotVisor;
    }

    public List<DetectObjectBean> getDetectObject() {
        return detectObject;
    }

    public void setDetectObject(List<DetectObjectBean> detectObject) {
        this.detectObject = detectObject;
    }

    public Object getDriverSafetyBelt() {
        return driverSafetyBelt;
    }

    public void setDriverSafetyBelt(Object driverSafetyBelt) {
        this.driverSafetyBelt = driverSafetyBelt;
    }

    public Object getDriverVisor() {
        return driverVisor;
    }

    public void setDriverVisor(Object driverVisor) {
        this.driverVisor = driverVisor;
    }

    public Object getDrivingDirection() {
        return drivingDirection;
    }

    public void setDrivingDirection(Object drivingDirection) {
        this.drivingDirection = drivingDirection;
    }

    public Object getGroupId() {
        return groupId;
    }

    public void setGroupId(Object groupId) {
        this.groupId = groupId;
    }

    public String getGroupImageId() {
        return groupImageId;
    }

    public void setGroupImageId(String groupImageId) {
        this.groupImageId = groupImageId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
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

    public Object getPendant() {
        return pendant;
    }

    public void setPendant(Object pendant) {
        this.pendant = pendant;
    }

    public Object getPlateClass() {
        return plateClass;
    }

    public void setPlateClass(Object plateClass) {
        this.plateClass = plateClass;
    }

    public Object getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(Object plateColor) {
        this.plateColor = plateColor;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public Object getRecordId() {
        return recordId;
    }

    public void setRecordId(Object recordId) {
        this.recordId = recordId;
    }

    public Object getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(Object repositoryId) {
        this.repositoryId = repositoryId;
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

    public Object getSrc() {
        return src;
    }

    public void setSrc(Object src) {
        this.src = src;
    }

    public String getSuspectId() {
        return suspectId;
    }

    public void setSuspectId(String suspectId) {
        this.suspectId = suspectId;
    }

    public Object getTargetId() {
        return targetId;
    }

    public void setTargetId(Object targetId) {
        this.targetId = targetId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Object getTaskType() {
        return taskType;
    }

    public void setTaskType(Object taskType) {
        this.taskType = taskType;
    }

    public Object getVehicleAlarmType() {
        return vehicleAlarmType;
    }

    public void setVehicleAlarmType(Object vehicleAlarmType) {
        this.vehicleAlarmType = vehicleAlarmType;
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

    public Object getVehicleStyles() {
        return vehicleStyles;
    }

    public void setVehicleStyles(Object vehicleStyles) {
        this.vehicleStyles = vehicleStyles;
    }

    public Object getVehicleSubBrand() {
        return vehicleSubBrand;
    }

    public void setVehicleSubBrand(Object vehicleSubBrand) {
        this.vehicleSubBrand = vehicleSubBrand;
    }
}
