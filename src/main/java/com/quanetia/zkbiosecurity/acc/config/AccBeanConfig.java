/*
 * Defines the bean named accLargeDataAsyncExecutor, a thread pool with four core threads, a
 * maximum of eight and threads named "acc-large-data-".
 */
package com.quanetia.zkbiosecurity.acc.config;

import java.util.concurrent.Executor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * The thread pool of acc's large batches (AccLargeDataAsyncExecuteForCtrlUtil).
 */
@Configuration
public class AccBeanConfig {

    @Bean("accLargeDataAsyncExecutor")
    public Executor accLargeDataAsyncExecutor() {
        // Spring's default queue capacity for this executor is unbounded, so once four threads are
        // busy tasks wait in the queue, and the pool grows toward eight only if that queue fills.
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(4);
        executor.setMaxPoolSize(8);
        executor.setThreadNamePrefix("acc-large-data-");
        // initialize creates the underlying pool before the executor is returned as a bean.
        executor.initialize();
        return executor;
    }
}
