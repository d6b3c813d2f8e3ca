/*
 * JPA entity for the SPACE table: one row per space, with its name, picture, status, capacity,
 * area id, address, a contact person's id, pin and phone, remark, retention time, disable reason,
 * email and zoom id. Facilities and devices are linked many-to-many through the
 * SPACE_SPACE_FACILITY and SPACE_SPACE_DEVICE join tables, each pairing SPACE_ID with FACILITY_ID
 * or DEVICE_ID; the join tables are declared here, so this side owns the links. Both lists start
 * empty and have no setters, so callers change links by editing them in place.
 */
package com.quanetia.zkbiosecurity.space.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * The table SPACE, with the columns that the space items read from it.
 */
@Entity
@Table(name = "SPACE")
public class Space extends BaseModel {

    /**
     * Serialization version; keeping it at 1 lets earlier serialized forms be read while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * String columns here are mapped with length 4000, which sizes the column when the schema is
     * generated from these mappings; nothing in this class trims or checks longer values.
     */
    @Column(name = "NAME", length = 4000)
    private String name;

    @Column(name = "PICTURE_PATH", length = 4000)
    private String picturePath;

    /**
     * Wrapper types such as Short and Integer let the column be null, and a missing value then
     * reads as null rather than 0.
     */
    @Column(name = "STATUS")
    private Short status;

    @Column(name = "CAPACITY")
    private Integer capacity;

    @Column(name = "AUTH_AREA_ID", length = 4000)
    private String authAreaId;

    @Column(name = "ADDRESS", length = 4000)
    private String address;

    /**
     * The person is held as plain id, pin and phone columns, not as a mapped relation, so this
     * mapping declares no foreign key to a person table.
     */
    @Column(name = "PERSON_ID", length = 4000)
    private String personId;

    @Column(name = "PERSON_PIN", length = 4000)
    private String personPin;

    @Column(name = "PERSON_TEL", length = 4000)
    private String personTel;

    /**
     * Boolean, so an unset flag stays null instead of reading as false.
     */
    @Column(name = "SMART_SPACE")
    private Boolean smartSpace;

    @Column(name = "REMARK", length = 4000)
    private String remark;

    @Column(name = "RETENTION_TIME")
    private Integer retentionTime;

    @Column(name = "DISABLE_REASON", length = 4000)
    private String disableReason;

    @Column(name = "EMAIL", length = 4000)
    private String email;

    @Column(name = "ZOOM_ID", length = 4000)
    private String zoomId;

    /** The facilities that the space has. */
    @ManyToMany
    @JoinTable(name = "SPACE_SPACE_FACILITY", joinColumns = @JoinColumn(name = "SPACE_ID"),
        inverseJoinColumns = @JoinColumn(name = "FACILITY_ID"))
    private List<SpaceFacility> facilityList = new ArrayList<>();

    /** The devices at the space's door. */
    @ManyToMany
    @JoinTable(name = "SPACE_SPACE_DEVICE", joinColumns = @JoinColumn(name = "SPACE_ID"),
        inverseJoinColumns = @JoinColumn(name = "DEVICE_ID"))
    private List<SpaceDevice> deviceList = new ArrayList<>();

    /**
     * Returns the mapped list itself, not a copy; adding or removing facilities here changes the
     * SPACE_SPACE_FACILITY rows when a managed entity is flushed.
     */
    public List<SpaceFacility> getFacilityList() {
        return facilityList;
    }

    /**
     * As with facilities, edits to this list become SPACE_SPACE_DEVICE rows when a managed entity
     * is flushed.
     */
    public List<SpaceDevice> getDeviceList() {
        return deviceList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public String getPersonTel() {
        return personTel;
    }

    public void setPersonTel(String personTel) {
        this.personTel = personTel;
    }

    public Boolean getSmartSpace() {
        return smartSpace;
    }

    public void setSmartSpace(Boolean smartSpace) {
        this.smartSpace = smartSpace;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getRetentionTime() {
        return retentionTime;
    }

    public void setRetentionTime(Integer retentionTime) {
        this.retentionTime = retentionTime;
    }

    public String getDisableReason() {
        return disableReason;
    }

    public void setDisableReason(String disableReason) {
        this.disableReason = disableReason;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getZoomId() {
        return zoomId;
    }

    public void setZoomId(String zoomId) {
        this.zoomId = zoomId;
    }
}
