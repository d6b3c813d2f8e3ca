/*
 * JPA entity for ACC_LINKAGE, a named rule with an enabled switch, bound to one device, with an
 * optional start/end time and a time segment id. It is the inverse side of four child sets
 * (AccLinkageInOut, AccLinkageTrigger, AccLinkageVid, AccLinkageMedia), each mapped by the child's
 * accLinkage field. All four cascade REMOVE, so removing a linkage through the entity manager
 * removes its children too. Children join a linkage by having accLinkage set on them, not by being
 * added to these sets. The name column is declared unique and non-null.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 门禁联动
 */
@Entity
@Table(name = "ACC_LINKAGE")
public class AccLinkage extends BaseModel implements Serializable {

    /**
     * serialVersionUID 属性说明
     */
    private static final long serialVersionUID = 1L;

    /**
     * The join column is non-null, so a linkage cannot be stored without a device.
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID", nullable = false)
    private AccDevice accDevice;

    /** 名称 */
    @Column(name = "NAME", length = 100, nullable = false, unique = true)
    private String name;

    /** 开始时间 */
    @Column(name = "START_TIME")
    private Date startTime;

    /** 结束时间 */
    @Column(name = "END_TIME")
    private Date endTime;

    /**
     * Held as a string id with no mapped join, so loading a linkage does not load any time
     * segment.
     */
    @Column(name = "TIMESEG_ID")
    private String timeSegId;

    /** 使能开关 */
    @Column(name = "ENABLED", nullable = false)
    private Boolean enabled;

    /**
     * Only REMOVE cascades. Persisting or merging a linkage does not save new children, which must
     * be persisted themselves.
     */
    @OneToMany(mappedBy = "accLinkage", cascade = CascadeType.REMOVE)
    private Set<AccLinkageInOut> accLinkageInOutSet = new HashSet<>();

    /**
     * Same cascade rule as the in/out set; triggers are deleted with the linkage but saved
     * separately.
     */
    @OneToMany(mappedBy = "accLinkage", cascade = CascadeType.REMOVE)
    private Set<AccLinkageTrigger> accLinkageTriggerSet = new HashSet<>();

    /**
     * 视频联动
     */
    @OneToMany(mappedBy = "accLinkage", cascade = CascadeType.REMOVE)
    private Set<AccLinkageVid> accLinkageVidSet = new HashSet<>();
    /**
     * 媒体联动
     */
    @OneToMany(mappedBy = "accLinkage", cascade = CascadeType.REMOVE)
    private Set<AccLinkageMedia> accLinkageMediaSet = new HashSet<>();

    public AccDevice getAccDevice() {
        return accDevice;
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

    public String getTimeSegId() {
        return timeSegId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Set<AccLinkageInOut> getAccLinkageInOutSet() {
        return accLinkageInOutSet;
    }

    public Set<AccLinkageTrigger> getAccLinkageTriggerSet() {
        return accLinkageTriggerSet;
    }

    public Set<AccLinkageVid> getAccLinkageVidSet() {
        return accLinkageVidSet;
    }

    public Set<AccLinkageMedia> getAccLinkageMediaSet() {
        return accLinkageMediaSet;
    }

    public AccLinkage setAccDevice(AccDevice accDevice) {
        this.accDevice = accDevice;
        return this;
    }

    public AccLinkage setName(String name) {
        this.name = name;
        return this;
    }

    public AccLinkage setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public AccLinkage setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public AccLinkage setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    /**
     * The column is declared non-null, yet the setter accepts a null Boolean without complaint.
     */
    public AccLinkage setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Replaces the set reference itself. Children in the previous set are not deleted, because
     * REMOVE cascades only when the linkage itself is removed. Each child's own accLinkage field
     * decides what is stored.
     */
    public AccLinkage setAccLinkageInOutSet(Set<AccLinkageInOut> accLinkageInOutSet) {
        this.accLinkageInOutSet = accLinkageInOutSet;
        return this;
    }

    public AccLinkage setAccLinkageTriggerSet(Set<AccLinkageTrigger> accLinkageTriggerSet) {
        this.accLinkageTriggerSet = accLinkageTriggerSet;
        return this;
    }

    public AccLinkage setAccLinkageVidSet(Set<AccLinkageVid> accLinkageVidSet) {
        this.accLinkageVidSet = accLinkageVidSet;
        return this;
    }

    public AccLinkage setAccLinkageMediaSet(Set<AccLinkageMedia> accLinkageMediaSet) {
        this.accLinkageMediaSet = accLinkageMediaSet;
        return this;
    }

}
