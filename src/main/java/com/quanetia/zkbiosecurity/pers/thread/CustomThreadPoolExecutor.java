package com.quanetia.zkbiosecurity.pers.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 自定义线程池: holds the pool that its caller builds and hands it on.
 */
public class CustomThreadPoolExecutor {

    private ThreadPoolExecutor pool;

    public void init(ThreadPoolExecutor pool) {
        this.pool = pool;
    }

    public ExecutorService getCustomThreadPoolExecutor() {
        return pool;
    }
}
