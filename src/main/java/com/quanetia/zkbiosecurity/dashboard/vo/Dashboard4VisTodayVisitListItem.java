/*
 * Carries one row of a today's entry record list. It holds the reservation id, the given and
 * family names of both the visitor and the contact person, the contact person's department, the
 * entry time and a status. It extends BaseItem, and every field is a string. Setters return the
 * same instance, so a row is built by chaining them. None of them validates or trims its input,
 * and any unset field reads back as null.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * @ClassName: Dashboard4VisTodayVisitListItem
 * @Description: Visitor-Today's Entry Record View Model
 */
public class Dashboard4VisTodayVisitListItem extends BaseItem implements Serializable {

    private String id; // Reservation ID
    private String visitorName; // Visitor Name
    private String visitorLastName; // Visitor Surname
    private String visitEmpName; // Contact Person Name
    private String visitEmpLastName; // Contact Person Surname
    private String visitEmpDeptName; // Contact Person Department
    /**
     * Held as preformatted text, so the caller decides the date format and this class never parses
     * it.
     */
    private String visitDate; // Time of Entry
    private String visitState; // Status

    /**
     * Like every setter here, it assigns the field and returns this rather than void. This allows
     * chained calls such as new Dashboard4VisTodayVisitListItem().setId(a).setVisitorName(b).
     */
    public Dashboard4VisTodayVisitListItem setId(String id) {
        this.id = id;
        return this;
    }

    public Dashboard4VisTodayVisitListItem setVisitorName(String visitorName) {
        this.visitorName = visitorName;
        return this;
    }

    public Dashboard4VisTodayVisitListItem setVisitorLastName(String visitorLastName) {
        this.visitorLastName = visitorLastName;
        return this;
    }

    public Dashboard4VisTodayVisitListItem setVisitEmpName(String visitEmpName) {
        this.visitEmpName = visitEmpName;
        return this;
    }

    public Dashboard4VisTodayVisitListItem setVisitEmpLastName(String visitEmpLastName) {
        this.visitEmpLastName = visitEmpLastName;
        return this;
    }

    public Dashboard4VisTodayVisitListItem setVisitEmpDeptName(String visitEmpDeptName) {
        this.visitEmpDeptName = visitEmpDeptName;
        return this;
    }

    public Dashboard4VisTodayVisitListItem setVisitDate(String visitDate) {
        this.visitDate = visitDate;
        return this;
    }

    public Dashboard4VisTodayVisitListItem setVisitState(String visitState) {
        this.visitState = visitState;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getVisitorLastName() {
        return visitorLastName;
    }

    public String getVisitEmpName() {
        return visitEmpName;
    }

    public String getVisitEmpLastName() {
        return visitEmpLastName;
    }

    public String getVisitEmpDeptName() {
        return visitEmpDeptName;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getVisitState() {
        return visitState;
    }
}
