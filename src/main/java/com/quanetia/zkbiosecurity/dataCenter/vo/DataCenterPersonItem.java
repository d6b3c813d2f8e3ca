/*
 * Describes one person row: an internal id plus pin, name, card number, department name, and a
 * start and end time. Six of the seven fields carry a GridColumn label, and personId carries none.
 * Every setter returns this, so a row can be filled in one chained expression, and no setter
 * checks its input.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import java.io.Serializable;
import java.util.Date;

/**
 * A person in the data centre's person lists and exports.
 */
public class DataCenterPersonItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The only field with no GridColumn label, so it travels with the row without a label of its
     * own.
     */
    private String personId;
    @GridColumn(label = "pers_person_pin")
    private String personPin;
    @GridColumn(label = "pers_person_wholeName")
    private String personName;
    @GridColumn(label = "pers_card_cardNo")
    private String personCardNo;
    @GridColumn(label = "pers_dept_deptName")
    private String personDeptName;
    /**
     * Start and end are java.util.Date values rather than text. Nothing in this class checks that
     * endTime falls after startTime, and either may be null.
     */
    @GridColumn(label = "common_startTime")
    private Date startTime;
    @GridColumn(label = "common_endTime")
    private Date endTime;

    public String getPersonId() {
        return personId;
    }

    public DataCenterPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public String getPersonPin() {
        return personPin;
    }

    public DataCenterPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public String getPersonName() {
        return personName;
    }

    public DataCenterPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public String getPersonCardNo() {
        return personCardNo;
    }

    public DataCenterPersonItem setPersonCardNo(String personCardNo) {
        this.personCardNo = personCardNo;
        return this;
    }

    public String getPersonDeptName() {
        return personDeptName;
    }

    public DataCenterPersonItem setPersonDeptName(String personDeptName) {
        this.personDeptName = personDeptName;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    /**
     * The given Date object itself is stored, not a copy, and getStartTime returns that same
     * object. Changing the Date afterwards changes what this item reports. The same holds for
     * setEndTime.
     */
    public DataCenterPersonItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public DataCenterPersonItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
}
