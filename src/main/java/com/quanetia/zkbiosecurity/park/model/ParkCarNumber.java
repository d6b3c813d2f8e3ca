/*
 * JPA entity in PARK_CAR_NUMBER for one vehicle. It stores the plate area and number, a card
 * number, parking-lot text, a lazy link to its ParkPerson, a source type and a defence car id.
 * Equality is decided by BaseModel's equals plus the plate number, and hashCode uses the same two
 * parts. The authorizations that point at this car are exposed as an inverse set, which JPA fills
 * from ParkAuthorize.parkCarNumber.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * @ClassName ParkCarNumber
 * @Description 车辆信息表
 */
@Entity
@Table(name = "PARK_CAR_NUMBER")
public class ParkCarNumber extends BaseModel implements Serializable{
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
     *  卡号 
     */
    @Column(name = "CARD_NO",length = 100)
    private String cardNo; 

    /** 
     *  停车场区域
     */
    @Column(name = "PARKING_LOT",length = 200)
    private String parkingLot; 

    /**
     * Owning side of PERSON_ID, loaded lazily when first read inside an open persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PERSON_ID")
    private ParkPerson parkPerson;    

    /**
     * 数据来源类型
     */
    @Column(name = "SOURCE_TYPE",length = 10)
    private String sourceType;

    /** The defence car that this car stands for (DefenceGetParkCarNumberItem, DefenceCarListItem join it) */
    @Column(name = "DEFENCE_CAR_ID", length = 50)
    private String defenceCarId;
    
    /**
     * Two cars are equal only when they are the same object, or when they share the exact runtime
     * class, pass BaseModel's equals, and hold equal plate numbers (two null plates count as
     * equal). For example, two instances that pass the base check and both hold plate A12345 are
     * equal; change one to A12346 and they are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ParkCarNumber that = (ParkCarNumber) o;

        return Objects.equals(carNumber, that.carNumber);
    }

    /**
     * Built from the same two parts as equals, so equal objects hash alike. Because carNumber is
     * mutable, changing it while the object sits in a HashSet leaves the object under its old
     * hash, where lookups no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), carNumber);
    }    
    
    /**
     * Inverse side: JPA fills this set from ParkAuthorize rows whose CAR_NUMBER_ID points here.
     * Editing this set alone does not change that column.
     */
    @OneToMany(mappedBy = "parkCarNumber")
    private Set<ParkAuthorize> parkAuthorizeSet = new HashSet<>();   	
	
    public String getCarArea() {
		return carArea;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getParkingLot() {
		return parkingLot;
	}

	public ParkPerson getParkPerson() {
		return parkPerson;
	}

	public String getSourceType() {
		return sourceType;
	}

	public Set<ParkAuthorize> getParkAuthorizeSet() {
		return parkAuthorizeSet;
	}

	public ParkCarNumber setCarArea(String carArea) {
        this.carArea = carArea;
        return this;
    }
	
	public ParkCarNumber setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }
	
	public ParkCarNumber setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }
	
	public ParkCarNumber setParkingLot(String parkingLot) {
        this.parkingLot = parkingLot;
        return this;
    }
	
	public ParkCarNumber setParkPerson(ParkPerson parkPerson) {
        this.parkPerson = parkPerson;
        return this;
    }
	
	public ParkCarNumber setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public ParkCarNumber setParkAuthorizeSet(Set<ParkAuthorize> parkAuthorizeSet) {
         this.parkAuthorizeSet = parkAuthorizeSet;
         return this;
    }
    
}
