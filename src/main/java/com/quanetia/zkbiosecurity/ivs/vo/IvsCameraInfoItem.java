/*
 * Wraps a single Integer camera type, which is null until set through a chained setter that
 * returns this.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

public class IvsCameraInfoItem {
    /**
     * 摄像头类型
     */
    private Integer cameraType;

    public IvsCameraInfoItem setCameraType(Integer cameraType) {
        this.cameraType = cameraType;
        return this;
    }

    public Integer getCameraType() {
        return cameraType;
    }
}
