package com.quanetia.zkbiosecurity.park.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.script.DefaultRedisScript;
import org.springframework.stereotype.Service;

/**
 * The parking module's cache in Redis: the devices' state by address (park:dev_info_), the
 * handles the SDK service gives them, the replies to its messages (park:ws_msgid:), the booths'
 * commands, counters, lists and locks. Expiry times are in seconds, 0 keeps the key.
 */
@Service
public class ParkCacheServiceImpl implements ParkCacheService {

    private static final String REPLY = "park:ws_msgid:";

    /** How long a caller waits for the SDK service's reply to a message. */
    private static final long REPLY_WAIT_MILLIS = 10000;

    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\\\\\"\\s]");

    @Autowired
    private StringRedisTemplate redis;

    @Override
    public String getStr(String key) {
        return redis.opsForValue().get(key);
    }

    /** The keys that start with the key given. */
    @Override
    public Set<String> keys(String key) {
        return redis.keys(key.endsWith("*") ? key : key + "*");
    }

    @Override
    public JSONObject getJson(String key) {
        String value = getStr(key);
        return StringUtils.isBlank(value) ? null : JSON.parseObject(value);
    }

    @Override
    public void set(String key, Object value, long expireTime) {
        String text = value instanceof String ? (String)value : JSON.toJSONString(value);
        if (expireTime > 0) {
            redis.opsForValue().set(key, text, expireTime, TimeUnit.SECONDS);
        } else {
            redis.opsForValue().set(key, text);
        }
    }

    @Override
    public void setJson(String key, JSONObject json, long expireTime) {
        set(key, json.toJSONString(), expireTime);
    }

    @Override
    public void del(String key) {
        redis.delete(key);
    }

    /** Deletes every key that starts with the key given. */
    @Override
    public void dels(String key) {
        Set<String> keys = keys(key);
        if (keys != null && !keys.isEmpty()) {
            redis.delete(keys);
        }
    }

    @Override
    public void delExistsKey(String key) {
        if (exists(key)) {
            del(key);
        }
    }

    @Override
    public boolean exists(String key) {
        return Boolean.TRUE.equals(redis.hasKey(key));
    }

    /** The result (Ret) of the SDK service's reply to a message, -1 where none comes in time. */
    @Override
    public int searchRedisByKey(String msgId) {
        JSONObject reply = searchRedisJsonByKey(msgId);
        return reply == null ? -1 : NumberUtils.toInt(reply.getString("Ret"), -1);
    }

    /** The SDK service's reply to a message, waited for; null where none comes in time. */
    @Override
    public JSONObject searchRedisJsonByKey(String msgId) {
        if (StringUtils.isBlank(msgId) || "-1".equals(msgId)) {
            return null;
        }
        long end = System.currentTimeMillis() + REPLY_WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            JSONObject reply = getJson(REPLY + msgId);
            if (reply != null) {
                return reply;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** The result of a synchronisation the SDK service answers (0 done), -1 where none comes. */
    @Override
    public int searchSyncByKey(String msgId) {
        return searchRedisByKey(msgId);
    }

    @Override
    public long incr(String key, long capacity) {
        Long value = redis.opsForValue().increment(key, capacity);
        return value == null ? 0 : value;
    }

    @Override
    public long incr(String key) {
        return incr(key, 1);
    }

    @Override
    public long decr(String key, long capacity) {
        Long value = redis.opsForValue().decrement(key, capacity);
        return value == null ? 0 : value;
    }

    @Override
    public String getLeftFirstValue(String key) {
        return redis.opsForList().leftPop(key);
    }

    @Override
    public void putListRightValue(String key, String value) {
        redis.opsForList().rightPush(key, value);
    }

    @Override
    public void putSetValue(String key, String value) {
        redis.opsForSet().add(key, value);
    }

    /** Takes every value out of the set. */
    @Override
    public List<String> getSetPopValue(String key) {
        List<String> values = new ArrayList<>();
        String value;
        while ((value = redis.opsForSet().pop(key)) != null) {
            values.add(value);
        }
        return values;
    }

    @Override
    public Set<String> getSetValue(String key) {
        return redis.opsForSet().members(key);
    }

    @Override
    public void delSetValue(String key, String value) {
        redis.opsForSet().remove(key, value);
    }

    /** The device's state as the channels read it, kept by its address (offline until it connects). */
    @Override
    public JSONObject cacheDevInfo(ParkDeviceItem deviceItem) {
        JSONObject devObj = getJson(ParkConstants.PARK_DEVICE_INFO + deviceItem.getIpAddress());
        if (devObj == null) {
            devObj = new JSONObject();
            devObj.put("state", "offLine");
            devObj.put("handle", "0");
        }
        devObj.put("id", deviceItem.getId());
        devObj.put("name", deviceItem.getName());
        devObj.put("sn", deviceItem.getSn());
        devObj.put("ipAddr", deviceItem.getIpAddress());
        devObj.put("channelId", deviceItem.getChannelId());
        devObj.put("enabled", deviceItem.getStatus());
        devObj.put("updateTime", System.currentTimeMillis());
        setJson(ParkConstants.PARK_DEVICE_INFO + deviceItem.getIpAddress(), devObj, 0L);
        if (StringUtils.isNotBlank(deviceItem.getSn())) {
            cacheSnAndIpAddress(deviceItem.getSn(), deviceItem.getIpAddress());
        }
        return devObj;
    }

    @Override
    public JSONObject getCacheDevInfo(String deviceIp) {
        return getJson(ParkConstants.PARK_DEVICE_INFO + deviceIp);
    }

    @Override
    public void updateDevOffLine(JSONObject devObj) {
        devObj.put("state", "offLine");
        devObj.put("handle", "0");
        devObj.put("updateTime", System.currentTimeMillis());
        setJson(ParkConstants.PARK_DEVICE_INFO + devObj.getString("ipAddr"), devObj, 0L);
    }

    @Override
    public void cacheSnAndIpAddress(String deviceSn, String ipAddress) {
        set(ParkConstants.PARK_DEVICE_SN_IP + deviceSn, ipAddress, 0L);
    }

    @Override
    public String getIpAddressBySn(String deviceSn) {
        return getStr(ParkConstants.PARK_DEVICE_SN_IP + deviceSn);
    }

    @Override
    public void strAppend(String key, String value) {
        redis.opsForValue().append(key, value);
    }

    /** A command for the booths: the key holds the time it was given. */
    @Override
    public void cachePavilionCmd(String key) {
        set(ParkConstants.PARK_HTTP_CMD + ":" + key, String.valueOf(System.currentTimeMillis()), 0L);
    }

    @Override
    public void cachePavilionCmd(String key, List<String> value) {
        value.forEach(item -> redis.opsForList().rightPush(ParkConstants.PARK_HTTP_CMD + ":" + key, item));
    }

    /** Takes the booths' command of the key. */
    @Override
    public String getPavilionCmd(String key) {
        String fullKey = ParkConstants.PARK_HTTP_CMD + ":" + key;
        DefaultRedisScript<String> takeScript = new DefaultRedisScript<>(
            "local v = redis.call('GET', KEYS[1]) redis.call('DEL', KEYS[1]) return v", String.class);
        return redis.execute(takeScript, Collections.singletonList(fullKey));
    }

    /** Takes the commands queued under the key (value: the booth), all of them. */
    @Override
    public List<String> getPavilionCmd(String key, String value) {
        String fullKey = ParkConstants.PARK_HTTP_CMD + ":" + key;
        List<String> values = new ArrayList<>();
        String item;
        while ((item = redis.opsForList().leftPop(fullKey)) != null) {
            values.add(item);
        }
        return values;
    }

    @Override
    public String getParkingLotName(String parkCode) {
        return getStr("park:parkingLot:name:" + parkCode);
    }

    /** Marks the device as taking part in the key's work; false where it already does. */
    @Override
    public boolean addAssignCache(String key, String deviceIp) {
        Long added = redis.opsForSet().add(key, deviceIp);
        return added != null && added > 0;
    }

    @Override
    public boolean delAssignCache(String key, String deviceIp) {
        Long removed = redis.opsForSet().remove(key, deviceIp);
        return removed != null && removed > 0;
    }

    @Override
    public String getCacheKey(String prefix, String... keys) {
        return prefix + String.join(":", keys);
    }

    @Override
    public long getHandleByIp(String ipAddress) {
        JSONObject devObj = getCacheDevInfo(ipAddress);
        return devObj == null ? 0 : getHandle(devObj.getString("handle"));
    }

    @Override
    public void cacheTicketCodeAndDevIp(String ticketCode, String devIp) {
        set(ParkConstants.PARK_CHANNELTICKET_CODE + ticketCode, devIp, 0L);
    }

    @Override
    public String getTicketCodeAndDevIp(String key) {
        return getStr(ParkConstants.PARK_CHANNELTICKET_CODE + key);
    }

    @Override
    public void putMapCache(String key, String assignKey, String assignValue) {
        redis.opsForHash().put(key, assignKey, assignValue);
    }

    @Override
    public void putMapCache(String key, Map<String, String> maps) {
        redis.opsForHash().putAll(key, maps);
    }

    @Override
    public String getMapAssignValue(String mapKey, String assignKey) {
        return Objects.toString(redis.opsForHash().get(mapKey, assignKey), null);
    }

    @Override
    public Map<String, String> getMapValue(String key) {
        Map<String, String> map = new HashMap<>();
        redis.opsForHash().entries(key).forEach((k, v) -> map.put(String.valueOf(k), String.valueOf(v)));
        return map;
    }

    @Override
    public JSONObject getDisplayDevInfo(String ipAddress) {
        return getJson(ParkConstants.PARK_DISPLAY_DEVICE_INFO + ipAddress);
    }

    /** Takes the lock of the key for the time (seconds); false where another holds it. */
    @Override
    public boolean repeatLock(String key, long timeOut) {
        return Boolean.TRUE.equals(redis.opsForValue().setIfAbsent(key, "1", timeOut, TimeUnit.SECONDS));
    }

    @Override
    public void releaseLock(String key) {
        del(key);
    }

    /** Refuses a request repeated within the time (seconds) under the same key. */
    @Override
    public ZKResultMsg repeatMsg(String key, long expireTime) {
        return repeatLock(key, expireTime) ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("common_op_processing");
    }

    /** A handle given as text, 0 where it is none. */
    @Override
    public long getHandle(String key) {
        return NumberUtils.toLong(key, 0);
    }

    /** The text holds a character that no plate holds (punctuation, spaces). */
    @Override
    public boolean containSpecial(String str) {
        return str != null && SPECIAL.matcher(str).find();
    }
}
