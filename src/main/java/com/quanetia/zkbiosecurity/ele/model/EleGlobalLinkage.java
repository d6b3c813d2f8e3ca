/*
 * Persists one row of ELE_GLOBALLINKAGE: a named linkage with an optional time segment, a start
 * and end time, an enabled flag and six child collections. Each collection is the inverse side of
 * a child entity's eleGlobalLinkage field, so the child rows hold the foreign key and own the
 * relation. Setters return this, so an instance can be built in one chained expression before it
 * is saved.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ELE_GLOBALLINKAGE")
public class EleGlobalLinkage extends BaseModel implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * Many linkages may point at the same time segment. The TIMESEG_ID join column sets no
     * nullable=false, so a linkage can be saved without one.
     */
    @ManyToOne
    @JoinColumn(name = "TIMESEG_ID")
    private EleTimeSeg eleTimeSeg;

    /**名称*/
    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    /**
     * Stored as a full date and time (TIMESTAMP), not a date alone; the column allows null.
     */
    @Column(name = "START_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date startTime;

    /**
     * Same mapping as startTime; nothing in this class checks that the end time falls after the
     * start time.
     */
    @Column(name = "END_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date endTime;

    /**
     * The column is declared NOT NULL, but the Boolean wrapper starts out null, so it must be set
     * before the entity is saved.
     */
    @Column(name = "ENABLED", nullable = false)
    private Boolean enabled;

    /**
     * Kept as a Short rather than a Boolean; the column is nullable and this class does not limit
     * its values.
     */
    @Column(name = "IS_APPLY_TO_ALL")
    private Short isApplyToAll;

    /**
     * mappedBy makes this list read-only for the relation: adding a child here alone writes no
     * link, because the child's own eleGlobalLinkage field must be set. Each list starts empty, so
     * a newly built instance returns an empty list rather than null.
     */
    @OneToMany(mappedBy = "eleGlobalLinkage")
    private List<EleGlobalLinkageVid> eleGlobalLinkageVidList = new ArrayList<>();

    @OneToMany(mappedBy = "eleGlobalLinkage")
    private List<EleGlobalLinkageIn> eleGlobalLinkageInList = new ArrayList<>();

    @OneToMany(mappedBy = "eleGlobalLinkage")
    private List<EleGlobalLinkageOut> eleGlobalLinkageOutList = new ArrayList<>();

    @OneToMany(mappedBy = "eleGlobalLinkage")
    private List<EleGlobalLinkageMedia> eleGlobalLinkageMediaList = new ArrayList<>();

    @OneToMany(mappedBy = "eleGlobalLinkage")
    private List<EleGlobalLinkageTrigger> eleGlobalLinkageTriggerList = new ArrayList<>();

    @OneToMany(mappedBy = "eleGlobalLinkage")
    private List<EleGlobalLinkagePerson> eleGlobalLinkagePersonList = new ArrayList<>();

    public EleTimeSeg getEleTimeSeg() {
        return eleTimeSeg;
    }

    public String getName() {
        return name;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Short getIsApplyToAll() {
        return isApplyToAll;
    }

    public List<EleGlobalLinkageVid> getEleGlobalLinkageVidList() {
        return eleGlobalLinkageVidList;
    }

    public List<EleGlobalLinkageIn> getEleGlobalLinkageInList() {
        return eleGlobalLinkageInList;
    }

    public List<EleGlobalLinkageOut> getEleGlobalLinkageOutList() {
        return eleGlobalLinkageOutList;
    }

    public List<EleGlobalLinkageMedia> getEleGlobalLinkageMediaList() {
        return eleGlobalLinkageMediaList;
    }

    public List<EleGlobalLinkageTrigger> getEleGlobalLinkageTriggerList() {
        return eleGlobalLinkageTriggerList;
    }

    public List<EleGlobalLinkagePerson> getEleGlobalLinkagePersonList(){
        return eleGlobalLinkagePersonList;
    }

    /**
     * Replaces the time segment reference and returns this so calls can be chained.
     */
    public EleGlobalLinkage setEleTimeSeg(EleTimeSeg eleTimeSeg) {
        this.eleTimeSeg = eleTimeSeg;
        return this;
    }

    public EleGlobalLinkage setName(String name) {
        this.name = name;
        return this;
    }

    public EleGlobalLinkage setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public EleGlobalLinkage setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public EleGlobalLinkage setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public EleGlobalLinkage setIsApplyToAll(Short isApplyToAll) {
        this.isApplyToAll = isApplyToAll;
        return this;
    }

    /**
     * Stores the caller's list itself, without copying it, so later changes to that list show
     * through the getter. Passing null makes the getter return null.
     */
    public EleGlobalLinkage setEleGlobalLinkageVidList(List<EleGlobalLinkageVid> eleGlobalLinkageVidList) {
        this.eleGlobalLinkageVidList = eleGlobalLinkageVidList;
        return this;
    }

    public EleGlobalLinkage setEleGlobalLinkageInList(List<EleGlobalLinkageIn> eleGlobalLinkageInList) {
        this.eleGlobalLinkageInList = eleGlobalLinkageInList;
        return this;
    }

    public EleGlobalLinkage setEleGlobalLinkageOutList(List<EleGlobalLinkageOut> eleGlobalLinkageOutList) {
        this.eleGlobalLinkageOutList = eleGlobalLinkageOutList;
        return this;
    }

    public EleGlobalLinkage setEleGlobalLinkageMediaList(List<EleGlobalLinkageMedia> eleGlobalLinkageMediaList) {
        this.eleGlobalLinkageMediaList = eleGlobalLinkageMediaList;
        return this;
    }

    public EleGlobalLinkage setEleGlobalLinkageTriggerList(List<EleGlobalLinkageTrigger> eleGlobalLinkageTriggerList) {
        this.eleGlobalLinkageTriggerList = eleGlobalLinkageTriggerList;
        return this;
    }

    public EleGlobalLinkage setEleGlobalLinkagePersonList(List<EleGlobalLinkagePerson> eleGlobalLinkagePersonList){
        this.eleGlobalLinkagePersonList = eleGlobalLinkagePersonList;
        return this;
    }
}
