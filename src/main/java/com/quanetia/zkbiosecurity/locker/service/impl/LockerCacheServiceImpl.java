package com.quanetia.zkbiosecurity.locker.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.locker.constants.LockerCacheKeyConstants;
import com.quanetia.zkbiosecurity.locker.service.LockerCacheService;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * The locker's cache in Redis: JSON texts by key, the answers that the devices give to the commands
 * (by command id) and the data that a device answers to a query.
 */
@Service
public class LockerCacheServiceImpl implements LockerCacheService {

    /** how long a device's query answer is kept */
    private static final long QUERY_SECONDS = 600;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public void setJson(String key, JSONObject jsonObject, long seconds) {
        stringRedisTemplate.opsForValue().set(key, jsonObject.toJSONString(), seconds, TimeUnit.SECONDS);
    }

    @Override
    public JSONObject getJson(String key) {
        String value = stringRedisTemplate.opsForValue().get(key);
        return StringUtils.isBlank(value) ? null : JSONObject.parseObject(value);
    }

    @Override
    public void del(String key) {
        stringRedisTemplate.delete(key);
    }

    /**
     * @return the result code that the device answered to the command of that id (0 or more: done),
     *         -1 while it has not answered
     */
    @Override
    public int searchRedisByKey(String key) {
        JSONObject answer = getJson(LockerCacheKeyConstants.QUERY_DATA + key);
        return answer == null || !answer.containsKey("ret") ? -1 : answer.getIntValue("ret");
    }

    /**
     * Keeps what a device answered to a query ({"cmdId": ..., "ret": ..., ...}) under its command id
     * and under the device's query key.
     */
    @Override
    public boolean cacheDevQueryData(String serialNumber, String returnValue) {
        if (StringUtils.isAnyBlank(serialNumber, returnValue)) {
            return false;
        }
        JSONObject answer = JSONObject.parseObject(returnValue);
        if (answer.containsKey("cmdId")) {
            setJson(LockerCacheKeyConstants.QUERY_DATA + answer.getString("cmdId"), answer, QUERY_SECONDS);
        }
        setJson(LockerCacheKeyConstants.LOCKER_DEVICE_QUERY + serialNumber, answer, QUERY_SECONDS);
        return true;
    }
}
