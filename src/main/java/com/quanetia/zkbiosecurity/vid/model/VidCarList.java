/*
 * Maps one vehicle record to VID_CAR_LIST, tied by a required many-to-one link to a VidCarGroup.
 * It holds a plate, owner details, plate and body colours, type, brand, year, a photo path and
 * source markers. The car is the owning side of that link, so its CAR_GROUPID column is written
 * from vidCarGroup, and the group's list is only a read view. Setters return the record so they
 * can be chained.
 */
package com.quanetia.zkbiosecurity.vid.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "VID_CAR_LIST")
public class VidCarList implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The key is assigned by the application: with no generator declared, setId must be called
     * before persisting, and the column allows 50 characters.
     */
    @Id
    @Column(name = "ID", length = 50, nullable = false)
    public String id;

    /**
     * The join column is NOT NULL, so flushing a car whose vidCarGroup is null fails at the
     * database; set the group before saving. Updating VidCarGroup.vidCarLists alone does not
     * change this column.
     */
    @ManyToOne
    @JoinColumn(name = "CAR_GROUPID", nullable = false)
    private VidCarGroup vidCarGroup;

    /**
     * The column is declared NOT NULL with length 30. The setter does no checking, so these limits
     * apply only at the database.
     */
    @Column(name = "LICENSE", length = 30, nullable = false)
    private String license;
    @Column(name = "MASTER_NAME", length = 30)
    private String masterName;
    @Column(name = "MASTER_ID_CARD", length = 50)
    private String masterIdCard;
    @Column(name = "LICENSE_COLOR", length = 10)
    private String licenseColor;
    @Column(name = "VEHICLE_COLOR", length = 10)
    private String vehicleColor;
    @Column(name = "LICENSE_TYPE", length = 30)
    private String licenseType;
    @Column(name = "CAR_TYPE", length = 30)
    private String carType;
    @Column(name = "CAR_BRAND", length = 30)
    private String carBrand;
    @Column(name = "CAR_YEAR", length = 30)
    private String carYear;
    /**
     * Only the path string is stored, up to 200 characters; the photo itself is not held in this
     * row.
     */
    @Column(name = "PHOTO_PATH", length = 200)
    private String photoPath;
    @Column(name = "REMARK", length = 50)
    private String remark;
    /**
     * An Integer wrapper, so an unset source is null; the codes it may hold are not defined in
     * this class.
     */
    @Column(name = "SOURCE")
    private Integer source;
    /**
     * These three columns declare no length, so JPA's default string length of 255 applies to
     * them.
     */
    @Column(name = "PARK_ID")
    private String parkId;
    @Column(name = "IVS_PLATE_ID")
    private String ivsPlateId;
    @Column(name = "LINK_EVENT_CAR_ID")
    private String linkEventCarId;

    public String getId() {
        return id;
    }

    public VidCarGroup getVidCarGroup() {
        return vidCarGroup;
    }

    public String getLicense() {
        return license;
    }

    public String getMasterName() {
        return masterName;
    }

    public String getMasterIdCard() {
        return masterIdCard;
    }

    public String getLicenseColor() {
        return licenseColor;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarYear() {
        return carYear;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSource() {
        return source;
    }

    public String getParkId() {
        return parkId;
    }

    public String getIvsPlateId() {
        return ivsPlateId;
    }

    public String getLinkEventCarId() {
        return linkEventCarId;
    }

    public VidCarList setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Sets only this side; it does not add the car to the group's vidCarLists, so a group already
     * loaded in memory stays stale until it is reloaded or updated by the caller.
     */
    public VidCarList setVidCarGroup(VidCarGroup vidCarGroup) {
        this.vidCarGroup = vidCarGroup;
        return this;
    }

    public VidCarList setLicense(String license) {
        this.license = license;
        return this;
    }

    public VidCarList setMasterName(String masterName) {
        this.masterName = masterName;
        return this;
    }

    public VidCarList setMasterIdCard(String masterIdCard) {
        this.masterIdCard = masterIdCard;
        return this;
    }

    public VidCarList setLicenseColor(String licenseColor) {
        this.licenseColor = licenseColor;
        return this;
    }

    public VidCarList setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
        return this;
    }

    public VidCarList setLicenseType(String licenseType) {
        this.licenseType = licenseType;
        return this;
    }

    public VidCarList setCarType(String carType) {
        this.carType = carType;
        return this;
    }

    public VidCarList setCarBrand(String carBrand) {
        this.carBrand = carBrand;
        return this;
    }

    public VidCarList setCarYear(String carYear) {
        this.carYear = carYear;
        return this;
    }

    public VidCarList setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public VidCarList setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public VidCarList setSource(Integer source) {
        this.source = source;
        return this;
    }

    public VidCarList setParkId(String parkId) {
        this.parkId = parkId;
        return this;
    }

    public VidCarList setIvsPlateId(String ivsPlateId) {
        this.ivsPlateId = ivsPlateId;
        return this;
    }

    public VidCarList setLinkEventCarId(String linkEventCarId) {
        this.linkEventCarId = linkEventCarId;
        return this;
    }
}
