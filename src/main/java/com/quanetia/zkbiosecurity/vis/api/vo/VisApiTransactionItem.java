/*
 * Maps a VisTransactionItem onto a flat response object, copying its visitor, visited person,
 * state, time and visit number fields one by one. The single-item factory returns null for null
 * input, and the list factory applies it to each element. Callers therefore get one entry per
 * input element, nulls included. All other members are plain getters and chaining setters, and
 * nothing is computed or validated.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VisApiTransactionItem {

    private String id;
    private String visEmpPin;
    private String visEmpName;
    private String visEmpLastName;
    private String visitReason;
    private String visitedEmpPin;
    private String visitedEmpName;
    private String visitedEmpLastName;
    /**
     * Kept as a Short wrapper, so a missing state stays null instead of defaulting to zero.
     */
    private Short visitState;
    /**
     * The four Date fields hold whatever Date references the setters receive. The setters do not
     * copy them, so a later change to a passed Date object also shows up here.
     */
    private Date enterTime;
    private Date exitTime;
    private Date validStartTime;
    private Date validEndTime;
    private String visitNumber;

    /**
     * Copies each of the fourteen fields from the matching source getter. A field added to this
     * class must also be set here, or it will stay null in converted results.
     */
    public static VisApiTransactionItem createApiTransaction(VisTransactionItem visTransactionItem) {
        // The result stays null when the source is null, giving a null result rather than an empty
        // item.
        VisApiTransactionItem visApiTransactionItem = null;
        if (visTransactionItem != null) {
            visApiTransactionItem = new VisApiTransactionItem();
            visApiTransactionItem.setId(visTransactionItem.getId());
            visApiTransactionItem.setVisEmpPin(visTransactionItem.getVisEmpPin());
            visApiTransactionItem.setVisEmpName(visTransactionItem.getVisEmpName());
            visApiTransactionItem.setVisEmpLastName(visTransactionItem.getVisEmpLastName());
            visApiTransactionItem.setVisitReason(visTransactionItem.getVisitReason());
            visApiTransactionItem.setVisitedEmpPin(visTransactionItem.getVisitedEmpPin());
            visApiTransactionItem.setVisitedEmpName(visTransactionItem.getVisitedEmpName());
            visApiTransactionItem.setVisitedEmpLastName(visTransactionItem.getVisitedEmpLastName());
            visApiTransactionItem.setVisitState(visTransactionItem.getVisitState());
            // The Date values are passed on as the same references the source getters return; this
            // method makes no copies.
            visApiTransactionItem.setEnterTime(visTransactionItem.getEnterTime());
            visApiTransactionItem.setExitTime(visTransactionItem.getExitTime());
            visApiTransactionItem.setValidStartTime(visTransactionItem.getValidStartTime());
            visApiTransactionItem.setValidEndTime(visTransactionItem.getValidEndTime());
            visApiTransactionItem.setVisitNumber(visTransactionItem.getVisitNumber());
        }
        return visApiTransactionItem;
    }

    public static List<VisApiTransactionItem> createApiTransaction(List<VisTransactionItem> visTransactionItems) {
        List<VisApiTransactionItem> visApiTransactionItems = new ArrayList<>();
        // Each element goes through the single-item overload, so a null element yields a null
        // entry. The returned list always matches the input size, and a null list makes forEach
        // throw NullPointerException.
        visTransactionItems.forEach(visTransactionItem -> visApiTransactionItems.add(createApiTransaction(visTransactionItem)));
        return visApiTransactionItems;
    }

    public String getId() {
        return id;
    }

    public String getVisEmpPin() {
        return visEmpPin;
    }

    public String getVisEmpName() {
        return visEmpName;
    }

    public String getVisEmpLastName() {
        return visEmpLastName;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getVisitedEmpPin() {
        return visitedEmpPin;
    }

    public String getVisitedEmpName() {
        return visitedEmpName;
    }

    public String getVisitedEmpLastName() {
        return visitedEmpLastName;
    }

    public Short getVisitState() {
        return visitState;
    }

    public Date getEnterTime() {
        return enterTime;
    }

    public Date getExitTime() {
        return exitTime;
    }

    public Date getValidStartTime() {
        return validStartTime;
    }

    public Date getValidEndTime() {
        return validEndTime;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    /**
     * All setters return this, so a converted item can be adjusted further in one chained
     * expression.
     */
    public VisApiTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisApiTransactionItem setVisEmpPin(String visEmpPin) {
        this.visEmpPin = visEmpPin;
        return this;
    }

    public VisApiTransactionItem setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
        return this;
    }

    public VisApiTransactionItem setVisEmpLastName(String visEmpLastName) {
        this.visEmpLastName = visEmpLastName;
        return this;
    }

    public VisApiTransactionItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    public VisApiTransactionItem setVisitedEmpPin(String visitedEmpPin) {
        this.visitedEmpPin = visitedEmpPin;
        return this;
    }

    public VisApiTransactionItem setVisitedEmpName(String visitedEmpName) {
        this.visitedEmpName = visitedEmpName;
        return this;
    }

    public VisApiTransactionItem setVisitedEmpLastName(String visitedEmpLastName) {
        this.visitedEmpLastName = visitedEmpLastName;
        return this;
    }

    public VisApiTransactionItem setVisitState(Short visitState) {
        this.visitState = visitState;
        return this;
    }

    public VisApiTransactionItem setEnterTime(Date enterTime) {
        this.enterTime = enterTime;
        return this;
    }

    public VisApiTransactionItem setExitTime(Date exitTime) {
        this.exitTime = exitTime;
        return this;
    }

    public VisApiTransactionItem setValidStartTime(Date validStartTime) {
        this.validStartTime = validStartTime;
        return this;
    }

    public VisApiTransactionItem setValidEndTime(Date validEndTime) {
        this.validEndTime = validEndTime;
        return this;
    }

    public VisApiTransactionItem setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
        return this;
    }
}
