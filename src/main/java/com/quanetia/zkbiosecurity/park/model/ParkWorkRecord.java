/*
 * Persists one duty session of a user at a building in PARK_WORK_RECORD through JPA: who, where,
 * which shift definition, when it started (the login time) and ended, its handover state, the
 * parking lot and a remark. The user, building, shift and lot are held as id strings, with the
 * first three also stored by name, so the names are copies that this class never refreshes. Both
 * times are mapped as TIMESTAMP, keeping the time of day, and the setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PARK_WORK_RECORD")
public class ParkWorkRecord extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    //关联人员id
    @Column(name = "AUTH_USER_ID")
    private String authUserId;


    //关联人员名称
    @Column(name = "AUTH_USER_NAME", length = 100)
    private String authUserName;


    //关联大楼名称
    @Column(name = "PAVILIO_NAME",  length = 100)
    private String pavilioName;


    //关联大楼id
    @Column(name = "PAVILIO_ID")
    private String pavilioId;


    //关联班次名称
    @Column(name = "SHIFT_DEFINITION_NAME",  length = 100)
    private String shiftDefinitionName;


    //关联班次id
    @Column(name = "SHIFT_DEFINITION_ID")
    private String shiftDefinitionId;

    //开始时间,登录时间
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "START_TIME")
    private Date startTime;

    //结束时间
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "END_TIME")
    private Date endTime;

    //交班状态
    @Column(name = "HANDOVER_STATE")
    private Short handoverState;

    //停车场id
    @Column(name = "PARKING_LOTINF_ID")
    private String parkingLotInfId;

    //备注
    @Column(name = "REMARK", length = 500)
    private String remark;

    public String getAuthUserId() {
        return authUserId;
    }

    public String getAuthUserName() {
        return authUserName;
    }

    public String getPavilioName() {
        return pavilioName;
    }

    public String getPavilioId() {
        return pavilioId;
    }

    public String getShiftDefinitionName() {
        return shiftDefinitionName;
    }

    public String getShiftDefinitionId() {
        return shiftDefinitionId;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this record's
     * start time.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Boxed Short, null until set; the states it may hold are not defined in this class.
     */
    public Short getHandoverState() {
        return handoverState;
    }

    public String getParkingLotInfId() {
        return parkingLotInfId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Sets only the id; the matching authUserName is set by its own call, and nothing here checks
     * that the two agree.
     */
    public ParkWorkRecord setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
        return this;
    }

    public ParkWorkRecord setAuthUserName(String authUserName) {
        this.authUserName = authUserName;
        return this;
    }

    public ParkWorkRecord setPavilioName(String pavilioName) {
        this.pavilioName = pavilioName;
        return this;
    }

    public ParkWorkRecord setPavilioId(String pavilioId) {
        this.pavilioId = pavilioId;
        return this;
    }

    public ParkWorkRecord setShiftDefinitionName(String shiftDefinitionName) {
        this.shiftDefinitionName = shiftDefinitionName;
        return this;
    }

    public ParkWorkRecord setShiftDefinitionId(String shiftDefinitionId) {
        this.shiftDefinitionId = shiftDefinitionId;
        return this;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show up in this record.
     */
    public ParkWorkRecord setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public ParkWorkRecord setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public ParkWorkRecord setHandoverState(Short handoverState) {
        this.handoverState = handoverState;
        return this;
    }

    public ParkWorkRecord setParkingLotInfId(String parkingLotInfId) {
        this.parkingLotInfId = parkingLotInfId;
        return this;
    }

    /**
     * The column allows 500 characters; this setter does not check the length.
     */
    public ParkWorkRecord setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
