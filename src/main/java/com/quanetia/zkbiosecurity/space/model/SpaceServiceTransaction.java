/*
 * Maps one record of a service for a reservation: the space name, subject, applicant name, start
 * and end times, service name, a person's pin and a remark. Every reference is held as text or a
 * date, with no ids or JPA relations. A row is therefore self-contained and does not change when
 * the space, service or person it names is later renamed.
 */
package com.quanetia.zkbiosecurity.space.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The table SPACE_SERVICE_TRANSACTION, with the columns that the space items read from it.
 */
@Entity
@Table(name = "SPACE_SERVICE_TRANSACTION")
public class SpaceServiceTransaction extends BaseModel {

    private static final long serialVersionUID = 1L;

    @Column(name = "SPACE_NAME", length = 4000)
    private String spaceName;

    @Column(name = "SUBJECT", length = 4000)
    private String subject;

    @Column(name = "APPLY_PERSON_NAME", length = 4000)
    private String applyPersonName;

    /**
     * Start and end are stored here as their own values, so they stay as written even if the
     * reservation's times change afterwards.
     */
    @Column(name = "START_TIME")
    private Date startTime;

    @Column(name = "END_TIME")
    private Date endTime;

    @Column(name = "SERVICE_NAME", length = 4000)
    private String serviceName;

    /**
     * A pin, not a person id, stored as text; nothing here checks that it names an existing
     * person.
     */
    @Column(name = "SPACE_PERSON_PIN", length = 4000)
    private String spacePersonPin;

    /**
     * Free text of up to 4000 characters; it stays null unless set.
     */
    @Column(name = "REMARK", length = 4000)
    private String remark;

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getApplyPersonName() {
        return applyPersonName;
    }

    public void setApplyPersonName(String applyPersonName) {
        this.applyPersonName = applyPersonName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getSpacePersonPin() {
        return spacePersonPin;
    }

    public void setSpacePersonPin(String spacePersonPin) {
        this.spacePersonPin = spacePersonPin;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
