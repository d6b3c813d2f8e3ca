/*
 * Serializes a message item to JSON with fastjson and publishes it through Redis pub/sub on the
 * item's own topic. The two methods differ only in the message type. Each returns a success
 * message once the send call returns.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.auth.service.AuthPublisherService;
import com.quanetia.zkbiosecurity.auth.vo.AuthMessageItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthSystemMessageItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 消息推送：消息以 JSON 发布到它的主题（redis 频道），由订阅该主题的模块发送
 */
@Service
public class AuthPublisherServiceImpl implements AuthPublisherService {

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public ZKResultMsg pubMsg(AuthMessageItem authMessageItem) {
        // Redis pub/sub delivers only to clients subscribed at that moment and stores nothing. The
        // success message does not mean that anyone received the message.
        stringRedisTemplate.convertAndSend(authMessageItem.getTopic(), JSON.toJSONString(authMessageItem));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg pubSystemMsg(AuthSystemMessageItem authSystemMessageItem) {
        stringRedisTemplate.convertAndSend(authSystemMessageItem.getTopic(), JSON.toJSONString(authSystemMessageItem));
        return ZKResultMsg.successMsg();
    }
}
