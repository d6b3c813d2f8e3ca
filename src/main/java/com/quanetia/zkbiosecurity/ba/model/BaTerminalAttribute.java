/*
 * Maps one named, typed attribute of a terminal to BA_TERMINAL_ATTR, holding its code, data type,
 * write flag, unit and owning terminal. It owns the TERMINAL_ID link that
 * BaTerminal.terminalAttributeList reads. Its regulation rules refer back to it through
 * BaRegulationRule.terminalAttribute.
 */
package com.quanetia.zkbiosecurity.ba.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "BA_TERMINAL_ATTR")
public class BaTerminalAttribute extends BaseModel {

    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    @Column(name = "ATTRIBUTE_CODE", length = 100, nullable = false)
    private String attributeCode;

    @Column(name = "DATA_TYPE", length = 30, nullable = false)
    private String dataType;

    /**
     * This is a wrapper type on a NOT NULL column, so a null here must be replaced before the
     * entity is persisted.
     */
    @Column(name = "WRITEABLE", nullable = false)
    private Boolean writeable;

    /**
     * Initialized at construction so that a new attribute starts with a non-null unit. Loading a
     * row overwrites it with the stored value, which may be null.
     */
    @Column(name = "UNIT", length = 30)
    private String unit = "";

    @Column(name = "MYFUNCTION", length = 50)
    private String myFunction;

    @ManyToOne
    @JoinColumn(name = "TERMINAL_ID")
    private BaTerminal terminal;

    /**
     * Removing an attribute through the entity manager also removes every rule whose
     * terminalAttribute points at it.
     */
    @OneToMany(mappedBy = "terminalAttribute", cascade = CascadeType.REMOVE)
    private List<BaRegulationRule> baRegulationRuleList;

    public String getName() {
        return name;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public String getDataType() {
        return dataType;
    }

    public Boolean getWriteable() {
        return writeable;
    }

    public String getUnit() {
        return unit;
    }

    public String getMyFunction() {
        return myFunction;
    }

    public BaTerminal getTerminal() {
        return terminal;
    }

    public List<BaRegulationRule> getBaRegulationRuleList() {
        return baRegulationRuleList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setWriteable(Boolean writeable) {
        this.writeable = writeable;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setMyFunction(String myFunction) {
        this.myFunction = myFunction;
    }

    /**
     * Sets the owning side of the terminal link. The terminal's attribute list reflects the change
     * only after a reload, or if the caller also adds this entity to that list.
     */
    public void setTerminal(BaTerminal terminal) {
        this.terminal = terminal;
    }

    public void setBaRegulationRuleList(List<BaRegulationRule> baRegulationRuleList) {
        this.baRegulationRuleList = baRegulationRuleList;
    }
}
