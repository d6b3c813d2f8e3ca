/*
 * Defines a card category in POS_CARDKIND, keyed by a code of up to 10 characters that the
 * database keeps unique. It holds a discount, spending caps per day, per meal and per transaction,
 * auto-recharge amounts, a batch-time reference and on/off Integer flags. The two lists are the
 * inverse side of PosCardKindMeal and PosCardKindDevice, mapped by their posCardKind field. Adding
 * to a list alone therefore writes nothing; the child's posCardKind must be set for the link to be
 * saved. Both lists start as empty ArrayLists, so a new instance returns a non-null list until a
 * setter replaces it.
 */
package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/** 
 * 卡类别Model
 */
@Getter
@Setter
@Accessors(chain=true)
@Entity
@Table(name = "POS_CARDKIND")
public class PosCardKind extends BaseModel implements Serializable {

    /**
     * Fixed at 1. Default serialization of this entity also carries both child lists and every
     * object they hold.
     */
    private static final long serialVersionUID = 1L;
    
    /**卡类别编码*/
    @Column(name = "CODE", length = 10, unique = true)
    private String code;
    
    /**卡类别名称*/
    @Column(name = "NAME", length = 50)
    private String name;
    
    /**卡折扣*/
    @Column(name = "DISCOUNT")
    private Integer discount;
    
    /**所属批次时间ID*/
    @Column(name = "BATCHTIME_ID", length = 50)
    private String batchTimeId;
    
    /**所属批次时间名称*/
    @Column(name = "BATCHTIME_NAME")
    private String batchTimeName;
    
    /**每日最大消费额*/
    @Column(name = "DATE_MAX_MONEY")
    private Double dateMaxMoney;

    /**每日最大消费数*/
    @Column(name = "DATE_MAX_COUNT")
    private Integer dateMaxCount;
    
    /**单次最大消费金额*/
    @Column(name = "PER_MAX_MONEY")
    private Double perMaxMoney;
    
    /**每餐最大消费金额*/
    @Column(name = "MEAL_MAX_MONEY")
    private Double mealMaxMoney;

    /**每餐最多消费次数*/
    @Column(name = "MEAL_MAX_COUNT")
    private Integer mealMaxCount;
    
    /**自动充值余额*/
    @Column(name = "LESS_MONEY")
    private Double lessMoney;
    
    /**自动充值额度*/
    @Column(name = "MAX_MONEY")
    private Double maxMoney;
    
    /**卡消费日期*/
    @Column(name = "USE_DATE")
    private Integer useDate;  
    
    /**卡备注*/
    @Column(name = "REMARK", length = 255)
    private String remark;

    /**是否启用*/
    @Column(name = "STATUS")
    private Integer status;
    
    /**是否启用指纹*/
    @Column(name = "USE_FINGERPRINT")
    private Integer useFingerprint;
    
 	/** 所属餐类*/
 	@OneToMany(mappedBy = "posCardKind")
    private List<PosCardKindMeal> posCardKindMealList = new ArrayList<PosCardKindMeal>();
 	
 	/** 所属设备*/
 	@OneToMany(mappedBy = "posCardKind")
    private List<PosCardKindDevice> posCardKindDeviceList = new ArrayList<PosCardKindDevice>();

    /** Read by the items of POS_CARDKIND. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "POS_MEAL_NAME", length = 100)
    private String posMealName;
}
