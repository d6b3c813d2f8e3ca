/*
 * JPA entity in PARK_AUTHORIZE that ties one vehicle authorization together. It holds lazy
 * many-to-one links to a car type, a car number, a parking space, a person and a fixed charge. It
 * also holds a start and end time, a charge date, an owed amount, a status code, a source type
 * string, and a set of entrance areas kept in the join table PARK_AUTHORIZE_AREA. Three
 * constructors build an empty instance, an id-only instance, or an instance with an id and a
 * period. Everything else is set through setters that return this for chaining.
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
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @ClassName ParkAuthorize
 * @Description 车辆授权表
 */
@Entity
@Table(name = "PARK_AUTHORIZE")
public class ParkAuthorize extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * Each of the five lazy many-to-one fields owns its foreign key column on this table, and the
     * related row loads only when the field is first read inside an open persistence context.
     * ParkCarNumber and ParkCarType map their parkAuthorizeSet back to these fields, so a link
     * reaches the database only when it is set here.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CAR_TYPE_ID")
    private ParkCarType parkCarType;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CAR_NUMBER_ID")
    private ParkCarNumber parkCarNumber;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PARKINGSPACE_ID")
    private ParkParkingSpace parkParkingSpace;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PARK_PERSON_ID")
    private ParkPerson parkPerson;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "FIXED_CHARGE_ID")
    private ParkFixedCharge parkFixedCharge; 

    /** 
     *  开始时间 
     */
    @Column(name = "START_TIME")
    private Date startTime;  

    /** 
     *  结束时间 
     */
    @Column(name = "END_TIME")
    private Date endTime; 
    
    /** 
     *  收费日期 
     */
    @Column(name = "CHARGE_TIME")
    private Date chargeTime;
    
    /** 
     *  欠款金额 
     */
    @Column(name = "DEBT")
    private Double debt; 
    
    /**
     * 状态
     */
    @Column(name = "STATUS")
    private Short status;

    /**
     * 数据来源类型 HIK/DH 海康威视 大华
     */
    @Column(name = "SOURCE_TYPE",length = 10)
    private String sourceType;
    
    /**
     * 进场区域表
     */
    @ManyToMany
    @JoinTable(name = "PARK_AUTHORIZE_AREA",
            joinColumns = @JoinColumn(name = "AUTHORIZE_ID", referencedColumnName = "ID"),
            inverseJoinColumns = @JoinColumn(name = "ENTRANCE_AREA_ID", referencedColumnName = "ID"))
    private Set<ParkEntranceArea> parkEntranceAreaSet = new HashSet<>();    
    /**
     * No-argument constructor, which JPA uses to create the entity when it loads a row.
     */
    public ParkAuthorize() {}

    /**
     * Fills only the inherited id, so every other field stays null and the entrance-area set stays
     * empty.
     */
    public ParkAuthorize(String id) {
        this.id = id;
    }

    /**
     * Fills the id and the authorized period and leaves everything else null. The dates are kept
     * as the caller's Date objects, so mutating them afterwards changes this entity too.
     */
    public ParkAuthorize(String id, Date startTime, Date endTime) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
    }
    
    public ParkCarType getParkCarType() {
		return parkCarType;
	}

	public ParkCarNumber getParkCarNumber() {
		return parkCarNumber;
	}

	public ParkParkingSpace getParkParkingSpace() {
		return parkParkingSpace;
	}

	public ParkPerson getParkPerson() {
		return parkPerson;
	}

	public ParkFixedCharge getParkFixedCharge() {
		return parkFixedCharge;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Date getChargeTime() {
		return chargeTime;
	}

	public Double getDebt() {
		return debt;
	}

	public Short getStatus() {
		return status;
	}

	public String getSourceType() {
		return sourceType;
	}

	/**
	 * Returns the live set, not a copy. This side owns PARK_AUTHORIZE_AREA, so adding or removing
	 * areas here changes which join rows are written on the next flush.
	 */
	public Set<ParkEntranceArea> getParkEntranceAreaSet() {
		return parkEntranceAreaSet;
	}

	public ParkAuthorize setParkCarType(ParkCarType parkCarType) {
        this.parkCarType = parkCarType;
        return this;
    }
	
	public ParkAuthorize setParkCarNumber(ParkCarNumber parkCarNumber) {
        this.parkCarNumber = parkCarNumber;
        return this;
    }
	
	public ParkAuthorize setParkParkingSpace(ParkParkingSpace parkParkingSpace) {
        this.parkParkingSpace = parkParkingSpace;
        return this;
    }
	
	public ParkAuthorize setParkPerson(ParkPerson parkPerson) {
        this.parkPerson = parkPerson;
        return this;
    }
	
	public ParkAuthorize setParkFixedCharge(ParkFixedCharge parkFixedCharge) {
        this.parkFixedCharge = parkFixedCharge;
        return this;
    }
	
	public ParkAuthorize setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }
	
	public ParkAuthorize setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
	
	public ParkAuthorize setChargeTime(Date chargeTime) {
        this.chargeTime = chargeTime;
        return this;
    }
	
	/**
	 * Debt is a boxed Double, so null is stored as SQL null and is distinct from 0.0. Unboxing a
	 * null debt for arithmetic throws NullPointerException.
	 */
	public ParkAuthorize setDebt(Double debt) {
        this.debt = debt;
        return this;
    }
	
	public ParkAuthorize setStatus(Short status) {
        this.status = status;
        return this;
    }
	
	public ParkAuthorize setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    /**
     * Replaces the set object itself. Passing null means later getParkEntranceAreaSet calls return
     * null instead of the empty set made at construction.
     */
    public ParkAuthorize setParkEntranceAreaSet(Set<ParkEntranceArea> parkEntranceAreaSet) {
         this.parkEntranceAreaSet = parkEntranceAreaSet;
         return this;
    }
    
}
