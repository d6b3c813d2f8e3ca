/*
 * Describes one row of a visitor list as a serializable value: the person's id and names, their
 * department, the visit date and the number of visits. Every setter returns the same item, so all
 * fields can be set in one chained expression.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

/**
 * A visited person or a visitor on the dashboards' visitor lists, with the number of visits.
 */
public class Dashboard4VisitedListItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    /**
     * The last name is kept apart from name, and nothing here joins the two.
     */
    private String lastName;
    private String deptName;
    /**
     * The visit date and the visit count are both Strings, so they arrive already formatted.
     */
    private String visitDate;
    private String number;

    public String getId() {
        return id;
    }

    public Dashboard4VisitedListItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Dashboard4VisitedListItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public Dashboard4VisitedListItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public Dashboard4VisitedListItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public Dashboard4VisitedListItem setVisitDate(String visitDate) {
        this.visitDate = visitDate;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public Dashboard4VisitedListItem setNumber(String number) {
        this.number = number;
        return this;
    }
}
