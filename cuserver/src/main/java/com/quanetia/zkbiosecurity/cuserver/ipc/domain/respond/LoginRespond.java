package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class LoginRespond {
    private String authKey;
    private String session;
    private String sn;

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
