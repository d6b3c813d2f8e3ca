/*
 * Carries one licence plate record as plain strings: its owner, name-list repository, validity
 * times and vehicle details. Every setter stores its argument unchanged and returns this, so a
 * record can be built in one chained expression and read back through the matching getters. No
 * value is checked, converted or defaulted.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null
 * until its setter runs.
 */
public class IvsVehiclePlateItem {
    //车辆类型
    private String carType;
    //结束时间
    private String endTime;
    //车牌号码，例如粤B88888
    private String lpn;
    //车牌所属人id
    private String ownerId;
    //车牌所属人名字
    private String ownerName;
    //车牌颜色
    private String plateColor;
    //车牌id，建议填写lpn（车牌号码）
    private String plateId;
    //车牌来源
    private String plateUse;
    //车辆所属名单库id
    private String repositoryId;
    //开始时间
    private String startTime;
    //车辆品牌
    private String vehicleBrand;
    //车辆颜色
    private String vehicleColor;
    //车辆子品牌
    private String vehicleSub;
    //车辆生产年份
    private String vehicleYear;


    /**
     * Returns this instead of void so calls can chain, for example new
     * IvsVehiclePlateItem().setLpn(x).setPlateId(x). The java.beans Introspector does not treat
     * such non-void methods as property setters.
     */
    public IvsVehiclePlateItem setCarType(String carType) {
        this.carType = carType;
        return this;
    }

    public IvsVehiclePlateItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public IvsVehiclePlateItem setLpn(String lpn) {
        this.lpn = lpn;
        return this;
    }

    public IvsVehiclePlateItem setOwnerId(String ownerId) {
        this.ownerId = ownerId;
        return this;
    }

    public IvsVehiclePlateItem setOwnerName(String ownerName) {
        this.ownerName = ownerName;
        return this;
    }

    public IvsVehiclePlateItem setPlateColor(String plateColor) {
        this.plateColor = plateColor;
        return this;
    }

    /**
     * plateId is not derived from lpn here; to follow the suggestion on the field, pass the same
     * value to both setters.
     */
    public IvsVehiclePlateItem setPlateId(String plateId) {
        this.plateId = plateId;
        return this;
    }

    public IvsVehiclePlateItem setPlateUse(String plateUse) {
        this.plateUse = plateUse;
        return this;
    }

    public IvsVehiclePlateItem setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
        return this;
    }

    /**
     * Start and end times are kept exactly as given, with no parsing and no check that the start
     * comes before the end.
     */
    public IvsVehiclePlateItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsVehiclePlateItem setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
        return this;
    }

    public IvsVehiclePlateItem setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
        return this;
    }

    public IvsVehiclePlateItem setVehicleSub(String vehicleSub) {
        this.vehicleSub = vehicleSub;
        return this;
    }

    public IvsVehiclePlateItem setVehicleYear(String vehicleYear) {
        this.vehicleYear = vehicleYear;
        return this;
    }

    /**
     * Each getter returns the stored reference directly, so it yields null for any field whose
     * setter was never called.
     */
    public String getCarType() {
        return carType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLpn() {
        return lpn;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getPlateId() {
        return plateId;
    }

    public String getPlateUse() {
        return plateUse;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getVehicleSub() {
        return vehicleSub;
    }

    /**
     * vehicleYear is text like the other fields, so a year such as 2020 must be passed as the
     * string "2020".
     */
    public String getVehicleYear() {
        return vehicleYear;
    }

}
