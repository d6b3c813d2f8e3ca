/*
 * Records what is known about one ONVIF device: its service, media, PTZ and event endpoint URLs,
 * whether it supports pull and push events, and a timestamp.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.onvif;

import java.time.LocalDateTime;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class Device {
    private String eventUrl;
    private String mediaUrl;
    /**
     * Each URL is a plain string that is neither parsed nor checked, and any of them may be null.
     */
    private String ptzUrl;
    /**
     * The pull and push flags are independent, so both can be true or both false. As primitives,
     * they read false until set.
     */
    private boolean pullEventSupport;
    private boolean pushEventSupport;
    private String serviceUrl;
    /**
     * A LocalDateTime carries no time zone or offset, so the value only has meaning in the local
     * time of whoever set it. It is null until set.
     */
    private LocalDateTime time;

    public String getEventUrl() {
        return eventUrl;
    }

    public void setEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getPtzUrl() {
        return ptzUrl;
    }

    public void setPtzUrl(String ptzUrl) {
        this.ptzUrl = ptzUrl;
    }

    public boolean isPullEventSupport() {
        return pullEventSupport;
    }

    public void setPullEventSupport(boolean pullEventSupport) {
        this.pullEventSupport = pullEventSupport;
    }

    public boolean isPushEventSupport() {
        return pushEventSupport;
    }

    public void setPushEventSupport(boolean pushEventSupport) {
        this.pushEventSupport = pushEventSupport;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public LocalDateTime getTime() {
        return time;
    }

    public void setTime(LocalDateTime time) {
        this.time = time;
    }
}
