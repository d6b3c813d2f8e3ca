package com.quanetia.patch.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the window's tasks (check, install, upgrade, restore, news) off the event thread, one
 * after another.
 */
public class ThreadExecutor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "patch-task");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadExecutor() {
    }

    public static void exec(Runnable task) {
        EXECUTOR.execute(task);
    }
}
