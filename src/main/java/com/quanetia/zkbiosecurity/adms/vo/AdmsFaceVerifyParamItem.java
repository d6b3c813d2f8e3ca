/*
 * Holds face verification settings: a mode string plus a server address and secret. It implements
 * Serializable directly instead of extending BaseItem, carries no annotations, and its setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import java.io.Serializable;

public class AdmsFaceVerifyParamItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A fresh item reports mode "0" until setFaceVerifyMode is called, while the address and
     * secret start null.
     */
    private String faceVerifyMode = "0";
    private String faceVerifyServerAddr;
    private String faceVerifyServerSecret;

    public AdmsFaceVerifyParamItem setFaceVerifyMode(String faceVerifyMode) {
        this.faceVerifyMode = faceVerifyMode;
        return this;
    }

    public AdmsFaceVerifyParamItem setFaceVerifyServerAddr(String faceVerifyServerAddr) {
        this.faceVerifyServerAddr = faceVerifyServerAddr;
        return this;
    }

    public AdmsFaceVerifyParamItem setFaceVerifyServerSecret(String faceVerifyServerSecret) {
        this.faceVerifyServerSecret = faceVerifyServerSecret;
        return this;
    }

    public String getFaceVerifyMode() {
        return faceVerifyMode;
    }

    public String getFaceVerifyServerAddr() {
        return faceVerifyServerAddr;
    }

    public String getFaceVerifyServerSecret() {
        return faceVerifyServerSecret;
    }
}
