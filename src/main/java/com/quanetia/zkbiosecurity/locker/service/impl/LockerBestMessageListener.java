package com.quanetia.zkbiosecurity.locker.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestRequest;
import com.quanetia.zkbiosecurity.locker.service.LockerCacheService;
import com.quanetia.zkbiosecurity.locker.service.LockerDeviceService;
import com.quanetia.zkbiosecurity.locker.service.LockerTransactionService;
import com.quanetia.zkbiosecurity.locker.vo.LockerDeviceItem;
import com.quanetia.zkbiosecurity.redis.listener.RedisQueueReceiverListener;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.MessageListener;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * What the locker devices send through the device server, which hands it on over the Redis channel
 * BEST_locker: a device's report of itself (dev.report), its records (a dataList, as the answer to a
 * query or uploaded) and its answers to the commands (by command id).
 */
@Component
public class LockerBestMessageListener implements RedisQueueReceiverListener {

    @Autowired
    private RedisTemplate<String, AdmsBestRequest> redisTemplate;
    @Autowired
    private LockerDeviceService lockerDeviceService;
    @Autowired
    private LockerTransactionService lockerTransactionService;
    @Autowired
    private LockerCacheService lockerCacheService;

    @Override
    public String getTopic() {
        return "BEST_locker";
    }

    @Override
    public MessageListener redisQueueReceiverListener() {
        return (message, pattern) -> receive(JSON.parseObject(JSON.toJSONString(redisTemplate.getValueSerializer().deserialize(message.getBody())), AdmsBestRequest.class));
    }

    void receive(AdmsBestRequest request) {
        JSONObject params = request.getPayload() == null ? null : request.getPayload().getJSONObject("params");
        if (params == null) {
            return;
        }
        if ("dev.report".equals(request.getFuncId())) {
            lockerDeviceService.devBestReport(params.toJavaObject(LockerDeviceItem.class).setSn(request.getSn()));
        } else if (params.containsKey("dataList")) {
            lockerTransactionService.dealQueryTransaction(request.getSn(), params.toJSONString());
        } else if (params.containsKey("cmdId")) {
            lockerCacheService.cacheDevQueryData(request.getSn(), params.toJSONString());
        }
    }
}
