/*
 * Holds one record made of an id, a number, department and person keys, a type string, seven
 * separate reference ids, an update time and a flow status, for passing between layers and through
 * Java serialization. The setters come first, and each returns this, so values are set by chaining
 * calls on a new instance; the getters only return what was stored. The class checks nothing:
 * which of the reference ids are filled, and whether they agree with applyType, is left to the
 * code that fills it.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.io.Serializable;
import java.util.Date;

public class AttApplyDTO implements Serializable {
    /**
     * Fixed at 1L, so a serialized form written before fields are added still deserializes, with
     * the added fields left null.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String applyNo;
    private String deptId;
    private String personId;
    private String personPin;
    /**
     * Kept as a String rather than a code type, so any value, including null or empty, is
     * accepted.
     */
    private String applyType;
    /**
     * Each of these seven ids is a separate nullable field; nothing here enforces that only one of
     * them is set.
     */
    private String signId;
    private String leaveId;
    private String tripId;
    private String outId;
    private String overtimeId;
    private String classId;
    private String adjustId;
    /**
     * Holds the caller's Date reference without copying, so mutating that Date afterwards changes
     * this record too.
     */
    private Date updateDatetime;
    private String flowStatus;

    public AttApplyDTO setId(String id) {
        this.id = id;
        return this;
    }

    public AttApplyDTO setApplyNo(String applyNo) {
        this.applyNo = applyNo;
        return this;
    }

    public AttApplyDTO setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttApplyDTO setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttApplyDTO setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttApplyDTO setApplyType(String applyType) {
        this.applyType = applyType;
        return this;
    }

    public AttApplyDTO setSignId(String signId) {
        this.signId = signId;
        return this;
    }

    public AttApplyDTO setLeaveId(String leaveId) {
        this.leaveId = leaveId;
        return this;
    }

    public AttApplyDTO setTripId(String tripId) {
        this.tripId = tripId;
        return this;
    }

    public AttApplyDTO setOutId(String outId) {
        this.outId = outId;
        return this;
    }

    public AttApplyDTO setOvertimeId(String overtimeId) {
        this.overtimeId = overtimeId;
        return this;
    }

    public AttApplyDTO setClassId(String classId) {
        this.classId = classId;
        return this;
    }

    public AttApplyDTO setAdjustId(String adjustId) {
        this.adjustId = adjustId;
        return this;
    }

    public AttApplyDTO setUpdateDatetime(Date updateDatetime) {
        this.updateDatetime = updateDatetime;
        return this;
    }

    public AttApplyDTO setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getApplyNo() {
        return applyNo;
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

    public String getApplyType() {
        return applyType;
    }

    public String getSignId() {
        return signId;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public String getTripId() {
        return tripId;
    }

    public String getOutId() {
        return outId;
    }

    public String getOvertimeId() {
        return overtimeId;
    }

    public String getClassId() {
        return classId;
    }

    public String getAdjustId() {
        return adjustId;
    }

    public Date getUpdateDatetime() {
        return updateDatetime;
    }

    public String getFlowStatus() {
        return flowStatus;
    }
}
