/*
 * Holds a video stream reply for one channel: its stream mode, a list of StreamAttribute entries
 * and reserved text, kept as a plain bean with no checks.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.StreamAttribute;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.StreamMode;

import java.util.List;

public class VideoStreamRespond {
    private long channelId;
    /**
     * Null until set, and StreamMode.get also returns null for an unmatched number, so a value
     * here is not guaranteed.
     */
    private StreamMode streamMode;
    private String reserved;
    /**
     * The setter stores and the getter returns this same list object, not a copy.
     */
    private List<StreamAttribute> streamAttributeList;

    public long getChannelId() {
        return channelId;
    }

    public StreamMode getStreamMode() {
        return streamMode;
    }

    public String getReserved() {
        return reserved;
    }

    public List<StreamAttribute> getStreamAttributeList() {
        return streamAttributeList;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setStreamMode(StreamMode streamMode) {
        this.streamMode = streamMode;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public void setStreamAttributeList(List<StreamAttribute> streamAttributeList) {
        this.streamAttributeList = streamAttributeList;
    }
}
