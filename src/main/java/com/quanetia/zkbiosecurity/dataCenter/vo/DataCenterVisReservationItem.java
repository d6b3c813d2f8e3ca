/*
 * Flattens one visitor reservation into eleven string fields. They cover who is visited (pin,
 * name, department), who visits (name, certificate number, phone, email), the reason, the visit's
 * start and end, and whether the visit took place. Every field is a String, even the dates and the
 * visited flag, so values arrive already formatted and nothing here parses or checks them. Each
 * setter returns this, letting a row be filled in one chain.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import java.io.Serializable;

/**
 * A visitor reservation in the data centre's exports.
 */
public class DataCenterVisReservationItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The first three fields describe the employee being visited. The visitor's own details start
     * at visitorName.
     */
    private String visitEmpPin;
    private String visitEmpName;
    private String visitEmpDeptName;
    private String visitorName;
    private String certNumber;
    private String phone;
    private String email;
    private String visitReason;
    /**
     * Start and end are text rather than Date, so their format and order depend entirely on
     * whoever sets them. Comparing them as strings gives date order only if the format sorts
     * chronologically.
     */
    private String visitDate;
    private String visitEndDate;
    /**
     * A String, not a boolean, so any value the caller supplies is kept exactly as given, and the
     * field is null when unset.
     */
    private String isVisited;

    public String getVisitEmpPin() {
        return visitEmpPin;
    }

    public DataCenterVisReservationItem setVisitEmpPin(String visitEmpPin) {
        this.visitEmpPin = visitEmpPin;
        return this;
    }

    public String getVisitEmpName() {
        return visitEmpName;
    }

    public DataCenterVisReservationItem setVisitEmpName(String visitEmpName) {
        this.visitEmpName = visitEmpName;
        return this;
    }

    public String getVisitEmpDeptName() {
        return visitEmpDeptName;
    }

    public DataCenterVisReservationItem setVisitEmpDeptName(String visitEmpDeptName) {
        this.visitEmpDeptName = visitEmpDeptName;
        return this;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public DataCenterVisReservationItem setVisitorName(String visitorName) {
        this.visitorName = visitorName;
        return this;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public DataCenterVisReservationItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public DataCenterVisReservationItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public DataCenterVisReservationItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public DataCenterVisReservationItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public DataCenterVisReservationItem setVisitDate(String visitDate) {
        this.visitDate = visitDate;
        return this;
    }

    public String getVisitEndDate() {
        return visitEndDate;
    }

    public DataCenterVisReservationItem setVisitEndDate(String visitEndDate) {
        this.visitEndDate = visitEndDate;
        return this;
    }

    public String getIsVisited() {
        return isVisited;
    }

    public DataCenterVisReservationItem setIsVisited(String isVisited) {
        this.isVisited = isVisited;
        return this;
    }
}
