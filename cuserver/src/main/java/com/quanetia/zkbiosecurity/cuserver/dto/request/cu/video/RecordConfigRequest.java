/*
 * Carries the recording settings for one channel: whether recording and pre-recording are on, and
 * which stream mode to use.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class RecordConfigRequest {
    private String channelCode;
    /**
     * These are primitive booleans, so a request built without calling their setters reads
     * prerecord and recordSwitch as false rather than as unset.
     */
    private boolean prerecord;
    private boolean recordSwitch;
    /**
     * This is typed as Object, so any value is accepted and a reader must cast it. It stays null
     * until it is set.
     */
    private Object streamMode;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public boolean isPrerecord() {
        return prerecord;
    }

    public void setPrerecord(boolean prerecord) {
        this.prerecord = prerecord;
    }

    public boolean isRecordSwitch() {
        return recordSwitch;
    }

    public void setRecordSwitch(boolean recordSwitch) {
        this.recordSwitch = recordSwitch;
    }

    public Object getStreamMode() {
        return streamMode;
    }

    public void setStreamMode(Object streamMode) {
        this.streamMode = streamMode;
    }
}
