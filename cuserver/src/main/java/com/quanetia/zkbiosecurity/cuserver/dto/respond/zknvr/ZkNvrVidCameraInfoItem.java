/*
 * Wraps one nullable Integer camera type code with a plain getter and setter that do no
 * validation.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

public class ZkNvrVidCameraInfoItem {
    //设备类型  0线性设备  1宽动态摄像头类型
    private Integer cameraType;

    public Integer getCameraType() {
        return cameraType;
    }

    public void setCameraType(Integer cameraType) {
        this.cameraType = cameraType;
    }
}
