/*
 * Holds one element of a distance result, made up of a distance, a duration and a status, with
 * void setters that do not chain.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

public class AttApiDistanceElements {

    private AttApiDistanceDistance distance;
    private AttApiDistanceDuration duration;
    /**
     * Kept as the raw string given; nothing here checks it before distance and duration are read.
     */
    private String                      status;

    public AttApiDistanceDistance getDistance() {
        return distance;
    }

    public AttApiDistanceDuration getDuration() {
        return duration;
    }

    public String getStatus() {
        return status;
    }

    public void setDistance(AttApiDistanceDistance distance) {
        this.distance = distance;
    }

    public void setDuration(AttApiDistanceDuration duration) {
        this.duration = duration;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
