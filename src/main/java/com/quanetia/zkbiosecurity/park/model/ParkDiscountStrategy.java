/*
 * Maps a discount strategy row in PARK_DISCOUNT_STRATEGY: a name, a Short discount type and three
 * nullable deduction values, an amount, a number of hours and a percent. It is linked many-to-many
 * to ParkShop, with the join owned by ParkShop's parkDiscountStrategySet.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * @Description: 折扣策略对象
 */
@Entity
@Table(name = "PARK_DISCOUNT_STRATEGY")
public class ParkDiscountStrategy extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    @Column( name = "NAME", length = 100 )
    private String name;

    /**
     * 折扣类型
     */
    @Column( name = "DISCOUNT_TYPE" )
    private Short discountType;

    /**
     * 抵扣金额
     */
    @Column( name = "DEDUCTIBLE_AMOUNT", precision = 18, scale = 2 )
    private Double deductibleAmount;

    /**
     * 抵扣时长
     */
    @Column( name = "DEDUCTIBLE_HOURS" )
    private Short deductibleHours;

    /**
     * 抵扣百分比
     */
    @Column( name = "DEDUCTIBLE_PERCENT", precision = 18, scale = 2 )
    private Double deductiblePercent;

    /**
     * 多对对多关联
     */
    @ManyToMany( mappedBy = "parkDiscountStrategySet" )
    private Set<ParkShop> parkShopSet = new HashSet<ParkShop>();

    public String getName() {
        return name;
    }

    public Short getDiscountType() {
        return discountType;
    }

    /**
     * Each deduction value is a nullable wrapper, and this class does not choose which of amount,
     * hours or percent applies, so callers must read discountType themselves.
     */
    public Double getDeductibleAmount() {
        return deductibleAmount;
    }

    public Short getDeductibleHours() {
        return deductibleHours;
    }

    public Double getDeductiblePercent() {
        return deductiblePercent;
    }

    /**
     * This is the inverse side (mappedBy), so adding a shop only to this set is not written to the
     * join table; the link must be added on the ParkShop side. The set starts empty, not null,
     * unless setParkShopSet is given null.
     */
    public Set<ParkShop> getParkShopSet() {
        return parkShopSet;
    }

    public ParkDiscountStrategy setName(String name) {
        this.name = name;
        return this;
    }

    public ParkDiscountStrategy setDiscountType(Short discountType) {
        this.discountType = discountType;
        return this;
    }

    public ParkDiscountStrategy setDeductibleAmount(Double deductibleAmount) {
        this.deductibleAmount = deductibleAmount;
        return this;
    }

    public ParkDiscountStrategy setDeductibleHours(Short deductibleHours) {
        this.deductibleHours = deductibleHours;
        return this;
    }

    public ParkDiscountStrategy setDeductiblePercent(Double deductiblePercent) {
        this.deductiblePercent = deductiblePercent;
        return this;
    }

    /**
     * Replaces the set reference itself; getParkShopSet then returns the caller's set object.
     */
    public ParkDiscountStrategy setParkShopSet(Set<ParkShop> parkShopSet) {
        this.parkShopSet = parkShopSet;
        return this;
    }
}
