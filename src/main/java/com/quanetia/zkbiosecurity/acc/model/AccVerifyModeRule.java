package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 多人验证规则bean
 *
 */
@Data
@Accessors(chain = true)
@Entity
@Table(name = "ACC_VERIFYMODE_RULE")
@EqualsAndHashCode(of = {"businessId", "initFlag", "name", "accTimeSeg", "remark", "accVerifyRuleList"})
@ToString(exclude = {"readerVerifyModeRuleSet", "doorVerifyModeRuleSet", "personVerifyModeRuleSet"})
public class AccVerifyModeRule extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "BUSINESS_ID", unique = true)
    private Long businessId;

    // Required, unique across rules, at most 30 characters.
    @Column(name = "NAME", length = 30, nullable = false, unique = true)
    private String name;

    @ManyToOne
    @JoinColumn(name = "TIMESEG_ID")
    private AccTimeSeg accTimeSeg;//多人验证规则-时间段关联

    @Column(name = "REMARK")
    private String remark;//备注

    @Column(name = "INIT_FLAG")
    private Boolean initFlag;//默认多人验证规则标识

    // Child rules link through AccVerifyRule's accVerifyRuleList field, which owns the join
    // column. Saves and deletes cascade to them, and they load with this rule. The set is null
    // until assigned.
    @OneToMany(mappedBy = "accVerifyRuleList", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    private Set<AccVerifyRule> accVerifyRuleList;//多人验证规则-验证方式关联

    // Lazy and not cascaded, like the two sets below, and starts empty rather than null. equals,
    // hashCode and toString leave these sets out, so adding a link does not change this rule's hash.
    @OneToMany(mappedBy = "accVerifyModeRule")
    private Set<AccReaderVerifyModeRule> readerVerifyModeRuleSet = new HashSet<>();//读头-多人验证规则关联

    @OneToMany(mappedBy = "accVerifyModeRule")
    private Set<AccDoorVerifyModeRule> doorVerifyModeRuleSet = new HashSet<>();//门-多人验证规则关联

    @OneToMany(mappedBy = "accVerifyModeRule")
    private Set<AccPersonVerifyModeRule> personVerifyModeRuleSet = new HashSet<>();//人员-多人验证规则关联

}
