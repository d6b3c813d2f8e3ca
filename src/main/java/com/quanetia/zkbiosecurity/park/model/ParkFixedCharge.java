/*
 * Maps a fixed charge rule in PARK_FIXED_CHARGE: a name, a Short billing method, a duration and an
 * amount, bound lazily to one ParkCarType through CAR_TYPE_ID. ParkAuthorize rows point back at a
 * charge through their parkFixedCharge field, which this class sees as the inverse
 * parkAuthorizeSet.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * @Description: 固定收费对象
 */
@Entity
@Table(name = "PARK_FIXED_CHARGE")
public class ParkFixedCharge extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 车种
     */
    @ManyToOne( fetch = FetchType.LAZY )
    @JoinColumn( name = "CAR_TYPE_ID" )
    private ParkCarType parkCarType;

    /**
     * 名称
     */
    @Column( name = "NAME", length = 100 )
    private String name;

    /**
     * 计费方式
     */
    @Column( name = "BILLING_METHOD" )
    private Short billingMethod;

    /**
     * 时长
     */
    @Column( name = "HOUR_LONG" )
    private Short hourLong;

    /**
     * 收费金额
     */
    @Column( name = "AMOUNT" )
    private Double amount;

    /**
     * 与授权关联
     */
    @OneToMany( mappedBy = "parkFixedCharge" )
    private Set<ParkAuthorize> parkAuthorizeSet = new HashSet<>();

    public ParkCarType getParkCarType() {
        return parkCarType;
    }

    public String getName() {
        return name;
    }

    public Short getBillingMethod() {
        return billingMethod;
    }

    /**
     * hourLong is a Short, so it holds at most 32767, and this class does not relate it to amount
     * or billingMethod.
     */
    public Short getHourLong() {
        return hourLong;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * Inverse side of the ParkAuthorize relation: the set starts empty and adding here alone
     * writes nothing; set parkFixedCharge on each ParkAuthorize instead.
     */
    public Set<ParkAuthorize> getParkAuthorizeSet() {
        return parkAuthorizeSet;
    }

    public ParkFixedCharge setParkCarType(ParkCarType parkCarType) {
        this.parkCarType = parkCarType;
        return this;
    }

    public ParkFixedCharge setName(String name) {
        this.name = name;
        return this;
    }

    public ParkFixedCharge setBillingMethod(Short billingMethod) {
        this.billingMethod = billingMethod;
        return this;
    }

    public ParkFixedCharge setHourLong(Short hourLong) {
        this.hourLong = hourLong;
        return this;
    }

    public ParkFixedCharge setAmount(Double amount) {
        this.amount = amount;
        return this;
    }

    /**
     * Replaces the set reference; passing null makes getParkAuthorizeSet return null.
     */
    public ParkFixedCharge setParkAuthorizeSet(Set<ParkAuthorize> parkAuthorizeSet) {
        this.parkAuthorizeSet = parkAuthorizeSet;
        return this;
    }
}
