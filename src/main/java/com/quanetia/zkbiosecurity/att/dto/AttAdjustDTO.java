/*
 * Carries one record's values (ids, a person pin, a type code, a date, a remark and a shift id)
 * between layers as a plain Serializable bean. Each setter returns this, so a record can be built
 * in one chained expression such as new AttAdjustDTO().setPersonId(p).setAdjustDate(d). No setter
 * validates or converts its value, and every field starts null.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.io.Serializable;
import java.util.Date;

public class AttAdjustDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String deptId;
    private String personId;
    private String personPin;
    /**
     * Boxed Short, so an unset type stays null; unboxing it to a short throws
     * NullPointerException.
     */
    private Short adjustType;
    private Date adjustDate;
    private String remark;
    private String shiftId;

    public String getId() {
        return id;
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

    public Short getAdjustType() {
        return adjustType;
    }

    public Date getAdjustDate() {
        return adjustDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getShiftId() {
        return shiftId;
    }

    public AttAdjustDTO setId(String id) {
        this.id = id;
        return this;
    }

    public AttAdjustDTO setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttAdjustDTO setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttAdjustDTO setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttAdjustDTO setAdjustType(Short adjustType) {
        this.adjustType = adjustType;
        return this;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that Date also show here.
     */
    public AttAdjustDTO setAdjustDate(Date adjustDate) {
        this.adjustDate = adjustDate;
        return this;
    }

    public AttAdjustDTO setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AttAdjustDTO setShiftId(String shiftId) {
        this.shiftId = shiftId;
        return this;
    }
}
