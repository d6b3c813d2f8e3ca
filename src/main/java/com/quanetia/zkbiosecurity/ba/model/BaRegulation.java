/*
 * JPA entity mapped to BA_REGULATION describing one linkage rule set: a required name and trigger
 * type, the matching rules that fire it, the outputs it drives, and the history of times it fired.
 * All three lists are inverse sides, mapped by the baRegulation field of BaRegulationRule,
 * BaRegulationLinkageOut and BaRegulationReport. None of them cascades, so each child row is saved
 * on its own, and the child's own baRegulation field decides which regulation it belongs to.
 */
package com.quanetia.zkbiosecurity.ba.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 智能联动
 */
@Entity
@Table(name="BA_REGULATION")
public class BaRegulation extends BaseModel implements Serializable{
   
    /**
     * 联动名称
     */
    @Column(name="NAME" ,length=100,nullable=false)
    private String name;
    /**
     * 触发类型   true的为动作数据，例如紧急开门的上下班时间，需要是数据字典中的数据，而不是事件
     */
    @Column(name="TRIGGER_TYPE" ,length=10,nullable=false)
    private String triggerType;
    /**
     * 联动触发匹配规则信息
     */
    @OneToMany(mappedBy = "baRegulation")
    private List<BaRegulationRule> regulationRuleList;
    /**
     * 联动联动输出
     */
    @OneToMany(mappedBy = "baRegulation")
    private List<BaRegulationLinkageOut> regulationLinkageOutList;
    /**
     * 联动触发信息
     */
    @OneToMany(mappedBy = "baRegulation")
    private List<BaRegulationReport> baRegulationLinkageTriggerList=new ArrayList<>();
    
    
    public String getName() {
        return name;
    }

    public String getTriggerType() {
        return triggerType;
    }

    /**
     * The rule and output lists have no initial value, so on a new instance these getters return
     * null until a list is set. Only the trigger history list starts empty.
     */
    public List<BaRegulationRule> getRegulationRuleList() {
        return regulationRuleList;
    }

    public List<BaRegulationLinkageOut> getRegulationLinkageOutList() {
        return regulationLinkageOutList;
    }

    public List<BaRegulationReport> getBaRegulationLinkageTriggerList() {
        return baRegulationLinkageTriggerList;
    }



    public void setName(String name) {
        this.name = name;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public void setRegulationRuleList(
            List<BaRegulationRule> regulationRuleList) {
        this.regulationRuleList = regulationRuleList;
    }

    public void setRegulationLinkageOutList(
            List<BaRegulationLinkageOut> regulationLinkageOutList) {
        this.regulationLinkageOutList = regulationLinkageOutList;
    }
   

    public void setBaRegulationLinkageTriggerList(
            List<BaRegulationReport> baRegulationLinkageTriggerList) {
        this.baRegulationLinkageTriggerList = baRegulationLinkageTriggerList;
    }

    
}
