/*
 * Registers the FastJSON-based CustomizeFastJsonRedisSerializer under
 * springSessionDefaultRedisSerializer, the bean name Spring Session looks up to serialize session
 * attributes kept in Redis.
 */
package com.quanetia.zkbiosecurity.security;

import com.quanetia.zkbiosecurity.base.config.CustomizeFastJsonRedisSerializer;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.serializer.RedisSerializer;

@Configuration
public class SecuritySessionRedis {

    @Bean("springSessionDefaultRedisSerializer")
    public RedisSerializer<Object> defaultRedisSerializer() {
        return new CustomizeFastJsonRedisSerializer();
    }

}
