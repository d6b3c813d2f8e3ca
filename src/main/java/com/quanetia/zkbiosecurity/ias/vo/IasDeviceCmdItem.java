/*
 * Mutable holder for one command aimed at a device: which device (by id and IP), which partition
 * and point, and the command code and type. Every field is a nullable boxed value with a plain
 * getter and setter.
 */
package com.quanetia.zkbiosecurity.ias.vo;

public class IasDeviceCmdItem {
    // 设备ID
    private String deviceId;
    /** 设备ip */
    private String  deviceIp;
    /** 分区码 */
    private Integer partitionCode;
    /** 防区码 */
    private Integer pointCode;
    /** 命令码 */
    private Integer cmdCode;
    /** 命令类型 */
    private Integer cmdType;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public Integer getPartitionCode() {
        return partitionCode;
    }

    public Integer getPointCode() {
        return pointCode;
    }

    public Integer getCmdCode() {
        return cmdCode;
    }

    public Integer getCmdType() {
        return cmdType;
    }

    /**
     * These setters return void, unlike the fluent setters of IasDeviceParamsItem, so calls on
     * this bean cannot be chained.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setPartitionCode(Integer partitionCode) {
        this.partitionCode = partitionCode;
    }

    public void setPointCode(Integer pointCode) {
        this.pointCode = pointCode;
    }

    public void setCmdCode(Integer cmdCode) {
        this.cmdCode = cmdCode;
    }

    public void setCmdType(Integer cmdType) {
        this.cmdType = cmdType;
    }
}
