/*
 * JPA entity mapped to IAS_ALARM_RECORD that stores one alarm event as a snapshot. The point,
 * device, partition, area and output values are copied into plain columns rather than referenced
 * through relations, so a record keeps the values it was written with. It extends BaseModel and
 * declares no id field of its own. Setters return this, so a record can be filled in one chained
 * expression before it is saved.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The length attributes on the fields only bound string columns; on the Short and short fields
 * length has no effect, because JPA applies it to string-valued columns.
 */
@Entity
@Table(name = "IAS_ALARM_RECORD")
public class IasAlarmRecord extends BaseModel {

    /**
     * 发生时间
     */
    @Column(name = "ALARM_TIME")
    private Date alarmTime;

    /**
     * 防区名称
     */
    @Column(name = "POINT_NAME",length = 200)
    private String pointName;

    /**
     * 设备id
     */
    @Column(name = "DEVICE_ID",length = 50)
    private String deviceId;

    /**
     * 设备名称
     */
    @Column(name = "DEVICE_NAME",length = 50)
    private String deviceName;

    /**
     * 设备ip
     */
    @Column(name = "DEVICE_IP",length = 50)
    private String deviceIp;

    /**
     * 设备厂商
     */
    @Column(name = "DEVICE_MANUFACTURER")
    private Short deviceManufacturer;

    /**
     * 设备型号
     */
    @Column(name = "DEVICE_MODEL")
    private Short deviceModel;

    /**
     * 设备备注
     */
    @Column(name = "DEVICE_REMARK",length = 200)
    private String remark;

    /**
     * 区域名
     */
    @Column(name = "PARTITION_NAME",length = 200)
    private String partitionName;

    /**
     * 区域Id
     */
    @Column(name = "AREA_ID",length = 50)
    private String areaId;

    /**
     * 区域名称
     */
    @Column(name = "AREA_NAME",length = 100)
    private String areaName;

    /**
     * 输出口名称
     */
    @Column(name = "OUTPUT_NAME",length = 200)
    private String outputName;

    /**
     * 告警描述
     */
    @Column(name = "EVENT_DESCRIPTION",length = 200)
    private String eventDescription;

    /**
     * 告警类型
     */
    @Column(name = "EVENT_TYPE")
    private short type;

    /**
     * 事件类型Code
     */
    @Column(name = "TYPE_CODE",length = 100)
    private String typeCode;


    /**
     * Getters return the stored values directly. alarmTime is a mutable Date, so changing the
     * returned object changes this record's time.
     */
    public Date getAlarmTime() {
        return alarmTime;
    }

    public String getPointName() {
        return pointName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    /**
     * Manufacturer and model are Short codes here, while IasDevice keeps them as String, so
     * copying them from a device needs a conversion. For example, Short.valueOf("3") gives 3, and
     * non-numeric text throws NumberFormatException.
     */
    public Short getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public Short getDeviceModel() {
        return deviceModel;
    }

    public String getRemark() {
        return remark;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getOutputName() {
        return outputName;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    /**
     * type is a primitive short, so a record whose type was never set reads and persists as 0,
     * never null, unlike the Short fields.
     */
    public short getType() {
        return type;
    }

    public String getTypeCode() {
        return typeCode;
    }

    /**
     * Each setter assigns its argument and returns this, for example new
     * IasAlarmRecord().setAlarmTime(t).setDeviceName(n).setType(k). None of them validates, trims
     * or copies its argument.
     */
    public IasAlarmRecord setAlarmTime(Date alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public IasAlarmRecord setPointName(String pointName) {
        this.pointName = pointName;
        return this;
    }

    public IasAlarmRecord setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IasAlarmRecord setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IasAlarmRecord setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IasAlarmRecord setDeviceManufacturer(Short deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
        return this;
    }

    public IasAlarmRecord setDeviceModel(Short deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public IasAlarmRecord setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public IasAlarmRecord setPartitionName(String partitionName) {
        this.partitionName = partitionName;
        return this;
    }

    public IasAlarmRecord setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IasAlarmRecord setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IasAlarmRecord setOutputName(String outputName) {
        this.outputName = outputName;
        return this;
    }

    public IasAlarmRecord setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
        return this;
    }

    /**
     * Takes a primitive, so passing a null Short auto-unboxes and throws NullPointerException
     * before anything is assigned.
     */
    public IasAlarmRecord setType(short type) {
        this.type = type;
        return this;
    }

    /**
     * typeCode is a free-form string kept beside the numeric type; nothing in this class keeps the
     * two consistent.
     */
    public IasAlarmRecord setTypeCode(String typeCode) {
        this.typeCode = typeCode;
        return this;
    }

}
