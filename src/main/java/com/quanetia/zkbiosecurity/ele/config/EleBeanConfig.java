/*
 * Registers a Spring thread pool bean named eleLargeDataAsyncExecutor for batch lift work. It
 * starts a ThreadPoolTaskExecutor with named threads and initialises it before returning it.
 */
package com.quanetia.zkbiosecurity.ele.config;

import java.util.concurrent.Executor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * The thread pool of the lifts' large batches (EleLargeDataAsyncExecuteForCtrlUtil).
 */
@Configuration
public class EleBeanConfig {

    @Bean("eleLargeDataAsyncExecutor")
    public Executor eleLargeDataAsyncExecutor() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        // ThreadPoolTaskExecutor only adds threads beyond the core 4 when its queue is full. With
        // the default queue capacity, work therefore queues on 4 threads long before the maximum
        // of 8 is reached.
        executor.setCorePoolSize(4);
        executor.setMaxPoolSize(8);
        executor.setThreadNamePrefix("ele-large-data-");
        executor.initialize();
        return executor;
    }
}
