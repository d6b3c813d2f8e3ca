/*
 * Pairs a list of parent devices with a list of cameras. Both lists start null and are stored and
 * returned by reference, so a caller's later changes to a list show up here.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

import java.util.List;

/**
 * @FileName: CloudDeviceRespond
 * @Description: 获取CloudService返回的父设备和摄像头数据
 */
public class CloudDeviceRespond {

    private List<ParentCameraRespond> parentCameraResponds;
    /**
     * Each ParentCameraRespond also carries its own cameraResponds list. Nothing here keeps that
     * nested list in step with this flat one.
     */
    private List<CameraRespond> cameraResponds;

    public List<ParentCameraRespond> getParentCameraResponds() {
        return parentCameraResponds;
    }

    public List<CameraRespond> getCameraResponds() {
        return cameraResponds;
    }

    public void setParentCameraResponds(List<ParentCameraRespond> parentCameraResponds) {
        this.parentCameraResponds = parentCameraResponds;
    }

    public void setCameraResponds(List<CameraRespond> cameraResponds) {
        this.cameraResponds = cameraResponds;
    }
}
