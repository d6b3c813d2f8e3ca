/*
 * JPA entity for DEFENCE_CAR_MANAGE: a car entry with its plate, owner name, photo path and string
 * ids for a park, a defence car and a library. Only plain id strings are stored, with no JPA
 * relationships, so linked rows have to be looked up separately. Getters are generated by Lombok,
 * and each setter returns this for chaining.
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
@Table(name = "DEFENCE_CAR_MANAGE")
public class DefenceCarManage extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * NOT NULL and at most 30 characters in generated DDL; setLicense enforces neither.
     */
    @Column(name = "LICENSE", length = 30, nullable = false)
    private String license;
    @Column(name = "MASTER_NAME", length = 30)
    private String masterName;
    @Column(name = "PARK_ID")
    private String parkId;
    @Column(name = "DEFENCE_CAR_ID")
    private String defenceCarId;
    /**
     * Integer, so an unset source stays null; the numeric codes are not defined in this class.
     */
    @Column(name = "SOURCE")
    private Integer source;
    @Column(name = "LIBRARY_ID")
    private String libraryId;

    @Column(name = "PHOTO_PATH")
    private String photoPath;

    public DefenceCarManage setLicense(String license) {
        this.license = license;
        return this;
    }


    public DefenceCarManage setMasterName(String masterName) {
        this.masterName = masterName;
        return this;
    }

    public DefenceCarManage setParkId(String parkId) {
        this.parkId = parkId;
        return this;
    }

    public DefenceCarManage setDefenceCarId(String defenceCarId) {
        this.defenceCarId = defenceCarId;
        return this;
    }

    public DefenceCarManage setSource(Integer source) {
        this.source = source;
        return this;
    }

    public DefenceCarManage setLibraryId(String libraryId) {
        this.libraryId = libraryId;
        return this;
    }

    public DefenceCarManage setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }
}
