/*
 * Represents a person's assignment to a locker device, read from LOCKER_DEVICE_PERSON, newest
 * first. The join to LOCKER_DEVICE adds no mapped column here, so every field comes from the
 * assignment table itself.
 */
package com.quanetia.zkbiosecurity.locker.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "LOCKER_DEVICE_PERSON t LEFT JOIN LOCKER_DEVICE d on t.DEV_ID = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
public class LockerDevicePersonItem extends BaseItem implements Serializable {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.PERS_PERSON_ID")
    private String persPersonId;

    @Column(name = "t.DEV_ID")
    private String deviceId;

    /**
     * Holds the codes LockerConstants.PERS_TYPE_ADMIN ("1") and PERS_TYPE_NORMAL ("0").
     */
    @Column(name = "t.PERS_TYPE")
    private String persType; //1.管理人员 0.普通人员


    public LockerDevicePersonItem() {
    }

    /**
     * Sets only the person and the type; id and deviceId stay null until set, so a caller must add
     * the device before the item names a full assignment.
     */
    public LockerDevicePersonItem(String persPersonId, String persType) {
        this.persPersonId = persPersonId;
        this.persType = persType;
    }

    public String getId() {
        return id;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPersType() {
        return persType;
    }

    public LockerDevicePersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public LockerDevicePersonItem setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public LockerDevicePersonItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public LockerDevicePersonItem setPersType(String persType) {
        this.persType = persType;
        return this;
    }
}
