/*
 * Maps rows of PSG_FIRSTIN_LASTOUT as flat text columns plus two times, with no JPA relation to
 * any other entity, so names, pins and departments stay exactly as they were stored. Each field
 * has a getter and a setter that returns the entity, so a row is filled in one chained expression.
 * No column sets nullable or length, so any field may stay null and the lengths follow the
 * provider's defaults.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A person's first entry and last exit of a day at a passage.
 */
@Entity
@Table(name = "PSG_FIRSTIN_LASTOUT")
public class PsgFirstInLastOut extends BaseModel implements Serializable {
    /**
     * Fixed serial version for Java serialization of the entity.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Area and passage are stored by name, not by id.
     */
    @Column(name = "AREA_NAME")
    private String areaName;

    @Column(name = "PASSAGE_NAME")
    private String passageName;

    /**
     * This goes with firstInTime and names the reader that recorded the entry.
     */
    @Column(name = "READER_NAME_IN")
    private String readerNameIn;

    /**
     * A mutable java.util.Date, and the setter keeps the caller's object rather than a copy, so
     * changing that object afterwards changes this field.
     */
    @Column(name = "FIRST_IN_TIME")
    private Date firstInTime;

    /**
     * This goes with lastOutTime and names the reader that recorded the exit.
     */
    @Column(name = "READER_NAME_OUT")
    private String readerNameOut;

    /**
     * It is set apart from firstInTime, and nothing in this class keeps the exit after the entry.
     */
    @Column(name = "LAST_OUT_TIME")
    private Date lastOutTime;

    /**
     * The person's number kept as text with no link to a person entity, so lookups match on the
     * string itself.
     */
    @Column(name = "PIN")
    private String pin;

    @Column(name = "NAME")
    private String name;

    /**
     * The given name and the family name are kept apart, in name and lastName.
     */
    @Column(name = "LAST_NAME")
    private String lastName;

    /**
     * The verification mode is stored by its display name, not by a code.
     */
    @Column(name = "VERIFY_MODE_NAME")
    private String verifyModeName;

    /**
     * The four event columns hold text for the verify, gate, passage and gate-end events, and
     * nothing here ties them to event numbers.
     */
    @Column(name = "VERIFY_EVENT")
    private String verifyEvent;

    @Column(name = "GATE_EVENT")
    private String gateEvent;

    @Column(name = "PASSAGE_EVENT")
    private String passageEvent;

    @Column(name = "GATE_ENDEVENT")
    private String gateEndEvent;

    /**
     * Both the department code and the department name are stored, so the row carries its
     * department without a join.
     */
    @Column(name = "DEPT_CODE")
    private String deptCode;

    @Column(name = "DEPT_NAME")
    private String deptName;

    /**
     * The employment type is free text.
     */
    @Column(name = "EMPLOYMENT_TYPE")
    private String employmentType;

    public String getAreaName() {
        return areaName;
    }

    /**
     * Setters return this, as in new PsgFirstInLastOut().setPin(p).setName(n).
     */
    public PsgFirstInLastOut setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public String getPassageName() {
        return passageName;
    }

    public PsgFirstInLastOut setPassageName(String passageName) {
        this.passageName = passageName;
        return this;
    }

    public String getReaderNameIn() {
        return readerNameIn;
    }

    public PsgFirstInLastOut setReaderNameIn(String readerNameIn) {
        this.readerNameIn = readerNameIn;
        return this;
    }

    public Date getFirstInTime() {
        return firstInTime;
    }

    public PsgFirstInLastOut setFirstInTime(Date firstInTime) {
        this.firstInTime = firstInTime;
        return this;
    }

    public String getReaderNameOut() {
        return readerNameOut;
    }

    public PsgFirstInLastOut setReaderNameOut(String readerNameOut) {
        this.readerNameOut = readerNameOut;
        return this;
    }

    public Date getLastOutTime() {
        return lastOutTime;
    }

    public PsgFirstInLastOut setLastOutTime(Date lastOutTime) {
        this.lastOutTime = lastOutTime;
        return this;
    }

    public String getPin() {
        return pin;
    }

    public PsgFirstInLastOut setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public String getName() {
        return name;
    }

    public PsgFirstInLastOut setName(String name) {
        this.name = name;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public PsgFirstInLastOut setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public PsgFirstInLastOut setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public String getVerifyEvent() {
        return verifyEvent;
    }

    public PsgFirstInLastOut setVerifyEvent(String verifyEvent) {
        this.verifyEvent = verifyEvent;
        return this;
    }

    public String getGateEvent() {
        return gateEvent;
    }

    public PsgFirstInLastOut setGateEvent(String gateEvent) {
        this.gateEvent = gateEvent;
        return this;
    }

    public String getPassageEvent() {
        return passageEvent;
    }

    public PsgFirstInLastOut setPassageEvent(String passageEvent) {
        this.passageEvent = passageEvent;
        return this;
    }

    public String getGateEndEvent() {
        return gateEndEvent;
    }

    public PsgFirstInLastOut setGateEndEvent(String gateEndEvent) {
        this.gateEndEvent = gateEndEvent;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public PsgFirstInLastOut setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public PsgFirstInLastOut setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public PsgFirstInLastOut setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
        return this;
    }
}
