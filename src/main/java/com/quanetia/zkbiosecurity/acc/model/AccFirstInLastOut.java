/*
 * JPA entity for table ACC_FIRSTIN_LASTOUT, one row per record holding a person's PIN, given and
 * family name, department code and name, and the reader name and time of a first allowed entry and
 * a last allowed exit. Every column is nullable in the mapping, and no method here validates or
 * relates the values, for example whether the in time comes before the out time. Getters return
 * the stored references as is, and each setter returns this so a record can be filled in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 首进末出表ACC_FIRSTIN_LASTOUT
 */
@Entity
@Table(name = "ACC_FIRSTIN_LASTOUT")
public class AccFirstInLastOut extends BaseModel implements Serializable {

    /**
     * serialVersionUID 属性说明
     */
    private static final long serialVersionUID = 1L;

    /** 人员PIN */
    @Column(name = "PIN", length = 30)
    private String pin;

    /** 人员名 */
    @Column(name = "NAME", length = 50)
    private String name;

    /** 人员姓 */
    @Column(name = "LAST_NAME", length = 50)
    private String lastName;

    /** 部门编号 */
    @Column(name = "DEPT_CODE", length = 100)
    private String deptCode;

    /** 部门名称 */
    @Column(name = "DEPT_NAME", length = 100)
    private String deptName;

    /** 首次允许进入门名 */
    @Column(name = "READER_NAME_IN", length = 100)
    private String readerNameIn;

    /** 首次允许进入时间 */
    @Column(name = "FIRST_IN_TIME")
    private Date firstInTime;

    /** 最后一次允许离开门名 */
    @Column(name = "READER_NAME_OUT", length = 100)
    private String readerNameOut;

    /** 最后一次允许离开时间 */
    @Column(name = "LAST_OUT_TIME")
    private Date lastOutTime;

    /**
     * The PIN column is declared 30 characters long, but the entity does not enforce that length,
     * so longer values are only caught when written.
     */
    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getReaderNameIn() {
        return readerNameIn;
    }

    /**
     * Returns the same Date instance the entity holds, so mutating it changes the record's
     * first-in time without a setter call.
     */
    public Date getFirstInTime() {
        return firstInTime;
    }

    public String getReaderNameOut() {
        return readerNameOut;
    }

    public Date getLastOutTime() {
        return lastOutTime;
    }

    /**
     * Like every setter here, it assigns without checks and returns this, so calls chain, e.g. new
     * AccFirstInLastOut().setPin(p).setName(n).
     */
    public AccFirstInLastOut setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AccFirstInLastOut setName(String name) {
        this.name = name;
        return this;
    }

    public AccFirstInLastOut setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AccFirstInLastOut setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AccFirstInLastOut setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AccFirstInLastOut setReaderNameIn(String readerNameIn) {
        this.readerNameIn = readerNameIn;
        return this;
    }

    /**
     * Stores the caller's Date reference itself, so later changes to that object show up in this
     * record too.
     */
    public AccFirstInLastOut setFirstInTime(Date firstInTime) {
        this.firstInTime = firstInTime;
        return this;
    }

    public AccFirstInLastOut setReaderNameOut(String readerNameOut) {
        this.readerNameOut = readerNameOut;
        return this;
    }

    /**
     * No comparison with firstInTime is made, so a last-out earlier than the first-in is accepted
     * as given.
     */
    public AccFirstInLastOut setLastOutTime(Date lastOutTime) {
        this.lastOutTime = lastOutTime;
        return this;
    }

}
