/*
 * Serializable carrier of one space reservation's display data for the app: space, area, address,
 * picture path, subject, participant and applicant names, service names, and start and end times,
 * all as strings. Getters return the fields as stored. Each setter assigns its field and returns
 * this, so an item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.space.vo;

import java.io.Serializable;

public class SpaceReservation4AppItem implements Serializable {

    /**
     * Every field is a String and starts as null, and nothing here checks or formats values, so
     * startTime and endTime keep whatever text the producer set.
     */
    private String spaceName;
    private String authAreaName;
    private String spaceAddress;
    private String picturePath;
    private String subject;
    private String appParticipantNames;
    private String appApplyPersonWholeName;
    private String serviceNames;
    private String startTime;
    private String endTime;


    public String getSpaceName() {
        return spaceName;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getSpaceAddress() {
        return spaceAddress;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getSubject() {
        return subject;
    }

    public String getAppParticipantNames() {
        return appParticipantNames;
    }

    public String getAppApplyPersonWholeName() {
        return appApplyPersonWholeName;
    }

    public String getServiceNames() {
        return serviceNames;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Setters return this rather than void, so calls chain, e.g. new
     * SpaceReservation4AppItem().setSpaceName(a).setSubject(b), and passing null simply clears the
     * field.
     */
    public SpaceReservation4AppItem setSpaceName(String spaceName) {
        this.spaceName = spaceName;
        return this;
    }

    public SpaceReservation4AppItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public SpaceReservation4AppItem setSpaceAddress(String spaceAddress) {
        this.spaceAddress = spaceAddress;
        return this;
    }

    public SpaceReservation4AppItem setPicturePath(String picturePath) {
        this.picturePath = picturePath;
        return this;
    }

    public SpaceReservation4AppItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public SpaceReservation4AppItem setAppParticipantNames(String appParticipantNames) {
        this.appParticipantNames = appParticipantNames;
        return this;
    }

    public SpaceReservation4AppItem setAppApplyPersonWholeName(String appApplyPersonWholeName) {
        this.appApplyPersonWholeName = appApplyPersonWholeName;
        return this;
    }

    public SpaceReservation4AppItem setServiceNames(String serviceNames) {
        this.serviceNames = serviceNames;
        return this;
    }

    public SpaceReservation4AppItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public SpaceReservation4AppItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }
}
