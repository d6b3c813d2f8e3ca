package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class RtspRequest {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
