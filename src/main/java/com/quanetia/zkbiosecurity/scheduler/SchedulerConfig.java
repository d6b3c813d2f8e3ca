package com.quanetia.zkbiosecurity.scheduler;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

/**
 * The shared task scheduler that ScheduleService and ScheduleTaskManager look up by the name
 * "scheduler".
 */
@Configuration
public class SchedulerConfig {

    @Bean(name = "scheduler")
    public ThreadPoolTaskScheduler scheduler() {
        ThreadPoolTaskScheduler scheduler = new ThreadPoolTaskScheduler();
        scheduler.setPoolSize(10);
        scheduler.setThreadNamePrefix("scheduler-");
        return scheduler;
    }
}
