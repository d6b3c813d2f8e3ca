/*
 * Maps one row of SPACE_DEVICE: a device's name, serial number, network address and port, model,
 * firmware and the id of its area. All of these are plain columns with no JPA relations.
 */
package com.quanetia.zkbiosecurity.space.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The table SPACE_DEVICE, with the columns that the space items read from it.
 */
@Entity
@Table(name = "SPACE_DEVICE")
public class SpaceDevice extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "DEVICE_NAME", length = 4000)
    private String deviceName;

    /**
     * The serial number is what device reports reaching the space module are matched by, through
     * the device service's lookup by serial number.
     */
    @Column(name = "SN", length = 4000)
    private String sn;

    /**
     * Kept as text of up to 4000 characters; nothing here checks its format.
     */
    @Column(name = "IP_ADDRESS", length = 4000)
    private String ipAddress;

    @Column(name = "DEVICE_MODEL", length = 4000)
    private String deviceModel;

    @Column(name = "FW_VERSION", length = 4000)
    private String fwVersion;

    /**
     * An Integer, so a device with no port recorded keeps null here rather than zero.
     */
    @Column(name = "COMM_PORT")
    private Integer commPort;

    /**
     * Only the area's id as text; JPA does not load or check the area it names.
     */
    @Column(name = "AUTH_AREA_ID", length = 4000)
    private String authAreaId;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public Integer getCommPort() {
        return commPort;
    }

    public void setCommPort(Integer commPort) {
        this.commPort = commPort;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }
}
