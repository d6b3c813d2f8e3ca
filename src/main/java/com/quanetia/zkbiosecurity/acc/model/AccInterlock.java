package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * 门禁互锁
 */
@Entity
@Table(name = "ACC_INTERLOCK")
public class AccInterlock extends BaseModel implements Serializable {

    /**
     * serialVersionUID 属性说明
     */
    private static final long serialVersionUID = 1L;

    /** 业务ID */
    @Column(name = "BUSSINESS_ID")
    private Long bussinessId;

    /** 名称 */
    @Column(name = "NAME", nullable = false, length = 100)
    private String name;

    /** 互锁规则 */
    @Column(name = "LOCK_RULE")
    private Short lockRule;

    /** 触发组1 */
    @OneToOne(cascade = CascadeType.REMOVE)
    @JoinColumn(name = "TRIGGER_GROUP1", referencedColumnName = "ID")
    private AccTriggerGroup triggerGroup1;

    /** 触发组2 */
    @OneToOne(cascade = CascadeType.REMOVE)
    @JoinColumn(name = "TRIGGER_GROUP2", referencedColumnName = "ID")
    private AccTriggerGroup triggerGroup2;

    /**
     * Every interlock belongs to one device; DEV_ID cannot be null.
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID", nullable = false)
    private AccDevice accDevice;

    /**
     * interlockRule is a column separate from lockRule, and setting one does not change the other.
     */
    @Column(name = "INTERLOCK_RULE")
    private Short interlockRule;

    /** 开始时间 */
    @Column(name = "START_TIME")
    private Date startTime;

    /** 结束时间 */
    @Column(name = "END_TIME")
    private Date endTime;

    /**
     * The time segment is kept as a bare id string rather than a relation, so no join or foreign
     * key is mapped for it.
     */
    @Column(name = "TIMESEG_ID")
    private String timeSegId;

    /**
     * @return the timeSegId
     */
    public String getTimeSegId() {
        return timeSegId;
    }

    /**
     * @param timeSegId the timeSegId to set
     * @return the AccInterlock
     */
    public AccInterlock setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    /**
     * @return the accDevice
     */
    public AccDevice getAccDevice() {
        return accDevice;
    }

    /**
     * @param accDevice the accDevice to set
     * @return the AccInterlock
     */
    public AccInterlock setAccDevice(AccDevice accDevice) {
        this.accDevice = accDevice;
        return this;
    }

    /**
     * @return the interlockRule
     */
    public Short getInterlockRule() {
        return interlockRule;
    }

    /**
     * @param interlockRule the interlockRule to set
     * @return the AccInterlock
     */
    public AccInterlock setInterlockRule(Short interlockRule) {
        this.interlockRule = interlockRule;
        return this;
    }

    /**
     * @return the bussinessId
     */
    public Long getBussinessId() {
        return bussinessId;
    }

    /**
     * @param bussinessId the bussinessId to set
     * @return the AccInterlock
     */
    public AccInterlock setBussinessId(Long bussinessId) {
        this.bussinessId = bussinessId;
        return this;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     * @return the AccInterlock
     */
    public AccInterlock setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @return the lockRule
     */
    public Short getLockRule() {
        return lockRule;
    }

    /**
     * @param lockRule the lockRule to set
     * @return the AccInterlock
     */
    public AccInterlock setLockRule(Short lockRule) {
        this.lockRule = lockRule;
        return this;
    }

    /**
     * @return the triggerGroup1
     */
    public AccTriggerGroup getTriggerGroup1() {
        return triggerGroup1;
    }

    /**
     * @param triggerGroup1 the triggerGroup1 to set
     * @return the AccInterlock
     */
    public AccInterlock setTriggerGroup1(AccTriggerGroup triggerGroup1) {
        // The relation cascades REMOVE, so deleting this interlock also deletes the trigger group
        // set here. A group shared with another owner would be removed along with it.
        this.triggerGroup1 = triggerGroup1;
        return this;
    }

    /**
     * @return the triggerGroup2
     */
    public AccTriggerGroup getTriggerGroup2() {
        return triggerGroup2;
    }

    /**
     * @param triggerGroup2 the triggerGroup2 to set
     * @return the AccInterlock
     */
    public AccInterlock setTriggerGroup2(AccTriggerGroup triggerGroup2) {
        // Same cascade as triggerGroup1: this group is deleted together with the interlock.
        this.triggerGroup2 = triggerGroup2;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public AccInterlock setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public AccInterlock setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

}
