/*
 * Reads and writes access-control data in Redis as JSON strings, under the prefixed keys of
 * AccCacheKeyConstants, and pushes messages to STOMP topics through the messaging template. The
 * last real-time record of each device lives in one hash keyed by device serial.
 * putLastRtLogToCache fills that hash, while setTransactionToClient and putTransactionToDb read it
 * to send the record to a page or to append it to the list that feeds the record store. Device
 * information falls back to the device service when the cache has no entry.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccCacheKeyConstants;
import com.quanetia.zkbiosecurity.acc.service.AccCacheService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Service;

/**
 * What access control keeps in Redis (under the keys of AccCacheKeyConstants): the devices' information
 * and options, the devices waiting to be added, the identity cards read, the last real-time record of
 * each device; and the real-time records handed to the pages (STOMP topics) and to the records' queue.
 */
@Service
public class AccCacheServiceImpl implements AccCacheService {

    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private SimpMessagingTemplate messagingTemplate;
    @Autowired
    private AccDeviceService accDeviceService;

    @Override
    public JSONObject getIdentityCardInfo(String cardNo) {
        // Returns null when the key is missing or blank, through getJson.
        return getJson(AccCacheKeyConstants.IDENTITY_CARD_INFO_KEY + cardNo);
    }

    /**
     * Sends the last real-time record of the device (the topic's last part) to the topic.
     */
    @Override
    public void setTransactionToClient(String topic) {
        // The serial is the text after the last slash, so a topic ending in /SN01 reads the record
        // of SN01; when there is no record, nothing is sent.
        AccTransactionItem item = getLastRtLogFromCache(StringUtils.substringAfterLast(topic, "/"));
        if (item != null) {
            sendMessageToTopic(topic, JSON.toJSONString(item));
        }
    }

    @Override
    public void putLastRtLogToCache(AccTransactionItem item) {
        // There is one hash field per device serial, so each record replaces the previous one for
        // that device.
        stringRedisTemplate.opsForHash().put(AccCacheKeyConstants.DEV_LAST_RTLOG, item.getDevSn(), JSON.toJSONString(item));
    }

    /**
     * Queues the last real-time record of the device for the records' store.
     */
    @Override
    public void putTransactionToDb(String topicDevice) {
        Object last = stringRedisTemplate.opsForHash().get(AccCacheKeyConstants.DEV_LAST_RTLOG, topicDevice);
        if (last != null) {
            // The stored JSON string is appended as is to the tail of the queue list; the hash
            // entry stays in place.
            stringRedisTemplate.opsForList().rightPush(AccCacheKeyConstants.ACC_TRANSACTIONS_TO_DB, last.toString());
        }
    }

    @Override
    public AccTransactionItem getLastRtLogFromCache(String topicDevice) {
        Object last = stringRedisTemplate.opsForHash().get(AccCacheKeyConstants.DEV_LAST_RTLOG, topicDevice);
        // Parses the JSON into a record, or returns null when the device has none.
        return last == null ? null : JSON.parseObject(last.toString(), AccTransactionItem.class);
    }

    @Override
    public AccSearchAddDeviceItem getTempDevFromCache(String deviceSn) {
        String value = stringRedisTemplate.opsForValue().get(AccCacheKeyConstants.TEMP_DEV + deviceSn);
        // A blank or missing value returns null.
        return StringUtils.isBlank(value) ? null : JSON.parseObject(value, AccSearchAddDeviceItem.class);
    }

    @Override
    public void putTempDevice2Cache(String key, AccSearchAddDeviceItem deviceitem) {
        stringRedisTemplate.opsForValue().set(AccCacheKeyConstants.TEMP_DEV + key, JSON.toJSONString(deviceitem));
    }

    /**
     * @return the device's information, cached anew from the device's record when the cache has lost it
     */
    @Override
    public AccQueryDeviceItem getDeviceInfo(String key) {
        String value = stringRedisTemplate.opsForValue().get(AccCacheKeyConstants.ACC_DEVICE_INFO + key);
        if (StringUtils.isNotBlank(value)) {
            return JSON.parseObject(value, AccQueryDeviceItem.class);
        }
        AccDeviceItem device = accDeviceService.getItemByDevSn(key);
        // On a miss the device record is read by serial and the result comes from
        // updateCacheDeviceInfo; an unknown serial gives null.
        return device == null ? null : accDeviceService.updateCacheDeviceInfo(device);
    }

    @Override
    public void putDeviceInfo(AccQueryDeviceItem deviceitem) {
        // Keyed by the item's serial, so getDeviceInfo finds it by that same serial.
        stringRedisTemplate.opsForValue().set(AccCacheKeyConstants.ACC_DEVICE_INFO + deviceitem.getSn(), JSON.toJSONString(deviceitem));
    }

    @Override
    public void putDeviceOptionInfo(String key, String str) {
        stringRedisTemplate.opsForValue().set(AccCacheKeyConstants.ACC_DEVICE_OPTIONS + key, str);
    }

    @Override
    public JSONObject getDeviceOptionInfo(String key) {
        return getJson(AccCacheKeyConstants.ACC_DEVICE_OPTIONS + key);
    }

    @Override
    public String getDeviceAuthorizeInfo(String key) {
        return stringRedisTemplate.opsForValue().get(AccCacheKeyConstants.DEVICE_AUTHORIZE_KEY + key);
    }

    @Override
    public void sendMessageToTopic(String topic, String message) {
        messagingTemplate.convertAndSend(topic, message);
    }

    private JSONObject getJson(String key) {
        String value = stringRedisTemplate.opsForValue().get(key);
        // Parses into a generic JSON object; a blank or missing value gives null rather than a
        // parse error.
        return StringUtils.isBlank(value) ? null : JSON.parseObject(value);
    }
}
