package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.upgrade;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CheckRespond {
    private String resultCode;
    private String token;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
