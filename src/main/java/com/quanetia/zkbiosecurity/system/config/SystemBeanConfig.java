package com.quanetia.zkbiosecurity.system.config;

import java.util.concurrent.Executor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.web.client.RestTemplate;

/**
 * Beans that the system module's classes inject: the HTTP client of the face detection service
 * and the thread pool of the module's background work.
 */
@Configuration
public class SystemBeanConfig {

    @Bean
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }

    @Bean("systemModuleExecutor")
    public Executor systemModuleExecutor() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(4);
        executor.setMaxPoolSize(8);
        executor.setThreadNamePrefix("system-module-");
        executor.initialize();
        return executor;
    }
}
