/*
 * JPA entity in PARK_CHANGE_SHIFTS recording one shift handover. It stores the duty id and name,
 * the work record id, and the shift's start and end timestamps. It also stores money figures in
 * yuan (advance, turnover, total, actual, discount), counts of cars let out free and of gates
 * opened by hand, and the financial statements tied to the shift through an inverse one-to-many.
 * The class only stores these values and computes none of them; each one arrives through a setter
 * that returns this.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * @ClassName ParkChangeShifts
 * @Description 交班表
 */
@Entity
@Table(name = "PARK_CHANGE_SHIFTS")
public class ParkChangeShifts extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;

    /** 
     *  班次id 
     */
    @Column(name = "DUTY_ID")
    private String dutyId; 

    /**
     * 班次名称
     */
    @Column(name = "DUTY_NAME",length = 100)
    private String dutyName;
    
    /** 
     *  值班id 
     */
    @Column(name = "WORKRECORD_ID")
    private String workRecordId; 

    /** 
     *  开始时间 
     */
    @Column(name = "START_TIME")
    private Timestamp startTime; 

    /** 
     *  结束时间 
     */
    @Column(name = "END_TIME")
    private Timestamp endTime; 

    /** 
     *  预征金额(元) 
     */
    @Column(name = "ADVANCE_AMOUNT")
    private Double advanceAmount; 

    /** 
     *  流水(元) 
     */
    @Column(name = "TURNOVER")
    private Double turnover; 

    /** 
     *  总金额(元) 
     */
    @Column(name = "TOTAL_AMOUNT")
    private Double totalAmount; 

    /** 
     *  实收金额(元) 
     */
    @Column(name = "ACTUAL_AMOUNT")
    private Double actualAmount; 

    /** 
     *  免费放车辆数(辆) 
     */
    @Column(name = "FREEOUT_CAR_NUM")
    private Long freeoutCarNum; 

    /** 
     *  手动开闸辆数(辆) 
     */
    @Column(name = "OPEN_BY_HAND_NUM")
    private Long openByHandNum; 

    /** 
     *  折扣金额(元) 
     */
    @Column(name = "DISCOUNT_AMOUNT")
    private Double discountAmount; 
    
    /** 
     *  关联结算表 
     */
    @OneToMany(mappedBy = "parkChangeShifts")
    private Set<ParkFinancialStatements> parkFinancialStatementsSet = new HashSet<>();	

    public String getDutyId() {
		return dutyId;
	}

	public String getDutyName() {
		return dutyName;
	}

	public String getWorkRecordId() {
		return workRecordId;
	}

	/**
	 * Start and end are java.sql.Timestamp, which keeps fractions of a second down to nanoseconds.
	 * The getters hand back the stored object, so calling setTime on it also changes this entity.
	 */
	public Timestamp getStartTime() {
		return startTime;
	}

	public Timestamp getEndTime() {
		return endTime;
	}

	/**
	 * Money values are boxed Doubles, so null stays distinct from zero. Being binary floating
	 * point, a sum such as 0.1 + 0.2 yields 0.30000000000000004 rather than exactly 0.3.
	 */
	public Double getAdvanceAmount() {
		return advanceAmount;
	}

	public Double getTurnover() {
		return turnover;
	}

	public Double getTotalAmount() {
		return totalAmount;
	}

	public Double getActualAmount() {
		return actualAmount;
	}

	/**
	 * The two car counts are Longs and stay null until set. Unboxing a null count to long for
	 * arithmetic throws NullPointerException.
	 */
	public Long getFreeoutCarNum() {
		return freeoutCarNum;
	}

	public Long getOpenByHandNum() {
		return openByHandNum;
	}

	public Double getDiscountAmount() {
		return discountAmount;
	}

	/**
	 * Live inverse set, filled from ParkFinancialStatements rows whose parkChangeShifts field
	 * points here. Adding a statement to this set alone does not link it in the database.
	 */
	public Set<ParkFinancialStatements> getParkFinancialStatementsSet() {
		return parkFinancialStatementsSet;
	}

	/**
	 * Setters store values unchecked and return this, so a whole handover can be built in one
	 * chained expression.
	 */
	public ParkChangeShifts setDutyId(String dutyId) {
        this.dutyId = dutyId;
        return this;
    }

    public ParkChangeShifts setDutyName(String dutyName) {
        this.dutyName = dutyName;
        return this;
    }

    public ParkChangeShifts setWorkRecordId(String workRecordId) {
        this.workRecordId = workRecordId;
        return this;
    }
    
    /**
     * The Timestamp passed in is kept by reference, not copied, and no check ensures start is
     * before end.
     */
    public ParkChangeShifts setStartTime(Timestamp startTime) {
        this.startTime = startTime;
        return this;
    }

    public ParkChangeShifts setEndTime(Timestamp endTime) {
        this.endTime = endTime;
        return this;
    }

    public ParkChangeShifts setAdvanceAmount(Double advanceAmount) {
        this.advanceAmount = advanceAmount;
        return this;
    }

    public ParkChangeShifts setTurnover(Double turnover) {
        this.turnover = turnover;
        return this;
    }

    public ParkChangeShifts setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public ParkChangeShifts setActualAmount(Double actualAmount) {
        this.actualAmount = actualAmount;
        return this;
    }

    public ParkChangeShifts setFreeoutCarNum(Long freeoutCarNum) {
        this.freeoutCarNum = freeoutCarNum;
        return this;
    }

    public ParkChangeShifts setOpenByHandNum(Long openByHandNum) {
        this.openByHandNum = openByHandNum;
        return this;
    }

    public ParkChangeShifts setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
        return this;
    }

    /**
     * Replaces the set object. Passing null makes the getter return null instead of an empty set.
     */
    public ParkChangeShifts setParkFinancialStatementsSet(Set<ParkFinancialStatements> parkFinancialStatementsSet) {
         this.parkFinancialStatementsSet = parkFinancialStatementsSet;
         return this;
    }
    
}
