/*
 * Bundles the cameras, parent devices, raw channels and change id that a device event carries. The
 * three collections start as empty instances, so their getters return non-null on a fresh bean
 * until a setter replaces them, possibly with null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * @FileName: DeviceDataBean
 * @Description: 设备事件数据Bean, 主要用于存放Cloud返回的摄像头和父设备的信息
 */
public class DeviceDataBean {

    private List<CameraSearchRespond> cameras = new ArrayList<>();
    private List<MasterDeviceRespond> parentDevices = new ArrayList<>();
    /**
     * changeId has no initializer and stays null until it is set.
     */
    private String changeId;
    /**
     * Uses fastjson's JSONArray, so each entry is an untyped JSON value rather than a
     * ChannelRespond.
     */
    private JSONArray channels = new JSONArray();

    public List<CameraSearchRespond> getCameras() {
        return cameras;
    }

    public List<MasterDeviceRespond> getParentDevices() {
        return parentDevices;
    }

    public String getChangeId() {
        return changeId;
    }

    public JSONArray getChannels() {
        return channels;
    }

    public void setCameras(List<CameraSearchRespond> cameras) {
        this.cameras = cameras;
    }

    public void setParentDevices(List<MasterDeviceRespond> parentDevices) {
        this.parentDevices = parentDevices;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public void setChannels(JSONArray channels) {
        this.channels = channels;
    }
}
