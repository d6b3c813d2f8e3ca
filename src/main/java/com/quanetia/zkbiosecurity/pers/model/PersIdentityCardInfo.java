/*
 * Stores data read from an identity card in PERS_IDENTITY_CARD_INFO: holder name, gender,
 * birthday, card number, a physical number, issuing body, validity dates, nation, address, a photo
 * path and two template strings. Every column is nullable, so a partly read card can still be
 * saved. The setters return this, so a row is filled by chained calls. ID_CARD and PHYSICAL_NO are
 * indexed but neither is unique, so the same card number can appear in several rows.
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
 * 身份证信息登记对象
 */
@Entity
@Table(name = "PERS_IDENTITY_CARD_INFO", indexes = {
        @Index(name = "PERS_IDENTITY_CARD_IDCARD_IDX", columnList = "ID_CARD"),
        @Index(name = "PERS_PHYSICAL_NO_IDX", columnList = "PHYSICAL_NO")
})
public class PersIdentityCardInfo extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    // NAME holds at most 20 characters, shorter than the 50 used for names in the other person
    // tables here.
    @Column(name = "NAME", length = 20)
    private String name;

    @Column(name = "GENDER", length = 10)
    private String gender;

    // TemporalType.DATE stores only the calendar date, so any time of day in the Date passed to
    // setBirthday is dropped on save. START_DATE and END_DATE below are mapped the same way.
    @Column(name = "BIRTHDAY")
    @Temporal(TemporalType.DATE)
    private Date birthday;

    // The card number is indexed for lookup but not unique, so finding it returns every matching
    // row rather than at most one.
    @Column(name = "ID_CARD", length = 255)
    private String idCard;

    @Column(name = "PHYSICAL_NO", length = 255)
    private String physicalNo;

    @Column(name = "ISSUED_ORGAN", length = 255)
    private String issuedOrgan;

    // The validity window is two independent nullable dates; the class does not check that the
    // start precedes the end.
    @Column(name = "START_DATE")
    @Temporal(TemporalType.DATE)
    private Date startDate;

    @Column(name = "END_DATE")
    @Temporal(TemporalType.DATE)
    private Date endDate;

    @Column(name = "NATION", length = 255)
    private String nation;

    @Column(name = "ADDRESS", length = 255)
    private String address;

    // PHOTO_PATH holds a path of up to 200 characters, not the image itself.
    @Column(name = "PHOTO_PATH", length = 200)
    private String photoPath;

    // TEMPLATE1 and TEMPLATE2 are strings of up to 3000 characters each. The class stores whatever
    // text it is given and does not interpret it.
    @Column(name = "TEMPLATE1", length = 3000)
    private String template1;

    @Column(name = "TEMPLATE2", length = 3000)
    private String template2;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhysicalNo() {
        return physicalNo;
    }

    public String getIssuedOrgan() {
        return issuedOrgan;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getNation() {
        return nation;
    }

    public String getAddress() {
        return address;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getTemplate1() {
        return template1;
    }

    public String getTemplate2() {
        return template2;
    }

    public PersIdentityCardInfo setName(String name) {
        this.name = name;
        return this;
    }

    public PersIdentityCardInfo setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public PersIdentityCardInfo setBirthday(Date birthday) {
        this.birthday = birthday;
        return this;
    }

    public PersIdentityCardInfo setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    public PersIdentityCardInfo setPhysicalNo(String physicalNo) {
        this.physicalNo = physicalNo;
        return this;
    }

    public PersIdentityCardInfo setIssuedOrgan(String issuedOrgan) {
        this.issuedOrgan = issuedOrgan;
        return this;
    }

    public PersIdentityCardInfo setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public PersIdentityCardInfo setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public PersIdentityCardInfo setNation(String nation) {
        this.nation = nation;
        return this;
    }

    public PersIdentityCardInfo setAddress(String address) {
        this.address = address;
        return this;
    }

    public PersIdentityCardInfo setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public PersIdentityCardInfo setTemplate1(String template1) {
        this.template1 = template1;
        return this;
    }

    public PersIdentityCardInfo setTemplate2(String template2) {
        this.template2 = template2;
        return this;
    }
}
