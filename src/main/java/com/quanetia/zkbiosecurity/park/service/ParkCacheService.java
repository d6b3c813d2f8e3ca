/*
 * Declares the key-value cache used by the park module. It covers plain strings and JSON values
 * with expiry, counters, lists, sets and maps, locks and repeat guards, and cached device data
 * keyed by serial number or IP address. Keys are strings, and getCacheKey builds them from a
 * prefix and parts.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ParkCacheService {

    String getStr(String key);

    Set<String> keys(String key);

    JSONObject getJson(String key);

    /**
     * Takes an expireTime as a long, and setJson takes the same kind of expiry.
     */
    void set(String key, Object value, long expireTime);

    void setJson(String key, JSONObject json, long expireTime);

    void del(String key);

    /**
     * Sits beside del and delExistsKey as separate delete operations with the same string
     * argument.
     */
    void dels(String key);

    void delExistsKey(String key);

    boolean exists(String key);

    int searchRedisByKey(String key);

    JSONObject searchRedisJsonByKey(String key);

    int searchSyncByKey(String key);

    /**
     * Has an overload without capacity, and decr takes a capacity too.
     */
    long incr(String key, long capacity);

    long incr(String key);

    long decr(String key, long capacity);

    String getLeftFirstValue(String key);

    void putListRightValue(String key, String value);

    void putSetValue(String key, String value);

    /**
     * Returns a List, while getSetValue returns a Set for a set key.
     */
    List<String> getSetPopValue(String key);

    Set<String> getSetValue(String key);

    void delSetValue(String key, String value);

    /**
     * Returns a JSONObject built from the device item, and getCacheDevInfo reads it back by
     * serial.
     */
    JSONObject cacheDevInfo(ParkDeviceItem deviceItem);

    JSONObject getCacheDevInfo(String deviceSn);

    void updateDevOffLine(JSONObject parkJson);

    /**
     * Stores the pairing of a serial and an IP address, and getIpAddressBySn reads it back.
     */
    void cacheSnAndIpAddress(String deviceSn, String ipAddress);

    String getIpAddressBySn(String deviceSn);

    void strAppend(String key, String value);

    void cachePavilionCmd(String key);

    /**
     * Overloaded with a single-key form, and getPavilionCmd has a matching pair of overloads.
     */
    void cachePavilionCmd(String key, List<String> value);

    String getPavilionCmd(String key);

    List<String> getPavilionCmd(String key,String value);

    String getParkingLotName(String parkCode);

    /**
     * Returns a boolean for adding a device IP under a key, and delAssignCache is its counterpart.
     */
    boolean addAssignCache(String key,String deviceIp);

    boolean delAssignCache(String key,String deviceIp);

    /**
     * Takes a prefix plus any number of key parts as varargs.
     */
    String getCacheKey(String prefix, String... keys);

    long getHandleByIp(String ipAddress);

    void cacheTicketCodeAndDevIp(String ticketCode,String devIp);

    String getTicketCodeAndDevIp(String key);

    void putMapCache(String key,String assignKey,String assignValue);

    void putMapCache(String key,Map<String,String> maps);

    String getMapAssignValue(String mapKey,String assignKey);

    Map<String,String> getMapValue(String key);

    JSONObject getDisplayDevInfo(String key);

    /**
     * Takes a key and a timeUt value and returns a boolean, and releaseLock frees the same key.
     */
    boolean repeatLock(String key,long timeUt);

    void releaseLock(String key);

    /**
     * Returns a ZKResultMsg for a key and an expiry time.
     */
    ZKResultMsg repeatMsg(String key, long expireTime);

    long getHandle(String key);

    /**
     * Checks a plain string, not a cache key.
     */
    boolean containSpecial(String str);
}
