/*
 * Pairs a channel code with a set of recording types for that channel.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video;

import com.quanetia.zkbiosecurity.cuserver.enums.RecordTypeEnum;

import java.util.Set;
import java.util.TreeSet;

public class RecordStatusRespond {

    private String channelCode;

    /**
     * A TreeSet keeps the enum values in their declaration order, drops duplicates and rejects
     * null elements. setType stores whatever Set it receives, and that set then decides order and
     * null handling.
     */
    private Set<RecordTypeEnum> type = new TreeSet<>();

    public String getChannelCode() {
        return channelCode;
    }

    public Set<RecordTypeEnum> getType() {
        return type;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setType(Set<RecordTypeEnum> type) {
        this.type = type;
    }
}
