/*
 * JPA entity in PARK_CAR_TYPE describing a category of vehicle: a numeric type, a name, a code, a
 * status, a plate colour with colorStatus telling how that colour is read, a remark and a built-in
 * flag. It sits on the one side of four relations: fixed charges, authorizations, temporary
 * charges and overtime charge extensions. Each of these is mapped back through a parkCarType field
 * on the other entity. The class holds no logic beyond getters and chaining setters.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * @ClassName ParkCarType
 * @Description 车类型
 */
@Entity
@Table(name = "PARK_CAR_TYPE")
public class ParkCarType extends BaseModel implements Serializable{
    private static final long serialVersionUID = 1L;

    /** 
     *  车类型 
     */
    @Column(name = "TYPE")
    private Short type; 

    /** 
     *  类型名称 
     */
    @Column(name = "NAME")
    private String name; 

    /** 
     *  字典编码 
     */
    @Column(name = "CODE")
    private String code; 

    /** 
     *  状态 
     */
    @Column(name = "STATUS")
    private Short status; 
    
    /** 
     * 号牌颜色 
     */
    @Column(name = "PLATE_COLOR")
    private String plateColor; 
    
    /** 
     * 颜色对应的状态 0 车辆颜色 1 号牌颜色 
     */
    @Column(name = "COLOR_STATUS")
    private Short colorStatus;    

    /** 
     *  备注 
     */
    @Column(name = "REMARK")
    private String remark;
    
    /** 
     *  是否内置
     */
    @Column(name = "INIT_FLAG")
    private Boolean initFlag;    

    /** 
     *  关联包月表 
     */
    @OneToMany(mappedBy = "parkCarType")
    private Set<ParkFixedCharge> parkFixedChargeSet = new HashSet<>();
    /** 
     *  关联车辆授权表 
     */
    @OneToMany(mappedBy = "parkCarType")
    private Set<ParkAuthorize> parkAuthorizeSet = new HashSet<>();
    /** 
     *  关联特殊收费表 
     */
    @OneToMany(mappedBy = "parkCarType")
    private Set<ParkTemporaryCharge> parkTemporaryChargeSet = new HashSet<>();
    /** 
     *  关联超时收费表 
     */
    @OneToMany(mappedBy = "parkCarType")
    private Set<ParkOvertimeChargeExtend> parkOvertimeChargeExtendSet = new HashSet<>();

  
    public Short getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public Short getStatus() {
		return status;
	}

	public String getPlateColor() {
		return plateColor;
	}

	public Short getColorStatus() {
		return colorStatus;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * initFlag is a boxed Boolean, so it can be null as well as true or false. Using a null value
	 * directly in an if test throws NullPointerException on unboxing.
	 */
	public Boolean getInitFlag() {
		return initFlag;
	}

	/**
	 * The relation getters return the live sets. They are inverse sides, so their contents come
	 * from the parkCarType column on the related tables, and adding to them alone writes nothing
	 * to the database.
	 */
	public Set<ParkFixedCharge> getParkFixedChargeSet() {
		return parkFixedChargeSet;
	}

	public Set<ParkAuthorize> getParkAuthorizeSet() {
		return parkAuthorizeSet;
	}

	public Set<ParkTemporaryCharge> getParkTemporaryChargeSet() {
		return parkTemporaryChargeSet;
	}

	public Set<ParkOvertimeChargeExtend> getParkOvertimeChargeExtendSet() {
		return parkOvertimeChargeExtendSet;
	}

	/**
	 * Scalar setters store the value unchecked and return this, so a type can be built in one
	 * chained expression.
	 */
	public ParkCarType setType(Short type) {
        this.type = type;
        return this;
    }

    public ParkCarType setName(String name) {
        this.name = name;
        return this;
    }

    public ParkCarType setCode(String code) {
        this.code = code;
        return this;
    }

    public ParkCarType setStatus(Short status) {
        this.status = status;
        return this;
    }

    public ParkCarType setPlateColor(String plateColor) {
        this.plateColor = plateColor;
        return this;
    }

    public ParkCarType setColorStatus(Short colorStatus) {
        this.colorStatus = colorStatus;
        return this;
    }

    public ParkCarType setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public ParkCarType setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    /**
     * Each set setter swaps in the caller's set object. Passing null replaces the empty set
     * created at construction, so later getters return null.
     */
    public ParkCarType setParkFixedChargeSet(Set<ParkFixedCharge> parkFixedChargeSet) {
         this.parkFixedChargeSet = parkFixedChargeSet;
         return this;
    }

    public ParkCarType setParkAuthorizeSet(Set<ParkAuthorize> parkAuthorizeSet) {
         this.parkAuthorizeSet = parkAuthorizeSet;
         return this;
    }

    public ParkCarType setParkTemporaryChargeSet(Set<ParkTemporaryCharge> parkTemporaryChargeSet) {
         this.parkTemporaryChargeSet = parkTemporaryChargeSet;
         return this;
    }

    public ParkCarType setParkOvertimeChargeExtendSet(Set<ParkOvertimeChargeExtend> parkOvertimeChargeExtendSet) {
         this.parkOvertimeChargeExtendSet = parkOvertimeChargeExtendSet;
         return this;
    }
    
}
