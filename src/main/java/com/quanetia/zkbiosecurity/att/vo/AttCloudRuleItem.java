/*
 * Carries eight text settings for converting attendance counts, with no logic or validation. Every
 * field starts null, setters store any string given and return this for chaining, and getters hand
 * back the same value.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a member changes it and breaks reading instances serialized before the change.
 */
public class AttCloudRuleItem implements Serializable {

    /**
     * Field names start with a capital letter while the setter parameters start lowercase, which
     * is why the setters assign without this; renaming a field to lowercase without adding this.
     * to its setter would turn the assignment into a self-assignment.
     */
    private String AttCountConvertHour;
    private String AttCountConvertOneHour;
    private String AttCountConvertHalfHour;
    private String AttCountConvertDay;
    private String AttCountConvertOneDay;
    private String AttCountConvertHalfDay;
    private String AttCountConvertAbsentDay;
    private String AttCountConvertDecimal;

    public AttCloudRuleItem setAttCountConvertHour(String attCountConvertHour) {
        AttCountConvertHour = attCountConvertHour;
        return this;
    }

    public AttCloudRuleItem setAttCountConvertOneHour(String attCountConvertOneHour) {
        AttCountConvertOneHour = attCountConvertOneHour;
        return this;
    }

    public AttCloudRuleItem setAttCountConvertHalfHour(String attCountConvertHalfHour) {
        AttCountConvertHalfHour = attCountConvertHalfHour;
        return this;
    }

    public AttCloudRuleItem setAttCountConvertDay(String attCountConvertDay) {
        AttCountConvertDay = attCountConvertDay;
        return this;
    }

    public AttCloudRuleItem setAttCountConvertOneDay(String attCountConvertOneDay) {
        AttCountConvertOneDay = attCountConvertOneDay;
        return this;
    }

    public AttCloudRuleItem setAttCountConvertHalfDay(String attCountConvertHalfDay) {
        AttCountConvertHalfDay = attCountConvertHalfDay;
        return this;
    }

    public AttCloudRuleItem setAttCountConvertAbsentDay(String attCountConvertAbsentDay) {
        AttCountConvertAbsentDay = attCountConvertAbsentDay;
        return this;
    }

    public AttCloudRuleItem setAttCountConvertDecimal(String attCountConvertDecimal) {
        AttCountConvertDecimal = attCountConvertDecimal;
        return this;
    }

    /**
     * Each getter returns null until its matching setter has run.
     */
    public String getAttCountConvertHour() {
        return AttCountConvertHour;
    }

    public String getAttCountConvertOneHour() {
        return AttCountConvertOneHour;
    }

    public String getAttCountConvertHalfHour() {
        return AttCountConvertHalfHour;
    }

    public String getAttCountConvertDay() {
        return AttCountConvertDay;
    }

    public String getAttCountConvertOneDay() {
        return AttCountConvertOneDay;
    }

    public String getAttCountConvertHalfDay() {
        return AttCountConvertHalfDay;
    }

    public String getAttCountConvertAbsentDay() {
        return AttCountConvertAbsentDay;
    }

    public String getAttCountConvertDecimal() {
        return AttCountConvertDecimal;
    }
}
