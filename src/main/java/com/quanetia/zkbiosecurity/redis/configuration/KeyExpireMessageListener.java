/*
 * Receives Redis expired-key messages, decodes the key from the message body as UTF-8 text, and
 * passes it to every RedisKeyExpireCallback bean in turn.
 */
package com.quanetia.zkbiosecurity.redis.configuration;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.Message;
import org.springframework.data.redis.connection.MessageListener;
import org.springframework.stereotype.Component;

/**
 * Tells each {@link RedisKeyExpireCallback} of the program which Redis key has expired.
 */
@Component
public class KeyExpireMessageListener implements MessageListener {

    /**
     * The empty default stays when no callback bean exists, so the loop simply runs zero times.
     */
    @Autowired(required = false)
    private List<RedisKeyExpireCallback> callbacks = List.of();

    @Override
    public void onMessage(Message message, byte[] pattern) {
        // In a key-event expired message the body is the name of the expired key.
        String expiredKey = new String(message.getBody(), StandardCharsets.UTF_8);
        for (RedisKeyExpireCallback callback : callbacks) {
            callback.keyExireNotify(expiredKey);
        }
    }
}
