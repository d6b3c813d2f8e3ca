/*
 * Describes one terminal by name, type, category and product. It also holds a channel count and
 * the list of EneCmdTerminalAttr entries that belong to it. Every setter returns this, so values
 * can be chained after either constructor.
 */
package com.quanetia.zkbiosecurity.ene.bean.cmd;

import java.util.List;

public class EneCmdTerminal {
    private String terminalName;
    private String terminalType;
    private String category;
    private String product;
    private Integer channelCount;
    private List<EneCmdTerminalAttr> cmdAttrList;

    /**
     * Leaves every field null. It must be declared explicitly because adding the four-argument
     * constructor removes the implicit default one.
     */
    public EneCmdTerminal() {}

    /**
     * Sets only the four text fields. channelCount and cmdAttrList stay null until their setters
     * run.
     */
    public EneCmdTerminal(String terminalName, String terminalType, String category, String product) {
        this.terminalName = terminalName;
        this.terminalType =terminalType;
        this.category = category;
        this.product = product;
    }

    public EneCmdTerminal setTerminalName(String terminalName) {
        this.terminalName = terminalName;
        return this;
    }

    public EneCmdTerminal setTerminalType(String terminalType) {
        this.terminalType = terminalType;
        return this;
    }

    public EneCmdTerminal setCategory(String category) {
        this.category = category;
        return this;
    }

    public EneCmdTerminal setProduct(String product) {
        this.product = product;
        return this;
    }

    public EneCmdTerminal setChannelCount(Integer channelCount) {
        this.channelCount = channelCount;
        return this;
    }

    /**
     * Stores the list by reference, so later changes by the caller show through getCmdAttrList.
     */
    public EneCmdTerminal setCmdAttrList(List<EneCmdTerminalAttr> cmdAttrList) {
        this.cmdAttrList = cmdAttrList;
        return this;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getCategory() {
        return category;
    }

    public String getProduct() {
        return product;
    }

    public Integer getChannelCount() {
        return channelCount;
    }

    public List<EneCmdTerminalAttr> getCmdAttrList() {
        return cmdAttrList;
    }
}
