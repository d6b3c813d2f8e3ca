/*
 * A JPA entity for one row of VIS_WATCHLIST: a watched person's names and aliases, certificate
 * type, number and photo, nationality, company and address, with a list type, a category, an
 * enabled value, an optional watch period, a rejection count and rejection dates, and a remark.
 * Every field maps one column with no constraint, so any may be null. The class only carries data;
 * its accessors copy values without checking or converting them.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 观察名单: a person watched by certificate, company or nationality, in a category.
 */
@Entity
@Table(name = "VIS_WATCHLIST")
public class VisWatchList extends BaseModel implements Serializable {

    /**
     * Serialization version stamp; changing it breaks loading of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME")
    private String name;

    @Column(name = "LAST_NAME")
    private String lastName;

    @Column(name = "ALIASES")
    private String aliases;

    @Column(name = "WATCH_LIST_TYPE")
    private String watchListType;

    /**
     * The category is plain text, not a JPA relation to VisWatchListCategory, so changing or
     * deleting a category never reaches these rows through the mapping.
     */
    @Column(name = "CATEGORY")
    private String category;

    @Column(name = "CERT_TYPE")
    private String certType;

    @Column(name = "CERT_NUMBER")
    private String certNumber;

    /**
     * The photo is a String column with its type in a separate column; this class interprets
     * neither.
     */
    @Column(name = "CERT_PHOTO")
    private String certPhoto;

    @Column(name = "CERT_PHOTO_TYPE")
    private String certPhotoType;

    @Column(name = "NATIONALITY")
    private String nationality;

    @Column(name = "COMPANY")
    private String company;

    @Column(name = "ADDRESS")
    private String address;

    /**
     * Boxed Integer: an empty column reads back as null, so unboxing it to int without a check
     * throws NullPointerException.
     */
    @Column(name = "ENABLED")
    private Integer enabled;

    /**
     * Boxed Boolean, so it is null rather than false when unset; because the field is named
     * setWatchTime, its accessors are getSetWatchTime and setSetWatchTime.
     */
    @Column(name = "IS_SET_WATCH_TIME")
    private Boolean setWatchTime;

    /**
     * Start and end each hold date and time of day; nothing here checks that start comes before
     * end.
     */
    @Column(name = "START_WATCH_TIME")
    private Date startWatchTime;

    @Column(name = "END_WATCH_TIME")
    private Date endWatchTime;

    /**
     * Boxed like enabled, so null means no value and must be checked before arithmetic;
     * rejectDates below is free text with no format enforced here.
     */
    @Column(name = "REJECT_COUNT")
    private Integer rejectCount;

    @Column(name = "REJECT_DATES")
    private String rejectDates;

    @Column(name = "REMARK")
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAliases() {
        return aliases;
    }

    public void setAliases(String aliases) {
        this.aliases = aliases;
    }

    public String getWatchListType() {
        return watchListType;
    }

    public void setWatchListType(String watchListType) {
        this.watchListType = watchListType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public String getCertPhoto() {
        return certPhoto;
    }

    public void setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
    }

    public String getCertPhotoType() {
        return certPhotoType;
    }

    public void setCertPhotoType(String certPhotoType) {
        this.certPhotoType = certPhotoType;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getEnabled() {
        return enabled;
    }

    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }

    public Boolean getSetWatchTime() {
        return setWatchTime;
    }

    public void setSetWatchTime(Boolean setWatchTime) {
        this.setWatchTime = setWatchTime;
    }

    public Date getStartWatchTime() {
        return startWatchTime;
    }

    public void setStartWatchTime(Date startWatchTime) {
        this.startWatchTime = startWatchTime;
    }

    public Date getEndWatchTime() {
        return endWatchTime;
    }

    public void setEndWatchTime(Date endWatchTime) {
        this.endWatchTime = endWatchTime;
    }

    public Integer getRejectCount() {
        return rejectCount;
    }

    public void setRejectCount(Integer rejectCount) {
        this.rejectCount = rejectCount;
    }

    public String getRejectDates() {
        return rejectDates;
    }

    public void setRejectDates(String rejectDates) {
        this.rejectDates = rejectDates;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
