/*
 * Request body for adding cameras: a device count and a JSON object holding the devices' operation
 * data.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.device;

import com.alibaba.fastjson.JSONObject;

public class CameraAddRequestIvs1800 {
    private int deviceNum;
    private JSONObject deviceOperInfos;

    public CameraAddRequestIvs1800() {
        // Defaults to one; nothing derives it from deviceOperInfos, so callers sending more
        // devices have to set it.
        deviceNum = 1;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public JSONObject getDeviceOperInfos() {
        return deviceOperInfos;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setDeviceOperInfos(JSONObject deviceOperInfos) {
        this.deviceOperInfos = deviceOperInfos;
    }
}
