/*
 * Holds the values for a Zoom meeting request as plain strings plus a long duration, without
 * validating or converting any of them. Setters return the same instance, so a body can be built
 * by chaining calls, and getters read the values back unchanged.
 */
package com.quanetia.zkbiosecurity.system.vo.zoom;

public class SystemZoomMeetingBody {

    // 第三方账号
    private String zoomId;

    // 会议ID
    private String meetingId;

    // 有权限的zoom机构账号
    private String accessToken;

    // 会议标题
    private String topic;

    // 会议描述
    private String agenda;

    // 会议类型
    private String type;

    // 开始时间
    private String startTime;

    // 持续时间
    private long duration;

    /**
     * Leaves every string null and duration at 0, so each value has to be filled in through the
     * chained setters.
     */
    public SystemZoomMeetingBody() {
        super();
    }

    /**
     * Sets every field except accessToken, which stays null until setAccessToken is called, so
     * callers using this constructor must add the token separately.
     */
    public SystemZoomMeetingBody(String zoomId, String meetingId, String topic, String agenda, String type, String startTime, long duration) {
        this.zoomId = zoomId;
        this.meetingId = meetingId;
        this.topic = topic;
        this.agenda = agenda;
        this.type = type;
        this.startTime = startTime;
        this.duration = duration;
    }

    public SystemZoomMeetingBody setZoomId(String zoomId){
        this.zoomId = zoomId;
        return this;
    }

    public SystemZoomMeetingBody setMeetingId(String meetingId){
        this.meetingId = meetingId;
        return this;
    }

    public SystemZoomMeetingBody setAccessToken(String accessToken){
        this.accessToken = accessToken;
        return this;
    }

    public SystemZoomMeetingBody setTopic(String topic){
        this.topic = topic;
        return this;
    }

    public SystemZoomMeetingBody setAgenda(String agenda){
        this.agenda = agenda;
        return this;
    }

    public SystemZoomMeetingBody setType(String type){
        this.type = type;
        return this;
    }

    /**
     * The value is stored as given, and no time format is checked or converted.
     */
    public SystemZoomMeetingBody setStartTime(String startTime){
        this.startTime = startTime;
        return this;
    }

    /**
     * Duration is a primitive, so an unset value reads back as 0 rather than null, and no range
     * check is made here.
     */
    public SystemZoomMeetingBody setDuration(long duration){
        this.duration = duration;
        return this;
    }


    public String getZoomId() {
        return zoomId;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTopic() {
        return this.topic;
    }

    public String getAgenda() {
        return agenda;
    }

    public String getType() {
        return this.type;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public long getDuration() {
        return this.duration;
    }
}
