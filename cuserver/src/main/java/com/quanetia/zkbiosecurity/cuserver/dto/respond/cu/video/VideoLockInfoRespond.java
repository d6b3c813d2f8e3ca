package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VideoLockInfoRespond {
    private Object resultCode;

    public Object getResultCode() {
        return resultCode;
    }

    public void setResultCode(Object resultCode) {
        this.resultCode = resultCode;
    }
}
