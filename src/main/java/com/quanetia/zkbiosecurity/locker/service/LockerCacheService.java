package com.quanetia.zkbiosecurity.locker.service;

import com.alibaba.fastjson.JSONObject;

/**
 * Cache access is keyed by String; setJson takes the entry lifetime in seconds as a long.
 */
public interface LockerCacheService {

    /**
     * 缓存
     * @param key
     * @param jsonObject
     * @param seconds
     */
    void setJson(String key, JSONObject jsonObject, long seconds);

    /**
     * 获得缓存的结果
     * @param key
     * @return
     */
    JSONObject getJson(String key);

    /**
     * 删除缓存
     * @param key
     */
    void del(String key);
    int searchRedisByKey(String key);

    /**
     * Takes a serial number and a raw returned value, and reports the outcome as a boolean.
     */
    boolean cacheDevQueryData(String serialNumber,String returnValue);
}
