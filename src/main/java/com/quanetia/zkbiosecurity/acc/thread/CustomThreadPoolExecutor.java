/*
 * Provides one process-wide thread pool for issuing work, sized from system parameters. Spring's
 * init hook copies the core and maximum thread counts into static fields. The pool is built lazily
 * in a nested holder class the first time a static method touches it, so init must run first. A
 * full queue makes the submitting thread wait instead of dropping the task.
 */
package com.quanetia.zkbiosecurity.acc.thread;

import com.quanetia.zkbiosecurity.acc.service.AccParamService;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 自定义下发并发线程池(单例模式)
 */
@Component
public class CustomThreadPoolExecutor {

    /**
     * Static so the nested rejection handler can log without a bean reference.
     */
    private static final Logger logger = LoggerFactory.getLogger(CustomThreadPoolExecutor.class);

    @Autowired
    private AccParamService accParamService;

    /**
     * 核心线程池数量
     */
    private static int corePoolSize;

    /**
     * 最大线程池数量
     */
    private static int maxPoolSize;

    /**
     * 构造方法私有,防止外部类进行实例化
     */
    private CustomThreadPoolExecutor() {
    }

    /**
     * 初始化线程池数量
     */
    @PostConstruct
    private void init() {
        String corePoolSizeStr = accParamService.getParamValByName("acc.issueLevelCoreThreadCount");
        // A blank or missing parameter falls back to 2 core threads; a non-numeric value throws
        // NumberFormatException and bean creation fails.
        corePoolSize = StringUtils.isNotBlank(corePoolSizeStr) ? Integer.valueOf(corePoolSizeStr) : 2;
        String maxPoolSizeStr = accParamService.getParamValByName("acc.issueLevelMaxThreadCount");
        // Defaults to 10. These values only take effect if set before the holder class loads;
        // later changes to the parameters need the setters.
        maxPoolSize = StringUtils.isNotBlank(maxPoolSizeStr) ? Integer.valueOf(maxPoolSizeStr) : 10;
    }

    /**
     * 根据系统配置文件配置并发核心/最大线程数
     *
     * @return
     */
    public static ThreadPoolExecutor getCustomThreadPoolExecutor() {
        // The first call loads the holder and builds the pool; if init has not run yet, both sizes
        // are still 0 and the executor constructor throws IllegalArgumentException.
        return CustomThreadPoolExecutorHolder.pool;
    }

    /**
     * 执行变更并发线程核心线程数
     *
     * @param corePoolSize
     */
    public static void setCorePoolSize(Integer corePoolSize) {
        // Null is ignored; other values go straight to the executor, which rejects invalid sizes
        // with IllegalArgumentException.
        if (corePoolSize != null) {
            CustomThreadPoolExecutorHolder.pool.setCorePoolSize(corePoolSize);
        }
    }

    /**
     * 执行变更并发线程最大线程数
     *
     * @param maxPoolSize
     */
    public static void setMaxPoolSize(Integer maxPoolSize) {
        // Only positive values are applied; the executor still rejects a maximum below the current
        // core size.
        if (maxPoolSize != null && maxPoolSize > 0) {
            CustomThreadPoolExecutorHolder.pool.setMaximumPoolSize(maxPoolSize);
        }
    }

    public static void destory() {
        // Interrupts running workers and drops queued tasks, since the returned list is ignored;
        // the final pool cannot be rebuilt afterwards.
        CustomThreadPoolExecutorHolder.pool.shutdownNow();
    }

    /**
     * 单例模式1：延迟加载-内部类,保证初始化实例时只有一个线程和多个并发下使用懒加载模式
     */
    private static class CustomThreadPoolExecutorHolder {

        /**
         * 创建一个线程池
         * corePoolSize/maximumPoolSize 取自系统参数
         * keepAliveTime=30
         * workQueue=ArrayBlockingQueue:(10)
         */
        private static final ThreadPoolExecutor pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                30, TimeUnit.MINUTES, //线程空闲时间
                new ArrayBlockingQueue<Runnable>(10), //线程队列
                new CustomThreadFactory(),  //自定义线程创建工厂
                new CustomRejectedExecutionHandler());//拒绝策略

        /**
         * 自定义线程创建工厂
         */
        static final class CustomThreadFactory implements ThreadFactory {

            /**
             * Counter per factory, so threads are named CustomThreadPoolExecutor1,
             * CustomThreadPoolExecutor2 and so on in creation order.
             */
            private AtomicInteger count = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r);
                /**  取当前类名简单名称 */
                String threadName = CustomThreadPoolExecutor.class.getSimpleName() + count.addAndGet(1);
                t.setName(threadName);
                return t;
            }
        }

        /**
         * 自定义采用拒绝策略
         */
        static final class CustomRejectedExecutionHandler implements RejectedExecutionHandler {

            /**
             * Reached only when 10 tasks are queued and all maximum threads are busy; with the
             * defaults of 2 and 10, the 21st concurrent task lands here.
             */
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                // Rather than discarding the task, the submitting thread blocks until the 10-slot
                // queue has room. If that thread is interrupted while waiting, the task is only
                // logged and rejected back to the caller.
                try {
                    //使用 BlockingQueue 的 put 阻塞方法,队列满时等待
                    executor.getQueue().put(r);
                } catch (InterruptedException e) {
                    logger.error("---CustomThreadPoolExecutor CustomRejectedExecutionHandler error ---", e);
                    // Restores the interrupt flag that put cleared, so the caller can still see
                    // it.
                    Thread.currentThread().interrupt();
                    throw new RejectedExecutionException("Interrupted while waiting for queue space", e);
                }
            }
        }
    }


}
