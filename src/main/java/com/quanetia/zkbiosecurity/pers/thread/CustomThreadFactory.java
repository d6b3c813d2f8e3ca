package com.quanetia.zkbiosecurity.pers.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 自定义线程创建工厂: names each thread after the pool and its number.
 */
public class CustomThreadFactory implements ThreadFactory {

    private final AtomicInteger count = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r);
        t.setName(CustomThreadPoolExecutor.class.getSimpleName() + count.addAndGet(1));
        return t;
    }
}
