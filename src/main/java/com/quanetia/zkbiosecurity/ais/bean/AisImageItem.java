/*
 * Image record for one event: event and source IDs, a file name, the image itself as a Base64
 * string and the event time. Setters return this so an item can be built in one chained
 * expression, e.g. new AisImageItem().setEventId(id).setFileName(name). Unlike the chat beans, it
 * does not implement Serializable.
 */
package com.quanetia.zkbiosecurity.ais.bean;

import java.util.Date;

public class AisImageItem {
    private String eventId;
    private String fileName;
    /**
     * Holds the whole encoded image in memory. Base64 text is about four thirds the size of the
     * raw bytes.
     */
    private String imgBase64Str;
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

    public AisImageItem setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public AisImageItem setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public AisImageItem setImgBase64Str(String imgBase64Str) {
        this.imgBase64Str = imgBase64Str;
        return this;
    }

    public AisImageItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public AisImageItem setSourceId(String sourceId) {
        this.sourceId = sourceId;
        return this;
    }
}
