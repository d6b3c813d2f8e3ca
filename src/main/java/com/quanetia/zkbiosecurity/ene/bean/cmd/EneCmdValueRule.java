/*
 * Holds one rule for an option value as a key, a condition and a value, with an optional method
 * name and method value. EneCmdOptionValue carries a list of these rules. All fields are Strings,
 * and every setter returns this so a rule can be built in one chain.
 */
package com.quanetia.zkbiosecurity.ene.bean.cmd;

public class EneCmdValueRule {
    private String ruleKey;
    private String ruleCondition;
    private String ruleValue;
    private String ruleMethod;
    private String ruleMethodValue;

    /**
     * Leaves every field null for filling through the setters.
     */
    public EneCmdValueRule() {}

    /**
     * Three-part form in which ruleMethod and ruleMethodValue stay null.
     */
    public EneCmdValueRule(String ruleKey, String ruleCondition, String ruleValue) {
        this.ruleKey = ruleKey;
        this.ruleCondition = ruleCondition;
        this.ruleValue = ruleValue;
    }

    /**
     * Full form that sets all five fields in declared order. Because every argument is a String,
     * swapping two of them is not caught at compile time.
     */
    public EneCmdValueRule(String ruleKey, String ruleCondition, String ruleValue, String ruleMethod, String ruleMethodValue) {
        this.ruleKey = ruleKey;
        this.ruleCondition = ruleCondition;
        this.ruleValue = ruleValue;
        this.ruleMethod = ruleMethod;
        this.ruleMethodValue = ruleMethodValue;
    }

    public EneCmdValueRule setRuleKey(String ruleKey) {
        this.ruleKey = ruleKey;
        return this;
    }

    public EneCmdValueRule setRuleCondition(String ruleCondition) {
        this.ruleCondition = ruleCondition;
        return this;
    }

    public EneCmdValueRule setRuleValue(String ruleValue) {
        this.ruleValue = ruleValue;
        return this;
    }

    public EneCmdValueRule setRuleMethod(String ruleMethod) {
        this.ruleMethod = ruleMethod;
        return this;
    }

    public EneCmdValueRule setRuleMethodValue(String ruleMethodValue) {
        this.ruleMethodValue = ruleMethodValue;
        return this;
    }

    public String getRuleKey() {
        return ruleKey;
    }

    public String getRuleCondition() {
        return ruleCondition;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public String getRuleMethod() {
        return ruleMethod;
    }

    public String getRuleMethodValue() {
        return ruleMethodValue;
    }
}
