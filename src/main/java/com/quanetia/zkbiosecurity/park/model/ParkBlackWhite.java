/*
 * JPA entity in PARK_BLACK_WHITE holding one plate on a black or white list. It stores the plate
 * area and number, a state code choosing the list, a validity period, a source type, and the id of
 * the parking lot it belongs to. The lot is kept as a plain string column rather than a mapped
 * relation, so loading an entry never loads a lot object. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @ClassName ParkBlackWhite
 * @Description 黑白名单表
 */
@Entity
@Table(name = "PARK_BLACK_WHITE")
public class ParkBlackWhite extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;

    /** 
     *  车牌区域 
     */
    @Column(name = "CAR_AREA",length = 10)
    private String carArea; 

    /** 
     *  车牌号码 
     */
    @Column(name = "CAR_NUMBER",length = 100)
    private String carNumber; 

    /** 
     *  状态 0:白名单；1：黑名单 
     */
    @Column(name = "STATE")
    private Short state; 

    /**
     * 开始时间
     */
    @Column(name = "STRAT_TIME")
    private Date startTime;

    /**
     * 结束时间
     */
    @Column(name = "END_TIME")
    private Date endTime;
    
    /**
     * 数据来源类型
     */
    @Column(name = "SOURCE_TYPE",length = 10)
    private String sourceType;    
    
    /**
     * 所属车场
     */
    @Column(name = "PARKING_LOTINF_ID")
    private String parkingLotInfId;
    

    public String getCarArea() {
		return carArea;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public Short getState() {
		return state;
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

	public String getParkingLotInfId() {
		return parkingLotInfId;
	}

	public ParkBlackWhite setCarArea(String carArea) {
        this.carArea = carArea;
        return this;
    }
	
	public ParkBlackWhite setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }
	
	public ParkBlackWhite setState(Short state) {
        this.state = state;
        return this;
    }
	
	/**
	 * Start and end bound the validity period. The setters accept them in any order and do not
	 * check that start comes before end.
	 */
	public ParkBlackWhite setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }
	
	public ParkBlackWhite setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
	
	public ParkBlackWhite setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }
	
	/**
	 * Only the lot id string is stored, so changing it re-points the entry to another lot without
	 * reading that lot.
	 */
	public ParkBlackWhite setParkingLotInfId(String parkingLotInfId) {
        this.parkingLotInfId = parkingLotInfId;
        return this;
    }
}
