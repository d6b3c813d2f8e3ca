/*
 * Serializable parameter bean for one device, extending BaseItem, with its id, IP, sensitivity
 * values, partition and point codes, high and low voltage pulse values, pulse period, alarm time
 * and arm type. Fields are boxed and stay null until set, and every setter returns this so that
 * several calls can be chained.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class IasDeviceParamsItem extends BaseItem implements Serializable{
    /** 设备ID */
    private String  id;
    /** ip地址 */
    private String  ip;
    /** 手动旁路 */
    private Integer alarmSens;
    private Integer sensitivity;
    /** 分区码 */
    private Integer partitionCode;
    /** 高压 */
    private Integer pulseHV;
    /** 低压 */
    private Integer pulseLV;
    /** bit[0,6]脉冲周期 bit[7]脉冲触发模式 */
    private Integer pulsePeriod;
    /** 报警时间 */
    private Integer alarmTime;
    /** 防区码 */
    private String pointCode;
    /** 布防类型 */
    private Integer armType;

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public Integer getAlarmSens() {
        return alarmSens;
    }

    public Integer getSensitivity() {
        return sensitivity;
    }

    public Integer getPartitionCode() {
        return partitionCode;
    }

    public Integer getPulseHV() {
        return pulseHV;
    }

    public Integer getPulseLV() {
        return pulseLV;
    }

    /**
     * The pulse period value packs two fields: bits 0 to 6 hold the period (0 to 127) and bit 7
     * holds the trigger mode. For example, 133 gives 133 & 0x7F = 5 for the period and (133 >> 7)
     * & 1 = 1 for the mode.
     */
    public Integer getPulsePeriod() {
        return pulsePeriod;
    }

    public Integer getAlarmTime() {
        return alarmTime;
    }

    /**
     * The point code is a String here but an Integer in IasDeviceCmdItem, so moving a value
     * between the two needs conversion.
     */
    public String getPointCode() {
        return pointCode;
    }

    public Integer getArmType() {
        return armType;
    }

    /**
     * Returning this allows chains such as new
     * IasDeviceParamsItem().setId(id).setIp(ip).setArmType(type).
     */
    public IasDeviceParamsItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasDeviceParamsItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IasDeviceParamsItem setAlarmSens(Integer alarmSens) {
        this.alarmSens = alarmSens;
        return this;
    }

    public IasDeviceParamsItem setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
        return this;
    }

    public IasDeviceParamsItem setPartitionCode(Integer partitionCode) {
        this.partitionCode = partitionCode;
        return this;
    }

    public IasDeviceParamsItem setPulseHV(Integer pulseHV) {
        this.pulseHV = pulseHV;
        return this;
    }

    public IasDeviceParamsItem setPulseLV(Integer pulseLV) {
        this.pulseLV = pulseLV;
        return this;
    }

    /**
     * Callers must pack both the period and the trigger-mode bit into this value themselves; no
     * masking or range check is done.
     */
    public IasDeviceParamsItem setPulsePeriod(Integer pulsePeriod) {
        this.pulsePeriod = pulsePeriod;
        return this;
    }

    public IasDeviceParamsItem setAlarmTime(Integer alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public IasDeviceParamsItem setPointCode(String pointCode) {
        this.pointCode = pointCode;
        return this;
    }

    public IasDeviceParamsItem setArmType(Integer armType) {
        this.armType = armType;
        return this;
    }
}
