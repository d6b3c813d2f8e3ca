/*
 * Holds one report row for a newly created membership: an id, a pin, a first and last name, a user
 * type name, a plan, a gender and a creation timestamp. All values are Strings except the
 * timestamp, which is a LocalDateTime. Rows come from the eight-argument constructor or from the
 * empty constructor plus setters, each of which returns this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import java.io.Serializable;
import java.time.LocalDateTime;

public class PersApiNewMembershipReportItem  implements Serializable {

    private static final long serialversionUID = 1L;
    /**
     * Fixed serial version; LocalDateTime is itself serializable, so the whole row can go through
     * Java serialization.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String pin;
    private String name;
    private String lastName;
    private String userTypeName;
    private String membershipPlan;

    private String gender;

    /**
     * LocalDateTime carries no zone or offset, so whoever reads it must know which zone the time
     * was recorded in.
     */
    private LocalDateTime createTime;



    /**
     * Parameter order is id, pin, name, lastName, userTypeName, membershipPlan, gender,
     * createTime; the first seven are Strings, so a mix-up among them still compiles.
     */
    public PersApiNewMembershipReportItem(String id, String pin, String name,String lastName,String userTypeName,  String membershipPlan,String gender,LocalDateTime createTime) {
        this.id = id;
        this.pin = pin;
        this.name = name;
        this.lastName = lastName;
        this.userTypeName = userTypeName;
        this.membershipPlan = membershipPlan;
        this.gender = gender;
        this.createTime = createTime;
    }

    /**
     * All fields start null, including createTime.
     */
    public PersApiNewMembershipReportItem() {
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

    public String getGender() {
        return gender;
    }

    /**
     * LocalDateTime is immutable, so handing out the stored instance cannot let a caller change
     * this row.
     */
    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public PersApiNewMembershipReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersApiNewMembershipReportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersApiNewMembershipReportItem setName(String name) {
        this.name = name;
        return this;
    }
    public PersApiNewMembershipReportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersApiNewMembershipReportItem setUserTypeName(String userTypeName){
        this.userTypeName = userTypeName;
        return this;
    }



    public PersApiNewMembershipReportItem setMembershipPlan(String membershipPlan) {
        this.membershipPlan = membershipPlan;
        return this;
    }

    /**
     * Gender is free text; no allowed set of values is checked here.
     */
    public PersApiNewMembershipReportItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public PersApiNewMembershipReportItem setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
        return this;
    }


}
