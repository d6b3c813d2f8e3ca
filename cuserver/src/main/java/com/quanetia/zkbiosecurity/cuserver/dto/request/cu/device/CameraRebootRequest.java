/*
 * Request that reboots one camera, identified by its camera code, with an int reboot type that
 * defaults to 0 when it is not set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device;

/**
 * @Description：重启摄像机的请求数据结构
 */
public class CameraRebootRequest {
    private String cameraCode;
    private int rebootType;

    public String getCameraCode() {
        return this.cameraCode;
    }

    public int getRebootType() {
        return this.rebootType;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setRebootType(int rebootType) {
        this.rebootType = rebootType;
    }
}
