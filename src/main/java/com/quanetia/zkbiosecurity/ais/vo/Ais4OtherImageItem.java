/*
 * Carries one event image to be vectorized: its event id, file name, base64 image text, event time
 * and source id. Setters return this, so the values can be chained in one expression.
 */
package com.quanetia.zkbiosecurity.ais.vo;

import java.util.Date;

public class Ais4OtherImageItem {

    private String eventId;
    private String fileName;
    private String imgBase64Str;
    /**
     * Holds a mutable Date reference that the getter hands back as is, so changing that object
     * afterwards also changes this item.
     */
    private Date eventTime;
    private String sourceId;


    public String getEventId() {
        return eventId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImgBase64Str() {
        return imgBase64Str;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getSourceId() {
        return sourceId;
    }

    public Ais4OtherImageItem setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public Ais4OtherImageItem setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public Ais4OtherImageItem setImgBase64Str(String imgBase64Str) {
        this.imgBase64Str = imgBase64Str;
        return this;
    }

    public Ais4OtherImageItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public Ais4OtherImageItem setSourceId(String sourceId) {
        this.sourceId = sourceId;
        return this;
    }
}
