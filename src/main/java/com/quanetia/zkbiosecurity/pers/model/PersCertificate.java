/*
 * Maps one certificate row of PERS_CERTIFICATE and links it many-to-one to a PersPerson through
 * the PERSON_ID foreign key. Fields are read through plain getters. The setters return the entity
 * itself, so a caller can fill a row in one chained expression before persisting it.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 在职人员证件实体类
 */
@Entity
@Table(name = "PERS_CERTIFICATE")
public class PersCertificate extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Many certificates can point at the same person. This field is the owning side of the link,
     * so the value set here is what fills PERSON_ID when the row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "PERSON_ID")
    private PersPerson persPerson;

    @Column(name = "CERT_TYPE", length = 20)
    private String certType;

    @Column(name = "CERT_NUMBER")
    private String certNumber;

    @Column(name = "CERT_STATUS")
    private Short certStatus;

    /**
     * JPA uses this public no-argument constructor to create instances when it loads rows.
     */
    public PersCertificate() {
    }

    public PersPerson getPersPerson() {
        return persPerson;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public Short getCertStatus() {
        return certStatus;
    }

    public PersCertificate setPersPerson(PersPerson persPerson) {
        this.persPerson = persPerson;
        return this;
    }

    /**
     * CERT_TYPE is mapped with length 20, but the setter stores any string it is given without
     * checking its length.
     */
    public PersCertificate setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public PersCertificate setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public PersCertificate setCertStatus(Short certStatus) {
        this.certStatus = certStatus;
        return this;
    }
}
