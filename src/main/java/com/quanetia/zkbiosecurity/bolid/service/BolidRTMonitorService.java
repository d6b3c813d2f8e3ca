/*
 * Declares live monitoring: read one device's items as a JSONObject, run an upload step and set
 * one state on many device items.
 */
package com.quanetia.zkbiosecurity.bolid.service;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface BolidRTMonitorService {

    /**
     * 获取分区实时监控信息
     * @param devId
     * @return 分区下的监控信息
     */
    public JSONObject getDeviceItems(String devId);
    
    public void accDeviceUpload();
    
    /**
     * Sets the same int state on every listed item.
     */
    void updateDeviceItemStatus(List<String> devItemsIds, int state);
   
}
