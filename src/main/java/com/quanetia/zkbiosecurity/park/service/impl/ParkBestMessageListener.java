package com.quanetia.zkbiosecurity.park.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestRequest;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.redis.listener.RedisQueueReceiverListener;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.MessageListener;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * What the parking devices of the BEST protocol send through the device server, which hands it on over the
 * Redis channel BEST_park: a device's report of itself (dev.report). Their answers to the commands the device
 * server keeps by command id.
 */
@Component
public class ParkBestMessageListener implements RedisQueueReceiverListener {

    @Autowired
    private RedisTemplate<String, AdmsBestRequest> redisTemplate;
    @Autowired
    private ParkDeviceService parkDeviceService;

    @Override
    public String getTopic() {
        return "BEST_park";
    }

    @Override
    public MessageListener redisQueueReceiverListener() {
        return (message, pattern) -> receive(JSON.parseObject(JSON.toJSONString(redisTemplate.getValueSerializer().deserialize(message.getBody())), AdmsBestRequest.class));
    }

    void receive(AdmsBestRequest request) {
        JSONObject params = request.getPayload() == null ? null : request.getPayload().getJSONObject("params");
        if (params != null && "dev.report".equals(request.getFuncId())) {
            parkDeviceService.devBestReport(params.toJavaObject(ParkDeviceItem.class).setSn(request.getSn()));
        }
    }
}
