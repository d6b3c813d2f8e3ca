/*
 * Holds one event-conversion entry: an event number with its status, its text and i18n text, and
 * an optional event type. Lombok's @Data adds equals, hashCode and toString over all five fields,
 * alongside the hand-written accessors.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class RiscoEventConvertItem implements Serializable {

    /**
     * A primitive int, so eventNo is never null, while eventStatus and eventType are boxed and may
     * be null.
     */
    private int eventNo;

    private Short eventStatus;

    private String eventText;

    private String eventI18nText;

    private Integer eventType;

    /**
     * Leaves eventType null; use the five-argument constructor when a type is known.
     */
    public RiscoEventConvertItem(int eventNo, Short eventStatus, String eventText, String eventI18nText) {
        this.eventNo = eventNo;
        this.eventStatus = eventStatus;
        this.eventText = eventText;
        this.eventI18nText = eventI18nText;
    }

    public RiscoEventConvertItem(int eventNo, Short eventStatus, String eventText, String eventI18nText, Integer eventType) {
        this.eventNo = eventNo;
        this.eventStatus = eventStatus;
        this.eventText = eventText;
        this.eventI18nText = eventI18nText;
        this.eventType = eventType;
    }

    public int getEventNo() {
        return this.eventNo;
    }

    public Short getEventStatus() {
        return this.eventStatus;
    }

    public String getEventText() {
        return this.eventText;
    }

    public String getEventI18nText() {
        return this.eventI18nText;
    }

    public Integer getEventType() {
        return this.eventType;
    }

    public void setEventNo(int eventNo) {
        this.eventNo = eventNo;
    }

    public void setEventStatus(Short eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setEventText(String eventText) {
        this.eventText = eventText;
    }

    public void setEventI18nText(String eventI18nText) {
        this.eventI18nText = eventI18nText;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }
}
