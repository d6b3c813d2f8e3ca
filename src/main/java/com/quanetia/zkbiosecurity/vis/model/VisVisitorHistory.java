/*
 * Maps one row of the VIS_VISITOR_HISTORY table as a JPA entity. Each row holds a visitor's
 * certificate details, names, the interview person and department, the visit window, check-in and
 * check-out times, a status, contact details, carried items, image paths and an access number.
 * Every field has a plain getter and a setter that assigns the field and returns the same object,
 * so a record can be filled in one chained expression before it is saved. Nothing is computed or
 * validated here. The only constraint declared in the mapping is the unique HISTORY_PIN column.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_VISITOR_HISTORY")
public class VisVisitorHistory extends BaseModel implements Serializable {
    /**
     * Declared unique, so a schema generated from this mapping rejects a second row with the same
     * value. A duplicate shows up as a constraint failure when the row is inserted or flushed, not
     * when the setter is called.
     */
    @Column(name = "HISTORY_PIN", unique = true)
    String historyPin;
    @Column(name = "CERT_TYPE")
    String certType;
    @Column(name = "CERT_NUMBER")
    String certNumber;
    @Column(name = "VISITOR_NAME")
    String visitorName;
    @Column(name = "INTERVIEW_NAME")
    String interviewName;
    @Column(name = "INTERVIEW_ID")
    String interviewId;
    @Column(name = "DEPT_ID")
    String deptId;
    @Column(name = "DEPT_NAME")
    String deptName;
    /**
     * The four time fields are primitive long, so they can never be null. One that is never set is
     * stored as 0, and this class keeps no marker to tell that apart from a real value of 0.
     */
    @Column(name = "VISIT_DATE")
    long visitDate;
    @Column(name = "VISIT_END_DATE")
    long visitEndDate;
    @Column(name = "CHECKIN_DATE")
    long checkInDate;
    @Column(name = "CHECKOUT_DATE")
    long checkOutDate;
    /**
     * Primitive int, so a status that is never set is stored as 0. This class assigns no meaning
     * to any status value.
     */
    @Column(name = "CHECK_STATUS")
    int checkStatus;
    @Column(name = "GENDER")
    String gender;//性别
    @Column(name = "EMAIL")
    String email;//电子邮件
    @Column(name = "VISIT_REASON")
    String visitReason;//访问原因
    @Column(name = "VISITOR_CARRY")
    String visitorCarry;//随带物品
    /**
     * Also a primitive int, so it defaults to 0 when it is not set explicitly.
     */
    @Column(name = "OPEN_AUDIT")
    int openAudit;//开启审计
    @Column(name = "PIN")
    String pin;
    @Column(name = "VISITOR_LAST_NAME")
    String visitorLastName;
    @Column(name = "VISITOR_IMG_PATH")
    @Lob
    String visitorImgPath;
    @Column(name = "INTERVIEW_IMG_PATH")
    @Lob
    String interviewImgPath;
    @Column(name = "VISITOR_ACCESS_NUM")
    String visitorAccessNum;//访客卡号

    /**
     * Getters return the stored field as is. A String getter returns null when the field was never
     * set, and the long and int getters return 0.
     */
    public String getHistoryPin() {
        return historyPin;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getInterviewName() {
        return interviewName;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public long getVisitDate() {
        return visitDate;
    }

    public long getVisitEndDate() {
        return visitEndDate;
    }

    public long getCheckInDate() {
        return checkInDate;
    }

    public long getCheckOutDate() {
        return checkOutDate;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getVisitorCarry() {
        return visitorCarry;
    }

    public int getOpenAudit() {
        return openAudit;
    }

    public String getPin() {
        return pin;
    }

    public String getVisitorLastName() {
        return visitorLastName;
    }

    public String getVisitorImgPath() {
        return visitorImgPath;
    }

    public String getInterviewImgPath() {
        return interviewImgPath;
    }

    public String getVisitorAccessNum() {
        return visitorAccessNum;
    }

    /**
     * Each setter assigns its field and returns this. For example, new
     * VisVisitorHistory().setPin(p).setCheckStatus(1) yields one object with both fields set.
     * Passing null simply stores null, with no check.
     */
    public VisVisitorHistory setHistoryPin(String historyPin) {
        this.historyPin = historyPin;
        return this;
    }

    public VisVisitorHistory setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public VisVisitorHistory setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public VisVisitorHistory setVisitorName(String visitorName) {
        this.visitorName = visitorName;
        return this;
    }

    public VisVisitorHistory setInterviewName(String interviewName) {
        this.interviewName = interviewName;
        return this;
    }

    public VisVisitorHistory setInterviewId(String interviewId) {
        this.interviewId = interviewId;
        return this;
    }

    public VisVisitorHistory setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public VisVisitorHistory setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public VisVisitorHistory setVisitDate(long visitDate) {
        this.visitDate = visitDate;
        return this;
    }

    public VisVisitorHistory setVisitEndDate(long visitEndDate) {
        this.visitEndDate = visitEndDate;
        return this;
    }

    public VisVisitorHistory setCheckInDate(long checkInDate) {
        this.checkInDate = checkInDate;
        return this;
    }

    public VisVisitorHistory setCheckOutDate(long checkOutDate) {
        this.checkOutDate = checkOutDate;
        return this;
    }

    public VisVisitorHistory setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
        return this;
    }

    public VisVisitorHistory setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public VisVisitorHistory setEmail(String email) {
        this.email = email;
        return this;
    }

    public VisVisitorHistory setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    public VisVisitorHistory setVisitorCarry(String visitorCarry) {
        this.visitorCarry = visitorCarry;
        return this;
    }

    public VisVisitorHistory setOpenAudit(int openAudit) {
        this.openAudit = openAudit;
        return this;
    }

    public VisVisitorHistory setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VisVisitorHistory setVisitorLastName(String visitorLastName) {
        this.visitorLastName = visitorLastName;
        return this;
    }

    public VisVisitorHistory setVisitorImgPath(String visitorImgPath) {
        this.visitorImgPath = visitorImgPath;
        return this;
    }

    public VisVisitorHistory setInterviewImgPath(String interviewImgPath) {
        this.interviewImgPath = interviewImgPath;
        return this;
    }

    public VisVisitorHistory setVisitorAccessNum(String visitorAccessNum) {
        this.visitorAccessNum = visitorAccessNum;
        return this;
    }
}
