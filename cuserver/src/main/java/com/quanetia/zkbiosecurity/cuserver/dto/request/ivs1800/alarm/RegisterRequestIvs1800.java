/*
 * Holds the wsUri to register and an isPersistent flag, which stays 0 unless setIsPersistent is
 * called.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.alarm;

public class RegisterRequestIvs1800 {
    private String wsUri;
    private int isPersistent = 0;

    public String getWsUri() {
        return wsUri;
    }

    public int getIsPersistent() {
        return isPersistent;
    }

    public void setWsUri(String wsUri) {
        this.wsUri = wsUri;
    }

    public void setIsPersistent(int isPersistent) {
        this.isPersistent = isPersistent;
    }
}
