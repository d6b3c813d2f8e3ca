package com.quanetia.zkbiosecurity.space.service;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Device options are keyed by device SN. Values are read back as a String-to-String map and
 * written one key at a time.
 */
public interface SpaceDeviceOptionService {

    /**
     * 获取设备参数
     * @param sn 设备SN
     * @return 设备参数Map字段(ZKBio)  会根据Key取Value
     */
    Map<String,String> getDevOptionBySn(String sn);


    /**
     * 处理设备推送的通知信息
     *
     * @param sn 设备SN
     * @param notifyInfo 通知信息JSON对象   info字段为通知信息
     */
    void handleNotifyInfo(String sn , JSONObject notifyInfo);

    /**
     * 更新设备参数
     * @param sn
     * @param key
     * @param value
     */
    void updateDevOptions(String sn , String key , String value);

}
