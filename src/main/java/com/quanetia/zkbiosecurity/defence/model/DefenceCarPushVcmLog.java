/*
 * JPA entity for DEFENCE_CAR_PUSH_VCM_LOG: a log row recording a car sync to a platform, with the
 * plate, car id, library id, platform id, outcome and a content text. Getters come from Lombok and
 * setters return this, so an entry can be assembled in one chain and then saved.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;

@Getter
@Entity
@Table(name = "DEFENCE_CAR_PUSH_VCM_LOG")
public class DefenceCarPushVcmLog extends BaseModel {

    /**
     * Stored as a String rather than a Date, so the column holds whatever text the caller formats,
     * and ordering on it is textual.
     */
    @Column(name = "PROCESSING_TIME")
    private String processingTime;

    @Column(name = "LICENSE")
    private String license;

    @Column(name = "DEFENCE_CAR_ID")
    private String defenceCarId;

    @Column(name = "SYNC_PLATFORM_ID")
    private String syncPlatformId;

    /**
     * Boolean wrapper, so the result can be null as well as true or false.
     */
    @Column(name = "SYNC_RESULT")
    private Boolean syncResult;

    @Column(name = "CONTENT")
    private String content;

    @Column(name = "LIBRARY_ID")
    private String libraryId;

    public DefenceCarPushVcmLog setProcessingTime(String processingTime) {
        this.processingTime = processingTime;
        return this;
    }

    public DefenceCarPushVcmLog setLicense(String license) {
        this.license = license;
        return this;
    }

    public DefenceCarPushVcmLog setDefenceCarId(String defenceCarId) {
        this.defenceCarId = defenceCarId;
        return this;
    }

    public DefenceCarPushVcmLog setSyncPlatformId(String syncPlatformId) {
        this.syncPlatformId = syncPlatformId;
        return this;
    }

    public DefenceCarPushVcmLog setSyncResult(Boolean syncResult) {
        this.syncResult = syncResult;
        return this;
    }

    public DefenceCarPushVcmLog setContent(String content) {
        this.content = content;
        return this;
    }

    public DefenceCarPushVcmLog setLibraryId(String libraryId) {
        this.libraryId = libraryId;
        return this;
    }
}
