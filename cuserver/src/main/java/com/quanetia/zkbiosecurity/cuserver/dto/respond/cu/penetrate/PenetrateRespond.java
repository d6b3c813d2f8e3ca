package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.penetrate;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class PenetrateRespond {
    private Object resultCode;
    private String resultInfo;

    public Object getResultCode() {
        return resultCode;
    }

    public void setResultCode(Object resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }
}
