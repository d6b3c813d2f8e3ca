/*
 * Holds a camera's code and name as two mutable strings behind a no-argument constructor; with no
 * equals override, two instances compare by identity.
 */
package com.quanetia.zkbiosecurity.ivs.vo.suspecttask;

public class CameraInfo {
    private String cameraCode;
    private String cameraName;

    public CameraInfo() {
    }

    public String getCameraCode() {
        return this.cameraCode;
    }

    public String getCameraName() {
        return this.cameraName;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }
}
