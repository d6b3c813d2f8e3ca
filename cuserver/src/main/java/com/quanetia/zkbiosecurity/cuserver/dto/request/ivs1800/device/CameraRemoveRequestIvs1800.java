/*
 * Request body listing device codes to remove, kept as a JSON object whose "deviceCode" key holds
 * an array, with deviceNum tracking the array size.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.device;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class CameraRemoveRequestIvs1800 {
    private int deviceNum;
    private JSONObject deviceCodeList;

    public CameraRemoveRequestIvs1800() {
        super();
        deviceCodeList = new JSONObject();
        // Seeding the empty array here lets addCode append without creating it first.
        deviceCodeList.put("deviceCode", new JSONArray());
    }

    public void addCode(String key) {
        JSONArray jsonArray = deviceCodeList.getJSONArray("deviceCode");
        jsonArray.add(key);
        // The count follows the array, so two addCode calls leave deviceNum at 2; the two setters
        // are not tied to this count.
        deviceNum = jsonArray.size();
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public JSONObject getDeviceCodeList() {
        return deviceCodeList;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setDeviceCodeList(JSONObject deviceCodeList) {
        this.deviceCodeList = deviceCodeList;
    }
}
