/*
 * Turns on Redis-backed HTTP sessions and registers a SessionExpiredFilter for every URL, built
 * with the Redis template and system-parameter service injected into this configuration.
 */
package com.quanetia.zkbiosecurity.auth.config;

import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.session.data.redis.config.annotation.web.http.EnableRedisHttpSession;

@Configuration
@EnableRedisHttpSession
public class HttpSessionConfig {

    private static final Logger log = LoggerFactory.getLogger(HttpSessionConfig.class);

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Bean
    public FilterRegistrationBean<SessionExpiredFilter> sessionTimeoutFilter() {
        FilterRegistrationBean<SessionExpiredFilter> registrationBean = new FilterRegistrationBean<SessionExpiredFilter>();
        // The filter receives the injected template and parameter service through its constructor,
        // so this registered instance holds the same dependencies as this configuration.
        registrationBean.setFilter(new SessionExpiredFilter(redisTemplate, baseSysParamService));
        registrationBean.addUrlPatterns("/*");
        return registrationBean;
    }


}
