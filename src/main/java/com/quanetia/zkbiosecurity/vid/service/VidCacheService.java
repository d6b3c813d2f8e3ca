package com.quanetia.zkbiosecurity.vid.service;

import java.util.Map;

/**
 * Most device-info methods take the full key, but deleteVidDeviceInfoByKeyToRedis takes a bare
 * deviceId and deleteVidDeviceInfoToRedis takes nothing and clears every device entry. The image
 * methods take a key of their own. The set and update methods return a String, not the map.
 */
public interface VidCacheService {

    /**
     * 添加缓存数据
     *
     * @param key  ： fbg_vid_deviceInfo:deviceId
     * @param dataMap ： 属性
     * @return 属性
     */
    public String setVidDeviceInfoToRedis(String key, Map<String, String> dataMap);

    /**
     * 根据key 获取 value
     *
     * @param key ： fbg_vid_deviceInfo:deviceId
     * @return 属性
     */
    public String getVidDeviceInfoToRedis(String key);

    /**
     * 更新设备缓存数据
     *
     * @param key  ： fbg_vid_deviceInfo:deviceId
     * @param dataMap ： 属性
     * @return 属性
     */
    public String updateVidDeviceInfoToRedis(String key, Map<String, String> dataMap);

    /**
     * 删除所有设备缓存数据
     */
    public void deleteVidDeviceInfoToRedis();

    /**
     * 根据deviceId删除设备缓存缓存数据
     *
     * @param deviceId
     */
    public void deleteVidDeviceInfoByKeyToRedis(String deviceId);

    /**
     * setImageBase64ToRedis:(存储图片到Redis缓存). <br/>
     *
     * @return
     */
    String setImageBase64ToRedis(String key, String base64);

    /**
     * getImageBase64ToRedis:(从Redis缓存获取图片). <br/>
     *
     * @return
     */
    String getImageBase64ToRedis(String key);
}
