/*
 * JPA entity for table POSID_ACCOUNTKIND, which defines an account type that accounts share
 * through PosIDAccount's ACCOUNTKIND_ID join. It holds the type's discount, daily, per-use,
 * per-meal and monthly spending limits, the minimum and maximum balance, and its meal-section
 * switches. CODE is unique and at most 10 characters, so two types cannot share a code. Meal links
 * and device links are inverse one-to-many lists owned by PosIDAccountKindMeal and
 * PosIDAccountKindDevice through their posIDAccountKind fields, so a link is saved only when the
 * child entity's field is set. Lombok setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 消费账户类型定制表
 */
@Entity
@Table(name = "POSID_ACCOUNTKIND")
@Getter
@Setter
@Accessors(chain = true)
public class PosIDAccountKind extends BaseModel implements Serializable
{
    /**
     * Fixed at 1 so the serialized form keeps the same version when fields change.
     */
    private static final long serialVersionUID = 1L;
    
    //账户类型编号
    @Column(name = "CODE", length = 10, unique = true)
    private String code;
    
    //账户类型名称
    @Column(name = "NAME", length = 50)
    private String name;
    
    //打折
    @Column(name = "DISCOUNT")
    private Integer discount;
    
    //消费时段
    @Column(name = "BATCHTIME_ID", length = 50)
    private String batchTimeId;
    
    /**
     * The time-batch name is stored as a plain copy next to batchTimeId, with no join behind it,
     * so the two columns must be kept in step by whoever sets them. The column has no length, so
     * the provider's default length applies.
     */
    @Column(name = "BATCHTIME_NAME")
    private String batchTimeName;
    
    //一天总消费上限值
    @Column(name = "DATE_MAX_MONEY")
    private Integer dateMaxMoney;
    
    //最大消费次数
    @Column(name = "DATE_MAX_COUNT")
    private Integer dateMaxCount;
    
    //单次最大消费金额
    @Column(name = "PER_MAX_MONEY")
    private Integer perMaxMoney;
    
    //每餐次最大消费金额
    @Column(name = "MEAL_MAX_MONEY")
    private Integer mealMaxMoney;
    
    //每餐次最大消费次数
    @Column(name = "MEAL_MAX_COUNT")
    private Integer mealMaxCount;
    
    //最低余额
    @Column(name = "LESS_MONEY")
    private Integer lessMoney;
    
    //最大余额
    @Column(name = "MAX_MONEY")
    private Integer maxMoney;
    
    //有效期
    @Column(name = "USE_DATE")
    private Date useDate;
    
    //备注
    @Column(name = "REMARK", length = 255)
    private String remark;
    
    //状态
    @Column(name = "STATUS")
    private Integer status;
    
    //是否启用指纹
    @Column(name = "USE_FINGERPRINT")
    private Integer useFingerprint;
    
    //是否启用餐段功能
    @Column(name = "MEAL_SECTION")
    private Boolean mealSection;
    
    //餐段1
    @Column(name = "MEAL_FIRST")
    private Integer mealFirst;
    
    //餐段2
    @Column(name = "MEAL_SECOND")
    private Integer mealSecond;
    
    //餐段3
    @Column(name = "MEAL_THIRD")
    private Integer mealThird;
    
    //对应餐段
    @OneToMany(mappedBy = "posIDAccountKind")
    private List<PosIDAccountKindMeal> posIDAccountKindMealList = new ArrayList<PosIDAccountKindMeal>();
    
    /**
     * Inverse side, mapped by PosIDAccountKindDevice.posIDAccountKind, so this list is not the
     * owner of the link. It starts as an empty list on a new instance.
     */
    @OneToMany(mappedBy = "posIDAccountKind")
    private List<PosIDAccountKindDevice> posIDDeviceList = new ArrayList<PosIDAccountKindDevice>();

    /** Read by the items of POSID_ACCOUNTKIND. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "DISCOUNT_MONEY")
    private Integer discountMoney;

    /** Read by the items of POSID_ACCOUNTKIND. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "DISCOUNT_TYPE", length = 100)
    private String discountType;

    /** Read by the items of POSID_ACCOUNTKIND. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "MONTH_MAX_COUNT")
    private Integer monthMaxCount;

    /** Read by the items of POSID_ACCOUNTKIND. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "MONTH_MAX_MONEY")
    private Integer monthMaxMoney;

    /** Read by the items of POSID_ACCOUNTKIND. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "ORDER_MEAL")
    private Boolean orderMeal;

    /** Read by the items of POSID_ACCOUNTKIND. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "POS_MEAL_NAME", length = 100)
    private String posMealName;

    /** Read by the items of POSID_ACCOUNTKIND. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "SPLIT_MEAL_SECTION")
    private Boolean splitMealSection;
}
