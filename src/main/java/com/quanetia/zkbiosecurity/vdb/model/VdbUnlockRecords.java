/*
 * Maps VDB_UNLOCK_RECORDS, a row for an unlock event: when it happened, the device id, name and
 * MAC, the area name, the person's pin and names, the credential and unlock type, a status and the
 * path of a captured photo.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/** The table VDB_UNLOCK_RECORDS, as the items read it. */
@Entity
@Table(name = "VDB_UNLOCK_RECORDS")
@Getter
@Setter
public class VdbUnlockRecords extends BaseModel {

    @Column(name = "AREA_NAME", length = 255)
    private String areaName;

    @Column(name = "CAPTURE_PHOTO_PATH", length = 255)
    private String capturePhotoPath;

    @Column(name = "CREDENTIAL", length = 255)
    private String credential;

    /**
     * deviceId and deviceName are separate columns with no relation, so the name read is whatever
     * the row stored, not a value fetched from VDB_DEVICE.
     */
    @Column(name = "DEVICE_ID", length = 255)
    private String deviceId;

    @Column(name = "DEVICE_NAME", length = 255)
    private String deviceName;

    @Column(name = "EVENT_TIME")
    private Date eventTime;

    @Column(name = "LAST_NAME", length = 255)
    private String lastName;

    @Column(name = "MAC", length = 255)
    private String mac;

    @Column(name = "NAME", length = 255)
    private String name;

    @Column(name = "PIN", length = 255)
    private String pin;

    /**
     * status, unlockType and userType are free text of up to 255 characters, not enums.
     */
    @Column(name = "STATUS", length = 255)
    private String status;

    @Column(name = "UNLOCK_TYPE", length = 255)
    private String unlockType;

    @Column(name = "USER_TYPE", length = 255)
    private String userType;
}
