/*
 * Pairs a camera code with a camera name; the explicit no-argument constructor does nothing, so
 * both fields start null until their setters are called.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask;

/**
 * com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask
 * 《cameraInfo》 <br />
 */
public class CameraInfo {

    private String cameraCode;
    private String cameraName;

    public CameraInfo() {

    }

    public String getCameraCode() {
        return cameraCode;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }
}
