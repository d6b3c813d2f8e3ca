/*
 * Mutable holder for initialization settings: address, port, scheme and time zone strings plus
 * several on/off flags, each read and written through a plain getter and setter pair with no
 * checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu;

public class InitRequest {
    private String ip;
    /**
     * The port is kept as a String, so it is not checked as a number here; a value such as "8080"
     * is stored exactly as given, and so is "abc".
     */
    private String httpPort;
    private String httpSchema;
    private String timeZone;
    /**
     * The flags are Boolean wrappers, so each has three states: true, false, or null when never
     * set; a caller writing if (getReady()) gets a NullPointerException when ready was never set.
     */
    private Boolean debugLog;
    private Boolean accessLog;
    private Boolean ready;
    private Boolean natEnabled;
    private Boolean snapSwitch;

    public InitRequest() {
    }

    public String getIp() {
        return this.ip;
    }

    public String getHttpPort() {
        return this.httpPort;
    }

    public String getHttpSchema() {
        return this.httpSchema;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public Boolean getDebugLog() {
        return this.debugLog;
    }

    public Boolean getAccessLog() {
        return this.accessLog;
    }

    public Boolean getReady() {
        return this.ready;
    }

    public Boolean getNatEnabled() {
        return this.natEnabled;
    }

    public Boolean getSnapSwitch() {
        return this.snapSwitch;
    }

    public void setIp(final String ip) {
        this.ip = ip;
    }

    public void setHttpPort(final String httpPort) {
        this.httpPort = httpPort;
    }

    public void setHttpSchema(final String httpSchema) {
        this.httpSchema = httpSchema;
    }

    public void setTimeZone(final String timeZone) {
        this.timeZone = timeZone;
    }

    public void setDebugLog(final Boolean debugLog) {
        this.debugLog = debugLog;
    }

    public void setAccessLog(final Boolean accessLog) {
        this.accessLog = accessLog;
    }

    public void setReady(final Boolean ready) {
        this.ready = ready;
    }

    public void setNatEnabled(final Boolean natEnabled) {
        this.natEnabled = natEnabled;
    }

    public void setSnapSwitch(final Boolean snapSwitch) {
        this.snapSwitch = snapSwitch;
    }
}
