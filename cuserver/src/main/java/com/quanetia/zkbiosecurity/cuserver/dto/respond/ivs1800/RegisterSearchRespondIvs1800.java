package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class RegisterSearchRespondIvs1800 extends BaseRespondIvs1800 {
    private String wsUri;

    public String getWsUri() {
        return wsUri;
    }

    public void setWsUri(String wsUri) {
        this.wsUri = wsUri;
    }
}
