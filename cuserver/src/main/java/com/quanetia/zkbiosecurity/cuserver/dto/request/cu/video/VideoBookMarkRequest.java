/*
 * Holds one bookmark on a channel: its id, name, time and label, and the recording it refers to.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VideoBookMarkRequest {
    private String channelCode;
    /**
     * This is a boxed Long, so it stays null until it is set, which a primitive long could not
     * show because it would read 0.
     */
    private Long id;
    /**
     * labelId and recordId are typed as Object, so any value fits. Readers have to cast them, and
     * both are null until set.
     */
    private Object labelId;
    private String name;
    private Object recordId;
    /**
     * The time is kept as plain text, and no format is parsed or checked here.
     */
    private String time;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Object getLabelId() {
        return labelId;
    }

    public void setLabelId(Object labelId) {
        this.labelId = labelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getRecordId() {
        return recordId;
    }

    public void setRecordId(Object recordId) {
        this.recordId = recordId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
