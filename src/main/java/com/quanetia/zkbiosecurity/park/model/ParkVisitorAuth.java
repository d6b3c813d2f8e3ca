/*
 * Persists a time-bounded vehicle authorization in PARK_VISITORAUTH: the plate, a start and end
 * time, a source type and a remark, plus the set of ParkVisitorAuthChannel rows naming the
 * channels it covers. The set is the inverse side of that relation, so each child must carry this
 * object in its parkVisitorAuth field for the link to be stored.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "PARK_VISITORAUTH")
public class ParkVisitorAuth extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    //车辆信息
    @Column(name = "CAR_NUMBER", length = 100)
    private String carNumber;

    //权限开始时间
    @Column(name = "STRAT_TIME")
    private Date startTime;

    //权限结束时间
    @Column(name = "END_TIME")
    private Date endTime;

    //来源类型
    @Column(name = "SOURCE_TYPE", length = 10)
    private String sourceType;

    @Column(name = "REMARK")
    //备注
    private String remark;

    /**
     * Loaded eagerly with its parent; it starts as an empty HashSet, so a new object returns null
     * here only if the setter is given null.
     */
    @OneToMany(mappedBy = "parkVisitorAuth",fetch = FetchType.EAGER)
    private Set<ParkVisitorAuthChannel> parkVisitorAuthChannels=new HashSet<>();

    public String getCarNumber() {
        return carNumber;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the live set, so adding or removing through it changes this entity's collection
     * directly.
     */
    public Set<ParkVisitorAuthChannel> getParkVisitorAuthChannels() {
        return parkVisitorAuthChannels;
    }

    public ParkVisitorAuth setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    /**
     * Start and end are set independently; this class does not check that start precedes end.
     */
    public ParkVisitorAuth setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public ParkVisitorAuth setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public ParkVisitorAuth setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public ParkVisitorAuth setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public ParkVisitorAuth setParkVisitorAuthChannels(Set<ParkVisitorAuthChannel> parkVisitorAuthChannels) {
        this.parkVisitorAuthChannels = parkVisitorAuthChannels;
        return this;
    }

}
