/*
 * Describes one person row in a sign-in list: identity, photo, contact, department, sign status,
 * time and device. The class-level grid annotation sets up the grid, and each field with
 * @GridColumn becomes a column under a label key. pin, depId, signStatus, datetime and deviceId
 * carry data but have no column. Every setter returns this, so an item can be filled in one
 * chained call.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

/**
 * 签到人员
 */
@GridConfig(operate = true,winHeight = 200,winWidth = 400,operates = {
})
public class SceneCenterSignPersonItem {
    private static final long serialVersionUID = 1L;
    // The pin label key is placed on id, so the grid's first column shows whatever is stored in
    // id, not the value in pin.
    @GridColumn(label = "pers_person_pin",sort = "na")
    private String id;
    // The photo is shown through the custom "personPhoto" converter instead of as plain text.
    @GridColumn(label = "pers_import_photoType",sort = "na",width = "50",columnType = "custom",convert = "personPhoto")
    private String photo;
    @GridColumn(label = "pers_person_name",sort = "na",width = "100")
    private String name;
    @GridColumn(label = "pers_person_mobilePhone",sort = "na",width = "100")
    private String mobilePhone;
    private String pin;
    private String depId;
    @GridColumn(label = "pers_dept_entity",sort = "na",width = "150")
    private String depName;
    // This is a primitive boolean, so an item that never had setSignStatus called reads as not
    // signed (false).
    private boolean signStatus;
    // The time is kept as a String and is never parsed, so its format is whatever the caller
    // supplies.
    private String datetime;
    private String deviceId;

    public SceneCenterSignPersonItem() {
    }

    public String getId() {
        return this.id;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getName() {
        return this.name;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getPin() {
        return this.pin;
    }

    public String getDepId() {
        return this.depId;
    }

    public String getDepName() {
        return this.depName;
    }

    public boolean isSignStatus() {
        return this.signStatus;
    }


    public String getDatetime() {
        return this.datetime;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public SceneCenterSignPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public SceneCenterSignPersonItem setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public SceneCenterSignPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public SceneCenterSignPersonItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public SceneCenterSignPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public SceneCenterSignPersonItem setDepId(String depId) {
        this.depId = depId;
        return this;
    }

    public SceneCenterSignPersonItem setDepName(String depName) {
        this.depName = depName;
        return this;
    }

    public SceneCenterSignPersonItem setSignStatus(boolean signStatus) {
        this.signStatus = signStatus;
        return this;
    }


    public SceneCenterSignPersonItem setDatetime(String datetime) {
        this.datetime = datetime;
        return this;
    }

    public SceneCenterSignPersonItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    // Builds the text through the getters, so a field that was never set prints as "null", and
    // photo prints in full, however long the stored string is.
    public String toString() {
        return "SceneCenterSignPersonItem(id=" + this.getId() + ", photo=" + this.getPhoto() + ", name=" + this.getName() + ", mobilePhone=" + this.getMobilePhone() + ", pin=" + this.getPin() +", depId=" + this.getDepId() + ", depName=" + this.getDepName() + ", signStatus=" + this.isSignStatus() + ", datetime=" + this.getDatetime() + ", deviceId=" + this.getDeviceId() + ")";
    }
}
