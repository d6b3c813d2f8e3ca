/*
 * JPA entity mapped to BA_REGULATION_RULE holding one condition of a regulation: an attribute of a
 * terminal, a match type, and one or two values to compare with. It owns two many-to-one links,
 * REGULATION_ID to BaRegulation and ATTRIBUTE_ID to BaTerminalAttribute. It also keeps terminal
 * and gateway ids as plain strings.
 */
package com.quanetia.zkbiosecurity.ba.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 联动触发匹配规则
 */
@Entity
@Table(name="BA_REGULATION_RULE")
public class BaRegulationRule extends BaseModel {

    /**
     * 所属联动任务
     */
    @ManyToOne
    @JoinColumn(name="REGULATION_ID")
    private BaRegulation baRegulation;
    /**
     * 属性id，动态属性
     */
    @ManyToOne
    @JoinColumn(name="ATTRIBUTE_ID")
    private BaTerminalAttribute terminalAttribute;
    /**
     * 匹配方式=,<,>,区间
     */
    @Column(name="MATCH_TYPE",length=20,nullable=false)
    private String matchType;
    /**
     *匹配值1
     */
    @Column(name="MATCH_VAL_1",length=50)
    private String matchValue1;
    /**
     * 匹配值2
     */
    @Column(name="MATCH_VAL_2",length=50,nullable=false)
    private String matchValue2;
    /**
     * 设备id
     */
    private String terminalId;
    /**
     * 网关
     */
    private String gatewayId;
    
    public BaRegulation getBaRegulation() {
        return baRegulation;
    }

    public BaTerminalAttribute getTerminalAttribute() {
        return terminalAttribute;
    }

    public String getMatchType() {
        return matchType;
    }

    /**
     * The mapping allows a null matchValue1 but declares matchValue2 non-null. Both values are
     * stored as text of up to 50 characters, whatever the match type.
     */
    public String getMatchValue1() {
        return matchValue1;
    }

    public String getMatchValue2() {
        return matchValue2;
    }

    /**
     * terminalId and gatewayId carry no mapping annotation, yet JPA still persists them under the
     * provider's default column naming. They are plain strings, not links to other entities.
     */
    public String getTerminalId() {
        return terminalId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setBaRegulation(BaRegulation baRegulation) {
        this.baRegulation = baRegulation;
    }

    public void setTerminalAttribute(BaTerminalAttribute terminalAttribute) {
        this.terminalAttribute = terminalAttribute;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public void setMatchValue1(String matchValue1) {
        this.matchValue1 = matchValue1;
    }

    public void setMatchValue2(String matchValue2) {
        this.matchValue2 = matchValue2;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    
    
}
