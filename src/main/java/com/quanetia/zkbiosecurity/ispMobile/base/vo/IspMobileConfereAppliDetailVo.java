/*
 * Holds the detail of one conference room application for the mobile client. It covers the room,
 * start and end time, status, theme, content, participant and applicant name, all as strings. A
 * flag marks whether the application belongs to the logged-in account.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;

public class IspMobileConfereAppliDetailVo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String applicationId;
    private String roomName;
    /**
     * Start and end times are plain strings, set as given, with no ordering check between them.
     */
    private String startTime;
    private String endTime;
    private String status;
    private String applicationTheme;
    private String applicationContent;
    /**
     * Participants are held in a single string, not a collection, so any list has to be encoded
     * within that text.
     */
    private String participant;
    private String applicationName;
    /**
     * The primitive boolean defaults to false when unset, so an application counts as not
     * belonging to the current account unless setCurrentLoginAccountAppli(true) is called.
     */
    private boolean currentLoginAccountAppli;

    public String getApplicationId() {
        return applicationId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    public String getApplicationTheme() {
        return applicationTheme;
    }

    public String getApplicationContent() {
        return applicationContent;
    }

    public String getParticipant() {
        return participant;
    }

    public String getApplicationName() {
        return applicationName;
    }

    /**
     * Because the field is a primitive boolean, the getter uses the is prefix. Bean naming still
     * exposes it as the property currentLoginAccountAppli.
     */
    public boolean isCurrentLoginAccountAppli() {
        return currentLoginAccountAppli;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setApplicationTheme(String applicationTheme) {
        this.applicationTheme = applicationTheme;
    }

    public void setApplicationContent(String applicationContent) {
        this.applicationContent = applicationContent;
    }

    public void setParticipant(String participant) {
        this.participant = participant;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setCurrentLoginAccountAppli(boolean currentLoginAccountAppli) {
        this.currentLoginAccountAppli = currentLoginAccountAppli;
    }

    /**
     * Uses the is getter for the flag, so it prints true or false and never null.
     */
    public String toString() {
        return "IspMobileConfereAppliDetailVo(applicationId=" + this.getApplicationId() + ", roomName=" + this.getRoomName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", status=" + this.getStatus() + ", applicationTheme=" + this.getApplicationTheme() + ", applicationContent=" + this.getApplicationContent() + ", participant=" + this.getParticipant() + ", applicationName=" + this.getApplicationName() + ", currentLoginAccountAppli=" + this.isCurrentLoginAccountAppli() + ")";
    }
}
