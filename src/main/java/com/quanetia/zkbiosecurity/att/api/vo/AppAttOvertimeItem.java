/*
 * Holds overtime fields: app and tenant ids, the person's pin, and a start and end date-time. All
 * are strings with getters and chainable setters, and none is validated.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AppAttOvertimeItem implements Serializable {

    private String appId;
    private String customerId;
    private String personPin;
    /**
     * Start and end are text. An end earlier than the start is stored as given, so any duration or
     * order check belongs to the caller.
     */
    private String startDatetime;
    private String endDatetime;

    public String getAppId() {
        return appId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getStartDatetime() {
        return startDatetime;
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    /**
     * Setters return this, so an item can be built as new
     * AppAttOvertimeItem().setPersonPin(p).setStartDatetime(s).setEndDatetime(e).
     */
    public AppAttOvertimeItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AppAttOvertimeItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppAttOvertimeItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AppAttOvertimeItem setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
        return this;
    }

    public AppAttOvertimeItem setEndDatetime(String endDatetime) {
        this.endDatetime = endDatetime;
        return this;
    }
}
