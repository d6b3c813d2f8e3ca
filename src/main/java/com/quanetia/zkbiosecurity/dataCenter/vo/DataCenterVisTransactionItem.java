/*
 * Flattens one visit record into thirteen string fields. They cover the employee visited, the
 * visitor's identity and contact details, a card number, the reason, the entry and exit times, a
 * state and the place of entry. Nothing is typed beyond String, so times and state come in
 * pre-formatted and are stored without parsing or checks. Setters return this so a row can be
 * filled in one chained call.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import java.io.Serializable;

/**
 * A visit (entry and exit) in the data centre's exports.
 */
public class DataCenterVisTransactionItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Fields prefixed visited describe the employee receiving the visit, and those prefixed visEmp
     * describe the visitor. The two prefixes differ by only a few letters, so take care when
     * mapping values into them.
     */
    private String visitedEmpPin;
    private String visitedEmpName;
    private String visitedEmpDept;
    private String visEmpName;
    private String visEmpCertNumber;
    private String visEmpPhone;
    private String email;
    private String cardNo;
    private String visitReason;
    /**
     * Entry and exit times are stored as text, so any duration or ordering must be worked out by
     * parsing them elsewhere. Nothing here ensures exitTime is later than enterTime.
     */
    private String enterTime;
    private String exitTime;
    /**
     * Free text rather than an enum, so any value is accepted and kept as given.
     */
    private String visitState;
    private String enterPlace;

    public String getVisitedEmpPin() {
        return visitedEmpPin;
    }

    public DataCenterVisTransactionItem setVisitedEmpPin(String visitedEmpPin) {
        this.visitedEmpPin = visitedEmpPin;
        return this;
    }

    public String getVisitedEmpName() {
        return visitedEmpName;
    }

    public DataCenterVisTransactionItem setVisitedEmpName(String visitedEmpName) {
        this.visitedEmpName = visitedEmpName;
        return this;
    }

    public String getVisitedEmpDept() {
        return visitedEmpDept;
    }

    public DataCenterVisTransactionItem setVisitedEmpDept(String visitedEmpDept) {
        this.visitedEmpDept = visitedEmpDept;
        return this;
    }

    public String getVisEmpName() {
        return visEmpName;
    }

    public DataCenterVisTransactionItem setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
        return this;
    }

    public String getVisEmpCertNumber() {
        return visEmpCertNumber;
    }

    public DataCenterVisTransactionItem setVisEmpCertNumber(String visEmpCertNumber) {
        this.visEmpCertNumber = visEmpCertNumber;
        return this;
    }

    public String getVisEmpPhone() {
        return visEmpPhone;
    }

    public DataCenterVisTransactionItem setVisEmpPhone(String visEmpPhone) {
        this.visEmpPhone = visEmpPhone;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public DataCenterVisTransactionItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getCardNo() {
        return cardNo;
    }

    public DataCenterVisTransactionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public DataCenterVisTransactionItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public DataCenterVisTransactionItem setEnterTime(String enterTime) {
        this.enterTime = enterTime;
        return this;
    }

    public String getExitTime() {
        return exitTime;
    }

    public DataCenterVisTransactionItem setExitTime(String exitTime) {
        this.exitTime = exitTime;
        return this;
    }

    public String getVisitState() {
        return visitState;
    }

    public DataCenterVisTransactionItem setVisitState(String visitState) {
        this.visitState = visitState;
        return this;
    }

    public String getEnterPlace() {
        return enterPlace;
    }

    public DataCenterVisTransactionItem setEnterPlace(String enterPlace) {
        this.enterPlace = enterPlace;
        return this;
    }
}
