/*
 * Holds the attributes of one vehicle search record as a mutable bean in which each getter and
 * setter only reads or writes its matching private field, with no validation. bottom and right are
 * int and read 0 until set, while left and top are Integer and may be null. The plate, brand,
 * color and type details are Strings, and the remaining attributes are untyped Object values that
 * a reader must cast.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.bean.alramSearch;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VehicleSearchBean {
    /**
     * Object fields like this one accept any value; a wrong cast by a reader fails only there,
     * with ClassCastException.
     */
    private Object annualInspection;
    /**
     * bottom is int and defaults to 0, unlike left and top, which are Integer and default to null.
     */
    private int bottom;
    /**
     * color, plateNo, type and vehicleBrand are Strings and stay null until set.
     */
    private String color;
    private Object copilot;
    private Object copilotSafetyBelt;
    private Object copilotVisor;
    private Object driverSafetyBelt;
    private Object driverVisor;
    private Object drivingDirection;
    /**
     * A null left throws NullPointerException if it is unboxed into an int.
     */
    private Integer left;
    private Object pendant;
    /**
     * plateColor and plateType are Object, while plateNo beside them is a String.
     */
    private Object plateColor;
    private String plateNo;
    private Object plateType;
    /**
     * recordId is an Object, unlike repositoryId and targetId below, which are Strings.
     */
    private Object recordId;
    /**
     * repositoryId is a String here, as in FaceSearchBean, but an Object in BehaviorSearchBean.
     */
    private String repositoryId;
    private int right;
    private Object src;
    private String targetId;
    private Object taskType;
    /**
     * top is Integer and may be null, while the opposite edge bottom is int.
     */
    private Integer top;
    private String type;
    private Object vehicleAlarmType;
    private String vehicleBrand;
    private Object vehicleStyles;
    private Object vehicleSubBrand;

    public Object getAnnualInspection() {
        return annualInspection;
    }

    public void setAnnualInspection(Object annualInspection) {
        this.annualInspection = annualInspection;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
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

    public Integer getLeft() {
        return left;
    }

    public void setLeft(Integer left) {
        this.left = left;
    }

    public Object getPendant() {
        return pendant;
    }

    public void setPendant(Object pendant) {
        this.pendant = pendant;
    }

    public Object getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(Object plateColor) {
        this.plateColor = plateColor;
    }

    /**
     * Returns the stored String as is; it is null until set.
     */
    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public Object getPlateType() {
        return plateType;
    }

    public void setPlateType(Object plateType) {
        this.plateType = plateType;
    }

    public Object getRecordId() {
        return recordId;
    }

    public void setRecordId(Object recordId) {
        this.recordId = recordId;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    /**
     * Returns 0 when right was never set.
     */
    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public Object getSrc() {
        return src;
    }

    public void setSrc(Object src) {
        this.src = src;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public Object getTaskType() {
        return taskType;
    }

    public void setTaskType(Object taskType) {
        this.taskType = taskType;
    }

    /**
     * Check for null before unboxing the returned top.
     */
    public Integer getTop() {
        return top;
    }

    public void setTop(Integer top) {
        this.top = top;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns whatever object was stored, uncast and unconverted.
     */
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

    public Object getVehicleStyles() {
        return vehicleStyles;
    }

    public void setVehicleStyles(Object vehicleStyles) {
        this.vehicleStyles = vehicleStyles;
    }

    public Object getVehicleSubBrand() {
        return vehicleSubBrand;
    }

    /**
     * Stores the given value as is, with no check of its type.
     */
    public void setVehicleSubBrand(Object vehicleSubBrand) {
        this.vehicleSubBrand = vehicleSubBrand;
    }
}
