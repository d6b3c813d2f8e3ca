/*
 * Request body carrying only the code of the camera to take a snapshot from.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.device;

public class SnapshotRequestIvs1800 {
    private String cameraCode;

    public String getCameraCode() {
        return cameraCode;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }
}
