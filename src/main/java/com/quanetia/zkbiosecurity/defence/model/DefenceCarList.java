/*
 * JPA entity for DEFENCE_CAR_LIST: one vehicle identified by its plate, linked to a person through
 * two separate id columns, plus descriptive attributes and a photo path. Lombok @Getter supplies
 * the readers, and every setter returns this so a row can be built as one chain, e.g. new
 * DefenceCarList().setLicense(plate).setCarType(type). Among these columns only LICENSE is
 * declared NOT NULL, so every other field may stay null when saved.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;

@Getter
@Entity
@Table(name = "DEFENCE_CAR_LIST")
public class DefenceCarList extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 车牌号
     */
    @Column(name = "LICENSE", length = 30, nullable = false)
    private String license;
    /**
     * 人员id
     */
    @Column(name = "PERS_PERSON_ID", length = 50)
    private String persPersonId;
    /** The parking person (PARK_PERSON) that the car library's car picker joins. */
    @Column(name = "PERSON_ID", length = 50)
    private String personId;
    /**
     * 人员类型
     */
    @Column(name = "PERS_PERSON_TYPE", length = 50)
    private String persPersonType;
    /**
     * 车牌颜色
     */
    @Column(name = "LICENSE_COLOR", length = 10)
    private String licenseColor;
    /**
     * 车辆颜色
     */
    @Column(name = "VEHICLE_COLOR", length = 10)
    private String vehicleColor;
    /**
     * 车牌类型
     */
    @Column(name = "LICENSE_TYPE", length = 30)
    private String licenseType;
    /**
     * 车辆类型
     */
    @Column(name = "CAR_TYPE", length = 30)
    private String carType;
    /**
     * 车辆品牌
     */
    @Column(name = "CAR_BRAND", length = 30)
    private String carBrand;
    /**
     * 车辆年份
     */
    @Column(name = "CAR_YEAR", length = 30)
    private String carYear;
    /**
     * 车辆照片路径
     */
    @Column(name = "PHOTO_PATH", length = 200)
    private String photoPath;
    /**
     * 备注
     */
    @Column(name = "REMARK", length = 50)
    private String remark;

    /**
     * LICENSE is mapped NOT NULL with length 30, but this setter checks neither. A null or a
     * 31-character plate is accepted here and can only be rejected when the row is written.
     */
    public DefenceCarList setLicense(String license) {
        this.license = license;
        return this;
    }

    /**
     * persPersonId and personId are separate columns (PERS_PERSON_ID and PERSON_ID); setting one
     * leaves the other unchanged.
     */
    public DefenceCarList setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public String getPersonId() {
        return personId;
    }

    public DefenceCarList setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public DefenceCarList setPersPersonType(String persPersonType) {
        this.persPersonType = persPersonType;
        return this;
    }

    public DefenceCarList setLicenseColor(String licenseColor) {
        this.licenseColor = licenseColor;
        return this;
    }

    public DefenceCarList setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
        return this;
    }

    public DefenceCarList setLicenseType(String licenseType) {
        this.licenseType = licenseType;
        return this;
    }

    public DefenceCarList setCarType(String carType) {
        this.carType = carType;
        return this;
    }

    public DefenceCarList setCarBrand(String carBrand) {
        this.carBrand = carBrand;
        return this;
    }

    public DefenceCarList setCarYear(String carYear) {
        this.carYear = carYear;
        return this;
    }

    /**
     * Stores only the path string; no file is read or checked here, and the column allows at most
     * 200 characters.
     */
    public DefenceCarList setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public DefenceCarList setRemark(String remark) {
        this.remark = remark;
        return this;
    }

}
