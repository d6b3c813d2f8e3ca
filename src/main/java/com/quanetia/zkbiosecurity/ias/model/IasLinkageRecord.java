/*
 * JPA entity mapped to IAS_LINKAGE_RECORD that logs one linkage run as a snapshot of plain values.
 * These are the time, area id and name, device name and IP, event name, description, and input
 * code, name and point type. None of them is a relation, so a record keeps its values after the
 * device, area or linkage it describes changes. Setters return this, so a record can be filled in
 * one chain before it is saved.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "IAS_LINKAGE_RECORD")
public class IasLinkageRecord extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 联动时间
     */
    @Column(name = "LINKAGE_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date linkageTime;

    /**
     * 区域ID
     */
    @Column(name = "AUTH_AREA_ID", length = 50)
    private String authAreaId;

    /**
     * 区域名称
     */
    @Column(name = "AUTH_AREA_NAME", length = 100)
    private String authAreaName;

    /**
     * 设备名称
     */
    @Column(name = "DEVICE_NAME", length = 100)
    private String deviceName;

    /**
     * 设备IP
     */
    @Column(name = "DEVICE_IP", length = 30)
    private String deviceIp;

    /**
     * 事件名称
     */
    @Column(name = "EVENT_NAME")
    private String eventName;

    /**
     * 联动单元描述
     */
    @Column(name = "DESCRIPTION")
    private String description;



    /**
     * inputCode, inputName and inputPointType declare no length, so each maps with the JPA default
     * of 255 characters, the same as eventName and description.
     */
    @Column(name = "INPUT_CODE")
    private String inputCode;

    @Column(name = "INPUT_NAME")
    private String inputName;


    @Column(name = "INPUT_POINT_TYPE")
    private String inputPointType;
    /**
     * linkageTime is mapped as TIMESTAMP, so both the date and the time of day are kept. The
     * getter returns the stored mutable Date itself.
     */
    public Date getLinkageTime() {
        return linkageTime;
    }

    /**
     * authAreaId (up to 50 characters) and authAreaName (up to 100) are independent columns;
     * setting one does not fill the other.
     */
    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getEventName() {
        return eventName;
    }

    public String getDescription() {
        return description;
    }

    public IasLinkageRecord setLinkageTime(Date linkageTime) {
        this.linkageTime = linkageTime;
        return this;
    }

    public IasLinkageRecord setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public IasLinkageRecord setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public IasLinkageRecord setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    /**
     * deviceIp is limited to 30 characters; for example, a dotted IPv4 string, which is at most 15
     * characters, fits.
     */
    public IasLinkageRecord setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IasLinkageRecord setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public IasLinkageRecord setDescription(String description) {
        this.description = description;
        return this;
    }
    /**
     * The input fields follow the same pattern as the others: plain assignment with no validation,
     * and setters that return this.
     */
    public String getInputCode() {
        return inputCode;
    }

    public IasLinkageRecord setInputCode(String inputCode) {
        this.inputCode = inputCode;
        return this;
    }

    public String getInputName() {
        return inputName;
    }

    public IasLinkageRecord setInputName(String inputName) {
        this.inputName = inputName;
        return this;
    }
    /**
     * inputPointType is a free-form string; nothing here ties it to the inputType values stored on
     * IasLinkageIn.
     */
    public String getInputPointType() {
        return inputPointType;
    }

    public IasLinkageRecord setInputPointType(String inputPointType) {
        this.inputPointType = inputPointType;
        return this;
    }
}
