/*
 * Serializable record of a single sign entry: record, department and person ids, the person's pin,
 * one signDatetime and a remark. Setters assign and return this so values can be chained, and no
 * input is checked.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.io.Serializable;
import java.util.Date;

public class AttSignDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String deptId;

    private String personId;

    private String personPin;

    /**
     * A single instant rather than a start and end pair. The Date is stored and returned by
     * reference, so changing it afterwards changes this record.
     */
    private Date signDatetime;

    private String remark;

    public AttSignDTO setId(String id) {
        this.id = id;
        return this;
    }

    public AttSignDTO setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttSignDTO setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttSignDTO setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttSignDTO setSignDatetime(Date signDatetime) {
        this.signDatetime = signDatetime;
        return this;
    }

    public AttSignDTO setRemark(String remark) {
        this.remark = remark;
        return this;
    }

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

    public Date getSignDatetime() {
        return signDatetime;
    }

    public String getRemark() {
        return remark;
    }

}
