/*
 * Provides the application's TaskScheduler bean, backed by a pool of ten named threads. Scheduled
 * tasks therefore run concurrently, up to ten at a time.
 */
package com.quanetia.zkbiosecurity.cuserver.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

@Configuration
public class TaskScheduleConfig {

    @Bean
    public TaskScheduler taskScheduler() {
        ThreadPoolTaskScheduler scheduler = new ThreadPoolTaskScheduler();
        scheduler.setPoolSize(10);
        scheduler.setThreadNamePrefix("CUServer-task-");
        // Daemon threads do not keep the JVM alive, so pending scheduled tasks do not block
        // shutdown.
        scheduler.setDaemon(true);
        return scheduler;
    }
}
