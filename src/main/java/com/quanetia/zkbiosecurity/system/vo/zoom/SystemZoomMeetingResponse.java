/*
 * Carries the result of a meeting request: a meeting code, a password and a join URL, all held as
 * strings. Values are set by the constructor or by chained setters that return the same instance,
 * and are read back unchanged.
 */
package com.quanetia.zkbiosecurity.system.vo.zoom;

public class SystemZoomMeetingResponse {

    private String meetingCode;

    private String password;

    private String joinUrl;

    /**
     * All three fields stay null until they are set.
     */
    public SystemZoomMeetingResponse() {
        super();
    }

    public SystemZoomMeetingResponse(String meetingCode, String password, String joinUrl) {
        this.meetingCode = meetingCode;
        this.password = password;
        this.joinUrl = joinUrl;
    }

    public SystemZoomMeetingResponse setMeetingCode(String meetingCode){
        this.meetingCode = meetingCode;
        return this;
    }

    public SystemZoomMeetingResponse setPassword(String password){
        this.password = password;
        return this;
    }

    public SystemZoomMeetingResponse setJoinUrl(String joinUrl){
        this.joinUrl = joinUrl;
        return this;
    }

    public String getMeetingCode() {
        return meetingCode;
    }

    public String getPassword() {
        return password;
    }

    public String getJoinUrl() {
        return joinUrl;
    }
}
