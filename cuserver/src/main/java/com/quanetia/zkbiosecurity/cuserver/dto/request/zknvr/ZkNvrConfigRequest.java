/*
 * Wraps a configuration for one channel: the channel code, a type string and a ZkNvrConfigRespond
 * object, which serves here as the request payload.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.zknvr;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZkNvrConfigRespond;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class ZkNvrConfigRequest {
    private String channelCode;
    /**
     * type is free text, and nothing here checks it against the contents of zkNvrConfigRespond.
     */
    private String type;
    private ZkNvrConfigRespond zkNvrConfigRespond;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ZkNvrConfigRespond getZkNvrConfigRespond() {
        return zkNvrConfigRespond;
    }

    public void setZkNvrConfigRespond(ZkNvrConfigRespond zkNvrConfigRespond) {
        this.zkNvrConfigRespond = zkNvrConfigRespond;
    }
}
