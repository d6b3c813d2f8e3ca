/*
 * Maps a credential record to PERS_CREDENTIAL. The holder is kept as plain person ID and PIN
 * strings rather than an entity association, along with state, two credential numbers and issue
 * and validity timestamps. Every setter returns this, so a record is filled by chained calls and
 * then persisted. Nothing in the class validates the fields or relates them to one another. The
 * indexes on person ID, PIN, both credential numbers and the create and update time columns serve
 * lookups by those columns.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 卡片信息登记对象
 */
@Entity
@Table(name = "PERS_CREDENTIAL", indexes = {
        @Index(name = "PERS_CREDENTIAL_PERSON_ID_IDX", columnList = "PERSON_ID"),
        @Index(name = "PERS_CREDENTIAL_PERSON_PIN_IDX", columnList = "PERSON_PIN"),
        @Index(name = "PERS_CREDENTIAL_NO_IDX", columnList = "CREDENTIAL_NO"),
        @Index(name = "PERS_LOGICAL_CREDENTIAL_NO_IDX", columnList = "LOGICAL_CREDENTIAL_NO"),
        @Index(name = "PERS_CREDENTIAL_CREATE_TIME_IDX", columnList = "CREATE_TIME"),
        @Index(name = "PERS_CREDENTIAL_UPDATE_TIME_IDX", columnList = "UPDATE_TIME"),
})
public class PersCredential extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    // The person is held as a string ID, so deleting or changing the person row does not reach
    // this table through JPA. Callers have to keep PERSON_ID and PERSON_PIN consistent themselves.
    @Column(name = "PERSON_ID", length = 50, nullable = false)
    private String personId;

    @Column(name = "PERSON_PIN", length = 50, nullable = false)
    private String personPin;

    // A Short wrapper, so a credential can be saved with no state (NULL), unlike the NOT NULL
    // person, employee and issue-time columns.
    @Column(name = "CREDENTIAL_STATE")
    private Short credentialState;

    @Column(name = "CREDENTIAL_NO", length = 50)
    private String credentialNo;

    @Column(name = "REGISTRATION_CODE", length = 50)
    private String registrationCode;

    @Column(name = "EMPLOYEE_ID", length = 50, nullable = false)
    private String employeeId;

    // Stored as a full TIMESTAMP with date and time, and mapped NOT NULL, so the record needs an
    // issue time before it is saved.
    @Column(name = "ISSUE_TIME", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date issueTime;

    // START_TIME and END_TIME are both nullable, so a validity window may be open on either side;
    // the class does not check that the start comes before the end.
    @Column(name = "START_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date startTime;

    @Column(name = "END_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date endTime;

    // Kept separate from CREDENTIAL_NO and indexed on its own, so a credential can be looked up by
    // either number.
    @Column(name = "LOGICAL_CREDENTIAL_NO", length = 50)
    private String logicalCredentialNo;

    // With updatable = false, JPA writes IS_FROM only on insert. Calling setIsFrom on a loaded
    // record changes the object, but the new value is left out of later UPDATE statements.
    @Column(name = "IS_FROM", length = 100, updatable = false)
    private String isFrom;

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public Short getCredentialState() {
        return credentialState;
    }

    public String getCredentialNo() {
        return credentialNo;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public Date getIssueTime() {
        return issueTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getLogicalCredentialNo() {
        return logicalCredentialNo;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public PersCredential setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PersCredential setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PersCredential setCredentialState(Short credentialState) {
        this.credentialState = credentialState;
        return this;
    }

    public PersCredential setCredentialNo(String credentialNo) {
        this.credentialNo = credentialNo;
        return this;
    }

    public PersCredential setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
        return this;
    }

    public PersCredential setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
        return this;
    }

    public PersCredential setIssueTime(Date issueTime) {
        this.issueTime = issueTime;
        return this;
    }

    public PersCredential setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public PersCredential setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public PersCredential setLogicalCredentialNo(String logicalCredentialNo) {
        this.logicalCredentialNo = logicalCredentialNo;
        return this;
    }

    public PersCredential setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }
}
