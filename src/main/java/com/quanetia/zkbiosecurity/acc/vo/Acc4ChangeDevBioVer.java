/*
 * Serializable pair of a device id and a fingerprint version string, filled through setters that
 * return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

public class Acc4ChangeDevBioVer implements Serializable {
    private static final long serialVersionUID = 1L;
    private String devId;
    private String fingerVer;

    public String getDevId() {
        return devId;
    }

    public String getFingerVer() {
        return fingerVer;
    }

    public Acc4ChangeDevBioVer setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public Acc4ChangeDevBioVer setFingerVer(String fingerVer) {
        this.fingerVer = fingerVer;
        return this;
    }
}
