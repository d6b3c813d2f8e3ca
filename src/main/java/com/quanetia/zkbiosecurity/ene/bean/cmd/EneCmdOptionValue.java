/*
 * Label and value pair for one choice of a command attribute, optionally carrying a cmd string or
 * a list of EneCmdValueRule entries. Setters return this so they can chain.
 */
package com.quanetia.zkbiosecurity.ene.bean.cmd;

import java.util.List;

public class EneCmdOptionValue {
    private String label;
    private String value;
    private String cmd;
    private List<EneCmdValueRule> cmdAttrRuleList;

    /**
     * Sets only label and value, and cmd and the rule list stay null. No no-argument constructor
     * is declared, so one of these three must be used.
     */
    public EneCmdOptionValue(String label, String value) {
        this.label = label;
        this.value = value;
    }

    /**
     * Leaves cmdAttrRuleList null.
     */
    public EneCmdOptionValue(String label, String value, String cmd) {
        this.label = label;
        this.value = value;
        this.cmd = cmd;
    }

    /**
     * Leaves cmd null. The list is stored by reference, not copied.
     */
    public EneCmdOptionValue(String label, String value, List<EneCmdValueRule> cmdAttrRuleList) {
        this.label = label;
        this.value = value;
        this.cmdAttrRuleList = cmdAttrRuleList;
    }

    public EneCmdOptionValue setLabel(String label) {
        this.label = label;
        return this;
    }

    public EneCmdOptionValue setValue(String value) {
        this.value = value;
        return this;
    }

    public EneCmdOptionValue setCmd(String cmd) {
        this.cmd = cmd;
        return this;
    }

    public EneCmdOptionValue setCmdAttrRuleList(List<EneCmdValueRule> cmdAttrRuleList) {
        this.cmdAttrRuleList = cmdAttrRuleList;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getCmd() {
        return cmd;
    }

    public List<EneCmdValueRule> getCmdAttrRuleList() {
        return cmdAttrRuleList;
    }
}
