/*
 * Maps one trip row to the ATT_TRIP table through JPA, storing department id, person id and pin, a
 * whole-number length, start and end timestamps, a remark, a business key and a flow status. Each
 * setter assigns one field and returns this for chaining; no field is derived from another and
 * nothing is checked.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 出差单数据表实体
 * 
 */
@Entity
@Table(name = "ATT_TRIP")
public class AttTrip extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "AUTH_DEPT_ID", length = 50)
    private String deptId;

    @Column(name = "PERS_PERSON_ID", length = 50)
    private String personId;

    @Column(name = "PERS_PERSON_PIN", length = 50)
    private String personPin;

    /**
     * Integer wrapper, so null is allowed; the class never computes it from startDatetime and
     * endDatetime, so callers must keep the three consistent.
     */
    @Column(name = "TRIP_LONG")
    private Integer tripLong;

    /**
     * Nothing checks that the start comes before the end; a reversed pair is stored as given.
     */
    @Column(name = "START_DATETIME")
    private Date startDatetime;

    @Column(name = "END_DATETIME")
    private Date endDatetime;

    /**
     * No length is given, so schema generation uses the JPA default of 255 characters; the same
     * holds for flowStatus.
     */
    @Column(name = "REMARK")
    private String remark;

    @Column(name = "BUSINESS_KEY", length = 50)
    private String businessKey;

    @Column(name = "FLOW_STATUS")
    private String flowStatus;

    /**
     * Only the implicit no-argument constructor exists, which JPA uses when loading rows; callers
     * create an empty instance and chain setters like this one.
     */
    public AttTrip setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttTrip setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttTrip setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttTrip setTripLong(Integer tripLong) {
        this.tripLong = tripLong;
        return this;
    }

    public AttTrip setStartDatetime(Date startDatetime) {
        this.startDatetime = startDatetime;
        return this;
    }

    public AttTrip setEndDatetime(Date endDatetime) {
        this.endDatetime = endDatetime;
        return this;
    }

    public AttTrip setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AttTrip setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
        return this;
    }

    public AttTrip setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
        return this;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public Integer getTripLong() {
        return tripLong;
    }

    public Date getStartDatetime() {
        return startDatetime;
    }

    public Date getEndDatetime() {
        return endDatetime;
    }

    public String getRemark() {
        return remark;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

}
