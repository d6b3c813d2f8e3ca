/*
 * Holds one report row for a membership renewal: an id, a person pin, a plan, a final amount and
 * start and end times, all kept as text. Because every value is a String, its formatting is
 * whatever the code filling the row chose. Rows come from the six-argument constructor or from the
 * empty constructor and chained setters.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import java.io.Serializable;

public class PersApiMembershipRenewalReportItem  implements Serializable {

    private static final long versionUID = 1L;
    /**
     * Fixed serial version so Java serialization accepts streams written before a recompile with
     * compatible fields.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String personPin;
    private String membershipPlan;
    private String finalAmount;

    private String startTime;
    private String endTime;

    /**
     * Argument order is id, personPin, membershipPlan, finalAmount, startTime, endTime; all are
     * Strings, so a swapped pair compiles and goes unnoticed.
     */
    public PersApiMembershipRenewalReportItem(String id, String personPin,String membershipPlan, String finalAmount, String startTime,String endTime) {
        this.id = id;
        this.personPin = personPin;
        this.membershipPlan = membershipPlan;
        this.finalAmount = finalAmount;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Every field stays null until set.
     */
    public PersApiMembershipRenewalReportItem() {
    }

    public String getId() {
        return id;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getMembershipPlan() {
        return membershipPlan;
    }

    /**
     * The amount is text, so a caller that needs arithmetic has to parse it first.
     */
    public String getFinalAmount() {
        return finalAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public PersApiMembershipRenewalReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersApiMembershipRenewalReportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PersApiMembershipRenewalReportItem setMembershipPlan(String membershipPlan) {
        this.membershipPlan = membershipPlan;
        return this;
    }

    public PersApiMembershipRenewalReportItem setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
        return this;
    }

    /**
     * Times are stored as given; nothing here parses them or checks that the start comes before
     * the end.
     */
    public PersApiMembershipRenewalReportItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }
    public PersApiMembershipRenewalReportItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }
}
