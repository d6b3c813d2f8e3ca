/*
 * JPA entity mapped to DEFENCE_AREA_ACCESS_RECORDS, holding one stored access event: the pin, the
 * area control, device and reading head ids, a direction flag and when the door opened. Lombok's
 * @Getter generates the read side. Each hand-written setter returns this, so a record can be
 * filled in one chained expression before it is persisted.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;

@Getter
@Entity
@Table(name = "DEFENCE_AREA_ACCESS_RECORDS")
public class DefenceAreaAccessRecord extends BaseModel implements Serializable {
    @Column(name = "PIN")
    private String pin;

    @Column(name = "AREA_CONTROL_ID")
    private String areaControlId;

    @Column(name = "DEVICE_ID")
    private String deviceId;

    @Column(name = "READINGHEAD_ID")
    private String readingHeadId;

    /**
     * Integer rather than int, so a record with no direction set holds null; the meaning of each
     * number is not defined in this class.
     */
    @Column(name = "IN_OR_OUT")
    private Integer inOrOut;

    /**
     * TIMESTAMP keeps both the date and the time of day in the column, not only the date.
     */
    @Column(name = "OPEN_DOOR_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date openDoorTime;

    public DefenceAreaAccessRecord setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public DefenceAreaAccessRecord setAreaControlId(String areaControlId) {
        this.areaControlId = areaControlId;
        return this;
    }

    public DefenceAreaAccessRecord setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public DefenceAreaAccessRecord setReadingHeadId(String readingHeadId) {
        this.readingHeadId = readingHeadId;
        return this;
    }

    public DefenceAreaAccessRecord setInOrOut(Integer inOrOut) {
        this.inOrOut = inOrOut;
        return this;
    }

    public DefenceAreaAccessRecord setOpenDoorTime(Date openDoorTime) {
        this.openDoorTime = openDoorTime;
        return this;
    }
}
