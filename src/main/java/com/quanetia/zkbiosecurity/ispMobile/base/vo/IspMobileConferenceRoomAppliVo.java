/*
 * Maps one conference room application row to strings. Each field carries a @Column name that is a
 * SQL expression over the aliases application and room. Two pairs cover the same start and end
 * columns: one as formatted time-of-day text, the other as the raw column.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;

import java.io.Serializable;

public class IspMobileConferenceRoomAppliVo implements Serializable {

	private static final long serialVersionUID = 1L;
	
    /**
     * The names are alias-qualified, so they resolve only against a query that defines both an
     * application and a room alias.
     */
    @Column(name = "application.id")
    private String applicationId;
    @Column(name = "room.NAME")
    private String roomName;
    /**
     * TO_CHAR with 'hh24:mi:ss' keeps only the 24-hour time. For example, a start at five past two
     * in the afternoon yields 14:05:00, and the date is dropped.
     */
    @Column(name = "TO_CHAR(application.time_start,'hh24:mi:ss')")
    private String timeStart;
    @Column(name = "TO_CHAR(application.time_end,'hh24:mi:ss')")
    private String timeEnd;
    /**
     * startTime maps the raw time_start column, while timeStart holds only its time-of-day text.
     */
    @Column(name = "application.time_start")
    private String startTime;
    @Column(name = "application.time_end")
    private String endTime;
    @Column(name = "application.application_theme")
    private String applicationTheme;
    @Column(name = "application.application_name")
    private String applicationName;

    public String getApplicationId() {
        return applicationId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getApplicationTheme() {
        return applicationTheme;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setApplicationTheme(String applicationTheme) {
        this.applicationTheme = applicationTheme;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    /**
     * Prints all eight fields in declaration order, so both forms of the start and end time appear
     * side by side.
     */
    public String toString() {
        return "IspMobileConferenceRoomAppliVo(applicationId=" + this.getApplicationId() + ", roomName=" + this.getRoomName() + ", timeStart=" + this.getTimeStart() + ", timeEnd=" + this.getTimeEnd() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", applicationTheme=" + this.getApplicationTheme() + ", applicationName=" + this.getApplicationName() + ")";
    }
}
