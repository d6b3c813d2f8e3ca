/*
 * Carries one channel's smart alarm switches and tuning values as a mutable bean, with setters
 * above the fields and getters below. Three switches, igtEnable, trackEnable and
 * insensitiveObject, are boxed Booleans and read null, not false, until set. The four en-prefixed
 * ints read 0.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

public class SmartAlarmParamRequest {

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setIgtEnable(Boolean igtEnable) {
        this.igtEnable = igtEnable;
    }

    public void setTrackEnable(Boolean trackEnable) {
        this.trackEnable = trackEnable;
    }

    public void setEnFieldType(int enFieldType) {
        this.enFieldType = enFieldType;
    }

    public void setEnMinTargetSize(int enMinTargetSize) {
        this.enMinTargetSize = enMinTargetSize;
    }

    public void setEnShadowMode(int enShadowMode) {
        this.enShadowMode = enShadowMode;
    }

    public void setEnDetectSens(int enDetectSens) {
        this.enDetectSens = enDetectSens;
    }

    public void setInsensitiveObject(Boolean insensitiveObject) {
        this.insensitiveObject = insensitiveObject;
    }

    public void setSzReserved(String szReserved) {
        this.szReserved = szReserved;
    }

    /**
     * The int settings pass through as given; nothing here maps them to named values or checks a
     * range, so an enDetectSens of 0 is stored as 0.
     */
    private String channelId;
    private Boolean igtEnable;
    private Boolean trackEnable;
    private int enFieldType;
    private int enMinTargetSize;
    private int enShadowMode;
    private int enDetectSens;
    /**
     * Although it is declared among the ints, this field is a Boolean like the two switches above.
     */
    private Boolean insensitiveObject;
    private String szReserved;

    public String getChannelId() {
        return channelId;
    }

    public Boolean getIgtEnable() {
        return igtEnable;
    }

    public Boolean getTrackEnable() {
        return trackEnable;
    }

    public int getEnFieldType() {
        return enFieldType;
    }

    public int getEnMinTargetSize() {
        return enMinTargetSize;
    }

    public int getEnShadowMode() {
        return enShadowMode;
    }

    public int getEnDetectSens() {
        return enDetectSens;
    }

    public Boolean getInsensitiveObject() {
        return insensitiveObject;
    }

    public String getSzReserved() {
        return szReserved;
    }
}
