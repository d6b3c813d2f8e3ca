/*
 * Holds one report row as six plain strings: an id, a pin, a first and last name, a user type name
 * and a membership plan. A row is built either in one call to the six-argument constructor or from
 * the empty constructor followed by chained setters, because each setter returns the same object.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import java.io.Serializable;

public class PersApiExpireMembershipReportItem  implements Serializable {

    /**
     * Fixing the serial version at 1 keeps Java serialization reading old streams after a
     * recompile, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private static final long versionUid = 1L;
    private String id;
    private String pin;
    private String name;
    private String lastName;
    private String userTypeName;
    private String membershipPlan;

    /**
     * All six parameters are Strings in the order id, pin, name, lastName, userTypeName,
     * membershipPlan, so swapping two of them still compiles and silently stores values in the
     * wrong fields.
     */
    public PersApiExpireMembershipReportItem(String id, String pin, String name,String lastName,String userTypeName,  String membershipPlan) {
        this.id = id;
        this.pin = pin;
        this.name = name;
        this.lastName = lastName;
        this.userTypeName = userTypeName;
        this.membershipPlan = membershipPlan;
    }

    /**
     * Leaves every field null until a setter fills it.
     */
    public PersApiExpireMembershipReportItem() {
    }

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }
    public String getLastName() {
        return lastName;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public String getMembershipPlan() {
        return membershipPlan;
    }

    /**
     * Returns this so calls can chain: new
     * PersApiExpireMembershipReportItem().setId("a").setPin("7") yields one object with both
     * fields set.
     */
    public PersApiExpireMembershipReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersApiExpireMembershipReportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersApiExpireMembershipReportItem setName(String name) {
        this.name = name;
        return this;
    }
    public PersApiExpireMembershipReportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersApiExpireMembershipReportItem setUserTypeName(String userTypeName){
        this.userTypeName = userTypeName;
        return this;
    }



    public PersApiExpireMembershipReportItem setMembershipPlan(String membershipPlan) {
        this.membershipPlan = membershipPlan;
        return this;
    }


}
