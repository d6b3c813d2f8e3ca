/*
 * JPA entity for ACC_LEVEL, a named access level with an optional time segment, an authorization
 * area id, a business id, a threat level value and display name, and an optional start/end date
 * window. It is the inverse side of three link entities, AccLevelPerson, AccLevelDoor and
 * AccLevelDept, each of which holds the LEVEL_ID foreign key. Which people, doors and departments
 * belong to a level is therefore stored through those link rows, not through the lists here.
 * Getters hand back the live lists, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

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

@Entity
@Table(name = "ACC_LEVEL")
public class AccLevel extends BaseModel implements Serializable {

    /**
     * serialVersionUID 属性说明
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a plain String id rather than an entity association, so no join or foreign key is
     * mapped for it here.
     */
    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;

    /** 时间段 */
    @ManyToOne
    @JoinColumn(name = "TIMESEG_ID")
    private AccTimeSeg accTimeSeg;

    /** 名称 */
    @Column(name = "NAME", length = 50, nullable = true)
    private String name;

    /** 初始化标识 */
    @Column(name = "INIT_FLAG")
    private Boolean initFlag;

    /**
     * mappedBy makes AccLevelPerson.accLevel the owning side. Adding to this list alone persists
     * nothing; the link row's accLevel must be set and the row saved. With no cascade, deleting a
     * level does not delete its link rows.
     */
    @OneToMany(mappedBy = "accLevel")
    private List<AccLevelPerson> accPersonList = new ArrayList<>();

    /**
     * Same inverse mapping as the person list: door membership is written through AccLevelDoor
     * rows, and nothing cascades from here.
     */
    @OneToMany(mappedBy = "accLevel")
    private List<AccLevelDoor> accDoorList = new ArrayList<>();

    /**
     * Same inverse mapping for departments, owned by AccLevelDept.accLevel.
     */
    @OneToMany(mappedBy = "accLevel")
    private List<AccLevelDept> accLevelDeptList = new ArrayList<>();

    /** 业务id */
    @Column(name = "BUSINESS_ID")
    private Long businessId;

    private String threatLevel;

    private String threatLevelName;

    /**
     * startDate and endDate are nullable and never compared, so an end before the start is stored
     * as given.
     */
    @Column(name = "START_DATE")
    private Date startDate;

    @Column(name = "END_DATE")
    private Date endDate;

    /**
     * @return the authAreaId
     */
    public String getAuthAreaId() {
        return authAreaId;
    }

    public AccTimeSeg getAccTimeSeg() {
        return accTimeSeg;
    }

    public String getName() {
        return name;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    /**
     * Returns the live list, not a copy. A new instance starts with an empty ArrayList, so it is
     * null only if a setter was passed null.
     */
    public List<AccLevelPerson> getAccPersonList() {
        return accPersonList;
    }

    public List<AccLevelDoor> getAccDoorList() {
        return accDoorList;
    }

    public List<AccLevelDept> getAccLevelDeptList() {
        return accLevelDeptList;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public String getThreatLevel() {
        return threatLevel;
    }

    public String getThreatLevelName() {
        return threatLevelName;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * @param authAreaId the authAreaId to set
     * @return the AccLevel
     */
    public AccLevel setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccLevel setAccTimeSeg(AccTimeSeg accTimeSeg) {
        this.accTimeSeg = accTimeSeg;
        return this;
    }

    public AccLevel setName(String name) {
        this.name = name;
        return this;
    }

    public AccLevel setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    /**
     * Replaces the list reference with the caller's list, without copying it. Rows dropped from
     * the old list are not deleted, since this side owns no link.
     */
    public AccLevel setAccPersonList(List<AccLevelPerson> accPersonList) {
        this.accPersonList = accPersonList;
        return this;
    }

    public AccLevel setAccDoorList(List<AccLevelDoor> accDoorList) {
        this.accDoorList = accDoorList;
        return this;
    }

    public AccLevel setAccLevelDeptList(List<AccLevelDept> accLevelDeptList) {
        this.accLevelDeptList = accLevelDeptList;
        return this;
    }

    public AccLevel setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public AccLevel setThreatLevel(String threatLevel) {
        this.threatLevel = threatLevel;
        return this;
    }

    public AccLevel setThreatLevelName(String threatLevelName) {
        this.threatLevelName = threatLevelName;
        return this;
    }

    public AccLevel setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public AccLevel setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

}
