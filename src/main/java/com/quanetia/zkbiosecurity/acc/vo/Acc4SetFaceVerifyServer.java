/*
 * Serializable parameter object for face verification against a background server: target ids,
 * server type, access logic flag, verify mode, threshold, server URL and server secret, all as
 * strings. Each setter stores its value and returns this, so the object is built by a chain of
 * calls. Nothing is converted or validated, so a threshold set as "80" stays the text "80" until a
 * consumer parses it.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

public class Acc4SetFaceVerifyServer implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All target ids travel in this one string, and no splitting happens in this class.
     */
    private String ids;

    private String faceBgServerType;

    private String isAccessLogic;

    private String faceVerifyMode;

    private String faceThreshold;

    private String faceBgServerURL;

    /**
     * The secret is held as plain text and its getter returns it as is, so whatever serializes or
     * logs this object carries the secret too.
     */
    private String faceBgServerSecret;


    public Acc4SetFaceVerifyServer setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public Acc4SetFaceVerifyServer setFaceBgServerType(String faceBgServerType) {
        this.faceBgServerType = faceBgServerType;
        return this;
    }

    public Acc4SetFaceVerifyServer setIsAccessLogic(String isAccessLogic) {
        this.isAccessLogic = isAccessLogic;
        return this;
    }

    public Acc4SetFaceVerifyServer setFaceVerifyMode(String faceVerifyMode) {
        this.faceVerifyMode = faceVerifyMode;
        return this;
    }

    public Acc4SetFaceVerifyServer setFaceThreshold(String faceThreshold) {
        this.faceThreshold = faceThreshold;
        return this;
    }

    public Acc4SetFaceVerifyServer setFaceBgServerURL(String faceBgServerURL) {
        this.faceBgServerURL = faceBgServerURL;
        return this;
    }

    public Acc4SetFaceVerifyServer setFaceBgServerSecret(String faceBgServerSecret) {
        this.faceBgServerSecret = faceBgServerSecret;
        return this;
    }

    public String getIds() {
        return ids;
    }

    public String getFaceBgServerType() {
        return faceBgServerType;
    }

    public String getIsAccessLogic() {
        return isAccessLogic;
    }

    public String getFaceVerifyMode() {
        return faceVerifyMode;
    }

    public String getFaceThreshold() {
        return faceThreshold;
    }

    public String getFaceBgServerURL() {
        return faceBgServerURL;
    }

    public String getFaceBgServerSecret() {
        return faceBgServerSecret;
    }
}
