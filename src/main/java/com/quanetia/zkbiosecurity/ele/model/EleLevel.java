/*
 * Maps an elevator access level in ELE_LEVEL. It holds a name, an area id, a time segment, an init
 * flag, a business id, threat level fields, a validity window and an isDefaultFloor flag. The
 * people, floors and departments attached to the level sit in three child tables. Each child
 * points back through its own eleLevel field, and the level exposes them as read-side lists.
 * Setters return the instance so a level can be built in one chain.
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

/**
 * 梯控权限
 */
@Entity
@Table(name = "ELE_LEVEL")
public class EleLevel extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;

    /**
     * Many levels may share one EleTimeSeg through the TIMESEG_ID foreign key; the column is
     * nullable because no nullable flag is set.
     */
    @ManyToOne
    @JoinColumn(name = "TIMESEG_ID")
    private EleTimeSeg eleTimeSeg;

    @Column(name = "NAME", length = 30)
    private String name;

    @Column(name = "INIT_FLAG")
    private Boolean initFlag;

    @Column(name = "BUSINESS_ID")
    private Long businessId;

    private String threatLevel;

    private String threatLevelName;

    @Column(name = "START_DATE")
    private Date startDate;//有效期

    @Column(name = "END_DATE")
    private Date endDate;//有效期

    @Column(name = "IS_DEFAULT_FLOOR")
    private Boolean isDefaultFloor;

    /**
     * Inverse side of EleLevelPerson.eleLevel, so JPA writes LEVEL_ID from the child and adding to
     * this list alone stores nothing; set the child's eleLevel too. The list starts empty, so a
     * new, unsaved level returns an empty list rather than null.
     */
    @OneToMany(mappedBy = "eleLevel")
    private List<EleLevelPerson> eleLevelPersonList = new ArrayList<>();

    /**
     * Same inverse mapping for floors, owned by EleLevelFloor.eleLevel.
     */
    @OneToMany(mappedBy = "eleLevel")
    private List<EleLevelFloor> eleLevelFloorList = new ArrayList<>();

    /**
     * Same inverse mapping for departments, owned by EleLevelDept.eleLevel.
     */
    @OneToMany(mappedBy = "eleLevel")
    private List<EleLevelDept> eleLevelDeptList = new ArrayList<>();

    public String getAuthAreaId() {
        return this.authAreaId;
    }

    public EleTimeSeg getEleTimeSeg() {
        return this.eleTimeSeg;
    }

    public String getName() {
        return this.name;
    }

    public Boolean getInitFlag() {
        return this.initFlag;
    }

    public Long getBusinessId() {
        return this.businessId;
    }

    public String getThreatLevel() {
        return this.threatLevel;
    }

    public String getThreatLevelName() {
        return this.threatLevelName;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public Boolean getIsDefaultFloor() {
        return this.isDefaultFloor;
    }

    public List<EleLevelPerson> getEleLevelPersonList() {
        return this.eleLevelPersonList;
    }

    public List<EleLevelFloor> getEleLevelFloorList() {
        return this.eleLevelFloorList;
    }

    public List<EleLevelDept> getEleLevelDeptList() {
        return this.eleLevelDeptList;
    }

    public EleLevel setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public EleLevel setEleTimeSeg(EleTimeSeg eleTimeSeg) {
        this.eleTimeSeg = eleTimeSeg;
        return this;
    }

    public EleLevel setName(String name) {
        this.name = name;
        return this;
    }

    public EleLevel setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public EleLevel setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public EleLevel setThreatLevel(String threatLevel) {
        this.threatLevel = threatLevel;
        return this;
    }

    public EleLevel setThreatLevelName(String threatLevelName) {
        this.threatLevelName = threatLevelName;
        return this;
    }

    public EleLevel setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public EleLevel setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public EleLevel setIsDefaultFloor(Boolean isDefaultFloor) {
        this.isDefaultFloor = isDefaultFloor;
        return this;
    }

    /**
     * Replaces the list reference instead of copying it; passing null makes the getter return null
     * and loses the empty-list default.
     */
    public EleLevel setEleLevelPersonList(List<EleLevelPerson> eleLevelPersonList) {
        this.eleLevelPersonList = eleLevelPersonList;
        return this;
    }

    public EleLevel setEleLevelFloorList(List<EleLevelFloor> eleLevelFloorList) {
        this.eleLevelFloorList = eleLevelFloorList;
        return this;
    }

    public EleLevel setEleLevelDeptList(List<EleLevelDept> eleLevelDeptList) {
        this.eleLevelDeptList = eleLevelDeptList;
        return this;
    }
}
