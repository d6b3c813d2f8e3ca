/*
 * Subscribes RedisNewsReceiver to Redis pub/sub: a message published on a channel matching "sms"
 * is passed by an adapter to the receiver's smsMessage method. The container bean gets the
 * connection factory and two adapters, but only the sms adapter is bound to a topic.
 */
package com.quanetia.zkbiosecurity.isp.integration.config;

import com.quanetia.zkbiosecurity.isp.integration.timers.RedisNewsReceiver;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.listener.PatternTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;
import org.springframework.data.redis.listener.adapter.MessageListenerAdapter;

/**
 * redis消息订阅
 *
 */
@Configuration
public class RedisNewsConfig {

    @Bean(name = "smsAdapter")
    public MessageListenerAdapter smsAdapter(RedisNewsReceiver redisNewsReceiver) {
        // The adapter finds the receiver method named smsMessage by reflection, so renaming that
        // method breaks delivery without a compile error.
        MessageListenerAdapter messageListenerAdapter = new MessageListenerAdapter(redisNewsReceiver, "smsMessage");
        return messageListenerAdapter;
    }

    @Bean(name = "newsContainer")
    public RedisMessageListenerContainer newsContainer(RedisConnectionFactory connectionFactory,
                                                MessageListenerAdapter systemAdapter,
                                                MessageListenerAdapter smsAdapter) {
        RedisMessageListenerContainer container = new RedisMessageListenerContainer();
        container.setConnectionFactory(connectionFactory);
        // A PatternTopic with no wildcard matches only the channel named exactly sms.
        container.addMessageListener(smsAdapter, new PatternTopic("sms"));
        return container;
    }
}
