/*
 * Contract for beans that RedisQueueConfig subscribes: each supplies a topic pattern and a
 * listener; both return null by default.
 */
package com.quanetia.zkbiosecurity.redis.listener;

import org.springframework.data.redis.connection.MessageListener;

/**
 * 实现这个接口的监听器，可以被统一设置
 */
public interface RedisQueueReceiverListener {

    default String getTopic(){
        return null;
    }


    default MessageListener redisQueueReceiverListener(){
        return null;
    }
}
