/*
 * Builds one raw RedisTemplate on the given connection factory. Keys and hash keys use String
 * serializers, and values and hash values share one CustomizeFastJsonRedisSerializer.
 */
package com.quanetia.zkbiosecurity.redis.configuration;

import com.quanetia.zkbiosecurity.base.config.CustomizeFastJsonRedisSerializer;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * The RedisTemplate that the modules inject with their own key and value types: text keys,
 * values as JSON that names its class (CustomizeFastJsonRedisSerializer).
 */
@Configuration
public class RedisTemplateConfig {

    @Bean
    @SuppressWarnings({"rawtypes", "unchecked"})
    public RedisTemplate redisTemplate(RedisConnectionFactory connectionFactory) {
        RedisTemplate template = new RedisTemplate();
        template.setConnectionFactory(connectionFactory);
        // String keys are stored as UTF-8 text, the same way KeyExpireMessageListener decodes
        // them, so an expired key arrives as the text it was written with.
        template.setKeySerializer(new StringRedisSerializer());
        template.setHashKeySerializer(new StringRedisSerializer());
        CustomizeFastJsonRedisSerializer valueSerializer = new CustomizeFastJsonRedisSerializer();
        // The same serializer instance is shared by plain values and hash values, so both are
        // written in the same JSON form.
        template.setValueSerializer(valueSerializer);
        template.setHashValueSerializer(valueSerializer);
        return template;
    }
}
