package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CameraAndChannelRespond {
    private List<CameraRespond> cameras;
    private String ip;
    private Integer type;

    public List<CameraRespond> getCameras() {
        return cameras;
    }

    public void setCameras(List<CameraRespond> cameras) {
        this.cameras = cameras;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
