/*
 * Maps one conference room to OFFICE_CONFEREN_ROOM: its name, capacity, equipment, linked device
 * and area ids, sharing and repair flags, retention period and remark. Getters come first,
 * followed by setters that return the entity. Neither checks values, so the only limits are those
 * of the columns.
 */
package com.quanetia.zkbiosecurity.office.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 会议管理-会议室表
 */
@Entity
@Table(name = "OFFICE_CONFEREN_ROOM")
public class OfficeConferenRoom extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The name is required and limited to 50 characters in the mapped column, the same limit as
     * the equipment text.
     */
    @Column(name = "NAME", length = 50, nullable = false)
    private String name;

    @Column(name = "CAPACITY")
    private Integer capacity;

    @Column(name = "EQUIPMENT", length = 50)
    private String equipment;

    /**
     * Device ids are held as text of up to 1000 characters rather than as associations, so nothing
     * in the mapping ties them to device rows.
     */
    @Column(name = "ACC_DEVICE_ID", length = 1000)
    private String accDeviceId;

    @Column(name = "INS_DEVICE_ID", length = 1000)
    private String insDeviceId;

    @Column(name = "AREA_ID", length = 255)
    private String areaId;

    /**
     * Share mark and repair status are nullable Integer codes whose values are not defined in this
     * class.
     */
    @Column(name = "SHARE_MARK")
    private Integer shareMark;

    @Column(name = "REPAIRS_STATUS")
    private Integer repairsStatus;

    /**
     * The retention period is kept as a String with the default 255-character limit, and its
     * format is not parsed here.
     */
    @Column(name = "RETAIN_PERIOD")
    private String retainPeriod;

    @Column(name = "REMARK")
    @Lob
    private String remark;

    public String getName() {
        return name;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public String getEquipment() {
        return equipment;
    }

    public String getAccDeviceId() {
        return accDeviceId;
    }

    public String getInsDeviceId() {
        return insDeviceId;
    }

    public String getAreaId() {
        return areaId;
    }

    public Integer getShareMark() {
        return shareMark;
    }

    public Integer getRepairsStatus() {
        return repairsStatus;
    }

    public String getRetainPeriod() {
        return retainPeriod;
    }

    public String getRemark() {
        return remark;
    }

    /**
     *会议室名称
    */
    public OfficeConferenRoom setName(String name){
        this.name=name;
        return this;
    }

    /**
     * 会议室容量
    */
    public OfficeConferenRoom setCapacity(Integer capacity) {
        this.capacity = capacity;
        return this;
    }

    public OfficeConferenRoom setEquipment(String equipment) {
        this.equipment = equipment;
        return this;
    }

    public OfficeConferenRoom setAccDeviceId(String accDeviceId) {
        this.accDeviceId = accDeviceId;
        return this;
    }

    public OfficeConferenRoom setInsDeviceId(String insDeviceId) {
        this.insDeviceId = insDeviceId;
        return this;
    }

    public OfficeConferenRoom setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public OfficeConferenRoom setShareMark(Integer shareMark) {
        this.shareMark = shareMark;
        return this;
    }

    public OfficeConferenRoom setRepairsStatus(Integer repairsStatus) {
        this.repairsStatus = repairsStatus;
        return this;
    }

    public OfficeConferenRoom setRetainPeriod(String retainPeriod) {
        this.retainPeriod = retainPeriod;
        return this;
    }

    public OfficeConferenRoom setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
