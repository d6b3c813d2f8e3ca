/*
 * Describes one attribute of a terminal: its id, name and description, the rw string, and option
 * fields giving the current value, its type, range, unit, channel and time, plus a list of
 * label-value choices. Every field except optionValueIsInteger and optionList is a plain string,
 * so no parsing or range check happens in this class. Setters return the same instance for
 * chaining, and toString assembles a readable dump from the getters.
 */
package com.quanetia.zkbiosecurity.ene.app.vo;

import java.io.Serializable;
import java.util.List;

public class EneAppTerminalAttrItem implements Serializable {
    private String terminalAttrId;
    private String terminalAttrName;
    private String terminalAttrDesc;
    /**
     * Stored and returned exactly as given; nothing in this class reads or validates it.
     */
    private String rw;
    private String optionTime;
    private String optionCode;
    private String optionType;
    private String optionValue;
    /**
     * Held as one unparsed string; nothing here splits it or checks optionValue against it.
     */
    private String optionValueRange;
    /**
     * A Boolean wrapper, so it may be true, false or null when never set; a caller testing it with
     * a plain if must handle null to avoid an unboxing NullPointerException.
     */
    private Boolean optionValueIsInteger;
    private String optionUnit;
    private String optionChannel;
    /**
     * Each entry is an EneAppAttrOptionItem label-value pair; the setter stores the list reference
     * it is given, so later changes to that list show through getOptionList.
     */
    private List<EneAppAttrOptionItem> optionList;

    public EneAppTerminalAttrItem setTerminalAttrId(String terminalAttrId) {
        this.terminalAttrId = terminalAttrId;
        return this;
    }

    public EneAppTerminalAttrItem setTerminalAttrName(String terminalAttrName) {
        this.terminalAttrName = terminalAttrName;
        return this;
    }

    public EneAppTerminalAttrItem setTerminalAttrDesc(String terminalAttrDesc) {
        this.terminalAttrDesc = terminalAttrDesc;
        return this;
    }

    public EneAppTerminalAttrItem setRw(String rw) {
        this.rw = rw;
        return this;
    }

    public EneAppTerminalAttrItem setOptionTime(String optionTime) {
        this.optionTime = optionTime;
        return this;
    }

    public EneAppTerminalAttrItem setOptionCode(String optionCode) {
        this.optionCode = optionCode;
        return this;
    }

    public EneAppTerminalAttrItem setOptionType(String optionType) {
        this.optionType = optionType;
        return this;
    }

    public EneAppTerminalAttrItem setOptionValue(String optionValue) {
        this.optionValue = optionValue;
        return this;
    }

    public EneAppTerminalAttrItem setOptionValueRange(String optionValueRange) {
        this.optionValueRange = optionValueRange;
        return this;
    }

    public EneAppTerminalAttrItem setOptionValueIsInteger(Boolean optionValueIsInteger) {
        this.optionValueIsInteger = optionValueIsInteger;
        return this;
    }

    public EneAppTerminalAttrItem setOptionUnit(String optionUnit) {
        this.optionUnit = optionUnit;
        return this;
    }

    public EneAppTerminalAttrItem setOptionChannel(String optionChannel) {
        this.optionChannel = optionChannel;
        return this;
    }

    public EneAppTerminalAttrItem setOptionList(List<EneAppAttrOptionItem> optionList) {
        this.optionList = optionList;
        return this;
    }

    public String getTerminalAttrId() {
        return terminalAttrId;
    }

    public String getTerminalAttrName() {
        return terminalAttrName;
    }

    public String getTerminalAttrDesc() {
        return terminalAttrDesc;
    }

    public String getRw() {
        return rw;
    }

    public String getOptionTime() {
        return optionTime;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public String getOptionValueRange() {
        return optionValueRange;
    }

    public Boolean getOptionValueIsInteger() {
        return optionValueIsInteger;
    }

    public String getOptionUnit() {
        return optionUnit;
    }

    public String getOptionChannel() {
        return optionChannel;
    }

    public List<EneAppAttrOptionItem> getOptionList() {
        return optionList;
    }

    @Override
    public String toString() {
        // Each field is read through its getter and joined by string concatenation, so unset
        // fields print as null; the option list prints through List's own toString, and its
        // elements, which define no toString, appear as class name and hash code.
        return "EneAppTerminalAttrItem(terminalAttrId=" + this.getTerminalAttrId() + ", terminalAttrName=" + this.getTerminalAttrName() + ", terminalAttrDesc=" + this.getTerminalAttrDesc() + ", rw=" + this.getRw() + ", optionTime=" + this.getOptionTime() + ", optionCode=" + this.getOptionCode() + ", optionType=" + this.getOptionType() + ", optionValue=" + this.getOptionValue() + ", optionValueRange=" + this.getOptionValueRange() + ", optionValueIsInteger=" + this.getOptionValueIsInteger() + ", optionUnit=" + this.getOptionUnit() + ", optionChannel=" + this.getOptionChannel() + ", optionList=" + this.getOptionList() + ")";
    }

}
