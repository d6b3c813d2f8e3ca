/*
 * At startup, adds the MessageListener of every RedisQueueReceiverListener bean to the session
 * container, subscribed to a PatternTopic built from its getTopic. Business listeners therefore
 * share the session container's Redis subscription.
 */
package com.quanetia.zkbiosecurity.redis.configuration;

import com.quanetia.zkbiosecurity.redis.listener.RedisQueueReceiverListener;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.listener.PatternTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;

/**
 * 设置业务监听列表
 */
@Configuration
public class RedisQueueConfig {

    //重用sesssion redis container
    @Resource(name="springSessionRedisMessageListenerContainer")
    private RedisMessageListenerContainer springSessionRedisMessageListenerContainer;

    /**
     * With required=false the array stays null when no bean implements the interface, hence the
     * null check.
     */
    @Autowired(required = false)
    private RedisQueueReceiverListener[] redisQueueReceiverListeners;

    /**
     * 监听所有实现RedisQueueReceiverListener的类当作监听器
     *
     * @return
     */
    @PostConstruct
    RedisMessageListenerContainer businessRedisMessageListenerContainer() {
        if (redisQueueReceiverListeners != null && redisQueueReceiverListeners.length > 0) {
            for (RedisQueueReceiverListener baseRedisMessageService : redisQueueReceiverListeners) {
                // PatternTopic reads the topic as a glob pattern, so "order.*" matches
                // "order.created".
                springSessionRedisMessageListenerContainer.addMessageListener
                        (baseRedisMessageService.redisQueueReceiverListener(), new PatternTopic(baseRedisMessageService.getTopic()));
            }
        }


        return springSessionRedisMessageListenerContainer;
    }

}
