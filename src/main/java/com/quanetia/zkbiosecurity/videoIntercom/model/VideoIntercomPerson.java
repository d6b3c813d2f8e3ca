/*
 * JPA entity for the VIDEO_INTERCOM_PERSON table. Each row pairs a person's id, pin and department
 * with contact details and a video intercom account: user id, user name, password, an older user
 * name and a SIP value. Because the mapping annotations sit on the fields, JPA reads and writes
 * the fields directly. The getters and chaining setters serve application code only.
 */
package com.quanetia.zkbiosecurity.videoIntercom.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * These columns are added to whatever BaseModel maps, including any identifier it declares.
 */
@Entity
@Table(name = "VIDEO_INTERCOM_PERSON")
public class VideoIntercomPerson extends BaseModel implements Serializable {

    /**
     * Fixed at 1, so Java serialization treats instances as compatible even after fields change,
     * until this value is changed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With nullable=false, generated schemas make this column NOT NULL. A row needs a value here
     * before it is flushed, because the setters accept null without complaint.
     */
    @Column(name = "PERS_PERSON_ID", nullable = false)
    private String personId;

    @Column(name = "PERS_PERSON_PIN", nullable = false)
    private String personPin;

    /**
     * Also NOT NULL, and limited to 50 characters. A longer value is rejected or truncated by the
     * database rather than by this class.
     */
    @Column(name = "AUTH_DEPT_ID", nullable = false, length = 50)
    private String deptId;

    @Column(name = "NAME", length = 50)
    private String name;

    @Column(name = "LAST_NAME", length = 50)
    private String lastName;

    @Column(name = "MOBILE_PHONE")
    private String mobilePhone;

    @Column(name = "EMAIL")
    private String email;

    /**
     * A Boolean wrapper rather than boolean, so the column can hold null as well as true and
     * false. Callers unboxing the getter must handle null.
     */
    @Column(name = "IS_NEW_ACCOUNT")
    private Boolean isNewAccount;

    @Column(name = "VIDEO_INTERCOM_ID")
    private String videoIntercomUserId;

    @Column(name = "VIDEO_INTERCOM_USER_NAME", length = 50)
    private String videoIntercomUserName;

    @Column(name = "VIDEO_INTERCOM_USER_PWD")
    private String videoIntercomUserPwd;

    /**
     * Stored in its own column beside videoIntercomUserName, so the current and previous names can
     * be held in the same row.
     */
    @Column(name = "OLD_VIDEO_INTERCOM_USER_NAME", length = 50)
    private String oldVideoIntercomUserName;

    @Column(name = "UNENCRYPTED_PERSON_PWD")
    private String unencryptedPersonPwd;

    @Column(name = "SIP_FROM")
    private String sipFrom;

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns null when the column was never set.
     */
    public Boolean getIsNewAccount() {
        return isNewAccount;
    }

    public String getVideoIntercomUserId() {
        return videoIntercomUserId;
    }

    public String getVideoIntercomUserName() {
        return videoIntercomUserName;
    }

    public String getVideoIntercomUserPwd() {
        return videoIntercomUserPwd;
    }

    public String getOldVideoIntercomUserName() {
        return oldVideoIntercomUserName;
    }

    public String getUnencryptedPersonPwd() {
        return unencryptedPersonPwd;
    }

    public String getSipFrom() {
        return sipFrom;
    }

    /**
     * Each setter assigns without validation and returns this, so calls chain, e.g. new
     * VideoIntercomPerson().setPersonId(id).setPersonPin(pin).setDeptId(dept). JPA uses field
     * access here, so the non-void return type does not affect persistence.
     */
    public VideoIntercomPerson setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public VideoIntercomPerson setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public VideoIntercomPerson setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public VideoIntercomPerson setName(String name) {
        this.name = name;
        return this;
    }

    public VideoIntercomPerson setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public VideoIntercomPerson setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public VideoIntercomPerson setEmail(String email) {
        this.email = email;
        return this;
    }

    public VideoIntercomPerson setIsNewAccount(Boolean isNewAccount) {
        this.isNewAccount = isNewAccount;
        return this;
    }

    public VideoIntercomPerson setVideoIntercomUserId(String videoIntercomUserId) {
        this.videoIntercomUserId = videoIntercomUserId;
        return this;
    }

    public VideoIntercomPerson setVideoIntercomUserName(String videoIntercomUserName) {
        this.videoIntercomUserName = videoIntercomUserName;
        return this;
    }

    public VideoIntercomPerson setVideoIntercomUserPwd(String videoIntercomUserPwd) {
        this.videoIntercomUserPwd = videoIntercomUserPwd;
        return this;
    }

    public VideoIntercomPerson setOldVideoIntercomUserName(String oldVideoIntercomUserName) {
        this.oldVideoIntercomUserName = oldVideoIntercomUserName;
        return this;
    }

    public VideoIntercomPerson setUnencryptedPersonPwd(String unencryptedPersonPwd) {
        this.unencryptedPersonPwd = unencryptedPersonPwd;
        return this;
    }

    public VideoIntercomPerson setSipFrom(String sipFrom) {
        this.sipFrom = sipFrom;
        return this;
    }
}
