/*
 * Keeps a per-device, in-memory cache of channel lists with a time-based expiry, and adds helpers
 * that pick a free channel id and that parse and check RTSP URLs. Two maps use the device id as
 * key: one holds the list and the other holds the time it was stored. updateChannelListCache
 * writes both maps together, so the expiry checks match the data. The cache methods lock on the
 * class, while the URL helpers keep no state.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AiBoxUtils {
    private static final Logger log = LoggerFactory.getLogger(AiBoxUtils.class);

    // 静态缓存，存储设备ID对应的通道列表数据
    private static Map<String, JSONArray> deviceChannelListCache = new HashMap<>();

    // 静态缓存，存储设备ID对应的上次更新时间
    private static Map<String, Long> lastUpdateTimes = new HashMap<>();

    // 缓存有效期，默认1分钟
    private static long cacheExpiration = 60000; // 1分钟

    /**
     * 判断缓存是否过期
     *
     * @param deviceId 设备ID
     * @return 缓存是否过期
     */
    public static synchronized boolean isCacheExpired(String deviceId) {
        Long lastUpdateTime = lastUpdateTimes.get(deviceId);
        if (lastUpdateTime == null) {
            return true; // 若无缓存数据，视为已过期
        }
        // Expiry is computed from the stored time when the cache is read, so a new cacheExpiration
        // also applies to entries already cached. With 60000, an entry stored at t=0 is still
        // fresh at t=60000 and expired at t=60001.
        return (System.currentTimeMillis() - lastUpdateTime) > cacheExpiration;
    }

    /**
     * 获取缓存数据
     *
     * @param deviceId 设备ID
     * @return 缓存的通道列表数据
     */
    public static synchronized JSONArray getChannelListCache(String deviceId) {
        // Expired entries stay in the map and are only hidden here; the next update replaces them,
        // or removeDeviceCache drops them.
        if (deviceChannelListCache.containsKey(deviceId) && !isCacheExpired(deviceId)) {
            return deviceChannelListCache.get(deviceId);
        }
        return null; // 若缓存过期或无缓存数据，返回null
    }

    /**
     * 更新设备的通道列表缓存
     *
     * @param deviceId       设备ID
     * @param newChannelList 新的通道列表数据
     */
    public static synchronized void updateChannelListCache(String deviceId, JSONArray newChannelList) {
        deviceChannelListCache.put(deviceId, newChannelList);
        lastUpdateTimes.put(deviceId, System.currentTimeMillis());
    }

    /**
     * 删除设备的缓存数据
     *
     * @param deviceId 设备ID
     */
    public static synchronized void removeDeviceCache(String deviceId) {
        if (deviceChannelListCache.containsKey(deviceId)) {
            deviceChannelListCache.remove(deviceId);
            lastUpdateTimes.remove(deviceId);
            log.info("Cache for device {} has been removed.", deviceId);
        } else {
            log.info("No cache exists for device {}, nothing to remove.", deviceId);
        }
    }

    /**
     * 修改缓存有效期
     *
     * @param expiration 新的缓存有效期，单位毫秒
     */
    public static void setCacheExpiration(long expiration) {
        cacheExpiration = expiration;
    }

    /**
     * 从缓存中的通道列表json中，找到第一个未被占用的通道id。从id1开始往上找，范围为1到999，找不到则返回-1
     */
    public static synchronized int findFirstAvailableChannelId(String deviceId) {
        // Reads the map directly without the expiry check, so it uses a stale list as well.
        JSONArray channels = deviceChannelListCache.get(deviceId);
        boolean[] occupied = new boolean[1000]; // 索引表示id，true表示已被占用

        // 标记所有已存在的id
        for (int i = 0; i < channels.size(); i++) {
            JSONObject channel = channels.getJSONObject(i);
            int id = channel.getInteger("id");
            if (id < occupied.length) {
                // Ids of 1000 or more are ignored. Id 0 can be marked, but it is never returned,
                // because the search starts at 1. For ids 1, 2 and 4 the result is 3.
                occupied[id] = true;
            }
        }

        // 查找第一个可用的id
        for (int i = 1; i < occupied.length; i++) {
            if (!occupied[i]) {
                return i;
            }
        }

        return -1;
    }


    /**
     * 从RTSP URL中提取IP地址。（这种数据格式：rtsp://用户名:密码@IP/路径）
     *
     * @param urlString RTSP URL
     * @return 提取的IP地址，如果URL无效则返回null
     */
    public static String extractIpAddress(String urlString) {
        // Any exception, including one from a null URL, is caught and returns null.
        try {
            // 查找 "://" 的位置
            String withoutProtocol = urlString.substring(urlString.indexOf("://") + 3);
            // 查找 "@" 的位置（如果有的话）
            int atIndex = withoutProtocol.indexOf('@');
            if (atIndex != -1) {
                // 去掉用户名和密码部分
                withoutProtocol = withoutProtocol.substring(atIndex + 1);
            }
            // 查找端口或路径前的字符，即 ":" 或者是 "/"，提取IP地址
            String ipAddress = withoutProtocol.split("[:/]")[0];
            return ipAddress;  // 返回第一个非URL前缀的部分，即IP地址
        } catch (Exception e) {
            System.err.println("处理RTSP URL时出错: " + urlString);
            return null;
        }
    }

    /**
     * 校验字符串是否符合指定格式
     *
     * @param rtspUrl 要校验的字符串
     * @return 如果符合格式则返回 true，否则返回 false
     */
    public static boolean checkRtspUrl(String rtspUrl) {
        // 正则表达式，用于匹配用户名和密码在 RTSP URL 中的形式
        String patternStr = "rtsp://[^:]+:[^@]+@[^/]+";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(rtspUrl);
        return matcher.find();
    }
}
