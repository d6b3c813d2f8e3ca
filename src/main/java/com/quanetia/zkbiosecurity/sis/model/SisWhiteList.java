/*
 * Stores one white-list entry in SIS_WHITELIST: a person's name, gender and nation, an identity
 * card number, a validity period, a gate serial number and a string of area ids. Setters return
 * this for chaining, and the card number passes through EncryptConverter between the field and its
 * column.
 */
package com.quanetia.zkbiosecurity.sis.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

/**
 * The gates' white list (SIS_WHITELIST, read by SisWhiteListItem): a person by the number of the identity card, on the gate of its serial number, within its dates.
 */
@Entity
@Table(name = "SIS_WHITELIST")
public class SisWhiteList extends BaseModel {

    /**
     * Field personName maps to column PERON_NAME, as do gender and nation to PERON_GENDER and
     * PERON_NATION; native SQL must use those spellings.
     */
    @Column(name = "PERON_NAME")
    private String personName;

    @Column(name = "LAST_NAME")
    private String lastName;

    @Column(name = "PERON_GENDER")
    private String gender;

    @Column(name = "PERON_NATION")
    private String nation;

    /**
     * Goes through the JPA AttributeConverter EncryptConverter, so what is written to
     * PERSON_IDCARD is the converter's output for this value, and reads are converted back. Native
     * SQL that compares this column against a raw card number works on the stored form, not the
     * field value.
     */
    @Column(name = "PERSON_IDCARD")
    @Convert(converter = EncryptConverter.class)
    private String idCardNumber;

    /**
     * No check here that startDate comes before endDate, or that either is set.
     */
    @Column(name = "START_DATE")
    private Date startDate;

    @Column(name = "END_DATE")
    private Date endDate;

    @Column(name = "SN")
    private String sn;

    /**
     * Several area ids share one String column; the class defines neither the separator nor any
     * parsing.
     */
    @Column(name = "AREA_IDS")
    private String areaIds;

    public String getPersonName() {
        return personName;
    }

    public SisWhiteList setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public SisWhiteList setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getGender() {
        return gender;
    }

    public SisWhiteList setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getNation() {
        return nation;
    }

    public SisWhiteList setNation(String nation) {
        this.nation = nation;
        return this;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    /**
     * Holds the value as given; conversion happens only when the column is written or read.
     */
    public SisWhiteList setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
        return this;
    }

    public Date getStartDate() {
        return startDate;
    }

    public SisWhiteList setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public Date getEndDate() {
        return endDate;
    }

    public SisWhiteList setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public SisWhiteList setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public SisWhiteList setAreaIds(String areaIds) {
        this.areaIds = areaIds;
        return this;
    }
}
