/*
 * JPA entity for ATT_SIGN recording who a request concerns (department, internal person id and
 * pin) and the punch date and time being added. It also holds an approval flow status, a business
 * key, and text snapshots of the attendance record before and after the sign. Setters return this
 * for chaining. The class only stores values and declares no relation to AttRecord rows.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 补签卡申请表
 */
@Entity
@Table(name = "ATT_SIGN")
public class AttSign extends BaseModel implements Serializable {

    /**
     * Fixed serialization version, so stored instances stay readable after field changes.
     */
    private static final long serialVersionUID = 1L;

    //人员所在部门
    @Column(name = "AUTH_DEPT_ID", length = 50)
    private String deptId;

    //人员内部id
    @Column(name = "PERS_PERSON_ID", length = 50)
    private String personId;

    //人员号码
    @Column(name = "PERS_PERSON_PIN", length = 30)
    private String personPin;

    //补签卡日期
    @Column(name = "SIGN_DATETIME")
    private Date signDatetime;

    //业务键
    @Column(name = "BUSINESS_KEY", length = 50)
    private String businessKey;

    //备注
    @Column(name = "REMARK")
    private String remark;

    //流程状态
    @Column(name = "FLOW_STATUS")
    private String flowStatus;

    //补签前的考勤记录
    @Column(name = "BEFORE_SIGN_RECORD")
    private String beforeSignRecord;

    //补签后的考勤记录
    @Column(name = "AFTER_SIGN_RECORD")
    private String afterSignRecord;

    /**
     * No-argument constructor needed by JPA. Every field starts as null.
     */
    public AttSign() {
    }

    public AttSign setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttSign setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttSign setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    /**
     * Keeps the caller's Date object, not a copy, so later changes to it show up here.
     */
    public AttSign setSignDatetime(Date signDatetime) {
        this.signDatetime = signDatetime;
        return this;
    }

    public AttSign setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
        return this;
    }

    public AttSign setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AttSign setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
        return this;
    }

    /**
     * Snapshots are plain strings in a default 255-length column. Their format is fixed by whoever
     * writes them.
     */
    public AttSign setBeforeSignRecord(String beforeSignRecord) {
        this.beforeSignRecord = beforeSignRecord;
        return this;
    }

    public AttSign setAfterSignRecord(String afterSignRecord) {
        this.afterSignRecord = afterSignRecord;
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

    public Date getSignDatetime() {
        return signDatetime;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getRemark() {
        return remark;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

    public String getBeforeSignRecord() {
        return beforeSignRecord;
    }

    public String getAfterSignRecord() {
        return afterSignRecord;
    }
}
