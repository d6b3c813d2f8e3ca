/*
 * Keeps websocket messages that could not be sent in a Redis list per key, named
 * "websocket:message:" plus the key. Entries are appended at the tail and popped from the head, so
 * they replay in the order queued.
 */
package com.quanetia.zkbiosecurity.license.client;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Description: 发送失败的websocket消息的Redis缓存
 */
@Component
public class FailMessageCacheManager {

    private String REFIX_MESSAGE = "websocket:message:";

    @Resource(name = "stringRedisTemplate")
    private StringRedisTemplate stringRedisTemplate;

    public void putDataToDb(String key, String data) {
        stringRedisTemplate.opsForList().rightPush(REFIX_MESSAGE+""+key, data);
        // Each push resets the whole list's expiry to 24*7 = 168 hours, so a queue left untouched
        // for a week is dropped entirely.
        stringRedisTemplate.expire(REFIX_MESSAGE+""+key,24*7,TimeUnit.HOURS);
    }

    public Long getDataSize(String key) {
        Long transList = stringRedisTemplate.opsForList().size(REFIX_MESSAGE+""+key);
        return transList;
    }

    /**
     * Returns null once the list is empty or has expired.
     */
    public String getDataFromDb(String key) {
        return (String) stringRedisTemplate.opsForList().leftPop(REFIX_MESSAGE+""+key);
    }
}
