/*
 * Wraps the JDK's default thread factory and only renames each thread it makes.
 */
package com.quanetia.zkbiosecurity.adms.distributor.mqtt.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of a pool after it: name-1, name-2, ...
 */
public class NamedThreadFactory implements ThreadFactory {

    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        // The atomic counter gives distinct numbers even when several threads are made at once,
        // and the first thread is numbered 1 because incrementAndGet runs before the name is
        // built.
        thread.setName(name + "-" + count.incrementAndGet());
        return thread;
    }
}
