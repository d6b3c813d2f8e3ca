/*
 * Entity for an invitation row in VIS_RESERVATION_INVITATION, holding the visitor's email and
 * phone, the visited person's id, the email body, and whether and when it was sent. Every setter
 * returns this, so an invitation can be filled in one chain, for example new
 * VisReservationInvitation().setVisVisitedPerson(id).setVisitorEmail(mail).
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the VIS_RESERVATION_INVITATION database table.
 */
@Entity
@Table(name = "VIS_RESERVATION_INVITATION")
public class VisReservationInvitation extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 预约访客邮件 "VISITOR_EMAIL"
     */
    @Column(name = "VISITOR_EMAIL")
    private String visitorEmail;

    /**
     * 被访人员的ID"VIS_VISITEDPERSON_ID"
     */
    @Column(name = "VIS_VISITEDPERSON_ID", nullable = false)
    private String visVisitedPerson;

    /**
     * 是否发送了邮件
     */
    @Column(name = "IS_SEND")
    private Short isSend;

    /**
     * 邮件的内容
     */
    @Column(name = "EMAIL_CONTENT")
    private String emailContent;

    /**
     * EMAIL_SEND_TIME is mapped to a field named sendTime, so JPQL queries use sendTime while SQL
     * uses the column name.
     */
    @Column(name = "EMAIL_SEND_TIME")
    private Date sendTime;

    @Column(name = "VISITOR_PHONE")
    private String visitorPhone;

    public String getVisitorEmail() {
        return this.visitorEmail;
    }

    public String getVisVisitedPerson() {
        return this.visVisitedPerson;
    }

    /**
     * IS_SEND is a boxed Short, so a new invitation reports null until setIsSend is called.
     */
    public Short getIsSend() {
        return this.isSend;
    }

    public String getEmailContent() {
        return this.emailContent;
    }

    public Date getSendTime() {
        return this.sendTime;
    }

    public String getVisitorPhone() {
        return this.visitorPhone;
    }

    public VisReservationInvitation setVisitorEmail(String visitorEmail) {
        this.visitorEmail = visitorEmail;
        return this;
    }

    /**
     * VIS_VISITEDPERSON_ID is NOT NULL, so this must be called with a non-null id before the
     * invitation is first saved.
     */
    public VisReservationInvitation setVisVisitedPerson(String visVisitedPerson) {
        this.visVisitedPerson = visVisitedPerson;
        return this;
    }

    public VisReservationInvitation setIsSend(Short isSend) {
        this.isSend = isSend;
        return this;
    }

    public VisReservationInvitation setEmailContent(String emailContent) {
        this.emailContent = emailContent;
        return this;
    }

    public VisReservationInvitation setSendTime(Date sendTime) {
        this.sendTime = sendTime;
        return this;
    }

    public VisReservationInvitation setVisitorPhone(String visitorPhone) {
        this.visitorPhone = visitorPhone;
        return this;
    }

    /**
     * VISITED_EMP_ID is a second, nullable id column stored independently of VIS_VISITEDPERSON_ID;
     * setting one does not change the other.
     */
    @Column(name = "VISITED_EMP_ID")
    private String visitedEmpId;

    public String getVisitedEmpId() {
        return visitedEmpId;
    }

    public VisReservationInvitation setVisitedEmpId(String visitedEmpId) {
        this.visitedEmpId = visitedEmpId;
        return this;
    }
}
