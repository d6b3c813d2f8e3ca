/*
 * Describes one condition of a linkage regulation: a BA_REGULATION_RULE row naming a terminal
 * attribute, a match type and up to two match values. Left joins add the attribute's data type,
 * code, name and unit, then the owning terminal, that terminal's subsystem and its gateway.
 * Because the joins are left joins, a rule whose attribute or terminal has no matching row still
 * loads, with those joined columns null. The constructors fill only the rule's own columns, and
 * getOPCAttributeName combines the joined terminal and attribute codes.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>类功能说明: 联动规则的规则（条件）
 * </p>
 */
@From(after = "BA_REGULATION_RULE t LEFT JOIN BA_TERMINAL_ATTR bta ON " +
        "t.ATTRIBUTE_ID = bta.ID LEFT JOIN BA_TERMINAL bt ON bta.TERMINAL_ID = bt.ID " +
        "LEFT JOIN BA_SUBSYSTEM bs ON bt.SUBSYSTEM_ID = bs.ID LEFT JOIN BA_GATEWAY bg ON bt.GATEWAY_ID = bg.ID ")
@GridConfig(operate = true, idField = "id", winHeight = 260, winWidth = 370)
public class BaRegulationRuleItem extends BaseItem {
    /**
     * 主键
     */
    @Column(name = "t.ID")
    private String id;
    /**
     * 所属联动规则
     */
    @Column(name = "t.REGULATION_ID")
    private String regulationId;
    /**
     * 关联的点位属性
     */
    @Column(name = "t.ATTRIBUTE_ID")
    private String attributeId;
    /**
     * 联动规则的点位属性数据类型
     */
    @Column(name = "bta.DATA_TYPE")
    private String attributeDataType;
    /**
     * 匹配类型
     */
    @Column(name = "t.MATCH_TYPE")
    private String matchType;
    /**
     * 匹配值（ID）
     */
    @Column(name = "t.MATCH_VAL_1")
    private String matchValue1;
    /**
     * 匹配值（标签）
     */
    @Column(name = "t.MATCH_VAL_2")
    private String matchValue2;

    private String triggerValue;

    /**
     * Attribute code from the joined BA_TERMINAL_ATTR row; it becomes the part after the dot in
     * getOPCAttributeName.
     */
    @Column(name = "bta.ATTRIBUTE_CODE")
    private String attributeCode;

    @Column(name = "bta.NAME")
    private String attributeName;

    @Column(name = "bta.UNIT")
    private String unit;

    /**
     * Terminal code from BA_TERMINAL, reached through the attribute's TERMINAL_ID; it becomes the
     * part before the dot in getOPCAttributeName.
     */
    @Column(name = "bt.TERMINAL_CODE")
    private String terminalCode;

    @Column(name = "bt.NAME")
    private String terminalName;

    /**
     * 终端（点）ID
     */
    @Column(name = "bt.ID")
    private String terminalId;

    /**
     * The terminal's AUTH_AREA_ID; only the ID is selected, because no area table is joined in
     * this query.
     */
    @Column(name = "bt.AUTH_AREA_ID")
    private String areaId;

    /**
     * Not mapped to any column, so the area name only gets a value through setAreaName.
     */
    private String areaName;

    /**
     * Subsystem name, joined through the terminal's SUBSYSTEM_ID; it is null when the terminal has
     * no matching subsystem row.
     */
    @Column(name = "bs.NAME")
    private String subsystemName;

    @Column(name = "bg.GATEWAY_CODE")
    private String gatewayCode;

    @Column(name = "bg.NAME")
    private String gatewayName;

    /**
     * Gateway ID, joined through the terminal's GATEWAY_ID, loaded alongside the gateway code and
     * name above.
     */
    @Column(name = "bg.ID")
    private String gatewayId;

    /**
     * Joins the terminal code and attribute code with a dot; for example, terminal T01 and
     * attribute TEMP give "T01.TEMP". String concatenation writes a null part as the text "null",
     * so when the terminal join finds no row the result reads "null.TEMP".
     */
    public String getOPCAttributeName() {
        return terminalCode + "." + attributeCode;
    }

    /**
     * Leaves every field null and uses BaseItem's no-argument constructor instead of super(true).
     */
    public BaRegulationRuleItem() {
    }

    /**
     * Builds a new rule from its own columns only, leaving the ID and all joined fields null; it
     * passes true to BaseItem, as the four-argument form does.
     */
    public BaRegulationRuleItem(String regulationId, String attributeId, String matchType, String matchValue1, String matchValue2) {
        super(true);
        this.regulationId = regulationId;
        this.attributeId = attributeId;
        this.matchType = matchType;
        this.matchValue1 = matchValue1;
        this.matchValue2 = matchValue2;
    }

    /**
     * Same as the five-argument form except that matchValue1 is not taken and stays null, so only
     * the label value is recorded.
     */
    public BaRegulationRuleItem(String regulationId, String attributeId, String matchType, String matchValue2) {
        super(true);
        this.regulationId = regulationId;
        this.attributeId = attributeId;
        this.matchType = matchType;
        this.matchValue2 = matchValue2;
    }

    public String getId() {
        return id;
    }

    public String getRegulationId() {
        return regulationId;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public String getAttributeDataType() {
        return attributeDataType;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getMatchValue1() {
        return matchValue1;
    }

    public String getMatchValue2() {
        return matchValue2;
    }

    public String getTriggerValue() {
        return triggerValue;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getUnit() {
        return unit;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getSubsystemName() {
        return subsystemName;
    }

    public String getGatewayCode() {
        return gatewayCode;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    /**
     * Setters return this, so a rule can be filled in one chain, for example new
     * BaRegulationRuleItem().setRegulationId(r).setAttributeId(a).
     */
    public BaRegulationRuleItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaRegulationRuleItem setRegulationId(String regulationId) {
        this.regulationId = regulationId;
        return this;
    }

    public BaRegulationRuleItem setAttributeId(String attributeId) {
        this.attributeId = attributeId;
        return this;
    }

    public BaRegulationRuleItem setAttributeDataType(String attributeDataType) {
        this.attributeDataType = attributeDataType;
        return this;
    }

    public BaRegulationRuleItem setMatchType(String matchType) {
        this.matchType = matchType;
        return this;
    }

    public BaRegulationRuleItem setMatchValue1(String matchValue1) {
        this.matchValue1 = matchValue1;
        return this;
    }

    public BaRegulationRuleItem setMatchValue2(String matchValue2) {
        this.matchValue2 = matchValue2;
        return this;
    }

    public BaRegulationRuleItem setTriggerValue(String triggerValue) {
        this.triggerValue = triggerValue;
        return this;
    }

    public BaRegulationRuleItem setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
        return this;
    }

    public BaRegulationRuleItem setAttributeName(String attributeName) {
        this.attributeName = attributeName;
        return this;
    }

    public BaRegulationRuleItem setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public BaRegulationRuleItem setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
        return this;
    }

    public BaRegulationRuleItem setTerminalName(String terminalName) {
        this.terminalName = terminalName;
        return this;
    }

    public BaRegulationRuleItem setTerminalId(String terminalId) {
        this.terminalId = terminalId;
        return this;
    }

    public BaRegulationRuleItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public BaRegulationRuleItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public BaRegulationRuleItem setSubsystemName(String subsystemName) {
        this.subsystemName = subsystemName;
        return this;
    }

    public BaRegulationRuleItem setGatewayCode(String gatewayCode) {
        this.gatewayCode = gatewayCode;
        return this;
    }

    public BaRegulationRuleItem setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
        return this;
    }

    public BaRegulationRuleItem setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
        return this;
    }
}
