/*
 * Reports a channel's recording settings as two flags and a stream mode string.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video;

public class RecordConfigRespond {

    /**
     * Primitive booleans default to false and can never be null, so an unset switch or prerecord
     * flag reads as off, while streamMode stays null until set.
     */
    private boolean recordSwitch;

    private String streamMode;

    private boolean prerecord;

    public boolean isRecordSwitch() {
        return recordSwitch;
    }

    public String getStreamMode() {
        return streamMode;
    }

    public boolean isPrerecord() {
        return prerecord;
    }

    public void setRecordSwitch(boolean recordSwitch) {
        this.recordSwitch = recordSwitch;
    }

    public void setStreamMode(String streamMode) {
        this.streamMode = streamMode;
    }

    public void setPrerecord(boolean prerecord) {
        this.prerecord = prerecord;
    }
}
