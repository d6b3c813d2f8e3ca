/*
 * Targets a camera by code and attaches the URL and parameter meant for it; info stays null until
 * set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest;

public class CameraPassThrouthRequestIvs1800 {
    private String cameraCode;
    private CameraPassThroughInfoIvs1800 info;

    public String getCameraCode() {
        return cameraCode;
    }

    public CameraPassThroughInfoIvs1800 getInfo() {
        return info;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setInfo(CameraPassThroughInfoIvs1800 info) {
        this.info = info;
    }
}
