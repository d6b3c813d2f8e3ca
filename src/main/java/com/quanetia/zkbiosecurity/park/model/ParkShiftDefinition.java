/*
 * JPA entity for table PARK_SHIFT_DEFINITION holding a named shift, its start and end times as
 * text, a cross-day marker, the authorised user ids packed into one comma-separated string, and a
 * lazy link to a ParkPavilio row. Setters return the entity for chaining.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * <p>
 * 班次定义
 * </p>
 * 
 */

@Entity
@Table(name = "PARK_SHIFT_DEFINITION")
public class ParkShiftDefinition extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 班次名称
     */
    @Column(name = "NAME", length = 100)
    private String            name;

    /**
     * 授权用户，逗号分割
     */
    @Column(name = "AUTH_USER_ID")
    private String            authUserId;

    /**
     * 开始时间
     */
    @Column(name = "START_TIME")
    private String            startTime;

    /**
     * 结束时间
     */
    @Column(name = "END_TIME")
    private String            endTime;

    /**
     * Lazy many-to-one association; PAVILIO_ID is written from this field, and the pavilion loads
     * on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PAVILIO_ID")
    private ParkPavilio       parkPavilio;

    /**
     * A nullable Short with no values defined in this class; it is stored exactly as it is set.
     */
    @Column(name = "CROSS_DAY")
    private Short             crossDay;

    public String getName() {
        return name;
    }

    public String getAuthUserId() {
        return authUserId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public ParkPavilio getParkPavilio() {
        return parkPavilio;
    }

    public Short getCrossDay() {
        return crossDay;
    }

    public ParkShiftDefinition setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The whole comma-joined list goes into one column that has no length set, so generated DDL
     * caps it at the JPA default of 255 characters.
     */
    public ParkShiftDefinition setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
        return this;
    }

    /**
     * The times are stored as strings, so JPA neither parses nor validates them.
     */
    public ParkShiftDefinition setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public ParkShiftDefinition setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public ParkShiftDefinition setParkPavilio(ParkPavilio parkPavilio) {
        this.parkPavilio = parkPavilio;
        return this;
    }

    public ParkShiftDefinition setCrossDay(Short crossDay) {
        this.crossDay = crossDay;
        return this;
    }

}
