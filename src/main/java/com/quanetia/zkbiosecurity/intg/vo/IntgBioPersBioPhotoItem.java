/*
 * Carries a person's photo row from PERS_BIOPHOTO, with an update-time window for selecting
 * changed rows, and renders it as a JSON-style string of PIN, photo path and photo data. The photo
 * data field has no column mapping, so it is filled only through setPhotoBase64. toString rewrites
 * fields in place before formatting, so getters called after it return the rewritten values.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "PERS_BIOPHOTO t")
@OrderBy(after = "t.UPDATE_TIME ASC")
public class IntgBioPersBioPhotoItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    /**
     * id and the person fields carry "=" as their operator, so they act as exact-match keys.
     */
    @Column(name="t.ID",equalTag = "=")
    private String id;
    /**
     * The two bounds form a half-open window: a row updated exactly at updateTimeGT is excluded
     * and one at updateEndTime is included, so consecutive windows such as (10:00, 10:05] and
     * (10:05, 10:10] meet without overlap or gap.
     */
    @Condition("t.UPDATE_TIME > {0}")
    private Date updateTimeGT;
    @Condition("t.UPDATE_TIME <= {0}")
    private Date updateEndTime;

    @Column(name="t.UPDATE_TIME")
    private Date updateTime;
    @Column(name="t.OP_VERSION")
    private Integer opVersion;
    @Column(name="t.PERSON_ID",equalTag = "=")
    private String personId;
    @Column(name="t.PERSON_PIN",equalTag = "=")
    private String personPin;

    @Column(name="t.PHOTO_PATH")
    private String photoPath;
    /**
     * Has no annotation, so this value is not read from the table.
     */
    private String photoBase64;

    /**
     * Null fields become empty strings here and stay that way on the object after the call
     * returns.
     */
    @Override
    public String toString() {
        if (personPin == null) {
            personPin = "";
        }
        if (photoPath == null) {
            photoPath = "";
        }
        if (photoBase64 == null) {
            photoBase64 = "";
        }else {
            // For a data URI only the segment after the first comma is kept, so
            // data:image/png;base64,xyz becomes xyz; the result is stored back, so a second call
            // finds no marker and leaves it unchanged.
            if (photoBase64.contains("data:image")){
                photoBase64 = photoBase64.split(",")[1];
            }
        }
        return "{" +
                "\"pin\":\"" + personPin + '\"' +
                ", \"photoPath\":\"" + photoPath + '\"' +
                ", \"personPhoto\":\"" + photoBase64 + '\"' +
                '}';
    }

    public IntgBioPersBioPhotoItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgBioPersBioPhotoItem setUpdateTimeGT(Date updateTimeGT) {
        this.updateTimeGT = updateTimeGT;
        return this;
    }

    public IntgBioPersBioPhotoItem setUpdateEndTime(Date updateEndTime) {
        this.updateEndTime = updateEndTime;
        return this;
    }

    public IntgBioPersBioPhotoItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public IntgBioPersBioPhotoItem setOpVersion(Integer opVersion) {
        this.opVersion = opVersion;
        return this;
    }

    public IntgBioPersBioPhotoItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public IntgBioPersBioPhotoItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public IntgBioPersBioPhotoItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public IntgBioPersBioPhotoItem setPhotoBase64(String photoBase64) {
        this.photoBase64 = photoBase64;
        return this;
    }

    public String getId() {
        return id;
    }

    public Date getUpdateTimeGT() {
        return updateTimeGT;
    }

    public Date getUpdateEndTime() {
        return updateEndTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getOpVersion() {
        return opVersion;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    /**
     * Returns the stripped value once toString has run on a data URI, and an empty string if it
     * ran while this was null.
     */
    public String getPhotoBase64() {
        return photoBase64;
    }
}
